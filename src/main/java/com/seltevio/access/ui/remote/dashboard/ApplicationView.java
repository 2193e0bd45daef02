/*
 * A single app cell: a FrameLayout whose label, description, icon, badge and optional checkbox
 * children are looked up once after inflation. Checked state lives only in the checkbox. Each
 * checkbox change refreshes the drawable state, which then includes state_checked, and notifies an
 * OnItemCheckedListener. The pivot is recomputed from the icon on every layout.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ViewResourceIds;

public class ApplicationView extends FrameLayout implements Checkable {

	public static final int[] STATE_CHECKED_SET = new int[] {android.R.attr.state_checked};
	/**
	 * Reused buffer. computeIconCenter fills it first with window coordinates and then with the
	 * icon center, which getPivotX and getPivotY read.
	 */
	public int[] locationInWindow = new int[2];
	public TextView labelView;
	public TextView descriptionView;
	public ImageView iconView;
	public TextView badgeLabelView;
	public CompoundButton checkbox;
	public OnItemCheckedListener checkedChangeListener;

	public ApplicationView(Context context, AttributeSet attrs) {

		super(context, attrs);
	}

	public ApplicationView(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);
	}

	// Stores the icon center relative to this view, used as the pivot point.
	public final void computeIconCenter() {

		// Example: with the view at window (100, 200) and a 48x48 icon at (116, 220), the offset
		// is (16, 20) and the stored center is (40, 44).
		getLocationInWindow(locationInWindow);
		int x = locationInWindow[0];
		int y = locationInWindow[1];
		iconView.getLocationInWindow(locationInWindow);
		locationInWindow[0] -= x;
		locationInWindow[1] -= y;
		locationInWindow[0] += iconView.getWidth() / 2;
		locationInWindow[1] += iconView.getHeight() / 2;
	}

	public ImageView getIconView() {

		return iconView;
	}

	@Override
	public float getPivotX() {

		return locationInWindow[0];
	}

	@Override
	public float getPivotY() {

		return locationInWindow[1];
	}

	@Override
	public boolean isChecked() {

		return checkbox != null && checkbox.isChecked();
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {

		// Asks for one extra slot so state_checked can be merged in without overflowing the array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(drawableState, STATE_CHECKED_SET);
		}
		return drawableState;
	}

	@Override
	public void onFinishInflate() {

		super.onFinishInflate();
		labelView = (TextView) findViewById(ViewResourceIds.view_label);
		descriptionView = (TextView) findViewById(ViewResourceIds.view_description);
		iconView = (ImageView) findViewById(ViewResourceIds.view_icon);
		badgeLabelView = (TextView) findViewById(ViewResourceIds.view_badge_label);
		checkbox = (CompoundButton) findViewById(ViewResourceIds.view_checkbox);
		// The checkbox is optional in the layout. Without it, isChecked stays false and setChecked
		// and toggle do nothing.
		if (checkbox != null) {
			checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					refreshDrawableState();
					if (checkedChangeListener != null) {
						checkedChangeListener.onItemChecked(ApplicationView.this, isChecked);
					}
				}
			});
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {

		super.onLayout(changed, left, top, right, bottom);
		// Only final position and width/height make sense here.
		computeIconCenter();
	}

	public void setBadgeLabel(CharSequence label) {

		badgeLabelView.setText(label);
		// label must not be null. Empty text hides the badge as INVISIBLE, so the badge still
		// takes up its space.
		badgeLabelView.setVisibility(label.length() != 0 ? VISIBLE : INVISIBLE);
	}

	@Override
	public void setChecked(boolean checked) {

		if (checkbox != null) {
			checkbox.setChecked(checked);
		}
	}

	public void setDescription(CharSequence text) {

		// The description view may be missing from the layout; the label and badge views are
		// assumed present.
		if (descriptionView != null) {
			descriptionView.setText(text);
		}
	}

	public void setLabel(CharSequence text) {

		labelView.setText(text);
	}

	public void setOnCheckedChangeListener(OnItemCheckedListener listener) {

		checkedChangeListener = listener;
	}

	@Override
	public void toggle() {

		if (checkbox != null) {
			checkbox.toggle();
		}
	}

	public interface OnItemCheckedListener {

		void onItemChecked(ApplicationView view, boolean isChecked);
	}
}
