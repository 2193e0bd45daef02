/*
 * Chooses a preview object for a file item. Entries whose type is not a file always get the
 * default preview. Files are classified by extension first, then by the MIME type registered for
 * that extension.
 */
package com.seltevio.files.ui.preview

import android.content.Context
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.seltevio.files.ui.filesmodel.FileItem
import java.util.Locale
import unnamed.DefaultPreviewItem
import unnamed.FileNames
import unnamed.ImagePreviewItem
import unnamed.FilesDragImageProvider
import unnamed.TextPreviewItem

class PreviewFactory(private val context: Context, private val filesImageManager: FilesDragImageProvider) {

    fun createPreview(fileItem: FileItem): PreviewItem? {
        // Only IMAGE and TEXT files produce a preview. PDF, AUDIO, VIDEO and UNKNOWN files return
        // null, so callers must handle a missing preview.
        return if (fileItem.type.isFile()) {
            when (detectCategory(fileItem)) {
                FileCategory.IMAGE -> createImagePreview(fileItem)
                FileCategory.TEXT -> createTextPreview(fileItem)
                else -> null
            }
        } else {
            createDefaultPreview(fileItem)
        }
    }

    private fun createImagePreview(fileItem: FileItem): PreviewItem {
        return ImagePreviewItem(context, fileItem, filesImageManager)
    }

    private fun createTextPreview(fileItem: FileItem): PreviewItem {
        return TextPreviewItem(context, fileItem)
    }

    private fun createDefaultPreview(fileItem: FileItem): PreviewItem {
        return DefaultPreviewItem(context, fileItem, filesImageManager)
    }

    /**
     * A category matches either exact lowercase extensions or MIME type prefixes. UNKNOWN has both
     * sets empty and so never matches; it is only returned as the fallback.
     */
    enum class FileCategory(
        val extensions: Set<String> = emptySet(),
        val mimeTypePrefixes: Set<String> = emptySet()

    ) {
        /**
         * JPEG is reached only through its MIME type. For example, "photo.JPG" lowercases to
         * "jpg", misses every extension set, and the platform maps it to image/jpeg.
         */
        IMAGE(setOf("png", "bmp", "webp", "gif"), setOf("image/jpeg")),
        PDF(setOf("pdf")),
        AUDIO(setOf("mp3", "flac", "ogg", "oga", "aac", "amr", "opus", "mid", "wav")),
        TEXT(mimeTypePrefixes = setOf("text/")),
        VIDEO(setOf("mp4", "webm", "avi", "mkv", "mpg", "3gp")),
        UNKNOWN;
    }

    private fun detectCategory(fileItem: FileItem): FileCategory {
        val extension = FileNames.getExtension(fileItem.name).lowercase(Locale.getDefault())
        // Categories are scanned in declaration order, and the first extension match wins.
        for (category in FileCategory.values()) {
            if (category.extensions.contains(extension)) {
                return category
            }
        }

        // Fall back to the MIME type registered for the extension
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // A null or empty MIME type skips prefix matching. Both paths then end in UNKNOWN.
        if (!TextUtils.isEmpty(mimeType)) {
            for (category in FileCategory.values()) {
                for (prefix in category.mimeTypePrefixes) {
                    // For example, a .txt file resolves to text/plain, which starts with "text/"
                    // and yields TEXT.
                    if (mimeType!!.startsWith(prefix)) {
                        return category
                    }
                }
            }
            return FileCategory.UNKNOWN
        }

        return FileCategory.UNKNOWN
    }
}
