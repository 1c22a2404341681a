/*
 * Resolves data-binding classes for six dialog and item layouts. A static table turns each layout
 * resource id into a local case number from 1 to 6. getDataBinder uses that number to pick a
 * binding class after checking the root view's tag, and getLayoutId maps a tag string back to a
 * layout id. A layout id not in the table yields null, while a known layout whose root view has no
 * tag, or a different tag, throws.
 */
package sg.bravetor.designsystem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import layouts.DataBindingLayoutIds;

import designbinding.DialogCenteredDialogBinding;
import designbinding.DialogCustomBinding;
import designbinding.DialogGetgoBinding;
import designbinding.ItemPhotoBinding;
import designbinding.LayoutDialogItemBinding;
import designbinding.LayoutPaymentMethodReceiptBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not handled here.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(DataBindingLayoutIds.DIALOG_CENTERED_DIALOG, 1);
        layoutIds.put(DataBindingLayoutIds.DIALOG_CUSTOM, 2);
        layoutIds.put(DataBindingLayoutIds.DIALOG_GETGO, 3);
        layoutIds.put(DataBindingLayoutIds.ITEM_PHOTO, 4);
        layoutIds.put(DataBindingLayoutIds.LAYOUT_DIALOG_ITEM, 5);
        layoutIds.put(DataBindingLayoutIds.LAYOUT_PAYMENT_METHOD_RECEIPT, 6);
    }

    @Override
    public List collectDependencies() {
        // Lists the base-adapters mapper and the Epoxy data-binding mapper as dependencies; the
        // initial capacity of 2 matches the two entries added.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Worked case: the DIALOG_GETGO layout id maps to 3, so the switch then requires the tag
        // "layout/dialog_getgo_0" and builds a DialogGetgoBinding; any id not put in the static
        // block maps to 0 and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for a known layout, and a missing tag throws here before the
            // switch instead of being reported as a mismatch.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/dialog_centered_dialog_0".equals(tag)) {
                        return new DialogCenteredDialogBinding(bindingComponent, view);
                    }
                    // A root view looked up under this layout id but carrying another tag, such as
                    // "layout/item_photo_0", ends here with the received tag in the message.
                    throw new IllegalArgumentException("The tag for dialog_centered_dialog is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_custom_0".equals(tag)) {
                        return new DialogCustomBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_getgo_0".equals(tag)) {
                        return new DialogGetgoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_getgo is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/item_photo_0".equals(tag)) {
                        return new ItemPhotoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/layout_dialog_item_0".equals(tag)) {
                        return new LayoutDialogItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_dialog_item is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/layout_payment_method_receipt_0".equals(tag)) {
                        return new LayoutPaymentMethodReceiptBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_payment_method_receipt is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before the table lookup, so views[0] below is never read
        // from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined, and a known layout whose first view has no
            // tag throws.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Layout id of a root view's tag ("layout/<name>_0"); 0 for a tag this module does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The null check above is needed because a switch on a null String throws
        // NullPointerException.
        switch (tag) {
            case "layout/dialog_centered_dialog_0":
                return DataBindingLayoutIds.DIALOG_CENTERED_DIALOG;
            case "layout/dialog_custom_0":
                return DataBindingLayoutIds.DIALOG_CUSTOM;
            case "layout/dialog_getgo_0":
                return DataBindingLayoutIds.DIALOG_GETGO;
            case "layout/item_photo_0":
                return DataBindingLayoutIds.ITEM_PHOTO;
            case "layout/layout_dialog_item_0":
                return DataBindingLayoutIds.LAYOUT_DIALOG_ITEM;
            case "layout/layout_payment_method_receipt_0":
                return DataBindingLayoutIds.LAYOUT_PAYMENT_METHOD_RECEIPT;
            default:
                return 0;
        }
    }

    /**
     * No layout here binds a variable, so the only binding id is BR._all (0).
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any other id, including a negative one, gives null.
        return localId == 0 ? "_all" : null;
    }
}
