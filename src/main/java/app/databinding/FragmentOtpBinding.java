/*
 * Abstract data-binding base for fragment_otp that exposes eight views: a header layout with a
 * back image and a previous-page TextView, a logo, a description TextView, an OtpView for code
 * entry, a resend TextView and a ComposeView named dialogView. Inflation goes through
 * ViewDataBinding.inflateInternal, and the three-argument overload passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

import sg.bravetor.getgo_oms_android.R;

public abstract class FragmentOtpBinding extends ViewDataBinding {
    public final ImageView backImageView;
    public final TextView descriptionTextView;
    public final ComposeView dialogView;
    public final ConstraintLayout headerLayout;
    public final ImageView logo;
    public final OtpView otpView;
    public final TextView previousPageTextView;
    public final TextView resendOtp;

    /**
     * logo comes first and the rest follow in alphabetical order. A subclass must pass its views
     * in exactly this order.
     */
    protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, ImageView backImageView, TextView descriptionTextView, ComposeView dialogView, ConstraintLayout headerLayout, OtpView otpView, TextView previousPageTextView, TextView resendOtp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.backImageView = backImageView;
        this.descriptionTextView = descriptionTextView;
        this.dialogView = dialogView;
        this.headerLayout = headerLayout;
        this.otpView = otpView;
        this.previousPageTextView = previousPageTextView;
        this.resendOtp = resendOtp;
    }

    public static FragmentOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation uses a null component
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot pass straight through. The result is cast to this abstract type.
        return (FragmentOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
    }
}
