/*
 * Holds typed references to the views of the activity_initial layout: a FrameLayout root that
 * contains a ComposeView and a FrameLayout named container. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by ID and either builds the binding or
 * throws, naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import sg.bravetor.getgo_oms_android.R;

public final class ActivityInitialBinding {
    public final ComposeView composeView;
    public final FrameLayout container;
    private final FrameLayout rootView;

    private ActivityInitialBinding(FrameLayout rootView, ComposeView composeView, FrameLayout container) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.container = container;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityInitialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInitialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached means the returned view is the layout's own root rather than the
        // parent, which is what bind expects; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_initial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityInitialBinding bind(View rootView) {
        // id always holds the ID being looked up, so the exception names the view that was
        // missing. For example, if composeView is found but container is not, id is R.id.container
        // when the throw is reached.
        int id = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.composeView);
        if (composeView != null) {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (container != null) {
                // The cast throws ClassCastException if bind is given a root that is not a
                // FrameLayout.
                return new ActivityInitialBinding((FrameLayout) rootView, composeView, container);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
