/*
 * Date listener for the start picker that recomputes the view's selection on every date change,
 * ignoring the calendar it is given.
 */
package app.components;

import java.util.Calendar;

public final class StartTimeListener
  implements DateChangeListener
{
  public final TimeRangeView timeRangeView;

  public StartTimeListener(TimeRangeView timeRangeView) {
    this.timeRangeView = timeRangeView;
  }

  @Override
  public final void onDateChanged(Calendar calendar)
  {
    TimeRangeView.applyTimeRange(timeRangeView);
  }
}
