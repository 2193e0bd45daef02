/*
 * Wraps a protobuf enum value so it can travel in a Parcel. The parcel holds the enum's class name
 * and, only when that name is non-empty, the value's number. Reading looks the class up by name
 * and calls its static valueOf(int) through reflection to rebuild the value. A null value is
 * written as a null name alone and is read back as null.
 */
package com.seltevio.access.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.ProtocolMessageEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Does not support dynamic loaded classes
 */
public class ParcelableProtoEnum<T extends ProtocolMessageEnum> implements Parcelable {

    public final String className;
    public final T value;

    public ParcelableProtoEnum(T value) {
        this.value = value;
        this.className = value == null ? null : value.getClass().getName();
    }

    /**
     * Reads in the same order that writeToParcel writes, so the two must change together.
     */
    public ParcelableProtoEnum(Parcel in) {
        className = in.readString();
        if (TextUtils.isEmpty(className)) {
            value = null;
        } else {
            value = enumFromNumber(in.readInt());
        }
    }

    public static final Creator<ParcelableProtoEnum> CREATOR = new Creator<ParcelableProtoEnum>() {
        @Override
        public ParcelableProtoEnum createFromParcel(Parcel in) {
            return new ParcelableProtoEnum(in);
        }

        @Override
        public ParcelableProtoEnum[] newArray(int size) {
            return new ParcelableProtoEnum[size];
        }
    };

    public T getValue() {
        return value;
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
        // value is non-null here, since className is non-empty only when it was taken from a
        // value.
        dest.writeInt(value.getNumber());
    }

    /**
     * Any reflection failure is logged and yields null. For a number the enum doesn't define, the
     * result is whatever valueOf(int) returns for it.
     */
    public final T enumFromNumber(int number) {
        T result = null;
        try {
            Class<?> enumClazz = Class.forName(className);
            Method valueOf = enumClazz.getMethod("valueOf", int.class);
            result = (T) valueOf.invoke(null, number);
        } catch (ClassNotFoundException e) {
            PLog.e("ParcelableProtoEnum", " ClassNotFoundException ", e);
        } catch (NoSuchMethodException e) {
            PLog.e("ParcelableProtoEnum", " NoSuchMethodException ", e);
        } catch (InvocationTargetException e) {
            PLog.e("ParcelableProtoEnum", " InvocationTargetException ", e);
        } catch (IllegalAccessException e) {
            PLog.e("ParcelableProtoEnum", " IllegalAccessException ", e);
        }
        return result;
    }
}
