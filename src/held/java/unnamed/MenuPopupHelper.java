/*
 * Shows a menu object (type e) as a drop-down ListPopupWindow anchored to a view, listing its
 * items through MenuAdapter, which can skip the item returned by the menu's x(). Each tryShow
 * builds a new popup, registers a global-layout listener on the anchor's tree and reuses a width
 * measured once until i(...) resets it. Clicks go to the menu's N; a menu-key release, a hidden
 * anchor or b(...) for this menu call dismiss(), and onDismiss closes the menu and removes the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.Map;

public class MenuPopupHelper
    implements AdapterView.OnItemClickListener, View.OnKeyListener, ViewTreeObserver.OnGlobalLayoutListener, PopupWindow.OnDismissListener, androidx.appcompat.view.menu.i
{
    /**
     * Lists the chosen item list in order but drops the position at expandedItemIndex when it is 0
     * or more: with 5 items and index 2, getCount is 4 and getItem(2) returns list entry 3.
     */
    public class MenuAdapter extends BaseAdapter
    {

        /**
         * -1 when nothing is skipped, otherwise an index into menu.B(), set by the constructor and
         * updateExpandedIndex.
         */
        public int expandedItemIndex;
        public androidx.appcompat.view.menu.e menu;
        public int viewTypeCount;
        /**
         * Maps each distinct action view to a view-type number in first-seen order;
         * getItemViewType reads it, so it must be rebuilt whenever the items change.
         */
        public final Map<View, Integer> viewTypes = com.google.common.collect.o.h();

        public static androidx.appcompat.view.menu.e getAdapterMenu(MenuAdapter menuAdapter)
        {
            return menuAdapter.menu;
        }

        /**
         * Walks getCount and getItem, so it depends on expandedItemIndex being current; action
         * views A, B, A yield A→0, B→1 and viewTypeCount 2.
         */
        public final void updateViewTypes()
        {
            viewTypes.clear();
            viewTypeCount = 0;
            int count = getCount();
            for(int i = 0; i < count; i++)
            {
                View view = getItem(i).getActionView();
                if(!viewTypes.containsKey(view))
                    viewTypes.put(view, Integer.valueOf(viewTypeCount++));
            }

        }

        @Override
        public int getCount()
        {
            ArrayList<androidx.appcompat.view.menu.g> arraylist;
            if(isShowAllItems(MenuPopupHelper.this))
                arraylist = menu.B();
            else
                arraylist = menu.G();
            if(expandedItemIndex < 0)
                return arraylist.size();
            else
                return arraylist.size() - 1;
        }

        @Override
        public androidx.appcompat.view.menu.g getItem(int i)
        {
            ArrayList<androidx.appcompat.view.menu.g> arraylist;
            if(isShowAllItems(MenuPopupHelper.this))
                arraylist = menu.B();
            else
                arraylist = menu.G();
            // Skip over the expanded item, which is not listed.
            if(expandedItemIndex >= 0 && i >= expandedItemIndex)
                i++;
            return arraylist.get(i);
        }

        @Override
        public long getItemId(int i)
        {
            return (long)i;
        }

        @Override
        public int getItemViewType(int i)
        {
            // A view missing from viewTypes makes get return null and the unboxing throw, so
            // updateViewTypes must have run since the items last changed.
            View view = getItem(i).getActionView();
            return ((Integer)viewTypes.get(view)).intValue();
        }

        /**
         * An item with an action view returns that view, ignoring the recycled one; other items
         * reuse or inflate a MENU_ITEM_LAYOUT row and pass it the item through c(item, 0).
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup)
        {
            androidx.appcompat.view.menu.g item = getItem(i);
            View actionView = item.getActionView();
            Object obj;
            if(actionView != null)
            {
                obj = actionView.getLayoutParams();
                // List rows need AbsListView.LayoutParams, so other params are wrapped; null
                // params are left unset.
                if(obj != null && !(obj instanceof AbsListView.LayoutParams))
                    actionView.setLayoutParams(new AbsListView.LayoutParams(((ViewGroup.LayoutParams) (obj))));
                return actionView;
            } else
            {
                if(view == null)
                    view = getInflater(MenuPopupHelper.this).inflate(MENU_ITEM_LAYOUT, viewgroup, false);
                androidx.appcompat.view.menu.j.a itemView = (androidx.appcompat.view.menu.j.a)view;
                if(forceShowIcon)
                    ((ListMenuItemView)view).setForceShowIcon(true);
                itemView.c(item, 0);
                return view;
            }
        }

        @Override
        public int getViewTypeCount()
        {
            // ListView rejects a type count below 1, so an empty adapter still reports 1.
            return Math.max(1, viewTypeCount);
        }

        @Override
        public void notifyDataSetChanged()
        {
            updateExpandedIndex();
            updateViewTypes();
            super.notifyDataSetChanged();
        }

        /**
         * Searches menu.B() by identity for the item from x(); the index becomes -1 when x()
         * returns null or the item is not found.
         */
        public void updateExpandedIndex()
        {
            androidx.appcompat.view.menu.g expandedItem = getMenu(MenuPopupHelper.this).x();
            if(expandedItem != null)
            {
                ArrayList<androidx.appcompat.view.menu.g> arraylist = getMenu(MenuPopupHelper.this).B();
                int size = arraylist.size();
                int index = 0;
                do
                {
                    if(index >= size)
                        break;
                    if(arraylist.get(index) == expandedItem)
                    {
                        expandedItemIndex = index;
                        return;
                    }
                    index++;
                } while(true);
            }
            expandedItemIndex = -1;
        }



        /**
         * Computes expandedItemIndex before the view types, which depend on it.
         */
        public MenuAdapter(androidx.appcompat.view.menu.e menu)
        {
            expandedItemIndex = -1;
            this.menu = menu;
            updateExpandedIndex();
            updateViewTypes();
        }
    }


    public static final int MENU_ITEM_LAYOUT = LayoutRes.abc_popup_menu_item_layout;
    public final MenuAdapter adapter;
    public androidx.appcompat.view.menu.i.a callback;
    public final Context context;
    public int dropDownGravity;
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public ViewGroup measureParent;
    public final androidx.appcompat.view.menu.e menu;
    public int menuWidth;
    public final int popupStyleAttr;
    public ListPopupWindow listPopup;
    public final int maxWidth;
    public final boolean showAllItems;
    public View anchorView;
    public ViewTreeObserver treeObserver;
    public boolean widthMeasured;

    public static boolean isShowAllItems(MenuPopupHelper helper)
    {
        return helper.showAllItems;
    }

    public static LayoutInflater getInflater(MenuPopupHelper helper)
    {
        return helper.inflater;
    }

    public static androidx.appcompat.view.menu.e getMenu(MenuPopupHelper helper)
    {
        return helper.menu;
    }

    public MenuPopupHelper(Context context, androidx.appcompat.view.menu.e menu, View anchor)
    {
        this(context, menu, anchor, false, AttrRes.popupMenuStyle);
    }

    public MenuPopupHelper(Context context, androidx.appcompat.view.menu.e menu, View anchor, boolean showAll, int styleAttr)
    {
        widthMeasured = false;
        dropDownGravity = 0;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.menu = menu;
        showAllItems = showAll;
        // The adapter's constructor reads menu and showAllItems through this helper, so both are
        // assigned before it.
        adapter = new MenuAdapter(menu);
        popupStyleAttr = styleAttr;
        Resources resources = context.getResources();
        // Holds the full display width, halved below: a 1080 width and a 320 preferred dialog
        // width give maxWidth max(540, 320) = 540.
        int halfScreenWidth = resources.getDisplayMetrics().widthPixels;
        int prefDialogWidth = resources.getDimensionPixelSize(DimenRes.abc_config_prefDialogWidth);
        maxWidth = Math.max(halfScreenWidth / 2, prefDialogWidth);
        anchorView = anchor;
        menu.c(this, context);
    }

    /**
     * Measures each row unconstrained (mode 0 is UNSPECIFIED) and returns the widest, capped at
     * maxWidth: widths 200, 350, 300 give 350, while a 600-wide row returns maxWidth at once.
     */
    public final int measureContentWidth()
    {
        MenuAdapter menuadapter = adapter;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = menuadapter.getCount();
        int position = 0;
        View view = null;
        int maxItemWidth = 0;
        int viewType = 0;
        while(position < count) 
        {
            int itemType = menuadapter.getItemViewType(position);
            // A view of another type cannot be reused.
            if(itemType != viewType)
            {
                viewType = itemType;
                view = null;
            }
            if(measureParent == null)
                measureParent = new FrameLayout(context);
            view = menuadapter.getView(position, view, measureParent);
            view.measure(widthSpec, heightSpec);
            int width = view.getMeasuredWidth();
            if(width >= maxWidth)
                return maxWidth;
            if(width > maxItemWidth)
                maxItemWidth = width;
            position++;
        }
        return maxItemWidth;
    }

    public void dismiss()
    {
        if(isPopupShowing())
            listPopup.dismiss();
    }

    @Override
    public boolean d(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item)
    {
        return false;
    }

    @Override
    public boolean j()
    {
        return false;
    }

    @Override
    public boolean k(androidx.appcompat.view.menu.e menu, androidx.appcompat.view.menu.g item)
    {
        return false;
    }

    @Override
    public int getId()
    {
        return 0;
    }

    @Override
    public void l(Context context, androidx.appcompat.view.menu.e menu)
    {
    }

    public boolean isPopupShowing()
    {
        return listPopup != null && listPopup.a();
    }

    /**
     * Ignores any menu but its own; for its own it dismisses the popup, then forwards both
     * arguments to the callback from e(...), if set.
     */
    @Override
    public void b(androidx.appcompat.view.menu.e closedMenu, boolean flag)
    {
        if(closedMenu != menu)
        {
            return;
        } else
        {
            dismiss();
            androidx.appcompat.view.menu.i.a menuCallback = callback;
            if(menuCallback != null)
            {
                menuCallback.b(closedMenu, flag);
                return;
            }
        }
    }

    /**
     * Drops the popup reference and closes the menu, then removes the layout listener; a
     * ViewTreeObserver that is no longer alive cannot be used, so the anchor's current one is
     * fetched.
     */
    @Override
    public void onDismiss()
    {
        listPopup = null;
        menu.close();
        if(treeObserver != null)
        {
            if(!treeObserver.isAlive())
                treeObserver = anchorView.getViewTreeObserver();
            treeObserver.removeOnGlobalLayoutListener(this);
            treeObserver = null;
        }
    }

    /**
     * While a popup shows, a null or hidden anchor dismisses it, and a shown anchor leads to
     * another c() call on the popup.
     */
    @Override
    public void onGlobalLayout()
    {
        if(isPopupShowing())
        {
            View view = anchorView;
            if(view != null && view.isShown())
            {
                if(isPopupShowing())
                    listPopup.c();
                return;
            } else
            {
                dismiss();
                return;
            }
        } else
        {
            return;
        }
    }

    /**
     * Resolves the row through getItem, so the skipped index is honoured, and hands the item to
     * the menu's N(item, 0).
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        MenuAdapter menuadapter = adapter;
        MenuAdapter.getAdapterMenu(menuadapter).N(menuadapter.getItem(i), 0);
    }

    /**
     * Consumes only the release of the menu key (action 1 is ACTION_UP, key 82 is KEYCODE_MENU) by
     * dismissing; other events return false.
     */
    @Override
    public boolean onKey(View view, int i, KeyEvent keyevent)
    {
        if(keyevent.getAction() == 1 && i == 82)
        {
            dismiss();
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public Parcelable h()
    {
        return null;
    }

    @Override
    public void f(Parcelable parcelable)
    {
    }

    /**
     * Stores the callback that b(...) forwards to and g(...) passes on to submenu helpers.
     */
    @Override
    public void e(androidx.appcompat.view.menu.i.a menuCallback)
    {
        callback = menuCallback;
    }

    public void setForceShowIcon2(boolean flag)
    {
        forceShowIcon = flag;
    }

    public void setGravity(int i)
    {
        dropDownGravity = i;
    }

    public void show()
    {
        if(!tryShow())
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        else
            return;
    }

    /**
     * Shows a submenu with visible items in a new helper sharing this anchor and callback,
     * returning whether it showed and calling c(subMenu) on the callback if so; no visible items
     * returns false.
     */
    @Override
    public boolean g(androidx.appcompat.view.menu.l subMenu)
    {
        boolean flag;
        if(subMenu.hasVisibleItems())
        {
            MenuPopupHelper subHelper = new MenuPopupHelper(context, subMenu, anchorView);
            subHelper.e(callback);
            int size = subMenu.size();
            flag = false;
            int index = 0;
            // Icons are forced on when any visible item of the submenu has one.
            do
            {
label0:
                {
                    // The scan stops at the first visible item with an icon, else at size with
                    // flag false; items [hidden with icon, visible without icon] give false.
                    if(index < size)
                    {
                        MenuItem menuitem = subMenu.getItem(index);
                        if(!menuitem.isVisible() || menuitem.getIcon() == null)
                            break label0;
                        flag = true;
                    }
                    subHelper.setForceShowIcon2(flag);
                    if(subHelper.tryShow())
                    {
                        if(callback != null)
                            callback.c(subMenu);
                        return true;
                    } else
                    {
                        return false;
                    }
                }
                index++;
            } while(true);
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Builds and wires a new ListPopupWindow on each call, replacing any earlier reference; a null
     * anchor returns false before D(...) and c() are called.
     */
    public boolean tryShow()
    {
        ListPopupWindow popup = new ListPopupWindow(context, null, popupStyleAttr);
        listPopup = popup;
        popup.K(this);
        listPopup.L(this);
        listPopup.n(adapter);
        listPopup.J(true);
        View view = anchorView;
        if(view != null)
        {
            boolean addListener;
            // The listener is added only when none is registered, avoiding duplicates, but
            // treeObserver is overwritten with the anchor's current observer each time.
            if(treeObserver == null)
                addListener = true;
            else
                addListener = false;
            ViewTreeObserver observer = view.getViewTreeObserver();
            treeObserver = observer;
            if(addListener)
                observer.addOnGlobalLayoutListener(this);
            listPopup.D(view);
            listPopup.G(dropDownGravity);
            if(!widthMeasured)
            {
                menuWidth = measureContentWidth();
                widthMeasured = true;
            }
            listPopup.F(menuWidth);
            listPopup.I(2);
            listPopup.c();
            // The view from p() is read after c() and gets this helper as key listener, so onKey
            // can dismiss on the menu key.
            view = listPopup.p();
            view.setOnKeyListener(this);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Invalidates the cached width and makes the adapter refresh its skipped index and view types
     * before notifying observers.
     */
    @Override
    public void i(boolean flag)
    {
        widthMeasured = false;
        MenuAdapter menuadapter = adapter;
        if(menuadapter != null)
            menuadapter.notifyDataSetChanged();
    }
}
