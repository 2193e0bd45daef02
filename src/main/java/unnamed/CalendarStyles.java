/*
 * Builds the calendar's day and year item styles and a range fill paint from the style resolved
 * for the materialCalendarStyle attribute. The constructor resolves that style from the context's
 * theme and reads the MaterialCalendar attribute set from it. It turns each style resource id into
 * a CalendarItemStyle and takes the range fill color into a Paint. All fields are final and filled
 * once, so a theme change needs a new instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

/** Styles stamped from the materialCalendarStyle ?attr. */
public final class CalendarStyles {

    public final CalendarItemStyle dayStyle;
    public final CalendarItemStyle todayDayStyle;
    public final CalendarItemStyle selectedDayStyle;
    public final CalendarItemStyle invalidDayStyle;
    public final CalendarItemStyle yearStyle;
    public final CalendarItemStyle todayYearStyle;
    public final CalendarItemStyle selectedYearStyle;

    public final Paint rangePaint;

    public CalendarStyles(Context context) {
        int calendarStyle = MaterialAttributes.resolveOrThrow(
                context, MaterialAttrs.materialCalendarStyle, com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName());

        TypedArray a =
                context.obtainStyledAttributes(calendarStyle, MaterialButtonAttrs.MaterialCalendar);

        // getResourceId returns 0 when an attribute is absent, and that 0 is passed on to
        // CalendarItemStyle.from.
        this.dayStyle =
                CalendarItemStyle.from(context, a.getResourceId(MaterialButtonAttrs.MaterialCalendar_dayStyle, 0));

        this.invalidDayStyle =
                CalendarItemStyle.from(
                        context, a.getResourceId(MaterialButtonAttrs.MaterialCalendar_dayInvalidStyle, 0));

        this.selectedDayStyle =
                CalendarItemStyle.from(
                        context, a.getResourceId(MaterialButtonAttrs.MaterialCalendar_daySelectedStyle, 0));

        this.todayDayStyle =
                CalendarItemStyle.from(context, a.getResourceId(MaterialButtonAttrs.MaterialCalendar_dayTodayStyle, 0));

        // The color is read here, while the TypedArray is still usable.
        ColorStateList rangeFillColor =
                MaterialResources.getColorStateList(
                        context, a, MaterialButtonAttrs.MaterialCalendar_rangeFillColor);

        this.yearStyle =
                CalendarItemStyle.from(context, a.getResourceId(MaterialButtonAttrs.MaterialCalendar_yearStyle, 0));

        this.selectedYearStyle =
                CalendarItemStyle.from(
                        context, a.getResourceId(MaterialButtonAttrs.MaterialCalendar_yearSelectedStyle, 0));

        this.todayYearStyle =
                CalendarItemStyle.from(
                        context, a.getResourceId(MaterialButtonAttrs.MaterialCalendar_yearTodayStyle, 0));

        this.rangePaint = new Paint();
        // Only the state list's default color is used, so state-specific colors do not reach the
        // paint.
        rangePaint.setColor(rangeFillColor.getDefaultColor());

        // Recycling comes after every read, because a recycled TypedArray must not be read again.
        a.recycle();
    }
}
