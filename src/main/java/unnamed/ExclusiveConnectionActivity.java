package unnamed;

/**
 * Marks a NavigationActivity whose connections are exclusive: it opens its contexts in the
 * exclusive mode, with P2P.
 */
public interface ExclusiveConnectionActivity {
}
