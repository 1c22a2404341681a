package maininjection;

import sg.bravetor.getgo_oms_android.activity.main.MainActivity;

/**
 * Implementations fill the dependencies of the given MainActivity.
 */
public interface MainActivityInjector {
    void injectInto(MainActivity activity);
}
