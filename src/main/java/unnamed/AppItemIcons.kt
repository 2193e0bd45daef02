/*
 * Builds bitmap icons for dashboard app nodes. Plain apps get an image fetched by a cache key made
 * from the icon id and the pixel size, then scaled to a square. Folders get a background drawable
 * with up to six children drawn on it in a 2x3 grid: sub-folders appear as a fixed glyph, and
 * other children are rendered recursively. Hash and signature helpers summarize a node's icon data
 * and its children's. Desktop lookups match the node's desktop id in the AppComponent singleton,
 * so most methods need that desktop to be present.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.seltevio.access.ui.remote.dashboard.RemoteDashboardManager
import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.Image_proto
import unnamed.DrawableResources.getDrawable
import kotlin.math.max

object AppItemIcons {
    const val TAG = "AppItem"
    const val ROW_COUNT = 2
    const val COLUMN_COUNT = 3
    const val EMPTY_HASH = 0
    /**
     * Cache key layout: icon id, then the size separator from the proto constants, then the pixel
     * size.
     */
    val CACHE_KEY_FORMAT =
        "%s" + Constants_proto.Constants.getDefaultInstance().getSizeSeparator() + "%d"
    /**
     * Six cells. Children beyond this count never appear in a folder icon, and hasIconKey checks
     * no more than this many.
     */
    val MAX_CHILD_ICONS = ROW_COUNT * COLUMN_COUNT

    /**
     * Ids that resolve to null are dropped, and so is every child when no desktop matches, so the
     * result can be shorter than childrenIds.
     */
    @JvmStatic
    fun resolveChildren(node: AppNode): List<AppNode> =
        node.childrenIds.map { id -> findDesktop(node)?.getApp(id) }.filterNotNull()

    /**
     * For folders, iconSize is not used and the bitmap takes the background drawable's intrinsic
     * size. For other nodes, null means the scaled load failed.
     */
    fun createIcon(node: AppNode, clientApi: ClientApi, context: Context, iconSize: Int): Bitmap? =
        when (node.type) {
            AppNode.AppItemType.FOLDER -> {
                // Folders directly under the root get one background and nested folders get the
                // other, matching the flag that computeIconHash mixes in.
                val resId =
                    if (usesDefaultIcon(node)) R.drawable.ic_folder_background else R.drawable.ic_folder_background_white
                val folderIcon = getDrawable(context, resId)!!
                PLog.i(TAG, "createBitmap: ${folderIcon.intrinsicWidth}x${folderIcon.intrinsicHeight}")
                val bitmaps =
                    Bitmap.createBitmap(
                        folderIcon.intrinsicWidth,
                        folderIcon.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                val canvas = Canvas(bitmaps)
                folderIcon.setBounds(0, 0, canvas.width, canvas.height)
                folderIcon.draw(canvas)
                val contentView = context.resources
                val iconTopOffset =
                    contentView.getDimension(R.dimen.dashboard_folder_margin_top)
                val iconLeftOffset =
                    contentView.getDimension(R.dimen.dashboard_folder_margin_left)
                val iconMargin = contentView.getDimension(R.dimen.dashboard_folder_child_margin)
                // Children sit in square cells; the grid is centered vertically below the top margin.
                val cellSize = (folderIcon.intrinsicWidth - iconLeftOffset) / COLUMN_COUNT
                val columnWidth = cellSize - iconMargin * 2
                val firstRowTop =
                    iconTopOffset + (folderIcon.intrinsicHeight - iconTopOffset - ROW_COUNT * columnWidth) / 2
                var childIdx = 0
                for (row in 0..(ROW_COUNT - 1)) {
                    for (col in 0..(COLUMN_COUNT - 1)) {
                        // This break leaves only the inner loop. Each later row breaks at once
                        // because childIdx no longer changes.
                        if (childIdx == node.childrenIds.size) break
                        // A child that fails to resolve or load is logged and its cell stays
                        // blank. childIdx still advances, so later children keep their cells.
                        try {
                            val childNode = findDesktop(node)!!.getApp(node.childrenIds[childIdx])
                            val left = cellSize * col + iconLeftOffset
                            val top = cellSize * row + firstRowTop
                            when (childNode!!.type) {
                                AppNode.AppItemType.FOLDER -> {
                                    val subFolder =
                                        getDrawable(context, R.drawable.ic_folderinfolder)!!
                                    // The glyph's longer side is scaled to columnWidth and the
                                    // glyph is centered in the cell. Example: a 40x30 glyph with
                                    // columnWidth 30 gives coefficient 0.75, size 30x22.5 and a
                                    // top inset of 3.75.
                                    val coefficient =
                                        columnWidth / max(
                                            subFolder.intrinsicWidth,
                                            subFolder.intrinsicHeight
                                        )
                                    val coefficientWidth =
                                        subFolder.intrinsicWidth * coefficient
                                    val coefficienthHeight =
                                        subFolder.intrinsicHeight * coefficient
                                    val centerLeft = left + (columnWidth - coefficientWidth) / 2
                                    val centerTop = top + (columnWidth - coefficienthHeight) / 2
                                    subFolder.setBounds(
                                        centerLeft.toInt(),
                                        centerTop.toInt(),
                                        (centerLeft + coefficientWidth).toInt(),
                                        (centerTop + coefficienthHeight).toInt()
                                    )
                                    subFolder.draw(canvas)
                                }
                                else -> {
                                    // The child icon is drawn at the cell's top-left corner
                                    // without centering, then recycled straight after drawing.
                                    val subBitmap =
                                        createIcon(childNode, clientApi, context, columnWidth.toInt())
                                    subBitmap?.let {
                                        canvas.drawBitmap(it, left, top, null)
                                    }
                                    subBitmap?.recycle()
                                }
                            }
                        } catch (e: Exception) {
                            PLog.e(TAG, "Error loading icon for child: $childIdx", e)
                        }
                        childIdx++
                    }
                }
                bitmaps
            }
            else -> {
                val cacheKey = String.format(CACHE_KEY_FORMAT, node.iconId, iconSize)
                // Only requested from the client when the cached image does not match.
                val loadedImage: Image_proto.Image by lazy { clientApi.getImage(node.app, cacheKey).get() }
                val imageProvider = findImageProvider(node)
                val cachedImage = imageProvider?.getImage(node.iconId)
                // The cached record is used only when its id equals the key for this exact size.
                // Otherwise reading loadedImage triggers the blocking client fetch.
                val image = if (cachedImage?.getImageId() == cacheKey) {
                    cachedImage!!
                } else {
                    loadedImage
                }
                val scaled =
                    BitmapLoader.loadScaledBitmap(context, UriUtils.parse(image.getCacheUrl()), iconSize)
                // The forced square resize can change the aspect ratio if the loader returned a
                // non-square bitmap.
                scaled?.let { Bitmap.createScaledBitmap(it, iconSize, iconSize, true) }
            }
        }

    /**
     * For non-folders, EMPTY_HASH means no desktop or no cached image for the icon id, and
     * hasIconKey treats that as not ready.
     */
    fun computeIconHash(node: AppNode): Int {
        return when (node.type) {
            AppNode.AppItemType.FOLDER -> {
                node.iconId.hashCode() * 31 + if (usesDefaultIcon(node)) 1 else 0
            }
            else -> {
                findImageProvider(node)?.getImage(node.iconId)?.hashCode() ?: EMPTY_HASH
            }
        }
    }

    /**
     * Child hashes come first, then the node's own hash, joined with ", ", and the icon id is
     * appended with no separator. Example: children 5 and 7, own 9, id "a" gives "5, 7, 9a".
     */
    fun computeIconSignature(node: AppNode): String {
        val childSignatures = resolveChildren(node).map { computeIconHash(it) }
        return (childSignatures + computeIconHash(node)).joinToString() + node.iconId
    }

    /**
     * Returns the first desktop whose id matches, or null.
     */
    fun findDesktop(node: AppNode): RemoteDashboardManager? {
        return AppComponent.getInstance().desktops
            .firstOrNull { it.getDesktop().getDesktopId() == node.app.getDesktopId() }?.getDashboardManager()
    }

    fun findImageProvider(node: AppNode): RemoteImageStore? {
        return AppComponent.getInstance().desktops
            .firstOrNull { it.getDesktop().getDesktopId() == node.app.getDesktopId() }?.getImageProvider()
    }

    /**
     * True only when the node and its first six resolved children all have a non-empty hash.
     */
    fun hasIconKey(node: AppNode): Boolean {
        val selfHash = computeIconHash(node)
        return selfHash != EMPTY_HASH && resolveChildren(node)
            .take(MAX_CHILD_ICONS)
            .none { computeIconHash(it) == EMPTY_HASH }
    }

    fun usesDefaultIcon(node: AppNode): Boolean {
        return node.parentId == RemoteDashboardManager.ROOT_ITEM_ID
    }

    @JvmStatic
    fun rename(node: AppNode, name: String) {
        // An unchanged name skips the rebuild and the update.
        if (node.friendlyName == name) return
        val app = node.app.toBuilder().setFriendlyName(name).build()
        // The rebuilt node keeps the parent and child ids. The update is skipped when no desktop
        // matches.
        val newNode = AppNodeFactory.create(app, node.parentId, node.childrenIds)
        findDesktop(node)?.setApps(newNode)
    }
}
