/*
 * Lists the store variants the app is built for, each with a flavor id and a short code. It finds
 * the current variant from the flavor string in the build info.
 */
package com.seltevio.access.utils;

import com.google.common.collect.Maps;

import java.util.Map;

import unnamed.ComponentFactory;

public enum StoreFlavor {

    GOOGLE_PLAY("googleplay", "GP"),
    SAMSUNG_STORE("samsungstore", "SM"),
    EXPERIMENTAL("experimental", "X"), ;

    public final static Map<String,StoreFlavor> byFlavorId = Maps.newHashMap();

    static {
        for (StoreFlavor flavor : values()) {
            byFlavorId.put(flavor.flavorId, flavor);
        }
    }

    public final String flavorId;
    public final String shortCode;

    StoreFlavor(String flavorId, String shortCode) {
        this.flavorId = flavorId;
        this.shortCode = shortCode;
    }

    public static StoreFlavor fromFlavorId(String flavorId) {
        // Returns null for an unknown flavor id, including the id current() passes in.
        return byFlavorId.get(flavorId);
    }

    public String getShortCode() {
        return shortCode;
    }

    public static StoreFlavor current() {
        return fromFlavorId(ComponentFactory.getAppComponent().getBuildInfo().getFlavor());
    }

}
