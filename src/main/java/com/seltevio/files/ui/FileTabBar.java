/*
 * Turns each TextView child of this layout into a tab with single selection and reports changes to
 * a TabListener. onFinishInflate collects the children in order, so the indexes that
 * performTabClick, setTabText and setTabVisible take are child positions. A click goes through
 * onTabClicked to selectTab. onMeasure switches the bar to MATCH_PARENT when the tabs together
 * would not fit the parent's width.
 */
package com.seltevio.files.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class FileTabBar extends LinearLayout
{
	/**
	 * Filled once in onFinishInflate; before that the index-based methods throw
	 * IndexOutOfBoundsException.
	 */
	public final List<TextView> tabs = new ArrayList<>();
	public TabListener listener;
	/**
	 * -1 means no tab has been selected yet.
	 */
	public int selectedIndex = -1;
	
	public void performTabClick(int tab)
	{
		tabs.get(tab).performClick();
	}
	
	public void setTabText(int tab, CharSequence text)
	{
		tabs.get(tab).setText(text);
	}
	
	public void setTabVisible(int tab, boolean visible)
	{
		tabs.get(tab).setVisibility(visible ? VISIBLE : GONE);
	}
	
	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();
		
		for (int i = 0; i < getChildCount(); i++)
		{
			// Every child must be a TextView, or this cast throws.
			TextView tab = (TextView) getChildAt(i);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onTabClicked(FileTabBar.this, v);
				}
			});
			FontUtils.applyFontStyle(tab, FontUtils.FontStyle.REGULAR);
			tabs.add(tab);
		}
	}

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // If the tabs don't fit into the available width, switch the view to
    // MATCH_PARENT and measure it with MeasureSpec.EXACTLY.
    ViewGroup.LayoutParams lp = getLayoutParams();
    int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
    // Skipped when the parent gives a width of 0 or the bar already matches its parent.
    if (parentWidth > 0 && lp.width != ViewGroup.LayoutParams.MATCH_PARENT)
    {
      // Assume that all views are of the equal width
      int requestedWidth = 0;
      for (View v : tabs)
      {
        // Each tab is measured UNSPECIFIED with an equal share as a hint. For example, a 600 px
        // parent with 3 tabs gives a 200 px hint; measured widths of 180 + 220 + 210 = 610 px then
        // exceed 600.
        v.measure(MeasureSpec.makeMeasureSpec(parentWidth / tabs.size(), MeasureSpec.UNSPECIFIED),
                  MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),
                                              MeasureSpec.UNSPECIFIED));
        requestedWidth += v.getMeasuredWidth();
      }

      // MATCH_PARENT is written into the layout params, so later passes fail the check above and
      // measure normally.
      if (requestedWidth >= parentWidth)
      {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(lp);

        super.onMeasure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY),
                        heightMeasureSpec);
        return;
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  public final void selectTab(View v)
	{
		// Tapping the current tab only fires onTabReselected and leaves the selection states
		// alone. Without a listener it falls through and selects the same tab again.
		if (selectedIndex >= 0 && v == tabs.get(selectedIndex) && listener != null)
			listener.onTabReselected(v, selectedIndex);
		else
		{
			for (int i = 0; i < tabs.size(); i++)
			{
				TextView tab = tabs.get(i);
				if (v == tab)
				{
					// Order of events: the new tab is marked selected, then onTabSelected fires,
					// then onTabUnselected fires for the previous tab if there was one.
					int unselectedIndex = selectedIndex;
					selectedIndex = i;
					tab.setSelected(true);
					if (listener != null)
					{
						listener.onTabSelected(tab, i);
						if (unselectedIndex >= 0)
							listener.onTabUnselected(tabs.get(unselectedIndex), unselectedIndex);
					}
				}
				else
					tab.setSelected(false);
			}
		}
	}
	
	public void setListener(TabListener listener)
	{
		this.listener = listener;
	}
	
	public static void onTabClicked(FileTabBar bar, View v)
	{
		bar.selectTab(v);
	}

	public FileTabBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public FileTabBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	public interface TabListener
	{
		void onTabSelected(View tab, int tabNumber);
		void onTabUnselected(View tab, int tabNumber);
		void onTabReselected(View tab, int tabNumber);
	}
}
