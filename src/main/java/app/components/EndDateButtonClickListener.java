package app.components;

import android.view.View;

import com.facebook.events.ui.date.EventsCalendarDatePickerActivity;

/**
 * Removes the end date: the end row hides, the add-end button shows again and the start is
 * edited.
 */
public final class EndDateButtonClickListener implements View.OnClickListener {
    public final EventsCalendarDatePickerActivity activity;

    public EndDateButtonClickListener(EventsCalendarDatePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.endTime = null;
        activity.footerButton.setVisibility(View.GONE);
        activity.doneButton.setVisibility(View.VISIBLE);
        activity.startDateView.performClick();
    }
}
