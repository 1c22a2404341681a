/*
 * Holds the settings-home layout's views as final fields, which a subclass sets once through the
 * constructor. It inflates that layout through data binding and casts whatever binding the mapper
 * registers for the layout to this type. Its rebind behaviour comes from NoVariableBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

/**
 * Data-binding base for fragment_settings_home; the fields are the layout's views with ids.
 */
public abstract class FragmentSupportBinding extends NoVariableBinding {
    /**
     * Each field is set only in the constructor, from the slot the subclass passes in that
     * position.
     */
    public final ImageView backImageView;
    public final TextView statusTextView;
    public final TextView headerTextView;
    public final TextView bodyTextView;
    public final TextView countTextView;
    public final TextView buttonTextView;
    public final TextView notificationsLayout;
    public final View inactiveOptionView;
    public final TextView policyLayout;
    public final TextView contactLayout;

    protected FragmentSupportBinding(Object _bindingComponent, View _root, ImageView backImageView, TextView statusTextView, TextView headerTextView, TextView bodyTextView, TextView countTextView, TextView buttonTextView, TextView notificationsLayout, View inactiveOptionView, TextView policyLayout, TextView contactLayout) {
        // The parent passes zero observed fields on to ViewDataBinding, because the layout binds
        // no variables.
        super(_bindingComponent, _root);
        this.backImageView = backImageView;
        this.statusTextView = statusTextView;
        this.headerTextView = headerTextView;
        this.bodyTextView = bodyTextView;
        this.countTextView = countTextView;
        this.buttonTextView = buttonTextView;
        this.notificationsLayout = notificationsLayout;
        this.inactiveOptionView = inactiveOptionView;
        this.policyLayout = policyLayout;
        this.contactLayout = contactLayout;
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Inflates fragment_settings_home with a null binding component; attachToRoot decides
        // whether the new view is added to root.
        return (FragmentSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_home, root, attachToRoot, null);
    }
}
