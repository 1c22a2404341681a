/*
 * Abstract data-binding base for fragment_job_home_navigator that exposes a DrawerLayout, a
 * NavigationView, a Toolbar and a ComposeView. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which receives root and attachToRoot unchanged. The
 * three-argument form always supplies a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import sg.bravetor.getgo_oms_android.R;

public abstract class FragmentJobHomeNavigatorBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final Toolbar toolbar;

    /**
     * Parameters come in a different order from the field declarations: drawer, compose, nav,
     * toolbar. A subclass must pass its views in this constructor order.
     */
    protected FragmentJobHomeNavigatorBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, ComposeView composeView, NavigationView navView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.composeView = composeView;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    public static FragmentJobHomeNavigatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation uses a null component
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentJobHomeNavigatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is cast to this abstract type, so the object the library creates for this
        // layout must extend it.
        return (FragmentJobHomeNavigatorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_home_navigator, root, attachToRoot, component);
    }
}
