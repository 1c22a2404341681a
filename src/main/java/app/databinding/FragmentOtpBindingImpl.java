/*
 * Concrete binding for fragment_otp with no variables. Its constructor maps the root plus eight
 * registered IDs into a nine-slot array, passes the views to the superclass, keeps the root
 * privately and marks the binding dirty. executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

import sg.bravetor.getgo_oms_android.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {
    /**
     * Maps view IDs to slots 1 through 8; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backImageView, 2);
        sViewsWithIds.put(R.id.previousPageTextView, 3);
        // The ID is spelled R.id.Logo, and its view is stored in the logo field through slot 4.
        sViewsWithIds.put(R.id.Logo, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.otpView, 6);
        sViewsWithIds.put(R.id.resendOtp, 7);
        sViewsWithIds.put(R.id.dialogView, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to one bit and requests a rebind after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 is slot 0 for the root plus the eight registered IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the static block. For example, the first argument, logo, reads
        // bindings[4], and headerLayout reads bindings[1].
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[5], (ComposeView) bindings[8], (ConstraintLayout) bindings[1], (OtpView) bindings[6], (TextView) bindings[3], (TextView) bindings[7]);
        // All bits set until invalidateAll narrows it and the first executeBindings clears it.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }
}
