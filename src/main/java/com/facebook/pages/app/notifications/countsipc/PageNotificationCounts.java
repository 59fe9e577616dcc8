/*
 * Holds one fixed count, a page's unread appointments, set when the object is built.
 */
package com.facebook.pages.app.notifications.countsipc;

/**
 * A page's unread notification counts.
 */
public final class PageNotificationCounts {
    public final long unreadAppointmentCount;

    public PageNotificationCounts(long unreadAppointmentCount) {
        this.unreadAppointmentCount = unreadAppointmentCount;
    }
}
