/*
 * Marks a navigation entry as available or not, and carries that single flag across a Parcel as
 * one int.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable
import unnamed.AvailableSettingItem

data class NavigationSettingItem(override val available: Boolean = true): Parcelable, AvailableSettingItem {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NavigationSettingItem> = object : Parcelable.Creator<NavigationSettingItem> {

            override fun createFromParcel(parcel: Parcel): NavigationSettingItem {
                // Any nonzero int reads back as true, which matches the 1 written for true.
                return NavigationSettingItem(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<NavigationSettingItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (available) 1 else 0)
    }
}
