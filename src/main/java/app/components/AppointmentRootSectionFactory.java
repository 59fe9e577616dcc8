/*
 * Builds a component whose mount content is a vertical LinearLayout. On creation, it stores an
 * EventsControllerState in the holder and starts loading the week. load fetches seven days from
 * weekStart through the fragment's data provider. On success, it replaces the layout's children
 * with one line per appointment, prefixed with the weekday and day number in the fragment's locale
 * and time zone, or with a single no-appointments line. Failures go to the subscription's error
 * reporter. holder must be set before the content is mounted.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;
import com.google.common.util.concurrent.FutureCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * The bookings calendar's week section: one line per appointment of the week that starts at
 * weekStart (seconds), with its day, fetched through the screen's data provider.
 */
public final class AppointmentRootSectionFactory {
    public final AppointmentCalendarV3Fragment fragment;
    public final long weekStart;
    public ComponentTreeHolder holder;

    public AppointmentRootSectionFactory(AppointmentCalendarV3Fragment fragment, long weekStart) {
        this.fragment = fragment;
        this.weekStart = weekStart;
    }

    public Component build() {
        return new Component("AppointmentRootSection") {
            @Override
            public View createMountContent(Context context) {
                LinearLayout view = new LinearLayout(context);
                view.setOrientation(LinearLayout.VERTICAL);
                holder.eventsController = new EventsControllerState(AppointmentRootSectionFactory.this, view);
                load(view);
                return view;
            }
        };
    }

    public void load(final LinearLayout view) {
        Calendar end = this.fragment.timeZoneHelper.newCalendar(this.fragment.locale);
        // weekStart is in seconds, so it is scaled to milliseconds. Adding seven calendar days
        // keeps the same local time across a daylight-saving shift, and the end goes back as
        // seconds: 1_700_000_000 gives 1_700_604_800 when no shift falls in the week.
        end.setTimeInMillis(this.weekStart * 1000L);
        end.add(Calendar.DATE, 7);
        this.fragment.calendarDataProvider.fetchAppointments(this.fragment.pageId, this.weekStart, end.getTimeInMillis() / 1000L, new FutureCallback<List<TreeJNI>>() {
            @Override
            public void onSuccess(List<TreeJNI> appointments) {
                // Clearing first means a repeated load replaces the lines instead of duplicating
                // them.
                view.removeAllViews();
                Context context = view.getContext();
                SimpleDateFormat dayFormat = new SimpleDateFormat("EEE d", fragment.locale);
                dayFormat.setTimeZone(fragment.timeZoneHelper.timeZone);
                for (TreeJNI appointment : appointments) {
                    TextView line = new TextView(context);
                    // startOf is scaled by 1000 here, so it gives seconds, which Date needs as
                    // milliseconds.
                    line.setText(dayFormat.format(new java.util.Date(CalendarDataProvider.startOf(appointment) * 1000L)) + " " + CalendarDataProvider.describe(appointment, fragment.calendarView.dayConfig));
                    view.addView(line);
                }
                if (appointments.isEmpty()) {
                    TextView line = new TextView(context);
                    line.setText(R.string.booking_no_appointments_this_week);
                    view.addView(line);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                fragment.appointmentSubscription.errorReporter.softReport(AppointmentRootSectionFactory.class.getSimpleName(), error.getMessage());
            }
        });
    }
}
