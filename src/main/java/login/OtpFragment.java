/*
 * Runs the OTP entry screen. v0 inflates the binding and fills the description. Q0 wires the OTP
 * field to verifyOtp on the AuthViewModel, the resend button to a countdown, and the dialog view's
 * content to OtpScreenContent inside the design theme. The static accessors let OtpScreenContent
 * and ResendCountDownTimer reach private helpers. The binding exists only from v0 until y0, and y0
 * cancels the timer so that no tick touches a cleared binding.
 */
package login;

import app.support.FragmentUtils;
import app.databinding.FragmentOtpBinding;
import designsystem.theme.FdsTheme;

import F8.L_2;
import F8.T_2;
import F8.t_2;

import Q0.m_2;

import Y0.c_2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p;
import androidx.lifecycle.Z_2;

import java.util.Arrays;

import q8.M_2;
import q8.n_2;
import q8.o_2;

import sg.bravetor.getgo_oms_android.R;
import sg.bravetor.getgo_oms_android.activity.main.MainActivity;

public final class OtpFragment extends InjectableFragment {
    /**
     * Non-null only from v0 until y0; requireBinding, and so getBindingOf, needs it set.
     */
    private FragmentOtpBinding binding;
    private Resources res;
    private final n_2 viewModel = o_2.a(() -> createViewModel());

    /**
     * At most one countdown runs at a time, because startResendTimer cancels the old one before
     * starting another.
     */
    private CountDownTimer timer;

    // ---- accessors used by the timer and the compose content ----

    public static final void goToMain(OtpFragment fragment) {
        fragment.navigateToMain();
    }

    public static final FragmentOtpBinding getBindingOf(OtpFragment fragment) {
        return fragment.requireBinding();
    }

    public static final AuthViewModel getViewModelOf(OtpFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void resendOtpFromTimer(OtpFragment fragment) {
        fragment.startResendTimer();
    }

    // ---- helpers ----

    private final void navigateToMain() {
        Intent intent = new Intent(o(), MainActivity.class);
        // Start MainActivity in a fresh task so the user cannot go back to the login screens
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Start the MainActivity
        F1(intent);
    }


    private final FragmentOtpBinding requireBinding() {
        FragmentOtpBinding b = this.binding;
        t_2.c(b);
        return b;
    }

    /**
     * Builds the model through Z_2 over r1(), the same call that PhoneFragment and TermsFragment
     * make.
     */
    private final AuthViewModel createViewModel() {
        p a = OtpFragment.this.r1();
        t_2.e(a, "requireActivity(...)");
        return (AuthViewModel)(new Z_2(a)).b(AuthViewModel.class);
    }

    private final AuthViewModel getViewModel() {
        return (AuthViewModel)this.viewModel.getValue();
    }

    private final void submitOtp(String text) {
        // Hides the keyboard first, then passes the full entered code to verifyOtp.
        FragmentUtils.hideKeyboard(OtpFragment.this);
        this.getViewModel().verifyOtp(text);
    }

    private final void startResendTimer() {
        // Taps do nothing during the countdown because the listener is removed here;
        // ResendCountDownTimer.onFinish attaches a new one.
        requireBinding().resendOtp.setOnClickListener(null);
        CountDownTimer current = this.timer;
        if (current != null) {
            current.cancel();
        }
        // Each countdown gets a fresh counter, which onTick compares against to decide when to
        // rewrite the label.
        L_2 secondsLeft = new L_2();
        this.timer = new ResendCountDownTimer(secondsLeft, this).start();
        // Every resend, including the first tap, asks the view model for a new sign-in through its
        // no-argument requestSignIn.
        getViewModel().requestSignIn();
    }

    // ---- lifecycle ----

    @Override
    public void Q0(View view, Bundle savedInstanceState) {
        t_2.f(view, "view");
        super.Q0(view, savedInstanceState);


        requireBinding().otpView.setOtpCompletionListener(text -> {
            OtpFragment.this.submitOtp(text);
        });

        // No countdown runs until this first tap; after that, startResendTimer and the timer swap
        // the listener.
        requireBinding().resendOtp.setOnClickListener(v -> {
            OtpFragment.this.startResendTimer();
        });

        requireBinding().dialogView.setContent(c_2.c(-1157320582, true, new E8.p() {
            public final void content(m_2 composer, int changed) {
                if ((changed & 3) != 2 || !composer.r()) {
                    if (Q0.p.H()) {
                        Q0.p.Q(-1157320582, changed, -1, "sg.bravetor.getgo_oms_android.login.FragmentOtp.onViewCreated.<anonymous> (FragmentOtp.kt:62)");
                    }

                    // The screen body is OtpScreenContent for this fragment, wrapped in
                    // FdsTheme.ProvideFdsTheme with false as its first argument.
                    FdsTheme.ProvideFdsTheme(false, c_2.e(714066716, true, new OtpScreenContent(OtpFragment.this), composer, 54), composer, 48, 1);
                    if (Q0.p.H()) {
                        Q0.p.P();
                    }
                } else {
                    composer.z();
                }

            }

            // Adapts the generic two-argument call to content; changed must be a Number.
            @Override
            public Object l(Object composer, Object changed) {
                content((m_2) composer, ((Number) changed).intValue());
                return M_2.a;
            }
        }));
    }

    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t_2.f(inflater, "inflater");
        // Inflated with attachToParent false, so the view is not added to container here.
        binding = FragmentOtpBinding.inflate(inflater, container, false);
        res = this.P();

        T_2 stringCompanion = T_2.a;
        Resources resources = this.res;
        if (resources == null) {
            t_2.p("res");
            resources = null;
        }

        String template = resources.getString(R.string.otp_description);
        t_2.e(template, "getString(...)");
        // Formatted with no arguments: a template such as "Enter the code" comes out unchanged,
        // while one containing %s would throw MissingFormatArgumentException.
        Object[] formatArgs = new Object[0];
        String description = String.format(template,
                Arrays.copyOf(formatArgs, formatArgs.length));
        t_2.e(description, "format(...)");
        requireBinding().descriptionTextView.setText(description);
        View root = requireBinding().k();
        t_2.e(root, "getRoot(...)");
        return root;
    }

    @Override
    public void y0() {
        super.y0();
        // Cancelled here because onTick and onFinish read the binding, which is cleared just
        // below.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        this.binding = null;
    }
}
