package androidx.databinding;

/**
 * The app's binding component type, which the data binding compiler writes: the layouts use no binding adapters,
 * so it declares none.
 */
public interface DataBindingComponent {
}
