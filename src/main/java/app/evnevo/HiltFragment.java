/*
 * Base fragment for PreJobInspectionFragment that supplies a component-wrapped context and injects
 * it once. Attaching runs ensureContextWrapper and then inject, which casts generatedComponent()
 * to PreJobInspectionFragment_GeneratedInjector and passes itself cast to
 * PreJobInspectionFragment. The component manager is built lazily, once, and the inflater and
 * default ViewModel factory go through the same component helpers.
 */
package app.evnevo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import e8.FragmentGetContextFix;

import h8.DefaultViewModelFactories;

import i8.FragmentComponentManager;

import k8.GeneratedComponentManager;
import k8.Preconditions;
import k8.UnsafeCasts;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  /**
   * Volatile pairs with componentLock for double-checked creation: the second null check inside
   * the lock stops two threads from each creating a manager.
   */
  private volatile FragmentComponentManager componentManager;
  /**
   * Guard that keeps injection to one run per instance, however many onAttach calls arrive.
   */
  private boolean injected = false;
  /**
   * Decided once, from the base context at the time the wrapper is first built.
   */
  private boolean parentContextAvailable;

  HiltFragment() {
  }

  /**
   * The wrapper and flag are cached on the first call; later attaches reuse them rather than
   * rebuilding.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; getComponentManager calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      PreJobInspectionFragment_GeneratedInjector injector = ((PreJobInspectionFragment_GeneratedInjector) generatedComponent());
      PreJobInspectionFragment preJobInspectionFragment = (PreJobInspectionFragment) UnsafeCasts.unsafeCast(this);
      injector.injectPreJobInspectionFragment(preJobInspectionFragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, with the flag false, this gives null like a plain fragment; once a wrapper
    // exists and the flag is true, that wrapper is returned even with no base context.
    if (super.getContext() == null && !parentContextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Guards against a fragment reattached to a different activity: an existing wrapper must
    // resolve to the same activity, else this check fails with the message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }
}
