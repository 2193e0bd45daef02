/*
 * Builds relative, path-only URIs for file systems, volumes and entries. Each part is added with
 * appendEncodedPath, so its characters are taken as already escaped. Entry paths and volume
 * targets pass through UrlUtils.encodePath first, while ids are appended unchanged. For
 * encoded-path clouds, buildEntryUri ends with a prefixed segment from entryPathSegment.
 * stripSegmentPrefixes later runs every segment through splitSegment and keeps only the part after
 * the prefix.
 */
package unnamed

import android.net.Uri
import com.seltevio.access.utils.protobuffers.FileSystem_proto
import com.seltevio.access.utils.protobuffers.FsEntry_proto
import com.seltevio.access.utils.protobuffers.FsVolume_proto
import com.seltevio.files.ui.clouds.CloudType
import java.net.URLDecoder

/**
 * Builds [Uri]s for file systems, volumes and entries.
 *
 * For clouds with encoded paths the last segment of an entry holds the decoded fsEntryId and the name,
 * separated by `|`, see [splitSegment]
 */
object EntryUris {
	/**
	 * Drop to [fileSystemId] + [fsVolumeId] + [parentIds] if not empty
	 */
	@JvmStatic
	fun entryFullUri(entry: FsEntry_proto.FsEntry): Uri {
		return Uri.Builder()
			.appendEncodedPath(entry.fileSystemId)
			.appendEncodedPath(entry.fsVolumeId)
			.run {
				// An empty parentIds adds no segment, so the URI ends at the volume.
				entry.parentIds.let { if (it.isNotEmpty()) appendEncodedPath(it) else this }
			}.build()
	}

	/**
	 * Drop to [fileSystemId] + [fsVolumeId]
	 */
	@JvmStatic
	fun volumeUri(volume: FsVolume_proto.FsVolume): Uri {
		return Uri.Builder()
			.appendEncodedPath(volume.fileSystemId)
			.appendEncodedPath(volume.fsVolumeId)
			.build()
	}

	@JvmStatic
	fun fileSystemUri(fileSystem: FileSystem_proto.FileSystem): Uri {
		return Uri.Builder()
			.appendEncodedPath(fileSystem.fileSystemId)
			.build()
	}

	@JvmStatic
	@JvmOverloads
	fun buildEntryUri(entry: FsEntry_proto.FsEntry, includeFileSystem: Boolean = true, includePathSegment: Boolean = true): Uri {
		return Uri.Builder().run {
			// Without the file system id, the URI starts directly with the encoded entry path.
			if(includeFileSystem) { appendEncodedPath(entry.fileSystemId) } else this
		}.appendEncodedPath(UrlUtils.encodePath(entry.path))
			.run {
				if (includePathSegment) {
					appendEncodedPath(entryPathSegment(entry))
				} else {
					this
				}
			}.build()
	}

	@JvmStatic
	fun volumeTargetUri(volume: FsVolume_proto.FsVolume): Uri {
		return Uri.Builder()
			.appendEncodedPath(volume.fileSystemId)
			.appendEncodedPath(UrlUtils.encodePath(volume.target))
			.build()
	}

	@JvmStatic
	fun pathUri(path: String?): Uri {
		// Null and empty paths both map to Uri.EMPTY rather than to a builder result.
		return if (path.isNullOrEmpty()) Uri.EMPTY else Uri.Builder().appendEncodedPath(UrlUtils.encodePath(path)).build()
	}

	@JvmStatic
	fun stripSegmentPrefixes(uri: Uri): Uri = uri.mapSegments { splitSegment(it).second }

	/**
	 * Splits [segment] at the first `|` into prefix and rest; without `|` the prefix is empty
	 */
	@JvmStatic
	fun splitSegment(segment: String): Pair<String, String> {
		val separatorIndex = segment.indexOf('|')
		val prefix = if(separatorIndex == -1) "" else segment.take(separatorIndex)
		// Only the first bar splits: "id|a|b" gives ("id", "a|b"), and "name" gives ("", "name").
		val remainder = if(separatorIndex == -1) segment else segment.drop(separatorIndex + 1)
		return prefix to remainder
	}

	private fun FsEntry_proto.FsEntry.decodeEntryId(): String {
		// Decodes twice, so "%2520" becomes "%20" and then a space.
		return URLDecoder.decode(URLDecoder.decode(fsEntryId, "UTF-8"), "UTF-8")
	}

	private fun entryPathSegment(entry: FsEntry_proto.FsEntry): String {
		// An unknown file system id, or a cloud without encoded paths, yields the bare entry name.
		return CloudType.registry.findById(entry.fileSystemId)?.run {
			if(isEncodedPath) { "${entry.decodeEntryId()}|${entry.name}" } else entry.name
		} ?: entry.name
	}

	private fun Uri.mapSegments(mapper: (String) -> String): Uri {
		val newSegments = UrlUtils.toSegments(this).map(mapper)
		return UrlUtils.fromSegments(newSegments)
	}
}
