/*
 * Applies a styled background drawable to the search plate inside the framework SearchView. The
 * constructor reads attribute index 0 of the PaxSearchView styleable, with paxSearchViewStyle and
 * Widget_PaxSearchView as its defaults. It then finds the plate through the framework id, looked
 * up by name, and sets the drawable on it.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SearchView;

import com.seltevio.access.R;

import unnamed.AppResources;

public class PaxSearchView extends SearchView {
    public PaxSearchView(Context context) {
        this(context, null);
    }

    public PaxSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ar =
                context.obtainStyledAttributes(attrs, AppResources.Styleables.PaxSearchView, R.attr.paxSearchViewStyle, R.style.Widget_PaxSearchView);
        Drawable background = ar.getDrawable(0);
        ar.recycle();

        int id = context.getResources().getIdentifier("android:id/search_plate", null, null);
        View plate = findViewById(id);
        // If the id does not resolve to a child view, the framework's own plate background is
        // kept.
        if (plate != null) {
            plate.setBackgroundDrawable(background);
        }
    }
}
