package base;

import sg.bravetor.getgo_oms_android.application.OMSApplication;

/**
 * Implementations fill the dependencies of the given OMSApplication.
 */
public interface OMSApplicationInjector {
    void injectInto(OMSApplication application);
}
