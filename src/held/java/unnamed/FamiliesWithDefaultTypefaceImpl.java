/*
 * Creates a Typeface from a single font family object through reflection. findCreateMethod looks
 * up Typeface's declared createFromFamiliesWithDefault, which takes an array of the family class,
 * a String and two ints. createTypeface wraps the family in a one-element array and invokes that
 * method statically.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FamiliesWithDefaultTypefaceImpl extends FontFamilyTypefaceImpl {
    @Override
    public Typeface createTypeface(Object family) {
        try {
            final Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) createFromFamiliesMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures surface as an unchecked RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method findCreateMethod(Class<?> fontFamily) throws NoSuchMethodException {
        final Object familyArray = Array.newInstance(fontFamily, 1);
        final Method m = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault", familyArray.getClass(), String.class, int.class, int.class);
        m.setAccessible(true);
        return m;
    }
}
