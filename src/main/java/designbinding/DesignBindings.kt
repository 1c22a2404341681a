/*
 * Base for the design system's layout bindings that bind no variables: its constructor binds the
 * root view after NoVariableBinding is built, and each subclass below adds nothing but its own
 * type.
 */
package designbinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.databinding.NoVariableBinding

/**
 * Bindings of the design system's layouts, which bind no variables.
 */
abstract class DesignBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root) {
    init {
        // The init block runs after NoVariableBinding's constructor, so the root is bound only
        // once the superclass is set up.
        bindRoot(root)
    }
}

/**
 * Like the others, passes a possibly null bindingComponent straight to the base.
 */
class DialogCenteredDialogBinding(bindingComponent: DataBindingComponent?, root: View) : DesignBinding(bindingComponent, root)

class DialogCustomBinding(bindingComponent: DataBindingComponent?, root: View) : DesignBinding(bindingComponent, root)

class DialogGetgoBinding(bindingComponent: DataBindingComponent?, root: View) : DesignBinding(bindingComponent, root)

class ItemPhotoBinding(bindingComponent: DataBindingComponent?, root: View) : DesignBinding(bindingComponent, root)

class LayoutDialogItemBinding(bindingComponent: DataBindingComponent?, root: View) : DesignBinding(bindingComponent, root)

class LayoutPaymentMethodReceiptBinding(bindingComponent: DataBindingComponent?, root: View) : DesignBinding(bindingComponent, root)
