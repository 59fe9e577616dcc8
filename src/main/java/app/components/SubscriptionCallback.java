package app.components;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Takes the answers of the page's appointment subscription: a changed appointment drops the
 * cached days and tells the calendar; a failure is soft-reported, a cancel is not.
 */
public final class SubscriptionCallback implements FutureCallback<Object> {
    public final AppointmentSubscription subscription;

    public SubscriptionCallback(AppointmentSubscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onSuccess(Object result) {
        this.subscription.appointmentsByDay.clear();
        this.subscription.resultListener.onAppointmentsChanged();
    }

    @Override
    public void onFailure(Throwable error) {
        // The calendar cancels the query when it is destroyed; that is no failure.
        if (error instanceof CancellationException) {
            return;
        }
        this.subscription.errorReporter.softReport(this.subscription.getClass().getSimpleName(), StringUtil.concat("FB Appt calendar appointemnt subscription fail: ", error.getMessage()));
    }
}
