/*
 * Picks the ViewModelProvider.Factory for a lazily created view model. It uses the owner obtained
 * from ownerDelegate when that owner implements HasDefaultViewModelProviderFactory, and otherwise
 * uses the fragment's i() result.
 */
package task;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy ownerDelegate;

    public DefaultFactoryProvider(Fragment fragment, Lazy ownerDelegate) {
        super(0);
        this.fragment = fragment;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerDelegate);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Both cases fall back to this.fragment.i(): an owner lacking the interface, and an owner
        // whose i() returns null.
        return (factoryOwner == null || (factory = factoryOwner.i()) == null) ? this.fragment.i() : factory;
    }
}
