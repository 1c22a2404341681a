/*
 * Target that ComponentFragment.inject reaches by casting its generated component to this
 * interface.
 */
package app.jobdetail;

public interface VehicleInjector {
    void inject(JobDetailFragment jobDetailFragment);
}
