/*
 * Runs a full-screen picker for an event's start date and optional end date, with a time picker
 * shown only when the launching Intent enables it. createIntent builds the Intent that
 * onFirstCreate reads. onFirstCreate then sets up the action bar with a save button and limits the
 * calendar to days from today (or from an earlier start) over a 120-day range. It also attaches
 * listeners to the calendar, the two date fields, the footer buttons and the time picker. Each
 * listener is constructed with this activity, and the selection state lives in its public fields.
 * The static helpers updateDateText and syncTimePicker push a chosen value back into the views.
 */
package com.facebook.events.ui.date;

import app.components.ActionBarHelper;
import app.components.ActionBar;
import app.components.CalendarDateChangeListener;
import app.components.CalendarView;
import app.components.ClickableIconView;
import app.components.DateFieldClickListener;
import app.components.DateFormatter;
import app.components.DefaultZonedFormatter;
import app.components.EndDateButtonClickListener;
import app.components.EventsCalendarClickListener;
import app.components.FormTextView;
import app.components.PickerState;
import app.components.StringUtil;
import app.components.TimeChangeListener;
import app.components.TitleBarButtonBuilder;
import app.components.ViewInterface;
import app.components.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import app.components.ExtraObjectsMethodsForWeb;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;

import junit.framework.Assert;

public class EventsCalendarDatePickerActivity extends FbFragmentActivity {

  public boolean isSelectingSecondDate;
  /**
   * Read from the Intent in onFirstCreate; stays null if the Intent has no start extra.
   */
  public Calendar startTime;
  /**
   * Stays null when the Intent has no end extra, which also lets the check before the final
   * start-field click pass.
   */
  public Calendar endTime;

  public String customTitle;
  /**
   * Boxed and set only in onFirstCreate, so calling updateDateText before then fails when it
   * unboxes this.
   */
  public Boolean isTimeEnabled;
  public FormTextView startDateView;
  public FormTextView endDateView;
  public CalendarView calendarView;
  public TimePicker timePicker;
  /**
   * Pattern into which updateDateText substitutes the formatted date, applied only to the end
   * field.
   */
  public String dateFormat;

  public ClickableIconView endDateButton;
  public ViewInterface footerButton;
  public ViewInterface doneButton;

  public PickerState pickerState;

  public DateFormatter dateFormatter;

  /**
   * Captured once at creation; its year, month and day become the calendar's minimum date.
   */
  public Calendar today;

  /**
   * Attached to the action bar's navigation (up) control.
   */
  private final View.OnClickListener cancelClickListener = new CancelClickListener(this);
  /**
   * Reaches the save button only through the ListenerWrapper attached in onFirstCreate.
   */
  private final View.OnClickListener doneClickListener = new DoneClickListener(this);

  /**
   * startTime is required: a null value fails the JUnit assertion with AssertionFailedError. A
   * null endTime leaves out the end extra, so onFirstCreate never reads one. The second-date flag
   * is always false here, so the launched activity always ends by clicking the start field.
   */
  public static Intent createIntent(
      Context context,
      Calendar startTime,
      Calendar endTime) {
    final Intent intent = new Intent(context, EventsCalendarDatePickerActivity.class);
    Assert.assertNotNull(startTime);
    intent.putExtra("extra_start_time", startTime);
    if (endTime != null) {
      intent.putExtra("extra_end_time", endTime);
    }
    intent.putExtra("extra_is_selecting_second_date", false);
    return intent;
  }

  @Override
  public final void onFirstCreate(Bundle savedInstanceState) {
    super.onFirstCreate(savedInstanceState);

    dateFormatter = DateFormatter.getInstance(ServiceLocator.get(this));

    pickerState = new PickerState();
    setContentView(R.layout.event_date_picker_layout);

    // Neither key is set by createIntent, so callers add them. A missing or empty title falls back
    // to the event_edit_date string, and a missing time flag defaults to false.
    customTitle = getIntent().getStringExtra(ExtraObjectsMethodsForWeb.$const$string(722));
    isTimeEnabled = getIntent().getBooleanExtra(ExtraObjectsMethodsForWeb.$const$string(727), false);

    final String title = StringUtil.isEmpty(customTitle)
        ? getString(R.string.event_edit_date)
        : customTitle;
    final String doneButtonTitle = getString(R.string.event_save);
    findViewById(R.id.hyper_date_picker_modal_dialog_container);
    ActionBarHelper.setUp(this);
    final ActionBar actionBar = (ActionBar) findViewById(R.id.actionbar_compat);
    // One right-hand title-bar button, labelled with the save string; its clicks go to
    // doneClickListener.
    TitleBarButtonBuilder buttonBuilder = TitleBarButtonSpec.newBuilder();
    buttonBuilder.buttonType = 1;
    buttonBuilder.text = doneButtonTitle;
    buttonBuilder.id = -2;
    TitleBarButtonSpec rightButton = buttonBuilder.build();
    actionBar.setHomeAsUpEnabled(true);
    actionBar.setTitle(title);
    actionBar.setRightButtons(ImmutableList.of(rightButton));
    actionBar.setShadowVisible(false);
    actionBar.setNavigationClickListener(cancelClickListener);
    actionBar.setRightButtonClickListener(new ListenerWrapper(doneClickListener));
    dateFormat = getResources().getString(R.string.hyper_ticket_to_date);
    timePicker = (TimePicker) findViewCompat(R.id.event_date_picker_time_picker);
    // GONE also removes the picker from layout, so a date-only screen leaves no blank space.
    timePicker.setVisibility(isTimeEnabled ? View.VISIBLE : View.GONE);
    calendarView = (CalendarView) findViewCompat(R.id.hyper_calendar_view);
    today = Calendar.getInstance();
    today.add(Calendar.DAY_OF_YEAR, 0);
    // Earliest selectable day is today.
    if (calendarView.minDate == null) {
      calendarView.minDate = Calendar.getInstance();
    }
    // clear() comes before set() because set(y, m, d) leaves the time fields alone. For example,
    // opening the picker at 15:42 gives a minDate of 00:00 on today's date.
    calendarView.minDate.clear();
    calendarView.minDate.set(
        today.get(Calendar.YEAR),
        today.get(Calendar.MONTH),
        today.get(Calendar.DATE));
    // 120 days
    calendarView.maxRangeMillis = 10368000000L;
    // Calendar date changes are handed to CalendarDateChangeListener, which is constructed with
    // this activity.
    calendarView.onDateChangeListener = new CalendarDateChangeListener(this);
    startDateView = (FormTextView) findViewCompat(R.id.hyper_date_picker_end_date_text_view);
    if (startDateView != null) {
      // The start field's listener gets false and the end field's gets true. updateDateText tells
      // the fields apart by reference to endDateView.
      startDateView.setOnClickListener(new DateFieldClickListener(this, false));
    }
    endDateView = (FormTextView) findViewCompat(R.id.hyper_date_picker_start_date_text_view);
    if (endDateView != null) {
      endDateView.setOnClickListener(new DateFieldClickListener(this, true));
    }
    footerButton = (ViewInterface) findViewCompat(R.id.hyper_date_picker_footer_button);
    doneButton = (ViewInterface) findViewCompat(R.id.hyper_date_picker_footer_done_button);
    doneButton.setOnClickListener(new EventsCalendarClickListener(this));
    endDateButton = (ClickableIconView) findViewCompat(R.id.hyper_date_picker_footer_end_date_button);
    endDateButton.setOnClickListener(new EndDateButtonClickListener(this));
    // Here the start field is clicked, the minimum is lowered if needed, the calendar is moved to
    // the start and the start text is filled.
    if (getIntent().hasExtra("extra_start_time")) {
      startDateView.performClick();
      // The cast throws ClassCastException if the extra holds something other than a Calendar.
      startTime = (Calendar) getIntent().getSerializableExtra("extra_start_time");
      // Compares instants against midnight, so a start at 09:00 today is not before minDate. Only
      // a start on an earlier day lowers the minimum, again to that day's midnight.
      if (startTime.before(calendarView.minDate)) {
        // Allow selecting a start time earlier than today.
        if (calendarView.minDate == null) {
          calendarView.minDate = Calendar.getInstance();
        }
        calendarView.minDate.clear();
        calendarView.minDate.set(
            startTime.get(Calendar.YEAR),
            startTime.get(Calendar.MONTH),
            startTime.get(Calendar.DATE));
      }
      calendarView.setSelectedTime(startTime.getTimeInMillis());
      updateDateText(this, startDateView, startTime);
    }
    if (getIntent().hasExtra("extra_end_time")) {
      endTime = (Calendar) getIntent().getSerializableExtra("extra_end_time");
      if (endTime != null) {
        // endTime is assigned before the click, so EventsCalendarClickListener runs with both
        // times already set.
        doneButton.performClick();
      }
    }
    // With createIntent's false flag this is always true, so the start field ends up selected. The
    // click is skipped only when the flag is true and an end time was supplied.
    if (!getIntent().getBooleanExtra("extra_is_selecting_second_date", false) || endTime == null) {
      startDateView.performClick();
    }
    timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
  }

  public static void syncTimePicker(EventsCalendarDatePickerActivity activity, int hour, int minute) {
    // Each setter runs only when its value differs. For example, with the picker at 14:30, a call
    // with (14, 45) changes only the minute.
    if (activity.timePicker.getCurrentHour().intValue() != hour) {
      activity.timePicker.setCurrentHour(hour);
    }
    if (activity.timePicker.getCurrentMinute().intValue() != minute) {
      activity.timePicker.setCurrentMinute(minute);
    }
  }

  /**
   * dateFormatter must be a DefaultZonedFormatter, or the cast throws ClassCastException.
   * isTimeEnabled must be non-null because it is unboxed here. The end view's text goes through
   * the dateFormat pattern; any other view gets the bare date.
   */
  public static void updateDateText(EventsCalendarDatePickerActivity activity, FormTextView formTextView, Calendar calendar) {
    String text = activity.isTimeEnabled ? ((DefaultZonedFormatter) activity.dateFormatter).formatDate(false, calendar.getTime(), null) : ((DefaultZonedFormatter) activity.dateFormatter).formatDateOnly(calendar.getTime());
    if (formTextView == activity.endDateView) {
      formTextView.setText(StringFormatUtil.formatStrLocaleSafe(activity.dateFormat, text));
    } else {
      formTextView.setText(text);
    }
  }
}
