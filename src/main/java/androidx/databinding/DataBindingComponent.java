package androidx.databinding;

/**
 * The component that DataBindingUtil hands to the bindings. The app declares no binding adapter
 * that needs an instance, so it has no methods.
 */
public interface DataBindingComponent {
}
