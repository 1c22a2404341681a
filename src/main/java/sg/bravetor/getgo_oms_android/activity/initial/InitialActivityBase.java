/*
 * Hooks dependency injection into the initial activity's lifecycle. The constructor registers a
 * context-available listener that injects at most once, and onCreate fetches a component reference
 * and gives it view-model creation extras when asked. onDestroy then clears that reference. The
 * component manager behind generatedComponent is created lazily under double-checked locking.
 */
package sg.bravetor.getgo_oms_android.activity.initial;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ActivityContextUnwrapper;
import components.ComponentProvider;
import contextaware.OnContextAvailableListener;
import initial.InitialActivityInjector;
import managers.ActivityComponentManager;
import managers.ComponentReference;
import viewmodels.DefaultViewModelFactories;

public abstract class InitialActivityBase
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
     * Package-private, so only classes in this package can subclass it; registering here puts the
     * listener in place before any context becomes available.
     */
    InitialActivityBase() {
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
     * Leaves componentManager null when the application is not a ComponentProvider, which is why
     * onDestroy checks for null before clearing.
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
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under componentLock stops two racing threads from each
        // creating one, so createComponentManager runs at most once per instance.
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
        // The flag turns later listener callbacks into no-ops; the casts throw ClassCastException
        // if the component is not an InitialActivityInjector or the unwrapped activity is not an
        // InitialActivity.
        if (!injected) {
            injected = true;
            ((InitialActivityInjector) generatedComponent())
                    .injectInto((InitialActivity) ActivityContextUnwrapper.unwrap(this));
        }
    }
}
