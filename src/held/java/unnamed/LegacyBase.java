/*
 * Deprecated, empty subclass of BaseComponent that adds no members.
 */
package unnamed;

@Deprecated
public class LegacyBase extends BaseComponent {
}
