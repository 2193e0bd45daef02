/*
 * Builds Typeface objects from font bytes through the platform's hidden FontFamily class, reached
 * by reflection. The static block looks up the class, its constructor, addFontWeightStyle and
 * Typeface.createFromFamiliesWithDefault once. Each creation then makes a family with newFamily,
 * adds every font buffer with addFont and wraps the family with createTypeface, and any failing
 * step makes the result null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Creates {@link Typeface} from font buffers using hidden Android SDK classes and methods.
 */
public class ReflectiveTypefaceCreator extends FontProvider {
    public static final Class<?> familyClass;
    public static final Constructor<?> familyConstructor;
    public static final Method addFontMethod;
    public static final Method createFromFamiliesMethod;

    static {
        Constructor<?> newConstructor = null;
        Class<?> newFamilyClass = null;
        Method newAddFontMethod = null;
        Method newCreateFromFamiliesMethod = null;
        try {
            newFamilyClass = Class.forName("android.graphics.FontFamily");
            newConstructor = newFamilyClass.getConstructor();
            newAddFontMethod = newFamilyClass.getMethod("addFontWeightStyle",
                    ByteBuffer.class, int.class, List.class, int.class, boolean.class);
            newCreateFromFamiliesMethod = Typeface.class.getMethod("createFromFamiliesWithDefault",
                    Array.newInstance(newFamilyClass, 1).getClass());
        } catch (ClassNotFoundException | NoSuchMethodException ignored) {
            // A failed lookup resets all four handles, so they are present or absent together and
            // isSupported can test just one.
            newConstructor = null;
            newFamilyClass = null;
            newAddFontMethod = null;
            newCreateFromFamiliesMethod = null;
        }
        familyClass = newFamilyClass;
        familyConstructor = newConstructor;
        addFontMethod = newAddFontMethod;
        createFromFamiliesMethod = newCreateFromFamiliesMethod;
    }

    /**
     * Needs isSupported to be true, since the constructor handle is null otherwise; a reflective
     * failure during construction yields null.
     */
    public static Object newFamily() {
        try {
            return familyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException ex) {
            return null;
        }
    }

    public static boolean addFont(Object fontFamily, ByteBuffer font, int ttcIndex, int weight,
                                  boolean isItalic) {
        try {
            // The List argument is passed as null; the boxed Boolean result is unboxed, and a
            // failed reflective call counts as false.
            return (Boolean) addFontMethod.invoke(fontFamily, font, ttcIndex, null, weight, isItalic);
        } catch (IllegalAccessException | InvocationTargetException ex) {
            return false;
        }
    }

    public static Typeface createTypeface(Object fontFamily) {
        try {
            // The hidden method takes an array of FontFamily, so the family goes into a
            // one-element array of that runtime type rather than an Object array.
            Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, fontFamily);
            return (Typeface) createFromFamiliesMethod.invoke(null, familyArray);
        } catch (IllegalAccessException | InvocationTargetException ex) {
            return null;
        }
    }

    /**
     * Checks if reflection-based font loader is available on current device.
     *
     * @return {@code true} if hidden API is accessible, {@code false} otherwise
     */
    public static boolean isSupported() {
        return addFontMethod != null;
    }

    @Override
    public Typeface createFromFontFamily(Context context, FontResourceEntries.ResourceFontFamily fontFamily,
                                         Resources resources, int style) {
        Object newFontFamily = newFamily();
        if (newFontFamily == null) {
            return null;
        }
        // One resource that cannot be read or added makes the whole family fail.
        for (FontResourceEntries.ResourceFontFile fontFile : fontFamily.getFonts()) {
            ByteBuffer buffer = FontLoader.readResource(
                    context,
                    resources,
                    fontFile.getResourceId());
            if (buffer == null) {
                return null;
            }
            if (!addFont(newFontFamily, buffer, fontFile.getTtcIndex(), fontFile.getWeight(),
                    fontFile.isItalic())) {
                return null;
            }
        }

        return createTypeface(newFontFamily);
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
                                       FontQuery.UriFontFile[] files, int style) {
        Object newFontFamily = newFamily();
        if (newFontFamily == null) {
            return null;
        }
        // Buffers are cached per URI within this call, so files that share a URI, such as
        // different TTC indexes of one file, are read once.
        ByteBufferCache cache = new ByteBufferCache<>();
        for (FontQuery.UriFontFile file : files) {
            Uri uri = file.getUri();
            ByteBuffer buffer = (ByteBuffer) cache.get(uri);
            if (buffer == null) {
                buffer = FontLoader.readUri(
                        context,
                        cancellationSignal,
                        uri);
                // A failed read is cached as null too, and the check below ends the call.
                cache.put(uri, buffer);
            }
            if (buffer == null) {
                return null;
            }
            if (!addFont(newFontFamily, buffer, file.getTtcIndex(), file.getWeight(), file.isItalic())) {
                return null;
            }
        }
        Typeface lightTypeface = createTypeface(newFontFamily);
        if (lightTypeface == null) {
            return null;
        }
        // The requested style is applied to the family's typeface as the last step.
        return Typeface.create(lightTypeface, style);
    }
}
