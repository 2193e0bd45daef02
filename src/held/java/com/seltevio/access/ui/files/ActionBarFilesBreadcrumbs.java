/*
 * Shows the action-bar title as a horizontally scrolling row of breadcrumb segments for a file
 * item and its ancestors. The constructor creates the scroll view and an inner row, and
 * onFinishInflate attaches them after the inflated children and looks up the optional
 * drawer-toggle views. bindItem walks up through getParent, skipping the root and restricted
 * items, and then adds segments from the top-most kept ancestor down to the bound item, with
 * separators between them. onLayout keeps the row scrolled to its right end so the deepest segment
 * stays visible.
 */
package com.seltevio.access.ui.files;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.R;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

import unnamed.ActionBarTitleView;
import unnamed.FileItem;
import unnamed.LegacyThemeContext;
import unnamed.TextStyler;

public class ActionBarFilesBreadcrumbs extends LinearLayout implements ActionBarTitleView {
    private ImageView toggleImage;
    private final HorizontalScrollView scrollView;
    private final LinearLayout breadcrumbContainer;
    private View toggleView;

    public ActionBarFilesBreadcrumbs(Context context) {
        this(context, null);
    }

    public ActionBarFilesBreadcrumbs(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBarFilesBreadcrumbs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // On Lollipop and later the scroll view comes from a layout resource; earlier versions
        // build it directly on a LegacyThemeContext. getParent() is still null inside the
        // constructor, so the inflate call has no root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_breadcrumbs_scroll_view, (ViewGroup)getParent(), false);
            scrollView = (HorizontalScrollView)view.findViewById(R.id.view_breadcrumbs_container);
        } else {
            scrollView = new HorizontalScrollView(new LegacyThemeContext(context));
        }

        breadcrumbContainer = new LinearLayout(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The scroll view is added after the inflated children. The row is WRAP_CONTENT wide so it
        // can grow past the scroll view's width and scroll.
        addView(scrollView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.addView(breadcrumbContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Either toggle view may be missing from the layout, so the toggle setters check for null.
        toggleImage = (ImageView)findViewById(R.id.view_files_drawer_toggle_image);
        toggleView = findViewById(R.id.view_files_drawer_toggle);
    }

    @Override
    public void bindItem(FileItem item) {
        // Each bind rebuilds the whole row, separators included.
        breadcrumbContainer.removeAllViews();

        Deque<FileItem> items = new LinkedList<FileItem>();

        while (item != null) {
            FileItem parent = item.getParent();

            // The root (no parent) and restricted items are left out. For root > A > B(restricted)
            // > C bound to C, the deque becomes [C, A] and the row reads A, C.
            if (parent != null && !item.getAccess().isRestricted()) {
                items.addLast(item);
            }

            item = parent;
        }

        // The descending iterator goes from the top ancestor down, so !it.hasNext() marks the
        // bound item, or its nearest kept ancestor, as the last segment.
        for (Iterator<FileItem> it = items.descendingIterator(); it.hasNext(); ) {
            addBreadcrumb(it.next(), !it.hasNext());
        }
    }

    @Override
    public void setOnToggleClickListener(OnClickListener clickListener) {
        if (toggleView != null) {
            toggleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setOnBackClickListener(OnClickListener clickListener) {

    }

    @Override
    public void setToggleDrawable(Drawable drawable) {
        if (toggleImage != null) {
            toggleImage.setImageDrawable(drawable);
        }
    }

    @Override
    public void setToggleImageViewContentDescription(String contentDescription) {
        if (toggleImage != null) {
            toggleImage.setContentDescription(contentDescription);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // HorizontalScrollView clamps scrollTo, so scrolling by the row's full width pins the view
        // to its right end.
        scrollView.scrollTo(breadcrumbContainer.getMeasuredWidth(), 0);
    }

    private void addBreadcrumb(final FileItem item, boolean isLast) {
        // Child count includes separators, so any segment after the first gets a separator in
        // front of it.
        if (breadcrumbContainer.getChildCount() > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.view_files_breadcrumb_separator, breadcrumbContainer, false);
            breadcrumbContainer.addView(view);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView textView = (TextView)inflater.inflate(R.layout.view_files_breadcrumb_segment, breadcrumbContainer, false);

        // The last segment is drawn regular and is not clickable; earlier segments are light and
        // open their own item when tapped.
        TextStyler.applyStyle(textView, isLast ? TextStyler.TextStyle.REGULAR : TextStyler.TextStyle.LIGHT);
        textView.setText(item.getName());

        if (!isLast) {
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.open();
                }
            });
        }

        breadcrumbContainer.addView(textView);
    }
}
