package unnamed;

import com.google.protobuf.AbstractMessage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Questions about the declared types of request methods.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static Class<?> rawType(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    public static boolean isType(Type type, Class<?> expected) {
        return expected.isAssignableFrom(rawType(type));
    }

    public static boolean isMessageType(Type type) {
        return type instanceof Class && AbstractMessage.class.isAssignableFrom((Class<?>) type);
    }

    public static boolean isMessageListType(Type type) {
        return type instanceof ParameterizedType && rawType(type) == List.class
                && isMessageType(getListElementType(type));
    }

    /**
     * The type argument of a parameterized type such as List&lt;X&gt; or Future&lt;X&gt;.
     */
    public static Type getListElementType(Type type) {
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
