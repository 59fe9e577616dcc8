package com.facebook.events.ui.date;

import android.view.View;

import android.content.Intent;

/**
 * The date picker's save button: returns the picked start, and the end when one is set, as an OK
 * result.
 */
public final class DoneClickListener implements View.OnClickListener {
    public final EventsCalendarDatePickerActivity activity;

    public DoneClickListener(EventsCalendarDatePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent result = new Intent();
        result.putExtra("extra_start_time", activity.startTime);
        if (activity.endTime != null) {
            result.putExtra("extra_end_time", activity.endTime);
        }
        // -1 is Activity.RESULT_OK.
        activity.setResult(-1, result);
        activity.finish();
    }
}
