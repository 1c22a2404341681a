/*
 * Attaches this fragment to a FragmentComponentManager, built lazily under a lock, and then
 * injects the fragment once. On attach, initContext creates one context wrapper, and injectOnce
 * casts the component to TaskDetailCallback and hands it this fragment. getContext and
 * onGetLayoutInflater later expose contexts built around this fragment. Both onAttach overloads
 * run initContext and then injectOnce, and a null check plus the injected flag make repeat calls
 * do nothing.
 */
package task;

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
import k8.GeneratedComponentManagerHolder;
import k8.Preconditions;
import k8.UnsafeCasts;

/**
 * Hilt base class of the task detail fragment.
 * Handles: Hilt component injection, context wrapping, DefaultViewModelProviderFactory.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set only together with contextWrapper, so whenever it is true the wrapper already exists.
     */
    private boolean hasParentContext;
    private final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager, while
     * componentLock guards its one-time creation.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    InjectableFragment() {}

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedState);
        // Builds a fresh wrapper around the inflater's context on every call, separate from the
        // contextWrapper field, so views inflated here get a context tied to this fragment.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before the callback runs, so a re-entrant or second attach does not inject
     * twice; the casts throw ClassCastException if the component is not a TaskDetailCallback or
     * this is not a TaskDetailFragment.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((TaskDetailCallback) generatedComponent()).onTaskFragment(
                    (TaskDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach passes only when the earlier wrapper leads back to the same activity; a
        // different activity fails with the message below.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should "
                        + "not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Once detached this returns null unless hasParentContext was set, in which case it
        // returns the wrapper from the earlier attach, since no code resets contextWrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
}
