package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.viewpagerindicator.IconPagerAdapter

/**
 * The register and sign-in pages of the sign-in form, each a ready view with its tab title (the
 * form's tab indicator reads the titles; the tabs have no icons).
 */
class SigninPagerAdapter(private val pages: List<Page>) : PagerAdapter(), IconPagerAdapter {

    class Page(val view: View, val title: CharSequence)

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        pages[position].view.also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun getPageTitle(position: Int): CharSequence = pages[position].title

    override fun getIconResId(position: Int) = 0
}
