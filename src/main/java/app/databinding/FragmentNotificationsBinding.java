/*
 * Abstract data-binding base for fragment_notifications that holds fourteen views. Five are
 * ConstraintLayouts, five are TextViews, three are SwitchCompats and one is an ImageView. The
 * three switches are the push, assigned-jobs and open-jobs toggles, each with its own title
 * TextView and ConstraintLayout. The fields are assigned once in the constructor from views the
 * subclass supplies. The static inflate methods delegate to ViewDataBinding.inflateInternal with
 * R.layout.fragment_notifications.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    public final ConstraintLayout assignedLayout;
    public final SwitchCompat assignedSwitch;
    public final ImageView backImageView;
    public final ConstraintLayout headerLayout;
    public final TextView jobsAssignedTitle;
    public final TextView jobsOpenTitle;
    public final ConstraintLayout notificationLayout;
    public final ConstraintLayout openLayout;
    public final SwitchCompat openSwitch;
    public final TextView pageTitleTextView;
    public final TextView previousPageTextView;
    public final ConstraintLayout pushNotificationsLayout;
    public final TextView pushNotificationsTitle;
    public final SwitchCompat pushSwitchBtn;

    /**
     * Parameters follow alphabetical field order, and a subclass must match it exactly. Swapping
     * two arguments of the same type, such as two SwitchCompats, still compiles but binds the
     * wrong view.
     */
    protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout assignedLayout, SwitchCompat assignedSwitch, ImageView backImageView, ConstraintLayout headerLayout, TextView jobsAssignedTitle, TextView jobsOpenTitle, ConstraintLayout notificationLayout, ConstraintLayout openLayout, SwitchCompat openSwitch, TextView pageTitleTextView, TextView previousPageTextView, ConstraintLayout pushNotificationsLayout, TextView pushNotificationsTitle, SwitchCompat pushSwitchBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignedLayout = assignedLayout;
        this.assignedSwitch = assignedSwitch;
        this.backImageView = backImageView;
        this.headerLayout = headerLayout;
        this.jobsAssignedTitle = jobsAssignedTitle;
        this.jobsOpenTitle = jobsOpenTitle;
        this.notificationLayout = notificationLayout;
        this.openLayout = openLayout;
        this.openSwitch = openSwitch;
        this.pageTitleTextView = pageTitleTextView;
        this.previousPageTextView = previousPageTextView;
        this.pushNotificationsLayout = pushNotificationsLayout;
        this.pushNotificationsTitle = pushNotificationsTitle;
        this.pushSwitchBtn = pushSwitchBtn;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation uses a null component
        DataBindingUtil.getDefaultComponent();
        // The component argument is always null here, whatever the default lookup returned.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot pass through unchanged. The cast assumes the library builds a
        // subclass of this type for the layout.
        return (FragmentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }
}
