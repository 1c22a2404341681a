/*
 * Exposes three drawable resource ids as int constants; the private constructor prevents any
 * instance.
 */
package resources;

import sg.bravetor.getgo_oms_android.R;

// The design system's drawable ids.
public final class Drawables {
    public static final int DEFAULT_ICON = R.drawable.ic_default_icon;
    public static final int yesOptionIcon = R.drawable.ic_yes_option;
    public static final int expandArrow = R.drawable.ic_expand_arrow;

    private Drawables() {
    }
}
