/*
 * Gathers six layout resource ids as compile-time int constants, so other code can refer to them
 * by these names.
 */
package layouts;

import sg.bravetor.getgo_oms_android.R;

/**
 * Layout ids of the design system's data-binding layouts.
 */
public final class DataBindingLayoutIds {
    public static final int DIALOG_CENTERED_DIALOG = R.layout.dialog_centered_dialog;
    public static final int DIALOG_CUSTOM = R.layout.dialog_custom;
    public static final int DIALOG_GETGO = R.layout.dialog_getgo;
    public static final int ITEM_PHOTO = R.layout.item_photo;
    public static final int LAYOUT_DIALOG_ITEM = R.layout.layout_dialog_item;
    public static final int LAYOUT_PAYMENT_METHOD_RECEIPT = R.layout.layout_payment_method_receipt;

    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private DataBindingLayoutIds() {
    }
}
