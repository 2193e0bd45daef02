/*
 * Holds one mutable static flag that starts false and is read through isEnabled.
 */
package unnamed;

@Deprecated
public class LegacyFlags
{
        public static boolean enabled;

        public static boolean isEnabled()
        {
                return enabled;
        }
}
