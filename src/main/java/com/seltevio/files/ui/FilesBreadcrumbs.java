/*
 * Shows the path from the top folder down to a file item as a horizontally scrolling row of text
 * segments with separators between them. setItem walks up the parent chain, leaves out root and
 * parentless items, and adds the segments top-down through addSegment. Every segment except the
 * last is clickable and opens its item. The constructor inflates the scroll view and creates the
 * container, onFinishInflate attaches them, and each layout pass scrolls to the end.
 */
package com.seltevio.files.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.utils.FontUtils;
import com.seltevio.files.ui.filesmodel.FileItem;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

import unnamed.Breadcrumbs;
import unnamed.Layouts;
import unnamed.ResourceIds;

public class FilesBreadcrumbs extends LinearLayout implements Breadcrumbs
{
  /**
   * Holds the segments and separators in order; its measured width is the scroll target in
   * onLayout.
   */
  public final LinearLayout segmentContainer;
  public final HorizontalScrollView scrollView;

  @Override
  public void setItem(final FileItem fileItem)
  {
    // Remove all old child views
    segmentContainer.removeAllViews();

    // Parse current breadcrumbs
    Deque<FileItem> segments = new LinkedList<>();
    FileItem item = fileItem;
    // Example: for the chain Work → Docs → Root, where Root has no parent, the deque becomes
    // [Work, Docs] and Root is skipped.
    while (item != null)
    {
      FileItem parent = item.getParent();
      // Don't show the root folder
      if (parent != null && !item.getType().isRoot())
        segments.addLast(item);
      item = parent;
    }

    // Iterating in descending order gives the top-down order Docs, Work. !hasNext marks only the
    // deepest segment as current.
    Iterator<FileItem> iterator = segments.descendingIterator();
    while (iterator.hasNext())
    {
      FileItem fileItemIt = iterator.next();
      addSegment(fileItemIt, !iterator.hasNext());
    }
  }

  public final void addSegment(final FileItem item, final boolean current)
  {
    // A separator goes before every segment but the first, so n segments get n-1 separators.
    if (segmentContainer.getChildCount() > 0)
    {
      // Add separator
      LayoutInflater inflater = LayoutInflater.from(getContext());
      segmentContainer.addView(inflater.inflate(Layouts.view_files_breadcrumb_separator,
                                                segmentContainer, false));
    }
    // Add new segment view
    LayoutInflater inflater = LayoutInflater.from(getContext());
    TextView segment = (TextView) inflater.inflate(Layouts.view_files_breadcrumb_segment,
                                                   segmentContainer,
                                                   false);
    FontUtils.applyFontStyleWithStyle(segment, FontUtils.FontStyle.REGULAR,
                                      current ? Typeface.BOLD : Typeface.NORMAL);
    segment.setText(item.getName());


    // The current segment gets no click listener, so tapping it does nothing.
    if (!current)
      segment.setOnClickListener(new OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          item.open();
        }
      });
    segmentContainer.addView(segment);
  }

  @Override
  public void onFinishInflate()
  {
    super.onFinishInflate();

    // Add horizontal scrollView
    addView(scrollView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                                                   LayoutParams.MATCH_PARENT));

    // Add segment container to scrollView
    scrollView.addView(segmentContainer, new ViewGroup.LayoutParams(
        LayoutParams.WRAP_CONTENT,
        LayoutParams.MATCH_PARENT));
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);
    // HorizontalScrollView clamps scrollTo, so scrolling by the container's full width lands at
    // the right end and keeps the deepest segment in view.
    scrollView.scrollTo(segmentContainer.getMeasuredWidth(), 0);
  }

  public FilesBreadcrumbs(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public FilesBreadcrumbs(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflated without attaching. getParent() is still null during construction, so no parent
    // layout params apply.
    View view = inflater.inflate(Layouts.view_breadcrumbs_scroll_view,
                                 (ViewGroup) getParent(),
                                 false);
    scrollView = ((HorizontalScrollView) view
        .findViewById(ResourceIds.view_breadcrumbs_container));
    // Created in code; LinearLayout's default horizontal orientation lays the segments out in a
    // row.
    segmentContainer = new LinearLayout(context);
  }
}
