/*
 * Binds the privacy-policy layout, which has no variables. The static table gives each view id a
 * slot in an array. The public constructor fills a nine-slot array from the view tree, and the
 * private one casts those slots to the parent's view arguments. One dirty flag records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

/**
 * Binding of fragment_privacy_policy, whose views are looked up by id; no variables are bound.
 */
public class FragmentPrivacyPolicyBinding2 extends FragmentPrivacyPolicyBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * 1 through 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only 0 and 1 are ever written; nonzero means a rebind is pending. It is read and written
     * only under this instance's lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backImageView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
        sViewsWithIds.put(R.id.policyTextView, 6);
        sViewsWithIds.put(R.id.termsTextView, 7);
        sViewsWithIds.put(R.id.footerTextView, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, since there are no variables to track separately.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variable, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentPrivacyPolicyBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentPrivacyPolicyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast by the numbers in sViewsWithIds; for example, slot 2 is backImageView
        // and slot 1 is headerLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking the binding dirty at construction means the first pass clears the pending state.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a rebind only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
