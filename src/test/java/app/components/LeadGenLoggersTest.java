package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lead form's loggers, reached through the app's bindings as the form reaches them. */
@RunWith(RobolectricTestRunner.class)
public class LeadGenLoggersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void disqualifyLoggerIsOnePerAppAndRemembersTheScreenWasSeen() {
        DisqualifyEventLogger logger = ServiceLocator.getService(1, 49238, ServiceLocator.get(context));
        assertNull(logger.eventLogger.getValue("disqualify_screen_seen"));

        logger.eventLogger.setFlag("disqualify_screen_seen", true);

        DisqualifyEventLogger again = ServiceLocator.getScoped(1, 49238, new ScopedProvider(2, ServiceLocator.get(context)));
        assertSame(logger, again);
        assertEquals(Boolean.TRUE, again.eventLogger.get("disqualify_screen_seen"));
    }
}
