/*
 * Orders Play services Scope objects by the natural order of their g() values; non-Scope arguments
 * throw ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator
    implements Comparator
{

    @Override
    public final int compare(Object obj, Object obj1)
    {
        obj = (Scope)obj;
        obj1 = (Scope)obj1;
        return ((Scope) (obj)).g().compareTo(((Scope) (obj1)).g());
    }

    public ScopeComparator()
    {
    }
}
