package unnamed;

/**
 * The shortcut launcher's component.
 */
public interface LaunchShortcutActivityComponent extends ActivityInjector {
}
