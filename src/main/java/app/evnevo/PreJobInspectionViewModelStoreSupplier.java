/*
 * Supplies the ViewModelStore for the fragment's view model from the owner that
 * FragmentViewModelLazyKt.a returns for the shared lazy. Since the extras and factory suppliers
 * share that lazy, one owner serves all three.
 */
package app.evnevo;

import E2.FragmentViewModelLazyKt;

import E8.Function0;

import F8.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.Lazy;

public final class PreJobInspectionViewModelStoreSupplier extends Lambda implements Function0 {
  final Lazy $owner$delegate;

  public PreJobInspectionViewModelStoreSupplier(Lazy lazy) {
    super(0);

    $owner$delegate = lazy;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStoreOwner owner = FragmentViewModelLazyKt.a($owner$delegate);

    return owner.getViewModelStore();
  }
}
