/*
 * Shows the terms and conditions. The text scrolls inside its own view, and the checkbox switches
 * the continue button between enabled blue and disabled gray. Continue calls agreeTerms on the
 * AuthViewModel and then starts InitialActivity. Listeners are set in v0, and the button's look
 * before the first checkbox change comes from the layout.
 */
package login;

import app.databinding.FragmentTermsBinding;

import F8.t_2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.o_2;
import androidx.lifecycle.Z_2;

import q8.n_2;

import sg.bravetor.getgo_oms_android.R;
import sg.bravetor.getgo_oms_android.activity.initial.InitialActivity;

public final class TermsFragment extends o_2 {
    private FragmentTermsBinding binding;

    private final FragmentTermsBinding requireBinding() {
        FragmentTermsBinding b = this.binding;
        t_2.c(b);
        return b;
    }

    private static final void onTermsCheckedChanged(TermsFragment fragment, CompoundButton buttonView, boolean checked) {
        // Used when o() is null, so the text colour is cleared rather than set.
        ColorStateList noColor = null;
        // Checked means enabled, a primary_deep_blue tint and bg_white text, then return;
        // unchecked falls through to disabled, a gray tint and white text; a null context sets the
        // tint list to null.
        if (checked) {
            fragment.requireBinding().continueButton.setEnabled(true);
            View button = fragment.requireBinding().continueButton;
            Context context = fragment.o();
            button.setBackgroundTintList(context != null
                    ? context.getColorStateList(R.color.primary_deep_blue) : null);
            TextView label = fragment.requireBinding().continueButton;
            Context labelContext = fragment.o();
            label.setTextColor(labelContext != null ? labelContext.getColorStateList(R.color.bg_white)
                    : noColor);
            return;
        }
        fragment.requireBinding().continueButton.setEnabled(false);
        View button = fragment.requireBinding().continueButton;
        Context context = fragment.o();
        button.setBackgroundTintList(context != null ? context.getColorStateList(R.color.gray)
                : null);
        TextView label = fragment.requireBinding().continueButton;
        Context labelContext = fragment.o();
        label.setTextColor(labelContext != null ? labelContext.getColorStateList(R.color.white) : noColor);
    }

    private static final void onContinueClick(TermsFragment fragment, View it) {
        // A new holder is built on each tap and read at once for agreeTerms.
        getViewModelOf(q8.o_2.a(() -> {
            return TermsFragment.createActivityViewModel(fragment);
        })).agreeTerms();

        // Started right after agreeTerms returns, without waiting on any reply; unlike
        // OtpFragment.navigateToMain, this intent sets no task flags.
        fragment.F1(new Intent(fragment.o(), InitialActivity.class));
    }


    private static final AuthViewModel createActivityViewModel(TermsFragment fragment) {
        androidx.fragment.app.p a = fragment.r1();
        t_2.e(a, "requireActivity(...)");
        return (AuthViewModel)(new Z_2(a)).b(AuthViewModel.class);
    }

    private static final AuthViewModel getViewModelOf(n_2 vm) {
        return (AuthViewModel)vm.getValue();
    }

    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t_2.f(inflater, "inflater");
        binding = FragmentTermsBinding.inflate(inflater, container, false);
        // ScrollingMovementMethod lets the TextView scroll its own text.
        requireBinding().termsTextView.setMovementMethod(new ScrollingMovementMethod());
        TermsFragment fragment = this;
        requireBinding().acceptTermsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on every change of the checked state, including changes made from code,
                // and restyles the button each time.
                onTermsCheckedChanged(fragment, buttonView, isChecked);

            }
        });
        requireBinding().continueButton.setOnClickListener(v -> {
            onContinueClick(fragment, v);
        });
        return requireBinding().k();
    }
}
