/*
 * Concrete binding for activity_main. It has no variables and no observed fields, so its only
 * state is the dirty flag. The constructor maps views by ID through sViewsWithIds, passes them to
 * the superclass, then marks the binding dirty and requests a rebind. executeBindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root and has no entry
     * here, which is why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. The methods below read and write it under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.composeView, 2);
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
            // With no variables, a single dirty bit is enough. requestRebind is called after the
            // lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes match the static block: 2 is R.id.composeView and 1 is R.id.container.
        // Renumbering one place without the other would cast the wrong view.
        super(bindingComponent, root, 0, (ComposeView) bindings[2], (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable ID is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
