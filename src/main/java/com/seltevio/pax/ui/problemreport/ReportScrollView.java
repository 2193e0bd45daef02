/*
 * ScrollView that, whenever its size changes, scrolls until its focused descendant's top reaches
 * its own top edge; with nothing focused it only does the standard resize.
 */
package com.seltevio.pax.ui.problemreport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ReportScrollView extends ScrollView
{
	public ReportScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ReportScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		View focuss = findFocus();
		if (focuss == null)
			return;

		int[] viewXY = new int[2];
		focuss.getLocationInWindow(viewXY);

		int[] scrollXY = new int[2];
		getLocationInWindow(scrollXY);

		// This is a window-space difference: a focused view at y 900 and this view at y 100 give
		// scrollBy(0, 800).
		int offset = viewXY[1] - scrollXY[1];
		scrollBy(0, offset);
	}
}
