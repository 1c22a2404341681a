/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; a producer returning a
 * non-owner throws ClassCastException here. In PreJobInspectionFragment the producer returns the
 * fragment itself.
 */
package app.evnevo;

import E8.Function0;

import F8.Lambda;

import androidx.lifecycle.ViewModelStoreOwner;

public final class PreJobInspectionStoreOwnerSupplier extends Lambda implements Function0 {
  final Function0 $ownerProducer;

  public PreJobInspectionStoreOwnerSupplier(Function0 ownerProducer) {
    super(0);

    $ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStoreOwner invoke() {
    return (ViewModelStoreOwner) $ownerProducer.invoke();
  }
}
