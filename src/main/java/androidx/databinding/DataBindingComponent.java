package androidx.databinding;

/**
 * The app's binding component. Its layouts use no binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
