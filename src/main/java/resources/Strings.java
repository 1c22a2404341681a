package resources;

import sg.bravetor.getgo_oms_android.R;

// The design system's string ids.
public final class Strings {
    public static final int yes = R.string.generic_yes;
    public static final int no = R.string.action_no;

    private Strings() {
    }
}
