/*
 * A click listener that builds the page tab URI for the fragment's page with the
 * create_appointment tab and navigates to it.
 */
package app.components;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import android.view.View;

/**
 * Opens the form for a new appointment on the selected day.
 */
public final class CreateAppointmentListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public CreateAppointmentListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // formatStrLocaleSafe fills FeedStrings.PAGE_TAB_URI with pageId, "create_appointment" and
        // false, in that order, and the navigation helper opens the result from the fragment's
        // context.
        this.fragment.navigationHelper.navigate(this.fragment.context, StringFormatUtil.formatStrLocaleSafe(FeedStrings.PAGE_TAB_URI, this.fragment.pageId, "create_appointment", false));
    }
}
