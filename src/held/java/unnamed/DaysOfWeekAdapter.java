/*
 * Supplies one header cell per weekday for a calendar grid, starting from the calendar's first day
 * of week. Each position maps through getDayIndex to a Calendar DAY_OF_WEEK value. getView sets
 * the adapter's shared calendar to that day, then shows its narrow or short name in the view's
 * locale and uses its long name in the default locale for the content description.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DaysOfWeekAdapter extends BaseAdapter {
  /**
   * Calendar.NARROW_FORMAT is only available from API 26 (Android O), so older releases fall back
   * to the short form.
   */
  public static final int DAY_NAME_STYLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;
  public final Calendar calendar;

  public final int daysInWeek;

  public final int firstDayOfWeek;

  public DaysOfWeekAdapter() {
    calendar = CalendarUtils.getCalendar();
    // For a Gregorian calendar this is 7, so getCount yields seven cells.
    daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Integer getItem(int position) {
    // Positions past the end of the week return null instead of a day number.
    if (position >= daysInWeek) {
      return null;
    }

    return getDayIndex(position);
  }

  @Override
  public long getItemId(int position) {
    // Every item reports id 0.
    return 0;
  }

  @SuppressLint("WrongConstant")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView textView = (TextView) convertView;
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      textView =
          (TextView) inflater.inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
    }
    // The one Calendar is changed on every call, so both getDisplayName calls below read the day
    // set here.
    calendar.set(Calendar.DAY_OF_WEEK, getDayIndex(position));
    Locale locale = textView.getResources().getConfiguration().locale;
    textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DAY_NAME_STYLE, locale));
    textView.setContentDescription(
        String.format(
            parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
            calendar.getDisplayName(
                Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return textView;
  }

  public final int getDayIndex(int position) {
    int offset = position + firstDayOfWeek;
    // Wraps 1-based day numbers: with firstDayOfWeek 2 (Monday) and 7 days, position 0 gives 2,
    // and position 6 gives offset 8, which becomes 1 (Sunday).
    return (offset > daysInWeek) ? offset - daysInWeek : offset;
  }
}
