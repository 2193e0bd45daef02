/*
 * Component interface whose builder takes a ParentBinder module and returns the component.
 */
package unnamed;

public interface ScopedComponent extends HelpScreenInstaller {

    interface Builder {

        ScopedComponent setModule(ParentBinder parentBinder);
    }
}
