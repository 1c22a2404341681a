/*
 * Concrete binding for fragment_job_home_navigator with no variables. Its constructor asks
 * mapBindings for four slots, the root plus three IDs, and assigns the slots to the superclass
 * fields. It then marks the binding dirty so the library runs executeBindings, which only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import sg.bravetor.getgo_oms_android.R;

public class FragmentJobHomeNavigatorBindingImpl extends FragmentJobHomeNavigatorBinding {
    /**
     * Slot 2 is registered under R.id.jobBodyView, and the constructor stores that view in the
     * composeView field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.jobBodyView, 2);
        sViewsWithIds.put(R.id.navView, 3);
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
            // Narrows the flags to one bit and schedules a rebind. requestRebind is called after
            // the lock is released.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public FragmentJobHomeNavigatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 is slot 0 for the root plus the three mapped IDs, so every slot number in
        // sViewsWithIds must stay below 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentJobHomeNavigatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, used as drawerLayout. The cast fails unless the layout
        // root is a DrawerLayout.
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (ComposeView) bindings[2], (NavigationView) bindings[3], (Toolbar) bindings[1]);
        // All bits set until invalidateAll narrows it and the first executeBindings clears it.
        this.mDirtyFlags = -1L;
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so no variable ID is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean, which makes hasPendingBindings return false until the
            // next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
