package com.seltevio.files.ui.clouds

import com.seltevio.access.utils.protobuffers.Constants_proto
import unnamed.AuthenticatorBase
import unnamed.DrawableIds
import unnamed.DropboxAuthenticator
import unnamed.GoogleDriveAuthenticator
import unnamed.OneDriveAuthenticator
import unnamed.StringResources

/**
 * The cloud storages a user can mount as file systems. The id of a cloud's file system starts with
 * the id that Constants gives that cloud, followed by the account; each cloud signs in through its
 * one authenticator. [isEncodedPath]: the cloud names entries by id, so an entry's last URI segment
 * holds "id|name" (see EntryUris).
 */
enum class CloudType(val iconId: Int, val nameId: Int, val isEncodedPath: Boolean) {
    DROPBOX(DrawableIds.ic_cloud_dropbox, StringResources.files_cloud_dropbox_name, false),
    ONEDRIVE(DrawableIds.ic_cloud_onedrive, StringResources.files_cloud_onedrive_name, false),
    GOOGLEDRIVE(DrawableIds.ic_cloud_googledrive, StringResources.files_cloud_googledrive_name, true);

    /** The start of the ids of this cloud's file systems. */
    val fileSystemIdPrefix: String
        get() {
            val constants = Constants_proto.Constants.getDefaultInstance()
            return when (this) {
                DROPBOX -> constants.dropBoxFileSystemId
                ONEDRIVE -> constants.oneDriveFileSystemId
                GOOGLEDRIVE -> constants.googleDriveFileSystemId
            }
        }

    val authenticator: AuthenticatorBase
        get() = createAuthenticator()

    fun createAuthenticator(): AuthenticatorBase = when (this) {
        DROPBOX -> DropboxAuthenticator
        ONEDRIVE -> OneDriveAuthenticator
        GOOGLEDRIVE -> GoogleDriveAuthenticator
    }

    object Registry {
        /** The cloud whose file system has this id, or null for a remote or local file system. */
        fun findById(fileSystemId: String): CloudType? =
            values().firstOrNull { fileSystemId.startsWith(it.fileSystemIdPrefix) }
    }

    companion object {
        @JvmField
        val registry = Registry

        @JvmStatic
        fun find(fileSystemId: String): CloudType? = Registry.findById(fileSystemId)

        @JvmStatic
        fun authenticators(): List<AuthenticatorBase> = CloudItemsSupplier()

        /** The account of a cloud file system: its id without the cloud's prefix. */
        @JvmStatic
        fun create(fileSystemId: String): String =
            find(fileSystemId)?.let { fileSystemId.removePrefix(it.fileSystemIdPrefix) } ?: fileSystemId
    }
}
