/*
 * Scrollable text screen that SupportFragment's policy row opens. v0 inflates the privacy-policy
 * layout, stores its binding, makes termsTextView scroll within its own bounds, and wires the back
 * image to pop the back stack through FragmentUtils.
 */
package app.ui.support;

import app.support.FragmentUtils;

import F8.Intrinsics;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.o_2;

import app.databinding.FragmentPrivacyPolicyBinding;

public final class TextInfoFragment extends o_2 {
    private FragmentPrivacyPolicyBinding binding;

    private final FragmentPrivacyPolicyBinding getBinding() {
        FragmentPrivacyPolicyBinding localBinding = binding;
        Intrinsics.c(localBinding);
        return localBinding;
    }

    private static final void onBackClicked(TextInfoFragment self, View view) {
        FragmentUtils.popBackStack(self);
    }

    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        FragmentPrivacyPolicyBinding localBinding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false);
        binding = localBinding;

        // Without a movement method, the TextView does not scroll text longer than its height;
        // ScrollingMovementMethod lets the user scroll it in place.
        getBinding().termsTextView.setMovementMethod(new ScrollingMovementMethod());

        TextInfoFragment self = this;
        getBinding()
                .backImageView
                .setOnClickListener(clickedView -> onBackClicked(self, clickedView));

        return getBinding().k();
    }
}
