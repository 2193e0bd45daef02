package unnamed;

/**
 * The component a data binding is created with; it is handed on to the generated bindings.
 */
public interface BindingComponent {
}
