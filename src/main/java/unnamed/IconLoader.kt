package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the icons of remote apps and dashboard folders into image views. An icon is drawn once for
 * each signature (the app's image, or the images of a folder's children) and kept in the cache. A
 * view shows the placeholder until its icon is drawn; a view given another node meanwhile shows
 * only the newer node's icon.
 */
class IconLoader private constructor() : AppIconCache<String, AppNode>() {
    private lateinit var context: Context
    private val loads = WeakHashMap<ImageView, Job>()

    override fun keyFor(value: AppNode): String = AppItemIcons.computeIconSignature(value)

    override suspend fun loadDrawable(value: AppNode): Drawable? = withContext(Dispatchers.IO) {
        val size = context.resources.getDimensionPixelSize(R.dimen.layout_icon_size)
        AppItemIcons.createIcon(value, ComponentFactory.getInstance().getClientApi(), context, size)
            ?.let { BitmapDrawable(context.resources, it) }
    }

    fun loadIcon(view: ImageView, node: AppNode, placeholder: Drawable?) {
        context = view.context.applicationContext
        loads.remove(view)?.cancel()
        view.setImageDrawable(placeholder)
        loads[view] = launch {
            loadIcon(node)?.let { view.setImageDrawable(it) }
        }
    }

    companion object {
        private val instance = IconLoader()

        @JvmStatic
        fun getInstance(): IconLoader = instance
    }
}
