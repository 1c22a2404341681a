package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding whose layout binds no variable: its views are only looked up by id, so a rebind just
 * clears the pending state.
 */
public abstract class NoVariableBinding extends ViewDataBinding {
    private boolean dirty;

    protected NoVariableBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** Called by the subclass once its views are in place. */
    protected final void bindRoot(View root) {
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
    }
}
