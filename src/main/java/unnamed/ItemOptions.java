package unnamed;

/**
 * Options given with a named item; NamedItem keeps none of them.
 */
public class ItemOptions {
}
