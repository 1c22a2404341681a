/*
 * Base application class that owns the component manager, whose supplier builds the
 * ApplicationComponent from this application. It injects the application once at the start of
 * onCreate, before Application.onCreate runs.
 */
package base;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.di.ApplicationComponent;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import sg.bravetor.getgo_oms_android.application.OMSApplication;

/**
 * Base for OMSApplication: holds the application component and injects the application before
 * the subclass's onCreate body runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new ApplicationComponent(BaseApplication.this));

    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs first so that injected fields are set before Application.onCreate and any
        // later code reads them.
        injectApplication();
        super.onCreate();
    }

    protected void injectApplication() {
        // The flag keeps a second call from injecting again. The casts need the component to
        // implement OMSApplicationInjector and this object to be an OMSApplication, or a
        // ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((OMSApplicationInjector) generatedComponent()).injectInto((OMSApplication) this);
        }
    }
}
