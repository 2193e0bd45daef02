/*
 * Adds FileItem properties that classify a file's storage. The storage kind comes from the flags
 * on its type, and the cloud provider comes from its fileSystemId prefix.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.files.ui.filesmodel.FileItem

/**
 * Prefixes are checked in order and the first match wins. An unrecognised id throws
 * IllegalStateException through error().
 */
private fun FileItem.detectCloudType(): String {
    val consts = Constants_proto.Constants.getDefaultInstance()
    return when {
        fileSystemId.startsWith(consts.dropBoxFileSystemId) -> "dropbox"
        fileSystemId.startsWith(consts.oneDriveFileSystemId) -> "onedrive"
        fileSystemId.startsWith(consts.googleDriveFileSystemId) -> "googledrive"
        else -> error("Unknown cloud type: $fileSystemId")
    }
}

private fun FileItem.extractExtension(): String {
    return FileNames.getExtension(name)
}

/**
 * Both private getters recompute on every access, with nothing cached.
 */
private val FileItem.cloudType: String get() = detectCloudType()

private val FileItem.fileExtension: String get() = extractExtension()

val FileItem.locationKind: String
    get() = when {
        // Flags are tested in this order, so an item flagged as several kinds reports the first
        // one.
        type.isLocal -> "local"
        type.isCloud -> "cloud"
        type.isRemote -> "remote"
        else -> error("Unknown fileSystemType: $type")
    }
