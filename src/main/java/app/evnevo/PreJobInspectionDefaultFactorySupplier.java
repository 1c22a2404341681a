/*
 * Supplies the ViewModelProvider.Factory for the fragment's view model: the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory and returns one, otherwise
 * the fragment's own default factory.
 */
package app.evnevo;

import E2.FragmentViewModelLazyKt;

import E8.Function0;

import F8.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import q8.Lazy;

public final class PreJobInspectionDefaultFactorySupplier extends Lambda implements Function0 {
  final Fragment $this_viewModels;
  final Lazy $owner$delegate;

  public PreJobInspectionDefaultFactorySupplier(Fragment fragment, Lazy lazy) {
    super(0);

    $this_viewModels = fragment;

    $owner$delegate = lazy;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;

    // The owner comes from the lazy shared with the store and extras suppliers, so all three work
    // from the same owner.
    ViewModelStoreOwner owner = FragmentViewModelLazyKt.a($owner$delegate);
    if ((owner instanceof HasDefaultViewModelProviderFactory)) {
      hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
    }

    if (hasDefaultViewModelProviderFactory != null) {
      ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
      if (factory != null) {
        return factory;
      }
    }

    // Reached when the owner lacks the interface or returns a null factory.
    return $this_viewModels.getDefaultViewModelProviderFactory();
  }
}
