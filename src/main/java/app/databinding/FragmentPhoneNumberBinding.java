/*
 * View-binding holder for fragment_phone_number. Its ConstraintLayout root contains a logo
 * ImageView, country-code and phone-number EditTexts, description and helper TextViews, a button
 * named btnGetOtp, and an inner ConstraintLayout. inflate builds the tree unattached, adds it to
 * the parent if requested, and calls bind. bind looks up seven children in a fixed order and
 * throws on the first missing one. All fields are final and set once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import sg.bravetor.getgo_oms_android.R;

public final class FragmentPhoneNumberBinding {
    public final Button btnGetOtp;
    public final EditText countryCodeEditText;
    public final TextView helperTextView;
    public final ImageView logo;
    public final TextView phoneNumberDescription;
    public final EditText phoneNumberEditText;
    public final ConstraintLayout phoneNumberLayout;
    private final ConstraintLayout rootView;

    /**
     * Parameters follow the lookup order in bind rather than the field declaration order: logo
     * comes first, then the others alphabetically.
     */
    private FragmentPhoneNumberBinding(ConstraintLayout rootView, ImageView logo, Button btnGetOtp, EditText countryCodeEditText, TextView helperTextView, TextView phoneNumberDescription, EditText phoneNumberEditText, ConstraintLayout phoneNumberLayout) {
        this.rootView = rootView;
        this.logo = logo;
        this.btnGetOtp = btnGetOtp;
        this.countryCodeEditText = countryCodeEditText;
        this.helperTextView = helperTextView;
        this.phoneNumberDescription = phoneNumberDescription;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberLayout = phoneNumberLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * There is no parent-less overload. parent may be null only when attachToParent is false,
     * since true calls parent.addView.
     */
    public static FragmentPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's own view, so bind searches
        // the right tree.
        View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPhoneNumberBinding bind(View rootView) {
        // id always holds the ID about to be looked up. For example, if the first four lookups
        // succeed and phoneNumberDescription is absent, the exception names that ID even if later
        // views are also missing.
        int id = R.id.Logo;
        // The resource ID is spelled Logo, while the field is named logo.
        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.Logo);
        if (logo != null) {
            id = R.id.btnGetOtp;
            Button btnGetOtp = (Button) ViewBindings.findChildViewById(rootView, R.id.btnGetOtp);
            if (btnGetOtp != null) {
                id = R.id.countryCodeEditText;
                EditText countryCodeEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.countryCodeEditText);
                if (countryCodeEditText != null) {
                    id = R.id.helperTextView;
                    TextView helperTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.helperTextView);
                    if (helperTextView != null) {
                        id = R.id.phoneNumberDescription;
                        TextView phoneNumberDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.phoneNumberDescription);
                        if (phoneNumberDescription != null) {
                            id = R.id.phoneNumberEditText;
                            EditText phoneNumberEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.phoneNumberEditText);
                            if (phoneNumberEditText != null) {
                                id = R.id.phoneNumberLayout;
                                ConstraintLayout phoneNumberLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.phoneNumberLayout);
                                if (phoneNumberLayout != null) {
                                    // The root is cast to ConstraintLayout and throws
                                    // ClassCastException if the layout root is of another type.
                                    return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, logo, btnGetOtp, countryCodeEditText, helperTextView, phoneNumberDescription, phoneNumberEditText, phoneNumberLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception message is built from the resource name of whichever ID failed last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
