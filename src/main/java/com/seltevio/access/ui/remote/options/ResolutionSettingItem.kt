/*
 * Groups a video mode choice, a high quality toggle and a summary text under one availability
 * flag, and parcels them as a single record. writeToParcel writes the flag, then calls each nested
 * item's own writeToParcel, then writes the summary. createFromParcel reads them back in the same
 * order through the nested CREATORs.
 */
package com.seltevio.access.ui.remote.options

import android.os.Parcel
import android.os.Parcelable
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto
import unnamed.AvailableSettingItem

/**
 * The default high quality item passes false as its first argument, so it is unavailable, not
 * merely switched off.
 */
data class ResolutionSettingItem(override val available: Boolean = true, val videoModeSetting: EnumSettingItem<VideoModeOptions_proto.VideoModeOptions.VideoModeType> = EnumSettingItem(VideoModeOptions_proto.VideoModeOptions.VideoModeType.Default), val highQualitySetting: BoolSettingItem = BoolSettingItem(false), val summary: String = ""): Parcelable, AvailableSettingItem {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResolutionSettingItem> = object: Parcelable.Creator<ResolutionSettingItem> {

            override fun createFromParcel(parcel: Parcel): ResolutionSettingItem {
                // The cast restores the enum type that the wildcard creator drops. readString()!!
                // expects the summary to be non-null.
                return ResolutionSettingItem(parcel.readInt() != 0, EnumSettingItem.CREATOR.createFromParcel(parcel) as EnumSettingItem<VideoModeOptions_proto.VideoModeOptions.VideoModeType>, BoolSettingItem.CREATOR.createFromParcel(parcel), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ResolutionSettingItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (available) 1 else 0)
        videoModeSetting.writeToParcel(out, flags)
        highQualitySetting.writeToParcel(out, flags)
        out.writeString(summary)
    }
}
