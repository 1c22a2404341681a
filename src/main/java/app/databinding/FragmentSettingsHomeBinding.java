/*
 * Binds the settings-home layout. The static table gives each view id a slot from 1 to 10. The
 * public constructor collects the views into an eleven-slot array, and the private one hands them,
 * in slot order, to FragmentSupportBinding's fields. bindRoot then tags the root and marks a
 * rebind pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

/**
 * Binding of fragment_settings_home, whose views are looked up by id.
 */
public class FragmentSettingsHomeBinding extends FragmentSupportBinding {
    /**
     * Slot 0 holds the root view, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backImageView, 1);
        sViewsWithIds.put(R.id.statusTextView, 2);
        sViewsWithIds.put(R.id.headerTextView, 3);
        sViewsWithIds.put(R.id.bodyTextView, 4);
        sViewsWithIds.put(R.id.countTextView, 5);
        sViewsWithIds.put(R.id.buttonTextView, 6);
        sViewsWithIds.put(R.id.notificationsLayout, 7);
        sViewsWithIds.put(R.id.inactiveOptionView, 8);
        sViewsWithIds.put(R.id.policyLayout, 9);
        sViewsWithIds.put(R.id.contactLayout, 10);
    }

    public FragmentSettingsHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentSettingsHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent's parameter order; slot 8, inactiveOptionView, is
        // passed as a plain View.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        bindRoot(root);
    }
}
