/*
 * Classifies tree items by kind and by backend family, and answers each question through
 * membership in a fixed immutable enum set. Each of the remote, local and cloud sets holds that
 * family's file system, volume, folder, application and file kinds, and no value appears in two of
 * them. ROOT, CATEGORY, UP_LIST, ADD_CLOUD and EMPTY belong to no family, which is the case
 * isVirtual reports.
 */
package com.seltevio.files.ui.filesmodel;

import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Enumeration marking {@link FileItem} types of various sorts.
 *
 */
public enum ItemType {

    ROOT,
    FILESYSTEM_REMOTE, FILESYSTEM_LOCAL, FILESYSTEM_CLOUD,
    REMOTE_VOLUME, LOCAL_VOLUME, CLOUD_VOLUME,
    REMOTE_FOLDER, LOCAL_FOLDER, CLOUD_FOLDER,
    REMOTE_APPLICATION, LOCAL_APPLICATION, CLOUD_APPLICATION,
    REMOTE_FILE, LOCAL_FILE, CLOUD_FILE,
    CATEGORY, UP_LIST, ADD_CLOUD,
    EMPTY,
    ;

    /**
     * Includes ROOT and UP_LIST along with file systems, volumes and folders. It leaves out
     * applications, files, CATEGORY, ADD_CLOUD and EMPTY, so isContainer is false for those.
     */
    public static final Set<ItemType> CONTAINER_TYPES = Sets.immutableEnumSet(
            ROOT, FILESYSTEM_LOCAL, FILESYSTEM_REMOTE, FILESYSTEM_CLOUD,
            REMOTE_VOLUME, LOCAL_VOLUME, CLOUD_VOLUME,
            REMOTE_FOLDER, LOCAL_FOLDER, CLOUD_FOLDER,
            UP_LIST
    );
    public static final Set<ItemType> CATEGORY_TYPES = Sets.immutableEnumSet(
            CATEGORY
    );
    public static final Set<ItemType> FOLDER_TYPES = Sets.immutableEnumSet(
            REMOTE_FOLDER, LOCAL_FOLDER, CLOUD_FOLDER
    );
    public static final Set<ItemType> FILE_TYPES = Sets.immutableEnumSet(
            REMOTE_FILE, LOCAL_FILE, CLOUD_FILE
    );
    public static final Set<ItemType> UP_LIST_TYPES = Sets.immutableEnumSet(
            UP_LIST
    );
    public static final Set<ItemType> APPLICATION_TYPES = Sets.immutableEnumSet(
            REMOTE_APPLICATION, LOCAL_APPLICATION, CLOUD_APPLICATION
    );

    public static final Set<ItemType> FILESYSTEM_TYPES = Sets.immutableEnumSet(
            FILESYSTEM_LOCAL, FILESYSTEM_REMOTE, FILESYSTEM_CLOUD
    );

    static {
        // volume types set, built but not kept
        Sets.immutableEnumSet(REMOTE_VOLUME, LOCAL_VOLUME, CLOUD_VOLUME);
    }

    /**
     * Each family set lists exactly five values. Adding a new backend kind means adding it to one
     * of these sets, or isVirtual will treat it as virtual.
     */
    public static final Set<ItemType> REMOTE_TYPES = Sets.immutableEnumSet(
            FILESYSTEM_REMOTE,
            REMOTE_VOLUME, REMOTE_FOLDER, REMOTE_FILE, REMOTE_APPLICATION
    );

    public static final Set<ItemType> LOCAL_TYPES = Sets.immutableEnumSet(
            FILESYSTEM_LOCAL,
            LOCAL_VOLUME, LOCAL_FOLDER, LOCAL_FILE, LOCAL_APPLICATION
    );

    public static final Set<ItemType> CLOUD_TYPES = Sets.immutableEnumSet(
            FILESYSTEM_CLOUD,
            CLOUD_VOLUME, CLOUD_FOLDER, CLOUD_FILE, CLOUD_APPLICATION
    );

    /**
     * True for the eleven values in CONTAINER_TYPES and false for the other nine.
     */
    public boolean isContainer() {
        return CONTAINER_TYPES.contains(this);
    }

    /**
     * Compares identity directly, because ROOT is the only member.
     */
    public boolean isRoot() { return this == ROOT; }

    /** An item of no file system family: ROOT, CATEGORY, UP_LIST, ADD_CLOUD or EMPTY. */
    public boolean isVirtual() { return !isRemote() && !isLocal() && !isCloud(); }

    public boolean isCategory() { return CATEGORY_TYPES.contains(this); }

    public boolean isFolder() { return FOLDER_TYPES.contains(this); }

    public boolean isFile() { return FILE_TYPES.contains(this); }

    public boolean isUpList() { return UP_LIST_TYPES.contains(this); }

    public boolean isApplication() { return APPLICATION_TYPES.contains(this); }

    public boolean isFilesystem() { return FILESYSTEM_TYPES.contains(this); }

    /**
     * Family tests like this one are what separate the remote, local and cloud branches of item
     * creation that uses these predicates.
     */
    public boolean isRemote() {
        return REMOTE_TYPES.contains(this);
    }

    public boolean isLocal() {
        return LOCAL_TYPES.contains(this);
    }

    public boolean isCloud() {
        return CLOUD_TYPES.contains(this);
    }
}
