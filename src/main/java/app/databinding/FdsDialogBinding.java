/*
 * View-binding holder for fds_dialog: a ConstraintLayout root with title and message TextViews and
 * positive and negative MaterialButtons. inflate creates the view tree and hands its root to bind.
 * bind finds the four children in a fixed order and throws on the first one that is missing. The
 * fields are final and are set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sg.bravetor.getgo_oms_android.R;

public final class FdsDialogBinding {
    public final TextView dialogMessage;
    public final TextView dialogTitle;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    private final ConstraintLayout rootView;

    private FdsDialogBinding(ConstraintLayout rootView, TextView dialogMessage, TextView dialogTitle, MaterialButton negativeButton, MaterialButton positiveButton) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * There is no parent-less overload. parent may be null only when attachToParent is false,
     * because true calls parent.addView.
     */
    public static FdsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so that bind receives the layout root itself, not the
        // parent.
        View root = inflater.inflate(R.layout.fds_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FdsDialogBinding bind(View rootView) {
        // Lookups run in this order: message, title, negative, positive. id moves ahead before
        // each lookup. For example, if both negative_button and positive_button are absent, only
        // negative_button is reported.
        int id = R.id.dialog_message;
        TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_message);
        if (dialogMessage != null) {
            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title);
            if (dialogTitle != null) {
                id = R.id.negative_button;
                MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.negative_button);
                if (negativeButton != null) {
                    id = R.id.positive_button;
                    MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.positive_button);
                    if (positiveButton != null) {
                        // The cast requires the layout root to be a ConstraintLayout, matching
                        // getRoot's return type.
                        return new FdsDialogBinding((ConstraintLayout) rootView, dialogMessage, dialogTitle, negativeButton, positiveButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
