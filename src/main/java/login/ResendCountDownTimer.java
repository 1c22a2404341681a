/*
 * Counts down 30 seconds in 100 ms ticks on the OTP fragment's resend label. It then sets the
 * label to "Resend OTP" and attaches a click listener that starts a fresh countdown through
 * OtpFragment.
 */
package login;

import F8.L_2;

import H8.a_2;

import android.os.CountDownTimer;
import android.view.View;

public final class ResendCountDownTimer extends CountDownTimer {
    final L_2 counter;
    final OtpFragment fragment;

    ResendCountDownTimer(L_2 counter, OtpFragment fragment) {
        super(30000L, 100L);
        this.counter = counter;
        this.fragment = fragment;

    }

    private static final void onResendClick(OtpFragment fragment, View view) {
        OtpFragment.resendOtpFromTimer(fragment);
    }

    @Override
    public void onFinish() {
        this.cancel();
        // Needs the fragment's binding, which is why OtpFragment.y0 cancels the timer before
        // clearing the binding.
        OtpFragment.getBindingOf(fragment).resendOtp.setText("Resend OTP");
        OtpFragment.getBindingOf(fragment).resendOtp.setOnClickListener(view -> onResendClick(fragment, view));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        float seconds = (float)millisUntilFinished / 1000.0F;
        int roundedSeconds = a_2.d(seconds);
        // The label is rewritten only when a_2.d of the remaining seconds differs from counter.v.
        if (roundedSeconds != this.counter.v) {
            this.counter.v = a_2.d(seconds);
            OtpFragment.getBindingOf(fragment).resendOtp.setText("SMS sent. Resend available in " + this.counter.v);
        }

    }
}
