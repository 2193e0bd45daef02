/*
 * Wraps a protobuf message so it can travel in a Parcel as its class name followed, when that name
 * is non-empty, by a length and the serialized bytes. Reading rebuilds the message by calling the
 * class's static parseFrom(byte[], ExtensionRegistryLite) through reflection. It passes this
 * instance's extension registry so that extension fields can be parsed. A null message round-trips
 * as a null name and a null message.
 */
package com.seltevio.access.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.ExtensionRegistries;

/**
 * Does not support dynamic loaded classes
 */
public class ParcelableProtobuffer<T extends AbstractMessage> implements Parcelable {

    private static final String TAG = "ParcelableProtobuffer";
    /**
     * Created for every instance, including ones that are only written; only parseMessage uses it.
     */
    public final ExtensionRegistry extensionRegistry = ExtensionRegistries.create();

    public final String className;
    public final T message;

    public ParcelableProtobuffer(T message) {
        this.message = message;
        this.className = message == null ? null : message.getClass().getName();
    }

    public ParcelableProtobuffer(Parcel in) {
        className = in.readString();
        if (TextUtils.isEmpty(className)) {
            message = null;
        } else {
            // The separate length lets the array be sized before readByteArray, which needs an
            // array of the same length as the one written.
            byte[] messageBytes = new byte[in.readInt()];
            in.readByteArray(messageBytes);
            message = parseMessage(messageBytes);
        }
    }

    public static final Creator<ParcelableProtobuffer> CREATOR = new Creator<ParcelableProtobuffer>() {
        @Override
        public ParcelableProtobuffer createFromParcel(Parcel in) {
            return new ParcelableProtobuffer(in);
        }

        @Override
        public ParcelableProtobuffer[] newArray(int size) {
            return new ParcelableProtobuffer[size];
        }
    };

    public T getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        if (TextUtils.isEmpty(className)) {
            return;
        }
        byte[] messageBytes = message.toByteArray();
        dest.writeInt(messageBytes.length);
        dest.writeByteArray(messageBytes);
    }

    /**
     * Returns null, after logging, when the class or the method is missing or parsing throws. A
     * parse error arrives wrapped in InvocationTargetException.
     */
    public final T parseMessage(byte[] messageBytes) {
        T result = null;
        try {
            Class<?> messageClazz = Class.forName(className);
            Method parseFrom = messageClazz.getMethod("parseFrom", byte[].class, ExtensionRegistryLite.class);
            result = (T) parseFrom.invoke(null, messageBytes, extensionRegistry);
        } catch (ClassNotFoundException e) {
            PLog.e(TAG, " ClassNotFoundException ", e);
        } catch (NoSuchMethodException e) {
            PLog.e(TAG, " NoSuchMethodException ", e);
        } catch (InvocationTargetException e) {
            PLog.e(TAG, " InvocationTargetException ", e);
        } catch (IllegalAccessException e) {
            PLog.e(TAG, " IllegalAccessException ", e);
        }
        return result;
    }
}
