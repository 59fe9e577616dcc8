/*
 * Tapping the calendar's bell navigates, through the fragment's navigation helper and context, to
 * the page tab URI filled with the fragment's page id and the appointment_requests tab.
 */
package app.components;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import android.view.View;

/**
 * Opens the page's appointment requests from the calendar's bell.
 */
public final class BellClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;

    public BellClickListener(AppointmentCalendarV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment's fields are read at tap time, not when the listener is built.
        this.fragment.navigationHelper.navigate(this.fragment.context, StringFormatUtil.formatStrLocaleSafe(FeedStrings.PAGE_TAB_URI, this.fragment.pageId, "appointment_requests", false));
    }
}
