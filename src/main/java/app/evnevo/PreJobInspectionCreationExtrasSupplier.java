/*
 * Supplies CreationExtras for the fragment's view model, trying in order a given producer, the
 * owner's default extras, and finally CreationExtras.Empty.
 */
package app.evnevo;

import E2.FragmentViewModelLazyKt;

import E8.Function0;

import F8.Lambda;

import M2.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.Lazy;

public final class PreJobInspectionCreationExtrasSupplier extends Lambda implements Function0 {
  final Function0 $extrasProducer;
  final Lazy $owner$delegate;

  public PreJobInspectionCreationExtrasSupplier(Function0 extrasProducer, Lazy lazy) {
    super(0);

    $extrasProducer = extrasProducer;

    $owner$delegate = lazy;
  }

  @Override
  public final CreationExtras invoke() {
    // A null producer, or one that yields null, falls through to the owner;
    // PreJobInspectionFragment passes null, so it always falls through.
    if ($extrasProducer != null) {
      CreationExtras extras = (CreationExtras) $extrasProducer.invoke();
      if (extras != null) {
        return extras;
      }
    }

    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
    ViewModelStoreOwner owner = FragmentViewModelLazyKt.a($owner$delegate);
    // An owner that does not implement HasDefaultViewModelProviderFactory ends at Empty.
    if ((owner instanceof HasDefaultViewModelProviderFactory)) {
      hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
    }

    if (hasDefaultViewModelProviderFactory != null) {
      return (CreationExtras) hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
    }

    return CreationExtras.Empty.INSTANCE;
  }
}
