/*
 * Base for popup menu controllers. Subclasses supply anchoring, offsets, modality and the menu.
 * This class gives the menu presenter callbacks fixed default answers and turns list item clicks
 * into calls on the menu adapter behind the list. Static helpers unwrap a header-wrapped adapter,
 * measure the widest item view up to a cap, and test whether any visible item has an icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupController implements ShowablePopup, androidx.appcompat.view.menu.i, AdapterView.OnItemClickListener {
    public Rect bounds;

    public Rect getBounds() {
        return this.bounds;
    }

    @Override
    public boolean d(androidx.appcompat.view.menu.e menuBuilder, androidx.appcompat.view.menu.g item) {
        return false;
    }

    public abstract void setAnchorView(View view);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setModal(boolean modal);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setOverlapAnchor(boolean overlapAnchor);

    public void setBounds(Rect rect) {
        this.bounds = rect;
    }

    public abstract void setVerticalOffset(int offset);

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void l(Context context, androidx.appcompat.view.menu.e menuBuilder) {
    }

    @Override
    public boolean k(androidx.appcompat.view.menu.e menuBuilder, androidx.appcompat.view.menu.g item) {
        return false;
    }

    /**
     * Decides the last argument passed in onItemClick: 0 when true, 4 when false.
     */
    public boolean isStartAligned() {
        return true;
    }

    public abstract void setMenu(androidx.appcompat.view.menu.e menuBuilder);

    /**
     * Reaches through a HeaderViewListAdapter to the adapter it wraps. Any other adapter that is
     * not of the expected menu adapter type causes a ClassCastException.
     */
    public static androidx.appcompat.view.menu.d unwrapAdapter(ListAdapter listAdapter) {
        if (listAdapter instanceof HeaderViewListAdapter) {
            return (androidx.appcompat.view.menu.d) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
        }
        return (androidx.appcompat.view.menu.d) listAdapter;
    }

    public static int measureContentWidth(ListAdapter listAdapter, ViewGroup viewGroup, Context context, int maxAllowedWidth) {
        // Both specs use mode 0, which is MeasureSpec.UNSPECIFIED, so each item reports its
        // natural width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        int maxWidth = 0;
        int itemType = 0;
        View view = null;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            // A recycled view can only be reused for items of the same view type
            if (itemViewType != itemType) {
                view = null;
                itemType = itemViewType;
            }
            // A FrameLayout parent is created once, on the first item, and only when the caller
            // passed none.
            if (viewGroup == null) {
                viewGroup = new FrameLayout(context);
            }
            // The previous view is passed back as convertView so the adapter can reuse it.
            view = listAdapter.getView(position, view, viewGroup);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            // Stops at the cap. With widths 120 then 300 and a cap of 250, the second item returns
            // 250. With widths 80 and 120 the loop ends with 120, and an empty adapter gives 0.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    /**
     * Stops at the first item that is visible and has an icon. An empty menu, or one whose icons
     * are all on hidden items, gives false.
     */
    public static boolean hasVisibleIcons(androidx.appcompat.view.menu.e menuBuilder) {
        int size = menuBuilder.size();
        boolean hasIcons = false;
        for (int index = 0; index < size; index++) {
            MenuItem item = menuBuilder.getItem(index);
            if (item.isVisible() && item.getIcon() != null) {
                hasIcons = true;
                break;
            }
        }
        return hasIcons;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // The item is read from the adapter as given, so header positions line up, while the call
        // goes to field a of the unwrapped adapter.
        unwrapAdapter(listAdapter).a.O((MenuItem) listAdapter.getItem(position), this, isStartAligned() ? 0 : 4);
    }
}
