/*
 * Concrete binding for fragment_notifications that binds no variables. Its constructor asks
 * mapBindings for 15 slots: the root in slot 0 plus the 14 IDs registered in sViewsWithIds. It
 * hands each slot to the matching superclass field, keeps the root privately, and marks the
 * binding dirty. The first executeBindings pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {
    /**
     * Slots run from 1 to 14 in the order the IDs are registered. Slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * The root from slot 0 is kept privately; it is not exposed as a public field.
     */
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.backImageView, 2);
        sViewsWithIds.put(R.id.previousPageTextView, 3);
        sViewsWithIds.put(R.id.pageTitleTextView, 4);
        sViewsWithIds.put(R.id.notificationLayout, 5);
        sViewsWithIds.put(R.id.pushNotificationsLayout, 6);
        sViewsWithIds.put(R.id.pushNotificationsTitle, 7);
        sViewsWithIds.put(R.id.pushSwitchBtn, 8);
        sViewsWithIds.put(R.id.assignedLayout, 9);
        sViewsWithIds.put(R.id.jobsAssignedTitle, 10);
        sViewsWithIds.put(R.id.assignedSwitch, 11);
        sViewsWithIds.put(R.id.openLayout, 12);
        sViewsWithIds.put(R.id.jobsOpenTitle, 13);
        sViewsWithIds.put(R.id.openSwitch, 14);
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
            // Narrows the flags to a single bit; requestRebind runs after the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 15 is the root plus the 14 registered IDs. A new ID needs both a new slot number
        // and a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its ID was given. For example, assignedLayout is the first
        // argument and takes bindings[9], because R.id.assignedLayout is registered as 9. Changing
        // a slot number in the static block means changing the index here too.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (SwitchCompat) bindings[11], (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[13], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12], (SwitchCompat) bindings[14], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[6], (TextView) bindings[7], (SwitchCompat) bindings[8]);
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
        // No layout variables exist, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes never mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }
}
