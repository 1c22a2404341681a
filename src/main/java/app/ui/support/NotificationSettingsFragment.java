/*
 * Notification settings screen backed by the private "NOTIFICATIONS_PREF" preferences file, which
 * holds one boolean each for the push, assigned and open switches. v0 inflates the layout, reads
 * the three flags and sets the switches. It hides the two sub-option rows when push is off, then
 * attaches the change listeners. After that, each switch change stores its new state with apply(),
 * and the push switch also decides whether the assigned and open rows are visible. The back image
 * pops the fragment through FragmentUtils.
 */
package app.ui.support;

import app.support.FragmentUtils;

import F8.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.o_2;

import app.databinding.FragmentNotificationsBinding;

public final class NotificationSettingsFragment extends o_2 {
    /**
     * Filled in by v0; getBinding and all listeners read it, so they must only run after v0 has
     * assigned it.
     */
    private FragmentNotificationsBinding binding;
    /**
     * The file name and keys are shared between the reads in v0 and the writes in the listeners;
     * renaming one orphans the stored values, and reads then fall back to true.
     */
    private final String prefsName = "NOTIFICATIONS_PREF";
    private final String pushFlagKey = "PUSH_NOTIFICATIONS_FLAG";
    private final String assignedFlagKey = "ASSIGNED_NOTIFICATIONS_FLAG";
    private final String openFlagKey = "OPEN_NOTIFICATIONS_FLAG";

    private final FragmentNotificationsBinding getBinding() {
        FragmentNotificationsBinding localBinding = binding;
        Intrinsics.c(localBinding);
        return localBinding;
    }

    /**
     * Listener for pushSwitchBtn; it receives the preferences object opened in v0 and the
     * fragment, so it writes the same file v0 read.
     */
    private static final void onPushToggled(SharedPreferences svPrefs,
                                            NotificationSettingsFragment self,
                                            CompoundButton buttonView,
                                            boolean isChecked) {
        // Turning push on stores true and shows both sub-option rows, but leaves their switches as
        // they are: unchecked after an earlier push-off, so the user must turn them on again.
        if (isChecked) {
            svPrefs.edit().putBoolean(self.pushFlagKey, true).apply();
            self.getBinding().assignedLayout.setVisibility(View.VISIBLE);
            self.getBinding().openLayout.setVisibility(View.VISIBLE);
            return;
        }

        // Turning push off hides the sub-options and unchecks both sub-switches, as the screen
        // shows them while push is off; their listeners are attached, so any switch that changes
        // also stores false for its flag, and turning push back on shows them as stored.
        svPrefs.edit().putBoolean(self.pushFlagKey, false).apply();
        self.getBinding().assignedLayout.setVisibility(View.GONE);
        self.getBinding().openLayout.setVisibility(View.GONE);
        self.getBinding().assignedSwitch.setChecked(false);
        self.getBinding().openSwitch.setChecked(false);
    }

    /**
     * Stores the assigned switch's new state; both branches write isChecked, true or false, under
     * assignedFlagKey.
     */
    private static final void onAssignedToggled(SharedPreferences svPrefs,
                                                NotificationSettingsFragment self,
                                                CompoundButton buttonView,
                                                boolean isChecked) {
        if (isChecked) {
            svPrefs.edit().putBoolean(self.assignedFlagKey, true).apply();
            return;
        }
        svPrefs.edit().putBoolean(self.assignedFlagKey, false).apply();
    }

    /**
     * Same pattern as onAssignedToggled, for the open switch and openFlagKey.
     */
    private static final void onOpenToggled(SharedPreferences svPrefs,
                                            NotificationSettingsFragment self,
                                            CompoundButton buttonView,
                                            boolean isChecked) {
        if (isChecked) {
            svPrefs.edit().putBoolean(self.openFlagKey, true).apply();
            return;
        }
        svPrefs.edit().putBoolean(self.openFlagKey, false).apply();
    }

    private static final void onBackClicked(NotificationSettingsFragment self, View view) {
        FragmentUtils.popBackStack(self);
    }

    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        FragmentNotificationsBinding localBinding = FragmentNotificationsBinding.inflate(inflater, container, false);
        binding = localBinding;

        // This one SharedPreferences object is captured by all three listeners attached below.
        SharedPreferences localPrefs = r1().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A missing flag reads as true, so on first launch all three switches start checked and
        // both sub-option rows stay visible.
        boolean pushFlag = localPrefs.getBoolean(pushFlagKey, true);
        boolean assignedFlag = localPrefs.getBoolean(assignedFlagKey, true);
        boolean openFlag = localPrefs.getBoolean(openFlagKey, true);
        // The sub-switches are first set from their own stored flags, then overridden below when
        // push is off.
        getBinding().assignedSwitch.setChecked(assignedFlag);
        getBinding().openSwitch.setChecked(openFlag);
        // Example: stored push=false and assigned=true leave both switches unchecked; with no
        // listener attached yet, the stored assigned value is not rewritten and stays true.
        if (pushFlag) {
            getBinding().pushSwitchBtn.setChecked(true);
        } else {
            getBinding().pushSwitchBtn.setChecked(false);
            getBinding().assignedSwitch.setChecked(false);
            getBinding().openSwitch.setChecked(false);
        }
        // Hides the sub-option rows whenever push ended up unchecked; with push on, they keep the
        // visibility given by the inflated layout.
        if (!getBinding().pushSwitchBtn.isChecked()) {
            getBinding().assignedLayout.setVisibility(View.GONE);
            getBinding().openLayout.setVisibility(View.GONE);
            getBinding().assignedSwitch.setChecked(false);
            getBinding().openSwitch.setChecked(false);
        }
        // Listeners are attached only after the initial setChecked calls above, so restoring the
        // saved state neither rewrites preferences nor runs onPushToggled.
        NotificationSettingsFragment self = this;
        getBinding().pushSwitchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> onPushToggled(localPrefs, self, buttonView, isChecked));
        getBinding().assignedSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAssignedToggled(localPrefs, self, buttonView, isChecked));
        getBinding().openSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onOpenToggled(localPrefs, self, buttonView, isChecked));
        getBinding().backImageView.setOnClickListener(clickedView -> onBackClicked(self, clickedView));

        return getBinding().k();
    }
}
