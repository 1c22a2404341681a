/*
 * Binds fragment_terms_conditions. The table gives the view ids slots 1 to 3. The public
 * constructor collects a four-slot array with the root at 0, and the private one passes the slots
 * to FragmentTermsBinding in parameter order. bindRoot then tags the root and marks a rebind
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

/**
 * Binding of fragment_terms_conditions, whose views are looked up by id.
 */
public class FragmentTermsConditionsBinding extends FragmentTermsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.termsTextView, 1);
        sViewsWithIds.put(R.id.acceptTermsCheckBox, 2);
        sViewsWithIds.put(R.id.continueButton, 3);
    }

    public FragmentTermsConditionsBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentTermsConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (CheckBox) bindings[2], (Button) bindings[3]);
        bindRoot(root);
    }
}
