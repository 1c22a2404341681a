/*
 * Resolves data-binding classes for the app's seven activity and fragment layouts in the same way
 * as the design-system mapper. R.layout ids go through a static table to case numbers 1 to 7, and
 * each case checks the root view's tag before building its binding. collectDependencies lists
 * three mappers, the last being the design-system module's DataBinderMapperImpl, whose layouts
 * this table does not contain. Unknown layout ids give null, and a known layout with a missing or
 * wrong tag throws.
 */
package sg.bravetor.getgo_oms_android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.FragmentJobHomeNavigatorBindingImpl;
import app.databinding.FragmentNotificationsBindingImpl;
import app.databinding.FragmentOtpBindingImpl;
import app.databinding.FragmentPrivacyPolicyBinding2;
import app.databinding.FragmentSettingsHomeBinding;
import app.databinding.FragmentTermsConditionsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Capacity 7 matches the seven entries; values start at 1 because SparseIntArray.get returns 0
     * for a missing key, which both getDataBinder methods read as a layout not handled here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.activity_main, 1);
        layoutIds.put(R.layout.fragment_job_home_navigator, 2);
        layoutIds.put(R.layout.fragment_notifications, 3);
        layoutIds.put(R.layout.fragment_otp, 4);
        layoutIds.put(R.layout.fragment_privacy_policy, 5);
        layoutIds.put(R.layout.fragment_settings_home, 6);
        layoutIds.put(R.layout.fragment_terms_conditions, 7);
    }

    @Override
    public List collectDependencies() {
        // Three dependencies: the base-adapters mapper, the Epoxy data-binding mapper and the
        // design-system mapper, so the six dialog and item layouts are looked up in that mapper's
        // table, not in this one.
        ArrayList result = new ArrayList(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new sg.bravetor.designsystem.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.fragment_otp maps to 4, so the tag must be "layout/fragment_otp_0" and
        // the result is a FragmentOtpBindingImpl; a layout id from another module maps to 0 and
        // the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag on a known layout throws RuntimeException before any tag comparison.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_job_home_navigator_0".equals(tag)) {
                        return new FragmentJobHomeNavigatorBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_job_home_navigator is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        return new FragmentNotificationsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_otp_0".equals(tag)) {
                        return new FragmentOtpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
                }
                // Case 5 builds FragmentPrivacyPolicyBinding2, and cases 6 and 7 build classes
                // without the Impl suffix; each case names its class directly, so renaming a
                // binding class means editing its case here.
                case 5: {
                    if ("layout/fragment_privacy_policy_0".equals(tag)) {
                        return new FragmentPrivacyPolicyBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_settings_home_0".equals(tag)) {
                        return new FragmentSettingsHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings_home is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_terms_conditions_0".equals(tag)) {
                        return new FragmentTermsConditionsBinding(bindingComponent, view);
                    }
                    // Reached when a terms-and-conditions root view carries any other tag; the
                    // received value is included in the message.
                    throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays give null before anything else, so views[0] is always present
        // below.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined; for a known layout with no tag on that view,
            // the method throws.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Layout id of a root view's tag ("layout/<name>_0"); 0 for a tag this module does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Guarded above because switching on a null String throws NullPointerException; the cases
        // mirror the tags checked in getDataBinder, so adding a layout means updating both
        // switches and the static table.
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/fragment_job_home_navigator_0":
                return R.layout.fragment_job_home_navigator;
            case "layout/fragment_notifications_0":
                return R.layout.fragment_notifications;
            case "layout/fragment_otp_0":
                return R.layout.fragment_otp;
            case "layout/fragment_privacy_policy_0":
                return R.layout.fragment_privacy_policy;
            case "layout/fragment_settings_home_0":
                return R.layout.fragment_settings_home;
            case "layout/fragment_terms_conditions_0":
                return R.layout.fragment_terms_conditions;
            default:
                return 0;
        }
    }

    /**
     * No layout here binds a variable, so the only binding id is BR._all (0).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Every nonzero id gives null.
        return localId == 0 ? "_all" : null;
    }
}
