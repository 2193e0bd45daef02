/*
 * Caches app icons as Drawables keyed by a subclass-defined key, loading missing ones through the
 * subclass's loadDrawable on the main dispatcher. Lookups check the LRU cache first, then join a
 * pending load for the same key, and only then start a new fetch. Every fetch registers a Promise
 * in pendingRequests so concurrent callers share one load. Keys whose load returns null go into
 * unavailableKeys and are not loaded again.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.LruCache
import com.seltevio.access.utils.kotlin.await
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

abstract class AppIconCache<K : Any, in V : Any> : CoroutineScope{
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope = MainScope()
    companion object {
        // Budget in bytes, one fifth of the maximum heap; a 256 MB heap gives 53687091 bytes.
        val cacheSize = (Runtime.getRuntime().maxMemory() * 0.2F).toInt()
    }

    private val pendingRequests = mutableMapOf<K, Future<Drawable>>()
    /**
     * Keys whose load returned null; canLoad then refuses them, and clearCache does not reset this
     * set.
     */
    private val unavailableKeys = mutableSetOf<K>()
    private val iconCache = DrawableSizer<K>(cacheSize)
    fun clearCache() {
        iconCache.evictAll()
    }

    fun getCachedIcon(key: K): Drawable? {
        val drw = iconCache.get(key)
        return drw
    }

    fun storeIcon(key: K, drawable: Drawable) {
        if (shouldCache(key)) iconCache.put(key, drawable)
    }

    protected open fun canLoad(key: K) = !unavailableKeys.contains(key)

    protected open fun shouldCache(key: K) = true
    protected abstract fun keyFor(value: V): K

    protected abstract suspend fun loadDrawable(value: V): Drawable?

    suspend fun loadIcon(value: V): Drawable? = withContext(Dispatchers.Main) {
        val key = keyFor(value)
        getCachedIcon(key)?.let { return@withContext it }
        // With no pending request, a new fetch starts, or null is returned for an unavailable key;
        // otherwise the caller waits on the existing request.
        if (!pendingRequests.containsKey(key)) {
            return@withContext if (canLoad(key)) fetchIcon(value) else null
        }
        return@withContext pendingRequests[key]!!.await()
    }


    private suspend fun fetchIcon(value: V): Drawable? = withContext(Dispatchers.Main) {
        val key = keyFor(value)
        // Check the cache once again before loading
        getCachedIcon(key)?.let { return@withContext it }
        val request = Promise.create<Drawable>()
        pendingRequests[key] = request
        var result: Drawable? = null
        try {
            @Suppress("TooGenericExceptionCaught")
            val drawable: Drawable? = try {
                loadDrawable(value)
            } catch (x: OutOfMemoryError) {
                clearCache()
                ComponentFactory.getInstance().getErrorReporter().report("Failed to load an application icon for a shortcut", x)
                null
            }
            // storeIcon skips caching when shouldCache is false, but the drawable is still
            // returned.
            drawable?.let { storeIcon(key, it) } ?: unavailableKeys.add(key)
            result = drawable
        } finally {
            request.set(result)
            pendingRequests.remove(key)
        }
        return@withContext result
    }
    class DrawableSizer<T>(maxSize: Int) : LruCache<T, Drawable>(maxSize) {
        /**
         * Only bitmap memory counts toward the budget; other drawables weigh 0 and never force
         * eviction.
         */
        override fun sizeOf(key: T, value: Drawable) = when (value) {
            is BitmapDrawable -> bitmapSize(value)
            is LayerDrawable -> layerSize(value)
            else -> 0
        }

        /**
         * Sums only direct BitmapDrawable layers; nested layer lists count as 0.
         */
        private fun layerSize(drawable: LayerDrawable) = (0 until drawable.numberOfLayers).map { drawable.getDrawable(it) }
            .filterIsInstance<BitmapDrawable>()
            .map { bitmapSize(it) }
            .sum()

        private fun bitmapSize(drawable: BitmapDrawable) = (drawable.bitmap?.byteCount ?: 0)
    }
}
