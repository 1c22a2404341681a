/*
 * Support menu screen. v0 inflates FragmentSupportBinding and stores it. Q0 then wires the row
 * clicks: notifications opens NotificationSettingsFragment, one row does nothing, policy opens
 * TextInfoFragment, contact starts an email chooser, and back pops the stack. Q0 also subscribes
 * five text views to values from a LoginViewModel. Each subscription wraps a lambda in
 * LiveDataObserver and registers it through h with the owner from Y(), and the matching bind
 * method writes each new value into one view.
 */
package app.ui.support;

import app.support.FragmentUtils;

import E8.l_2;

import F8.Intrinsics;

import login.LoginViewModel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.o_2;
import androidx.fragment.app.p;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.y_2;

import q8.Unit;

import app.databinding.FragmentSupportBinding;

public final class SupportFragment extends o_2 {
    /**
     * Set in v0; getBinding reads it for Q0's wiring and for every bind method.
     */
    private FragmentSupportBinding binding;
    // View model scoped to the hosting activity, created on first access
    private final q8.n_2 viewModel = q8.o_2.a(() -> {
        p activity = SupportFragment.this.r1();
        Intrinsics.e(activity, "requireActivity(...)");
        return (LoginViewModel) new Z_2(activity).b(LoginViewModel.class);
    });

    private final FragmentSupportBinding getBinding() {
        FragmentSupportBinding localBinding = binding;
        Intrinsics.c(localBinding);
        return localBinding;
    }

    /**
     * Q0 calls this five times, and all five calls go through the single viewModel holder.
     */
    private final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    private static final void openNotificationSettings(SupportFragment self, View view) {
        FragmentUtils.navigateTo(self, new NotificationSettingsFragment());
    }

    private static final void navigateBack(SupportFragment self, View view) {
        FragmentUtils.popBackStack(self);
    }

    /**
     * Empty handler: inactiveOptionView gets a click listener that does nothing.
     */
    private static final void onNoOpClicked(View view) {}

    private static final void openLicenses(SupportFragment self, View view) {
        FragmentUtils.navigateTo(self, new TextInfoFragment());
    }

    /**
     * Builds a plain-text ACTION_SEND intent with one recipient in EXTRA_EMAIL and offers it
     * through a system chooser titled "Select your email client".
     */
    private static final void sendEmail(SupportFragment self, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
        // Any exception from starting the chooser is caught, and its message is shown as a short
        // toast (0 is Toast.LENGTH_SHORT) instead of ending the screen.
        try {
            self.F1(Intent.createChooser(intent, "Select your email client"));
        } catch (Exception exception) {
            Toast.makeText(self.r1(), exception.getMessage(), 0).show();
        }
    }

    /**
     * Returns Unit.INSTANCE as the result of the l_2 lambda that calls it in Q0; the other bind
     * methods follow the same shape.
     */
    private static final Unit bindStatusText(SupportFragment self, String value) {
        self.getBinding().statusTextView.setText(value);
        return Unit.INSTANCE;
    }

    private static final Unit bindHeaderText(SupportFragment self, String value) {
        self.getBinding().headerTextView.setText(value);
        return Unit.INSTANCE;
    }

    private static final Unit bindBodyText(SupportFragment self, String value) {
        self.getBinding().bodyTextView.setText(value);
        return Unit.INSTANCE;
    }

    /**
     * Converts the count with toString, so 3 becomes "3"; a null value throws NullPointerException
     * here.
     */
    private static final Unit bindCountText(SupportFragment self, Integer value) {
        self.getBinding().countTextView.setText(value.toString());
        return Unit.INSTANCE;
    }

    private static final Unit bindButtonText(SupportFragment self, String value) {
        self.getBinding().buttonTextView.setText(value);
        return Unit.INSTANCE;
    }

    /**
     * Calls super.Q0 first, then reads binding, so v0 must already have set it.
     */
    @Override
    public void Q0(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.Q0(view, savedInstanceState);

        SupportFragment self = this;
        self.getBinding().notificationsLayout.setOnClickListener(clickedView -> openNotificationSettings(self, clickedView));
        self.getBinding().inactiveOptionView.setOnClickListener(clickedView -> onNoOpClicked(clickedView));
        self.getBinding().policyLayout.setOnClickListener(clickedView -> openLicenses(self, clickedView));
        self.getBinding().contactLayout.setOnClickListener(clickedView -> sendEmail(self, clickedView));

        // Each block fetches a value holder from the view model, takes the owner from Y(), wraps a
        // cast-and-bind lambda in LiveDataObserver and registers it with h(owner, observer).
        y_2 statusLiveData = self.getViewModel().getStatusText();
        r_2 statusOwner = self.Y();
        l_2 statusObserver = value -> bindStatusText(self, (String) value);
        statusLiveData.h(statusOwner, new LiveDataObserver(statusObserver));

        y_2 headerLiveData = self.getViewModel().getHeaderText();
        r_2 headerOwner = self.Y();
        l_2 headerObserver = value -> bindHeaderText(self, (String) value);
        headerLiveData.h(headerOwner, new LiveDataObserver(headerObserver));

        y_2 bodyLiveData = self.getViewModel().getBodyText();
        r_2 bodyOwner = self.Y();
        l_2 bodyObserver = value -> bindBodyText(self, (String) value);
        bodyLiveData.h(bodyOwner, new LiveDataObserver(bodyObserver));

        // Count values arrive as Integer and are cast before bindCountText turns them into text;
        // the other four are cast to String.
        y_2 countLiveData = self.getViewModel().getCount();
        r_2 countOwner = self.Y();
        l_2 countObserver = value -> bindCountText(self, (Integer) value);
        countLiveData.h(countOwner, new LiveDataObserver(countObserver));

        y_2 buttonLiveData = self.getViewModel().getButtonText();
        r_2 buttonOwner = self.Y();
        l_2 buttonObserver = (given0) -> bindButtonText(self, (String) given0);
        buttonLiveData.h(buttonOwner, new LiveDataObserver(buttonObserver));

        // Back pops this fragment through FragmentUtils, the same call that
        // NotificationSettingsFragment and TextInfoFragment use.
        self.getBinding().backImageView.setOnClickListener(clickedView -> navigateBack(self, clickedView));
    }

    @Override
    public View v0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        // The false argument leaves the inflated view unattached to container; v0 returns it so
        // the host can attach it.
        FragmentSupportBinding localBinding = FragmentSupportBinding.inflate(inflater, container, false);
        binding = localBinding;
        return getBinding().k();
    }
}
