/*
 * Maps a location row to a RecyclerView view type code and layout: category items become CATEGORY
 * and all others FOLDER. The static block fills BY_CODE from values(), so fromCode reverses
 * getCode.
 */
package com.seltevio.files.ui.locationlist;

import com.google.common.collect.Maps;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Map;

import unnamed.LayoutRes;

public enum LocationType {
    FOLDER(0, LayoutRes.item_location_file),
    CATEGORY(1, LayoutRes.item_category_file);

    private static final Map<Integer, LocationType> BY_CODE = Maps.newHashMap();
    static {
        for (LocationType locationType : values()) {
            BY_CODE.put(locationType.code, locationType);
        }

    }

    private final int code;
    private final int layoutRes;

    LocationType(int code, int layoutRes) {
        this.code = code;
        this.layoutRes = layoutRes;
    }

    public static LocationType fromItem(FileItem fileItem) {
        if (fileItem.getType().isCategory()) {
            return LocationType.CATEGORY;
        }
        return LocationType.FOLDER;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getCode() {
        return code;
    }

    public static LocationType fromCode(int viewType) {
        // Returns null for a code that no constant declares.
        return BY_CODE.get(viewType);
    }
}
