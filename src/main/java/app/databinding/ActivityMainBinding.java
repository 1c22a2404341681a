/*
 * Abstract data-binding base for activity_main that exposes its ComposeView and container
 * FrameLayout. Instances come from ViewDataBinding.inflateInternal, and the result is cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sg.bravetor.getgo_oms_android.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final FrameLayout container;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.container = container;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // the default component is looked up, but inflation uses a null component
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must place the
        // returned binding's root into the view hierarchy.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
}
