/*
 * Supplies the ViewModelStore for a lazily created view model. It takes the owner from
 * ownerDelegate through FragmentViewModelLazyKt.a and returns that owner's n() result.
 * TaskDetailFragment shares the delegate with the extras and factory providers.
 */
package task;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Lazy ownerDelegate;

    public ViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerDelegate);
        return owner.n();
    }
}
