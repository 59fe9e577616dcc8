/*
 * Builds the query from the page id and the span and runs it on the executor taken from the
 * injector. On success it filters and sorts the returned list before passing it to the caller's
 * callback, and failures pass straight through. The adapter uses startOf and describe to read an
 * appointment's start in seconds and to build its one-line text.
 */
package app.components;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a page's appointments between two times (seconds) through the app's GraphQL executor
 * (query PageAppointmentsQuery, variables page_id, start_time, end_time), and hands on those that
 * start in that span, in the order of their start.
 */
public final class CalendarDataProvider {
    private final GraphQlExecutor executor;

    public CalendarDataProvider(InjectorLike injector) {
        this.executor = GraphQlExecutor.get(injector);
    }

    public void fetchAppointments(String pageId, final long startTime, final long endTime, final FutureCallback<List<TreeJNI>> callback) {
        GraphQlQueryBase query = new GraphQlQueryBase("PageAppointmentsQuery");
        query.setParam("page_id", pageId);
        query.setParam("start_time", startTime);
        query.setParam("end_time", endTime);
        // With the direct executor, this callback, and so the caller's, runs on whichever thread
        // completes the query future.
        Futures.addCallback(this.executor.execute(new GraphQlRequest(query)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                List<TreeJNI> appointments = new ArrayList<>();
                Object list = ((TreeJNI) ((BaseResult) result).value).fields.get("appointments");
                // A result with no appointments field yields an empty list rather than a failure.
                if (list != null) {
                    for (Object item : (List) list) {
                        long start = ((Number) ((TreeJNI) item).fields.get("start_time")).longValue();
                        // The span is half-open: with startTime 0 and endTime 86400, an
                        // appointment starting at 0 is kept and one at 86400 is dropped.
                        if (start >= startTime && start < endTime) {
                            appointments.add((TreeJNI) item);
                        }
                    }
                }
                appointments.sort((a, b) -> Long.compare(startOf(a), startOf(b)));
                callback.onSuccess(appointments);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFailure(error);
            }
        }, MoreExecutors.directExecutor());
    }

    public static long startOf(TreeJNI appointment) {
        return ((Number) appointment.fields.get("start_time")).longValue();
    }

    /**
     * One line of an appointment: its start time, title and customer ("10:00 Haircut · Ana").
     */
    public static String describe(TreeJNI appointment, java.text.DateFormat timeFormat) {
        return timeFormat.format(new java.util.Date(startOf(appointment) * 1000L)) + " " + appointment.fields.get("title") + " · " + appointment.fields.get("customer_name");
    }
}
