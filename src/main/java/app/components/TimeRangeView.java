/*
 * Form field view where one picker chooses a date and another a time of day, with their
 * combination stored as selectedMillis. Both pickers' listeners call applyTimeRange. It clamps the
 * time into the hours of minTime and maxTime, shows a toast when the time had to move, and hides
 * any error. getSelectedKey and setSelectedKey convert the selection to and from a date-time
 * string with a numeric zone offset. bind installs the picker listeners and unbind removes them.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeRangeView extends BaseBlockView implements FormFieldView2 {
  public static final ViewFactory FACTORY = new TimeRangeViewFactory();
  public ScopedProvider injector;
  private TextView titleView;
  private View container;
  private StartTimePicker startPicker;
  private EndTimePicker endPicker;
  private TextView messageView;
  private TextView subtitleView;
  /**
   * Only the hour fields of minTime and maxTime drive clamping; their full values are formatted
   * into the toast message.
   */
  public Calendar minTime;
  public Calendar maxTime;
  private FormInputField item;
  /**
   * Set by any picker change through applyTimeRange and reported by isSubmitted.
   */
  private boolean touched;
  private FormModel host;
  /**
   * Epoch millis of the combined date and clamped time; 0 means no complete selection.
   */
  private long selectedMillis;

  public TimeRangeView(Context context, FormModel host) {
    super(context);
    this.injector = new ScopedProvider(2, ServiceLocator.get(getContext()));
    this.host = host;
    inflateLayout(2132345986);
    titleView = ((TextView)findView(2131363570));
    // The same gate check also picks the scrolling behaviour in showHint.
    if (((LeadFormGate)ServiceLocator.getService(1, 33040, injector))
      .isEnabled(host)) {
      ViewStyler.apply(titleView, 2132542510);
    }
    container = findView(2131363569);
    startPicker = ((StartTimePicker)findView(2131363563));
    endPicker = ((EndTimePicker)findView(2131369948));
    subtitleView = ((TextView)findView(2131363568));
    messageView = ((TextView)findView(2131363567));
    minTime = Calendar.getInstance(TimeZone.getDefault());
    // Calendar field 11 is HOUR_OF_DAY and 12 is MINUTE, so the default window runs from 7:00 to
    // 22:00 local time.
    minTime.set(11, 7);
    minTime.set(12, 0);
    maxTime = Calendar.getInstance(TimeZone.getDefault());
    maxTime.set(11, 22);
    maxTime.set(12, 0);
  }

  @Override
  public void bind(final FormInputField item, LeadFormFields leadFormFields, int formPositions) {
    this.item = item;
    titleView.setText(item.title);
    String hint = this.item.hint;
    // The subtitle shows only for a non-empty hint; 0 and 8 are View.VISIBLE and View.GONE.
    if ((hint != null) && (!hint.isEmpty())) {
      subtitleView.setText(hint);
      subtitleView.setVisibility(0);
    } else {
      subtitleView.setVisibility(8);
    }
    // Listeners are set on every bind and cleared in unbind, so an unbound view stops reacting to
    // picker changes.
    startPicker.listener = new StartTimeListener(this);
    endPicker.listener = new EndTimeListener(this);
    Calendar now = Calendar.getInstance(TimeZone.getDefault());
    // The start picker's earliest allowed time is now minus three seconds; a bind at 12:00:05
    // allows 12:00:02 onward.
    startPicker.minMillis = now.getTimeInMillis() - TimeUnit.SECONDS.toMillis(3L);
  }

  @Override
  public void unbind() {
    startPicker.listener = null;
    endPicker.listener = null;
  }

  @Override
  public void hideError() {
    messageView.setVisibility(8);
  }

  @Override
  public void showHint() {
    if (((LeadFormGate)ServiceLocator.getService(1, 33040, injector))
      .isEnabled(host)) {
      FormLayoutHelper.scrollIntoView(getContext(), this);
    } else {
      FormLayoutHelper.scrollTo(container, messageView);
    }
  }

  @Override
  public FormInputField getItem() {
    return item;
  }

  @Override
  public String getSelectedKey() {
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    // No selection yields an empty string rather than a formatted epoch.
    return selectedMillis == 0L ? "" : df.format(new Date(selectedMillis));
  }

  @Override
  public boolean isSubmitted() {
    return touched;
  }

  @Override
  public void setSelectedKey(String value) {
    // A null value leaves the pickers and the current selection unchanged.
    if (value == null) {
      return;
    }
    try
    {
      DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
      Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
      // Parses the form getSelectedKey writes and shows that instant in the default time zone.
      calendar.setTime(df.parse(value));
      // Both pickers get the same instant, because applyTimeRange takes the date from the start
      // picker and the hour and minute from the end picker. No clamping or touched flag happens
      // here.
      startPicker.setTime(calendar);
      endPicker.setTime(calendar);
      selectedMillis = calendar.getTimeInMillis();
    }
    catch (ParseException e)
    {
      // An unparsable value clears the selection but leaves the pickers as they were.
      selectedMillis = 0L;
    }
  }

  @Override
  public void showError(String message) {
    messageView.setText(message);
    messageView.setVisibility(0);
  }

  @Override
  public String getEventTag() {
    return "";
  }

  @Override
  public void clearState() {}

  public static void applyTimeRange(TimeRangeView timeRange) {
    // Marked touched even if a picker is still empty, so isSubmitted turns true on the first
    // interaction.
    timeRange.touched = true;
    Calendar calendar = timeRange.startPicker.calendar;
    Calendar endTime = timeRange.endPicker.calendar;
    // A picker without a value means no complete selection. selectedMillis is reset to 0, and no
    // clamping, toast or error hiding follows.
    if ((calendar == null) || (endTime == null))
    {
      timeRange.selectedMillis = 0L;
      return;
    }
    int minTimeOfDay = timeRange.minTime.get(11);
    int maxTimeOfDay = timeRange.maxTime.get(11);
    int endHour = endTime.get(11);
    int endMinute = endTime.get(12);

    // Clamp the chosen time into the allowed hours of the day.
    Calendar fixedEnd = (Calendar)endTime.clone();
    // With the default 7 to 22 window, 6:45 becomes 7:00 and 22:00 stays, while 22:10 and 23:05
    // become 22:00. The minutes are zeroed whenever the hour moves.
    if (endHour < minTimeOfDay)
    {
      fixedEnd.set(11, minTimeOfDay);
      fixedEnd.set(12, 0);
    }
    else if ((endHour > maxTimeOfDay) || ((endHour == maxTimeOfDay) && (endMinute > 0)))
    {
      fixedEnd.set(11, maxTimeOfDay);
      fixedEnd.set(12, 0);
    }
    // Year, month and day come from the start picker, and hour and minute from the clamped end
    // time. Seconds are zeroed, but milliseconds keep the value from getInstance.
    Calendar combined = Calendar.getInstance(TimeZone.getDefault());
    combined.set(calendar.get(1), calendar.get(2), calendar.get(5), fixedEnd.get(11), fixedEnd.get(12), 0);
    timeRange.selectedMillis = combined.getTimeInMillis();
    // Only when clamping changed the hour or minute is the end picker corrected and the allowed
    // window announced.
    if ((fixedEnd.get(11) != endTime.get(11)) || (fixedEnd.get(12) != endTime.get(12)))
    {
      timeRange.endPicker.setTime(fixedEnd);
      String minStr = timeRange.getResources().getString(2131892810, new Object[] { ((DateFormatter)ServiceLocator.getService(0, 10528, timeRange.injector)).formatTime(Constants.TIME_FORMAT_STYLE, timeRange.minTime.getTimeInMillis()), ((DateFormatter)ServiceLocator.getService(0, 10528, timeRange.injector)).formatTime(Constants.TIME_FORMAT_STYLE, timeRange.maxTime.getTimeInMillis()) });
      // Duration 0 is Toast.LENGTH_SHORT, and gravity 81 places the toast at the bottom,
      // horizontally centered.
      Toast toast = Toast.makeText(timeRange.getContext().getApplicationContext(), minStr, 0);

      toast.setGravity(81, 0, 0);
      toast.show();
    }
    // Reached only when both pickers have values; the early return above leaves any shown error
    // visible.
    timeRange.hideError();
  }
}
