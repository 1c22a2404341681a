/*
 * Returns the same fragment on each call; PreJobInspectionFragment uses it as the owner producer,
 * so its view model is scoped to that fragment.
 */
package app.evnevo;

import E8.Function0;

import F8.Lambda;

import androidx.fragment.app.Fragment;

public final class PreJobInspectionOwnerSupplier extends Lambda implements Function0 {
  final Fragment $this_viewModels;

  public PreJobInspectionOwnerSupplier(Fragment fragment) {
    super(0);

    $this_viewModels = fragment;
  }

  @Override
  public final Fragment invoke() {
    return $this_viewModels;
  }
}
