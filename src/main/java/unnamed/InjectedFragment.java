package unnamed;

/**
 * A fragment that its own component fills (the welcome instructions page): the component is built
 * for the fragment through ComponentFactory.injectorFactory.
 */
public interface InjectedFragment {
}
