/*
 * Runs the phone-number step. Q0 disables the country code field, hides the keyboard when the
 * number reaches eight characters, and routes Get OTP taps to onSendOtpClick. Each tap shows a
 * spinner and checks the number with the AuthViewModel. If the number is valid, it starts sign-in
 * and observes the sign-in response. handleSendOtpResponse then opens OtpFragment on error_code 0,
 * or shows helper text otherwise.
 */
package login;

import app.support.FragmentUtils;
import app.databinding.FragmentPhoneNumberBinding;

import E8.l_2;

import F8.t_2;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.o_2;
import androidx.fragment.app.p;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.y_2;

import org.json.JSONObject;

import q8.M_2;
import q8.n_2;

import sg.bravetor.getgo_oms_android.R;

public final class PhoneFragment extends o_2 {
    private FragmentPhoneNumberBinding binding;
    /**
     * The spinner from the latest tap, kept so the next tap can detach it.
     */
    private ProgressBar loadingProgressBar;

    public static final FragmentPhoneNumberBinding getBindingOf(PhoneFragment fragment) {
        return fragment.requireBinding();
    }

    private final FragmentPhoneNumberBinding requireBinding() {
        FragmentPhoneNumberBinding b = this.binding;
        t_2.c(b);
        return b;
    }

    private final AuthViewModel createActivityViewModel() {
        p a = r1();
        t_2.e(a, "requireActivity(...)");
        return (AuthViewModel)(new Z_2(a)).b(AuthViewModel.class);
    }

    private static final AuthViewModel getViewModelOf(n_2 vm) {
        return (AuthViewModel)vm.getValue();
    }

    private static final void onSendOtpClick(PhoneFragment fragment, n_2 viewModel, View view) {
        Context context = fragment.o();
        // An earlier tap's spinner goes: its observer is replaced below, so its reply never removes it.
        if (fragment.loadingProgressBar != null) {
            removeSpinner(fragment.loadingProgressBar);
        }

        // Built on the application context when o() is non-null, and added to the layout root
        // before validation.
        ProgressBar loadingProgressBar = new ProgressBar(context != null ? context.getApplicationContext() : null, null,
                android.R.attr.progressBarStyleSmall);
        loadingProgressBar.setIndeterminate(true);
        fragment.loadingProgressBar = loadingProgressBar;
        fragment.requireBinding().getRoot().addView(loadingProgressBar);
        loadingProgressBar.setVisibility(View.VISIBLE);
        String phoneNumber = fragment.requireBinding().phoneNumberEditText.getText().toString();
        // Validation sees the raw field text, so spaces or a prefix typed there reach
        // isValidPhoneNumber unchanged.
        if (getViewModelOf(viewModel).isValidPhoneNumber(phoneNumber)) {
            fragment.requireBinding().helperTextView.setText("");
            AuthViewModel authViewModel = getViewModelOf(viewModel);
            String countryCode = fragment.requireBinding().countryCodeEditText.getText().toString();
            // The request goes out before the observer below is attached.
            authViewModel.requestSignIn(countryCode, phoneNumber);

            y_2 signInResponse = getViewModelOf(viewModel).getSignInResponse();
            signInResponse.n(fragment);
            // A one-element array, because the lambda may only capture effectively final
            // variables, yet the flag must change after the lambda is built.
            boolean[] registering = {true};
            l_2 onResponse = response -> {
                // A reply cached from an earlier request is delivered while registering; skip it.
                if (registering[0]) {
                    return M_2.a;
                }
                // Any reply that gets through removes this tap's spinner, whatever its error_code.
                removeSpinner(loadingProgressBar);
                return handleSendOtpResponse(fragment, viewModel, (JSONObject) response);
            };
            // Each valid click replaces the previous observer on the same response.
            signInResponse.h(fragment, new FunctionObserver(onResponse));
            registering[0] = false;
        } else {
            // Invalid input sends nothing: the helper text turns red with the error string, and
            // the spinner is removed at once.
            fragment.requireBinding().helperTextView.setTextColor(Color.RED);
            fragment.requireBinding().helperTextView.setText(
                    fragment.V(R.string.invalid_phone_number_description));
            removeSpinner(loadingProgressBar);
        }
    }

    private static void removeSpinner(ProgressBar spinner) {
        // Does nothing for a spinner with no ViewGroup parent, so removing the same spinner twice
        // is harmless.
        if (spinner.getParent() instanceof ViewGroup) {
            ((ViewGroup) spinner.getParent()).removeView(spinner);
        }
    }

    private static M_2 handleSendOtpResponse(PhoneFragment fragment, n_2 viewModel, JSONObject response)  {
        try {
            t_2.c(response);
            // A reply without error_code makes get throw JSONException, which escapes through
            // rethrow unwrapped.
            Object errorCode = response.get("error_code");
            // Example: error_code 0 calls n(fragment) on the response and replaces this screen
            // with OtpFragment; 400 shows "Invalid phone number"; any other value, such as 500,
            // shows the support message.
            if (t_2.b(errorCode, 0)) {
                PhoneFragment.getViewModelOf(viewModel).getSignInResponse().n(fragment);
                FragmentUtils.replaceFragment(fragment, new OtpFragment());
            } else if (t_2.b(response.get("error_code"), 400)) {
                fragment.requireBinding().helperTextView.setText("Invalid phone number");
            } else {
                fragment.requireBinding().helperTextView.setText("Request failed. Contact support");
            }


            return M_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
        public void Q0(View view, Bundle savedInstanceState) {
            t_2.f(view, "view");
            super.Q0(view, savedInstanceState);

        PhoneFragment fragment = this;
        // One holder per call of Q0, shared by every Get OTP tap through the click listener.
        final n_2 viewModel = q8.o_2.a(() -> {
            return this.createActivityViewModel();
        });
        // The user cannot edit the country code; whatever the field holds is sent with each
        // request.
        requireBinding().countryCodeEditText.setEnabled(false);


        // Hide the keyboard once a full 8-digit number has been typed
        requireBinding().phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so deleting from nine characters back to eight hides the
                // keyboard again; the length counts any character, not only digits.
                int length = getBindingOf(PhoneFragment.this).phoneNumberEditText.getText().toString().length();
                if (length == 8) {
                    FragmentUtils.hideKeyboard(PhoneFragment.this);
                }

            }
        });

        requireBinding().btnGetOtp.setOnClickListener(v -> {
            onSendOtpClick(fragment, viewModel, v);
        });
    }

        @Override
        public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            t_2.f(inflater, "inflater");
            binding = FragmentPhoneNumberBinding.inflate(inflater, container, false);
            return requireBinding().getRoot();
        }

        @Override
        public void y0() {
            super.y0();
            // After this, any handler that calls requireBinding finds no binding.
            binding = null;
        }
    }
