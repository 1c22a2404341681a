/*
 * setComponentCallbacks stores an AppHelper in the fragment's appHelper field, and setFactory
 * stores a NetworkHelper in its networkHelper field.
 */
package app.jobdetail;

import app.support.AppHelper;
import app.support.NetworkHelper;

public abstract class InjectionHelper {
    public static void setComponentCallbacks(JobDetailFragment fragment, AppHelper appHelper){
        fragment.appHelper = appHelper;
    }

    public static void setFactory(JobDetailFragment fragment, NetworkHelper networkHelper){
        fragment.networkHelper = networkHelper;
    }
}
