/*
 * Base fragment that builds its component manager lazily, wraps its context once and injects
 * itself. n0 and o0 both run ensureContext and then inject, so the wrapper exists before
 * injection. inject casts the component from d() to OtpCallback and hands it d_2.a(this) as an
 * OtpFragment. v() and A0 then expose the wrapped context and an inflater cloned for it.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.Z_2;

import e8.a_2;

import i8.f_2;

import k8.b_2;
import k8.c_2;
import k8.d_2;

public abstract class InjectableFragment extends o_2 implements b_2 {
    /**
     * Volatile, so the unlocked null check in getComponentManager never sees a half-built manager.
     */
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Set from a_2.a on the base context when the wrapper is built; until then it is false, so v()
     * returns null while super.v() is null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    InjectableFragment() {
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.v(), this);
            disableGetContextFix = a_2.a(super.v());
        }
    }

    @Override
    public LayoutInflater A0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.A0(savedInstanceState);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }

    /**
     * Returns the generated component for this fragment.
     */
    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    /**
     * Creates the component manager used by {@link #getComponentManager()}.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Injects the fragment; only the first call has an effect.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a nested inject during the callback does
            // nothing; a component that is not an OtpCallback throws ClassCastException.
            injected = true;
            ((OtpCallback) d()).onOtpAccepted((OtpFragment) d_2.a(this));
        }
    }

    @Override
    public Z_2.c_2 i() {
        return h8.a_2.b(this, super.i());
    }

    @Override
    public void n0(Activity activity) {
        super.n0(activity);
        // The check passes when no wrapper exists yet, or when the wrapper's f_2.e result is this
        // same activity.
        ContextWrapper contextWrapper = this.contextWrapper;
        c_2.c(
                contextWrapper == null || f_2.e(contextWrapper) == activity,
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
        if (super.v() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

}
