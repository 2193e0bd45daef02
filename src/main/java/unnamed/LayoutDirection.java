/*
 * Two layout directions, Ltr and Rtl; allValues builds a new array on each call.
 */
package unnamed;

public enum LayoutDirection
{
    Ltr,
    Rtl;

    LayoutDirection()
    {
    }

    public static final LayoutDirection[] allValues()
    {
        return new LayoutDirection[] {
            Ltr, Rtl
        };
    }
}
