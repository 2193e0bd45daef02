/*
 * Loads drawables for ImageViews on a background pool and caches them by key in an LRU cache
 * bounded by bitmap bytes. loadInto serves cache hits at once; otherwise it records the view's
 * latest key in pendingViews, submits a load unless that key is already pending, and shows the
 * default drawable meanwhile. Results come back through ThreadPools.mainExecutor, where a result
 * is dropped if the view has since been given another key, so a reused view does not receive an
 * older image. Out-of-memory in a background load or in applying the fallback clears the cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.LruCache;
import android.widget.ImageView;

import com.google.common.collect.MapMaker;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class DrawableProvider<T>
{

	/**
	 * Size of the cache buffer, based on Runtime's max memory
	 */
	public static final int maxCacheSize = (int) (Runtime.getRuntime().maxMemory() * (20.0f / 100));

	/**
	 * Number of threads for fetching, based on Runtime's available processors
	 */
	public static final int threadCount = Runtime.getRuntime().availableProcessors();

	/**
	 * Map that stores the drawable cache
	 */
	public final LruCache<Object, Drawable> drawableCache = new LruCache<Object, Drawable>(maxCacheSize) {

		// Sums bitmap bytes over BitmapDrawable layers only; other layers and layers with no
		// bitmap count as 0.
		public final int layerByteCount(LayerDrawable image)
		{
			int byteCount = 0;
			for (int i = 0; i < image.getNumberOfLayers(); i++) {
				Drawable drawable = image.getDrawable(i);
				if (drawable instanceof BitmapDrawable) {
					Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
					byteCount += bitmap == null ? 0 : bitmap.getByteCount();
				}
			}
			return byteCount;
		}

		// Sizes are in bytes, matching maxCacheSize, a fifth of the heap limit: a 256 MB limit
		// allows about 51 MB of bitmaps. Drawables of other types weigh 0 and do not count toward
		// the limit.
		@Override
		public int sizeOf(Object cacheKey, Drawable drawable)
		{
			if (drawable instanceof BitmapDrawable) {
				Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
				return bitmap == null ? 0 : bitmap.getByteCount();
			}
			else if (drawable instanceof LayerDrawable) {
				return layerByteCount((LayerDrawable) drawable);
			}
			else {
				return 0;
			}
		}
	};

	/**
	 * Pending views, that are being loaded by the executor
	 */
	public final ConcurrentMap<ImageView, T> pendingViews = new MapMaker().weakKeys().makeMap();

	/**
	 * Fixed pool with threadCount threads, created for each provider instance.
	 */
	public final Executor executor = Executors.newFixedThreadPool(threadCount);

	/**
	 * Actually loads a Drawable for this key
	 */
	public abstract Drawable loadDrawable(Context context, T key);

	/**
	 * Indicates if there are should be an attempt performed to load the drawable
	 */
	public boolean isLoadable(T key)
	{
		return true;
	}

	/**
	 * Indicates if the drawable is cacheable
	 */
	public boolean isCacheable(T key)
	{
		return true;
	}

	public Object getCacheKey(T key)
	{
		return key;
	}

	/**
	 * Compares through getCacheKey, so keys mapping to the same cache key count as equal; with the
	 * default getCacheKey a null second key gives false.
	 */
	public boolean isSameKey(T key1, T key2)
	{
		return getCacheKey(key1).equals(getCacheKey(key2));
	}

	public void clearCache()
	{
		drawableCache.evictAll();
	}

	/**
	 * Used by background loads: on out-of-memory it empties the cache and returns null, which
	 * postResult answers with the request's default drawable.
	 */
	public final Drawable loadSafely(Context context, T key)
	{
		try {
			return loadDrawable(context, key);
		}
		catch (OutOfMemoryError ignored) {
			// Unable to do anything about this primitively, so remove from cache in hope this will suffice
			clearCache();
			return null;
		}
	}

	/**
	 * Synchronous variant: checks the cache, loads on the calling thread, caches non-null results,
	 * and reports out-of-memory instead of clearing the cache.
	 */
	public Drawable getOrLoadDrawable(Context context, T key)
	{
		Drawable drawable = getCachedDrawable(key);
		if (drawable != null) {
			return drawable;
		}

		try {
			drawable = loadDrawable(context, key);
			if (drawable != null) {
				cacheDrawable(key, drawable);
			}
			return drawable;
		}
		catch (OutOfMemoryError error) {
			ComponentFactory.getInstance().getErrorReporter().report("Failed to load an application icon for a shortcut", error);
			return null;
		}
	}

	/**
	 * Captures the view, the key it was asked to show, and the fallback drawable for one
	 * asynchronous load.
	 */
	public static final class ImageRequest<T>
	{
		public final ImageView imageView;
		public final T key;
		public final Drawable drawable;

		public ImageRequest(ImageView imageView, T key, Drawable drawable)
		{
			this.imageView = imageView;
			this.key = key;
			this.drawable = drawable;
		}
	}

	public final void submit(final ImageRequest<T> request)
	{
		executor.execute(new Runnable() {
			@Override
			public void run()
			{
				Drawable drawable = loadSafely(request.imageView.getContext(), request.key);
				postResult(request, drawable);
			}
		});
	}

	public final Drawable getCachedDrawable(T key)
	{
		return drawableCache.get(getCacheKey(key));
	}

	/**
	 * A request is stale when the view's current pending key differs, including when the entry was
	 * removed by a cache hit or an earlier result, since a missing entry reads as null.
	 */
	public final boolean isRequestStale(ImageRequest<T> request)
	{
		T latestTag = pendingViews.get(request.imageView);
		return !isSameKey(request.key, latestTag);
	}

	public final void postResult(final ImageRequest<T> request, final Drawable result)
	{
		ThreadPools.mainExecutor.execute(new Runnable() {
			@Override
			public void run()
			{
				if (isRequestStale(request)) {
					return;
				}

				// Removing the entry lets a later loadInto for the same key submit a new load, and
				// makes any duplicate result for this view stale.
				pendingViews.remove(request.imageView);

				if (result != null) {
					cacheDrawable(request.key, result);
					// The view's color filter is copied onto the loaded drawable, as for cache
					// hits in loadInto.
					result.setColorFilter(request.imageView.getColorFilter());
					request.imageView.setImageDrawable(result);
				}
				else {
					try {
						applyDrawable(request.imageView, request.drawable, request.key);
					}
					catch (OutOfMemoryError ignored) {
						// Unable to do anything about this primitively, so remove from cache in hope this will suffice
						clearCache();
					}
				}
			}
		});

	}

	public void loadInto(ImageView imageView, T key, Drawable defaultDrawable)
	{
		Drawable cachedDrawable = getCachedDrawable(key);
		if (cachedDrawable != null) {
			// Clearing the pending entry makes any in-flight load for this view stale, so it
			// cannot overwrite the cached image.
			pendingViews.remove(imageView);
			cachedDrawable.setColorFilter(imageView.getColorFilter());
			imageView.setImageDrawable(cachedDrawable);
		}
		else {
			if (isLoadable(key)) {
				enqueueLoad(imageView, key, defaultDrawable);
			}
			else {
				pendingViews.remove(imageView);
				applyDrawable(imageView, defaultDrawable, key);
			}

			// Shows the default while loading, unless applyDrawable or an earlier image already
			// filled the view.
			if (imageView.getDrawable() == null) {

				imageView.setImageDrawable(defaultDrawable);
			}
		}
	}

	public final void cacheDrawable(T key, Drawable image)
	{
		if (isCacheable(key)) {
			Object cacheKey = getCacheKey(key);
			drawableCache.put(cacheKey, image);
		}
	}

	public void applyDrawable(ImageView imageView, Drawable defaultImage, T key)
	{
		imageView.setImageDrawable(defaultImage);
	}

	public void enqueueLoad(ImageView imageView, T key, Drawable defaultImage)
	{
		// put returns the view's previous pending key, so a second loadInto with the same key
		// before the first finishes submits nothing. Example: keys A then A submit one load; A
		// then B submit two, and A's result is later dropped as stale.
		T pendingKey = pendingViews.put(imageView, key);
		boolean loading = isSameKey(key, pendingKey);
		if (!loading) {
			submit(new ImageRequest<>(imageView, key, defaultImage));
		}
	}
}
