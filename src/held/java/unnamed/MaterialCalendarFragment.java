/*
 * Fragment that shows a date selector's view, carrying its theme resource, DateSelector and
 * CalendarConstraints in a Bundle under three fixed keys. newInstance packs the three values and
 * hands the bundle to c3. R1 reads them back from its argument, and m2 writes the current fields
 * under the same keys, so values written by m2 can be read again by R1. onCreateView asks the
 * selector to build the view with a themed inflater and passes every selection change on to all
 * entries in listeners.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

public final class MaterialCalendarFragment<S> extends SelectionFragment<S> {
    private static final String CALENDAR_CONSTRAINTS_KEY = "CALENDAR_CONSTRAINTS_KEY";
    private static final String DATE_SELECTOR_KEY = "DATE_SELECTOR_KEY";
    private static final String THEME_RES_ID_KEY = "THEME_RES_ID_KEY";
    public CalendarConstraints calendarConstraints;
    public DateSelector<S> dateSelector;
    public int themeResId;

    public static <T> MaterialCalendarFragment<T> newInstance(DateSelector<T> dateSelector, int themeResId, CalendarConstraints calendarConstraints) {
        MaterialCalendarFragment<T> materialCalendarFragment = new MaterialCalendarFragment<>();
        Bundle bundle = new Bundle();
        bundle.putInt(THEME_RES_ID_KEY, themeResId);
        bundle.putParcelable(DATE_SELECTOR_KEY, dateSelector);
        bundle.putParcelable(CALENDAR_CONSTRAINTS_KEY, calendarConstraints);
        materialCalendarFragment.c3(bundle);
        return materialCalendarFragment;
    }

    @Override
    public void R1(Bundle bundle) {
        super.R1(bundle);
        // With a null argument, the three values are read from J0() instead.
        if (bundle == null) {
            bundle = J0();
        }
        this.themeResId = bundle.getInt(THEME_RES_ID_KEY);
        this.dateSelector = (DateSelector) bundle.getParcelable(DATE_SELECTOR_KEY);
        this.calendarConstraints = (CalendarConstraints) bundle.getParcelable(CALENDAR_CONSTRAINTS_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cloning the inflater under a ContextThemeWrapper makes the views the selector inflates
        // use themeResId. dateSelector must already be set by R1, or this call throws
        // NullPointerException.
        return this.dateSelector.a(layoutInflater.cloneInContext(new ContextThemeWrapper(L0(), this.themeResId)), viewGroup, bundle, this.calendarConstraints, new SelectionListener<S>() {
            @Override
            public void onSelectionChanged(S selection) {
                for (SelectionListener<S> selectionListener : MaterialCalendarFragment.this.listeners) {
                    selectionListener.onSelectionChanged(selection);
                }
            }
        });
    }

    @Override
    public void m2(Bundle bundle) {
        super.m2(bundle);
        // The keys match those read in R1, so a bundle filled here restores the same theme,
        // selector and constraints there.
        bundle.putInt(THEME_RES_ID_KEY, this.themeResId);
        bundle.putParcelable(DATE_SELECTOR_KEY, this.dateSelector);
        bundle.putParcelable(CALENDAR_CONSTRAINTS_KEY, this.calendarConstraints);
    }
}
