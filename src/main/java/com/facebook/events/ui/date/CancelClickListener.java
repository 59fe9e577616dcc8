/*
 * Handles the date picker's cancel click by setting a canceled result and finishing the activity,
 * so the caller receives no result data.
 */
package com.facebook.events.ui.date;

import android.app.Activity;
import android.view.View;

/**
 * The date picker's up button: leaves without a result.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final EventsCalendarDatePickerActivity activity;

    public CancelClickListener(EventsCalendarDatePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
