package unnamed;

/**
 * UiInjector's component type: the global component that fills navigation operations.
 */
public interface OperationInjector extends GlobalComponent {
}
