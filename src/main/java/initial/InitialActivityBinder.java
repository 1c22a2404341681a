/*
 * Static setters, each of which assigns its argument directly to one field of the given
 * InitialActivity, with no null check or other logic.
 */
package initial;

import app.support.AppHelper;
import app.support.NetworkHelper;

import app.update.UpdateStep;

import sg.bravetor.getgo_oms_android.activity.initial.InitialActivity;

public abstract class InitialActivityBinder {
    public static void bindPresenter(InitialActivity target, UpdateStep presenter) {
        target.appUpdateManager = presenter;
    }

    public static void bindRouter(InitialActivity target, NetworkHelper router) {
        target.networkHelper = router;
    }

    public static void bindHandler(InitialActivity target, AppHelper handler) {
        target.appHelper = handler;
    }
}
