/*
 * Supplies the CreationExtras for a lazily created view model. Extras from the optional producer
 * are used first; otherwise the owner obtained from ownerDelegate answers through j() if it
 * implements HasDefaultViewModelProviderFactory, and CreationExtras.b_2.c is the last fallback.
 */
package task;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy ownerDelegate;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        // A producer that returns null is treated like a missing producer, so the owner path still
        // runs.
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerDelegate);
        // An owner without the interface becomes null here and goes straight to the final
        // fallback.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factoryOwner != null ? factoryOwner.j() : CreationExtras.b_2.c;
    }
}
