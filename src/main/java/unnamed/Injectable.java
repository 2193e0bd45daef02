package unnamed;

/**
 * Marks a class whose members the application's injector fills in.
 */
public interface Injectable {
}
