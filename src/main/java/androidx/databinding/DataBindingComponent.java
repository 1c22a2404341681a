package androidx.databinding;

/**
 * The app's binding-adapter component, which the data-binding build normally generates. The app
 * has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
