/*
 * Base fragment that lazily creates a FragmentComponentManager, wraps its context, and injects
 * JobDetailFragment through the component the manager returns. Both attach overrides, n0 and o0,
 * call ensureContext and then inject. The wrapped context therefore exists before injection, and
 * the injected flag turns any later inject into a no-op. v() and A0 return the wrapped context and
 * a cloned inflater instead of the superclass ones.
 */
package app.jobdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ComponentFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager once
     * another thread has set it.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Recorded together with componentContext; lets v() still return the wrapper after super.v()
     * becomes null.
     */
    private boolean hasInjectedContext;
    private boolean injected = false;

    ComponentFragment() {}

    private void ensureContext() {
        if (componentContext == null) {
            // Built only once, so later attaches keep the first wrapper, which is why n0 checks
            // the activity.
            componentContext = FragmentComponentManager.b(super.v(), this);
            hasInjectedContext = FragmentGetContextFix.a(super.v());
        }
    }

    @Override
    public LayoutInflater A0(Bundle savedInstanceState) {
        LayoutInflater simpleLayoutInflater = super.A0(savedInstanceState);
        return simpleLayoutInflater.cloneInContext(FragmentComponentManager.c(simpleLayoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock so two threads that both passed the first check
                // create only one manager.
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((VehicleInjector)generatedComponent()).inject(
                    (JobDetailFragment) UnsafeCasts.a(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().d();
    }

    @Override
    @NonNull
    public Factory i() {
        return DefaultViewModelFactories.b(this, super.i());
    }

    @Override
    public void n0(Activity activity) {
        super.n0(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes because componentContext is still null; a later one passes only
        // if FragmentComponentManager.e of the existing wrapper is this activity.
        Preconditions.c(
                contextWrapper == null
                    || FragmentComponentManager.e(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void o0(Context context) {
        super.o0(context);
        ensureContext();
        inject();
    }

    @Override
    public Context v() {
        // Before any attach, ensureContext has not run, so hasInjectedContext is false and null
        // comes back instead of a wrapper around null.
        if (super.v() == null && !hasInjectedContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
