/*
 * Time-of-day listener for the end picker that recomputes the view's selection on every change,
 * ignoring the calendar it is given.
 */
package app.components;

import java.util.Calendar;

public final class EndTimeListener
  implements TimeOfDayChangeListener
{
  public final TimeRangeView timeRangeView;

  public EndTimeListener(TimeRangeView timeRangeView) {
    this.timeRangeView = timeRangeView;
  }

  @Override
  public final void onTimeChanged(Calendar calendar)
  {
    TimeRangeView.applyTimeRange(timeRangeView);
  }
}
