/*
 * Renders the OTP screen body. It reads the view model's OTP state through a_2.b and builds three
 * remembered actions: open terms, go to the main screen and clear the code. It then hands the
 * state and actions to OtpScreenKt.OtpScreen. clearOtp resets the view model's OTP state before
 * emptying the OTP field, and navigateToTerms replaces the fragment with a new TermsFragment.
 */
package login;

import app.support.FragmentUtils;

import E8.p;

import J2.a_2;

import Q0.m_2;
import Q0.z1_2;

import android.text.Editable;

import q8.M_2;

final class OtpScreenContent implements p {
    final OtpFragment fragment;

    OtpScreenContent(OtpFragment fragment) {
        this.fragment = fragment;

    }

    private static final OtpState getUiState(z1_2 state) {
        // Throws ClassCastException if the held value is not an OtpState.
        return (OtpState) state.getValue();
    }

    private static final M_2 navigateToTerms(OtpFragment fragment) {
        FragmentUtils.replaceFragment(fragment, new TermsFragment());
        return M_2.a;
    }

    private static final M_2 goToMain(OtpFragment fragment) {
        OtpFragment.goToMain(fragment);
        return M_2.a;
    }

    private static final M_2 clearOtp(OtpFragment fragment) {
        OtpFragment.getViewModelOf(fragment).resetOtpState();
        Editable text = OtpFragment.getBindingOf(fragment).otpView.getText();
        // A null text is skipped, so the state reset still happens.
        if (text != null) {
            text.clear();
        }
        return M_2.a;
    }

    public final void renderContent(m_2 composer, int changed) {
        OtpState uiState;

        if ((changed & 3) != 2 || !composer.r()) {
            if (Q0.p.H()) {
                Q0.p.Q(714066716, changed, -1, "sg.bravetor.getgo_oms_android.login.FragmentOtp.onViewCreated.<anonymous>.<anonymous> (FragmentOtp.kt:63)");
            }

            uiState = getUiState(a_2.b(OtpFragment.getViewModelOf(fragment).getOtpState(), null, null, null, composer,
                    0, 7));

            // Each callback is remembered by the composer and rebuilt only when the fragment changes
            composer.S(-144286099);
            boolean invalid = composer.k(fragment);
            OtpFragment termsTarget = fragment;
            Object cached = composer.f();
            // invalid comes from composer.k(fragment). A new lambda is stored when it is true or
            // when the slot still holds m_2.a.a(); otherwise the stored lambda is reused. The two
            // blocks below follow the same pattern.
            if (invalid || cached == m_2.a.a()) {
                cached = (E8.a_2) () -> navigateToTerms(termsTarget);
                composer.I(cached);
            }

            E8.a_2 navigateToTermsAction = (E8.a_2) cached;
            composer.H();

            composer.S(-144282008);
            invalid = composer.k(fragment);
            OtpFragment mainTarget = fragment;
            cached = composer.f();
            if (invalid || cached == m_2.a.a()) {
                cached = (E8.a_2) () -> goToMain(mainTarget);
                composer.I(cached);
            }

            E8.a_2 onVerifiedAction = (E8.a_2) cached;
            composer.H();

            composer.S(-144278218);
            invalid = composer.k(fragment);
            OtpFragment clearTarget = fragment;
            cached = composer.f();
            if (invalid || cached == m_2.a.a()) {
                cached = (E8.a_2) () -> clearOtp(clearTarget);
                composer.I(cached);
            }
            E8.a_2 onClearAction = (E8.a_2) cached;
            composer.H();
            // The argument order is terms, main, clear. All three share one function type, so a
            // swap would compile and silently exchange behaviours.
            OtpScreenKt.OtpScreen(uiState, navigateToTermsAction, onVerifiedAction, onClearAction, composer, 0);
            if (Q0.p.H()) {
                Q0.p.P();
            }

        } else {
            composer.z();
        }

    }

    /**
     * Adapts the generic call to renderContent; changed must be a Number.
     */
    @Override
    public Object l(Object composer, Object changed) {
        renderContent((m_2) composer, ((Number) changed).intValue());
        return M_2.a;
    }

}
