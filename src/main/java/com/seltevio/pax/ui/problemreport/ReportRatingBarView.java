/*
 * Five-star rating row whose mark is the count of selected stars; the field starts at 0 and clicks
 * produce marks 1 to 5. onFinishInflate collects the star images in order and wires one shared
 * listener, so a click on the star at index i calls setMark(i + 1). The mark survives recreation
 * through SavedState, and restoring also goes through setMark, so it can notify the listener.
 */
package com.seltevio.pax.ui.problemreport;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltevio.access.R;

import java.util.List;

import unnamed.CollectionUtils;

public class ReportRatingBarView extends LinearLayout {
	public final List<ImageView> stars = CollectionUtils.newArrayList();

	public int mark;
	public OnMarkChangedListener markListener;

	public ReportRatingBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ReportRatingBarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * An unchanged mark returns early without notifying. Otherwise star i is selected when i <
	 * mark, so mark 3 selects indices 0, 1 and 2. The listener is called without a null check, so
	 * setOnMarkChangedListener must come before the first change.
	 */
	public final void setMark(int newMark) {
		if (mark == newMark)
			return;

		mark = newMark;

		for (int i = 0; i < stars.size(); ++i)
			stars.get(i).setSelected(i < mark);

		markListener.onMarkChanged(this, mark);
	}

	public int getMark() {
		return mark;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		stars.add((ImageView) findViewById(R.id.view_report_star1));
		stars.add((ImageView) findViewById(R.id.view_report_star2));
		stars.add((ImageView) findViewById(R.id.view_report_star3));
		stars.add((ImageView) findViewById(R.id.view_report_star4));
		stars.add((ImageView) findViewById(R.id.view_report_star5));

		View.OnClickListener listener = new OnClickListener() {
			public void onClick(View view) {
				int mark = stars.indexOf(view) + 1;
				setMark(mark);
			}
		};

		for (ImageView star : stars) {
			star.setOnClickListener(listener);
		}

	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Super state is restored first, then setMark runs, so restoring a mark equal to the
		// current one (0 over 0) sends no callback.
		SavedState savedState = (SavedState)state;
		super.onRestoreInstanceState(savedState.getSuperState());
		setMark(savedState.mark);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();
		SavedState ss = new SavedState(parcelable);

		ss.mark = mark;
		return ss;
	}

	public void setOnMarkChangedListener(OnMarkChangedListener listener) {
		this.markListener = listener;
	}


	public static interface OnMarkChangedListener {
		public void onMarkChanged(ReportRatingBarView view, int mark);
	}


	public static class SavedState extends BaseSavedState {
		public int mark;

		public SavedState(Parcel source) {
			super(source);
			mark = source.readInt();
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			// The int is written after the super state, matching the order in which the Parcel
			// constructor reads it back.
			dest.writeInt(mark);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

			public SavedState createFromParcel(Parcel source) {
				return new SavedState(source);
			}

			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

	}
}
