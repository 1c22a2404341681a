/*
 * Contract with one method that receives an InitialActivity to act on.
 */
package initial;

import sg.bravetor.getgo_oms_android.activity.initial.InitialActivity;

public interface InitialActivityInjector {
    void injectInto(InitialActivity activity);
}
