package app.components;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A page's appointments as the calendar shows them: each day's appointments once fetched, keyed
 * by the day's start in milliseconds, and the live query that tells of changes.
 */
public final class AppointmentSubscription {
    public final String pageId;
    public final Locale locale;
    public final Map<Long, List<TreeJNI>> appointmentsByDay = new HashMap<>();
    public final GraphQlSubscriptionClient subscriptionClient;
    public final ErrorReporter2 errorReporter;
    public Object activeSubscription;
    public CalendarDateListener dateListener;
    public AppointmentResultListener resultListener;

    public AppointmentSubscription(InjectorLike injector, String pageId, Locale locale) {
        this.pageId = pageId;
        this.locale = locale;
        this.subscriptionClient = new GraphQlSubscriptionClient(injector);
        this.errorReporter = (ErrorReporter2) ServiceLocator.getInstance(9850, injector);
    }
}
