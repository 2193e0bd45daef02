/*
 * Holds one on/off option, whether it is offered, and whether it may be changed, and carries all
 * three across a Parcel.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable
import unnamed.AvailableSettingItem

data class BoolSettingItem(override val available: Boolean = true, val activated: Boolean = false, val controlAllowed: Boolean = true): Parcelable, AvailableSettingItem {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BoolSettingItem> = object : Parcelable.Creator<BoolSettingItem> {

            override fun createFromParcel(parcel: Parcel): BoolSettingItem {
                // The order must match writeToParcel: available, activated, then controlAllowed.
                // Each flag is read back as true for any nonzero int.
                return BoolSettingItem(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<BoolSettingItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (available) 1 else 0)
        out.writeInt(if (activated) 1 else 0)
        out.writeInt(if (controlAllowed) 1 else 0)
    }
}
