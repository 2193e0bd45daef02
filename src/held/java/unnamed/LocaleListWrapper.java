/*
 * Wraps a platform LocaleList behind hu0 and hands lookup, hashing and text to it.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements hu0 {
    public final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object other) {
        // Casts the argument to hu0 and compares the wrapped list with whatever its a() returns.
        return this.list.equals(((hu0) other).a());
    }

    @Override
    public Locale get(int index) {
        return list.get(index);
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return list.toString();
    }

    // Returns the wrapped platform locale list
    @Override
    public Object a() {
        return list;
    }
}
