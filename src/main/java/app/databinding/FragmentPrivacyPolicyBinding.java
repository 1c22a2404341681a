/*
 * Abstract data-binding base for fragment_privacy_policy that exposes eight views. These are a
 * back ImageView, header and content ConstraintLayouts, and TextViews for the title, description,
 * policy, terms and footer. Only the two inflate overloads are provided. Both reach
 * ViewDataBinding.inflateInternal, and the three-argument form passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
    public final ImageView backImageView;
    public final TextView descriptionTextView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView titleTextView;
    public final TextView policyTextView;
    public final TextView termsTextView;
    public final TextView footerTextView;

    /**
     * The parameter order (back image, header, content, title, description, policy, terms, footer)
     * differs from the field declaration order. A subclass must pass its views in this constructor
     * order.
     */
    protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImageView, ConstraintLayout headerLayout, ConstraintLayout contentLayout, TextView titleTextView, TextView descriptionTextView, TextView policyTextView, TextView termsTextView, TextView footerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
        this.descriptionTextView = descriptionTextView;
        this.policyTextView = policyTextView;
        this.termsTextView = termsTextView;
        this.footerTextView = footerTextView;
    }

    public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation uses a null component
        DataBindingUtil.getDefaultComponent();
        // The component argument is always null, whatever the default lookup returned.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentPrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot pass straight through. The result is cast to this abstract type.
        return (FragmentPrivacyPolicyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
    }
}
