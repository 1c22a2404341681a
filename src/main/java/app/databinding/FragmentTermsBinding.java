/*
 * Holds the terms layout's text, checkbox and continue button as final fields, which a subclass
 * sets once. It inflates fragment_terms_conditions through data binding and casts the binding the
 * mapper returns for that layout to this type. Rebinding comes from NoVariableBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

/**
 * Data-binding base for fragment_terms_conditions; the fields are the layout's views with ids.
 */
public abstract class FragmentTermsBinding extends NoVariableBinding {
    public final TextView termsTextView;
    public final CheckBox acceptTermsCheckBox;
    public final Button continueButton;

    protected FragmentTermsBinding(Object _bindingComponent, View _root, TextView termsTextView, CheckBox acceptTermsCheckBox, Button continueButton) {
        // Zero observed fields go on to ViewDataBinding, since the layout binds no variables.
        super(_bindingComponent, _root);
        this.termsTextView = termsTextView;
        this.acceptTermsCheckBox = acceptTermsCheckBox;
        this.continueButton = continueButton;
    }

    public static FragmentTermsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return (FragmentTermsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms_conditions, root, attachToRoot, null);
    }
}
