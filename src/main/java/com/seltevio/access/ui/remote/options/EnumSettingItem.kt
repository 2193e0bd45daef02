/*
 * Wraps a protobuf enum value so it can travel in a Parcel, with the parceling delegated to
 * ParcelableProtoEnum. The secondary constructor and withValue both wrap a raw enum value, and
 * value unwraps it.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.ProtocolMessageEnum
import com.seltevio.access.utils.ParcelableProtoEnum

data class EnumSettingItem<T: ProtocolMessageEnum>(val proto: ParcelableProtoEnum<T>): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EnumSettingItem<*>?> = object: Parcelable.Creator<EnumSettingItem<*>?> {

            override fun createFromParcel(parcel: Parcel): EnumSettingItem<*> {
                // The enum type is lost on reading, so the result has a wildcard type and callers
                // cast it back. A null parcelable throws here.
                return EnumSettingItem(parcel.readParcelable<ParcelableProtoEnum<ProtocolMessageEnum>>(EnumSettingItem::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<EnumSettingItem<*>?> {
                return arrayOfNulls(size)
            }
        }

    }

    constructor(value: T): this(ParcelableProtoEnum(value))

    /**
     * Throws if the wrapper holds a null value.
     */
    val value: T
        get() = proto.value!!

    fun withValue(value: T): EnumSettingItem<T> {
        return copy(proto = ParcelableProtoEnum(value))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(proto, flags)
    }

}
