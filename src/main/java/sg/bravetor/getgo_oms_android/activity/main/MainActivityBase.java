/*
 * Base for the main activity that ties dependency injection to its lifecycle. A listener
 * registered in the constructor injects once the context is available, guarded so it runs at most
 * once. onCreate takes a component reference and supplies view-model creation extras when that
 * reference needs them, and onDestroy clears it. The component manager is built on first use
 * behind double-checked locking.
 */
package sg.bravetor.getgo_oms_android.activity.main;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ActivityContextUnwrapper;
import components.ComponentProvider;
import contextaware.OnContextAvailableListener;
import maininjection.MainActivityInjector;
import managers.ActivityComponentManager;
import managers.ComponentReference;
import viewmodels.DefaultViewModelFactories;

public abstract class MainActivityBase
        extends AppCompatActivity implements ComponentProvider {

    /**
     * Reference taken from the component manager in onCreate and cleared in onDestroy.
     */
    private ComponentReference componentManager;

    /**
     * Lock used for double-checked locking in {@link #getActivityComponent()}.
     */
    private final Object componentLock = new Object();

    /**
     * Flag used to ensure injection only happens once.
     */
    private boolean injected = false;

    /**
     * The constructor is package-private, so subclasses must live in this package; the listener is
     * registered here, ahead of any context becoming available.
     */
    MainActivityBase() {
        super();
        registerInjectCallback();
    }

    /**
     * Injects the activity as soon as its context becomes available.
     */
    private void registerInjectCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Returning early when the application is not a ComponentProvider leaves componentManager
     * null, and onDestroy skips clear in that case.
     */
    private void injectIfNeeded() {
        // Nothing to set up when the application isn't a component provider.
        if (!(getApplication() instanceof ComponentProvider)) {
            return;
        }

        componentManager = getActivityComponent().getComponentReference();
        if (componentManager.needsExtras()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getActivityComponent() {
        // The volatile field makes the unlocked read see a fully built manager; the repeated check
        // inside the synchronized block keeps two threads from both calling
        // createComponentManager.
        if (activityComponent == null) {
            synchronized (componentLock) {
                if (activityComponent == null) {
                    activityComponent = createComponentManager();
                }
            }
        }
        return activityComponent;
    }

    private volatile ActivityComponentManager activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (componentManager != null) {
            componentManager.clear();
        }
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // Later callbacks find the flag set and do nothing; the casts throw ClassCastException if
        // the component is not a MainActivityInjector or the unwrapped activity is not a
        // MainActivity.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent())
                    .injectInto((MainActivity) ActivityContextUnwrapper.unwrap(this));
        }
    }
}
