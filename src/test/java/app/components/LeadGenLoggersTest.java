/*
 * Checks two pieces of lead-form logging, each reached through ServiceLocator the way the form
 * reaches it. The disqualify logger is fetched once directly and once through a ScopedProvider,
 * and both fetches must return the same object, so a flag set through one is read through the
 * other. buildLogParams must flatten a FormModel and its AdInfo into a map of string values.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.Map;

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

        // Going through a ScopedProvider still returns the instance fetched above, so the flag
        // written through the first reference reads back as Boolean.TRUE here.
        DisqualifyEventLogger again = ServiceLocator.getScoped(1, 49238, new ScopedProvider(2, ServiceLocator.get(context)));
        assertSame(logger, again);
        assertEquals(Boolean.TRUE, again.eventLogger.get("disqualify_screen_seen"));
    }

    @Test
    public void formAnalyticsParamsDescribeTheFormAndItsAd() {
        FormModel model = new FormModel();
        model.leadgenDataId = "ld-7";
        model.pageId = "p-3";
        model.adInfo = new AdInfo("ad-42", 2, 0, true, new AttributionId(9), "s-1");
        model.fields.add(new FormInputField("EMAIL", "a@b.c"));
        model.fields.add(new FormInputField("budget", null));
        model.contextCard = new ContextCard("Get a quote", null);

        // Every value is asserted as a string, so counts and booleans come back as "2", "true" and
        // "false" rather than as Integer or Boolean.
        Map params = LeadGenFormAnalytics.buildLogParams(new FormData2(null, model));

        assertEquals("ad-42", params.get("ad_id"));
        assertEquals("ld-7", params.get("leadgen_data_id"));
        assertEquals("p-3", params.get("page_id"));
        assertEquals("2", params.get("form_field_count"));
        assertEquals("true", params.get("has_custom_questions"));
        assertEquals("true", params.get("has_context_card"));
        assertEquals("false", params.get("has_custom_disclaimer"));
        // getInstance on the same locator returns one shared object each time.
        assertSame(LeadGenFormAnalytics.getInstance(ServiceLocator.get(context)), LeadGenFormAnalytics.getInstance(ServiceLocator.get(context)));
    }
}
