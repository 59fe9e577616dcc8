/*
 * Handles a tap on the calendar's call-to-action item by building a page tab uri and opening it
 * through the fragment's navigation helper.
 */
package app.components;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import android.view.View;
import android.widget.ImageView;

/**
 * Opens the page's booking button settings from the calendar's call-to-action item.
 */
public final class CallToActionClickListener implements View.OnClickListener {
    public final AppointmentCalendarV3Fragment fragment;
    public final ImageView imageView;

    public CallToActionClickListener(AppointmentCalendarV3Fragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored; the uri is FeedStrings.PAGE_TAB_URI filled with the
        // fragment's pageId, the literal "call_to_action" and false.
        this.fragment.navigationHelper.navigate(this.fragment.context, StringFormatUtil.formatStrLocaleSafe(FeedStrings.PAGE_TAB_URI, this.fragment.pageId, "call_to_action", false));
    }
}
