package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler writes for an app: it would hand
 * out the instances of the app's binding adapters, and the app's bindings use only static ones.
 */
public interface DataBindingComponent {
}
