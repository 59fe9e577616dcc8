/*
 * Builds a LeadGenFormPager from a form that has only a context card, and records the screen
 * events its LeadGenLogger sends through a proxied formApi. The tests check paging between the
 * first and last page, restoring the page and answers from a pending input entry, and the screen
 * name the logger chooses for each kind of page object placed in the adapter.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lead form's pager with the form's logger (binding 49237), joined as the form fragment joins them. */
@RunWith(RobolectricTestRunner.class)
public class LeadGenFormPagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> logged = new ArrayList<>();
    /**
     * The same logger is handed to each pager, so its screen events land in logged.
     */
    private LeadGenLogger logger;

    @Before
    public void recordTheFormEvents() {
        logger = ServiceLocator.getService(3, 49237, ServiceLocator.get(context));
        logger.formApi = (EventLogger) Proxy.newProxyInstance(EventLogger.class.getClassLoader(), new Class[] {EventLogger.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("logEvent") && args.length == 5) {
                        logged.add((String) args[2]);
                    }
                    return null;
                });
    }

    /**
     * A null entry opens a fresh form; a non-null one carries the form id, the page index and the
     * saved answers to restore.
     */
    private LeadGenFormPager open(LeadGenFormPendingInputEntry entry) {
        FormModel model = new FormModel();
        model.contextCard = new ContextCard("Get a quote", null);
        return new LeadGenFormPager(new APAProviderShape0S0000000(ServiceLocator.get(context), 26030), new EventDispatcher(),
                new ViewPager(context, null), new FormData2(null, model), entry, logger);
    }

    @Test
    public void formOpensOnItsContextPageAndPagesForwardAndBack() {
        LeadGenFormPager pager = open(null);

        // The pager starts at page 0 and logs question_screen_shown for it; going back from the
        // first page returns false and stays put.
        assertEquals(0, pager.currentIndex);
        assertEquals(Collections.singletonList("question_screen_shown"), logged);
        assertFalse(pager.goBack());
        pager.goNext();
        assertEquals(1, pager.currentIndex);
        // Index 1 is the last page here, so goNext there leaves the index at 1.
        assertTrue(pager.isLastPage());
        pager.goNext();
        assertEquals(1, pager.currentIndex);
        assertTrue(pager.goBack());
        assertEquals(0, pager.currentIndex);
    }

    @Test
    public void pendingEntryRestoresItsPageAndAnswers() {
        // The entry restores page 1 with an EMAIL answer; opening on that page logs
        // personal_info_review_screen_shown instead of question_screen_shown.
        LeadGenFormPager pager = open(new LeadGenFormPendingInputEntry("form-1", 1, Collections.singletonMap("EMAIL", "a@b.c")));

        assertEquals(1, pager.currentIndex);
        assertEquals("a@b.c", pager.answers.get("EMAIL"));
        assertEquals(Collections.singletonList("personal_info_review_screen_shown"), logged);
        // The contact page is shown in its view, which holds no question of this form to refuse.
        assertEquals(FormFieldType.VALID, pager.evaluateCurrentPage());
    }

    @Test
    public void screenNameFollowsTheKindOfPageShown() {
        LeadGenFormPager pager = open(null);
        // Drops the event logged on opening, so only the loop's events are compared.
        logged.clear();
        GraphQLStoryActionLink noLink = null;
        Object[] pages = {
            new LeadGenLinkBlockModel(noLink, logger, null, null, null, null),
            new LeadGenLinkBlockModelAlt(noLink, logger, null, null, null, null),
            new PageContentDetails(noLink, null, null),
            new LinkedActionInfo(noLink, null, null),
            new DisqualifyScreen(null),
            new Object()};
        for (Object page : pages) {
            // Replaces the current page object in place, so logScreenShown names the screen by the
            // page's type.
            pager.adapter.pages.set(0, page);
            logger.logScreenShown(pager);
        }

        // Six pages give five names: both link block models map to privacy_policy_screen_shown,
        // PageContentDetails to mcq_screen_shown, LinkedActionInfo and DisqualifyScreen to
        // question_screen_shown, and a plain Object logs nothing.
        assertEquals(java.util.Arrays.asList("privacy_policy_screen_shown", "privacy_policy_screen_shown", "mcq_screen_shown",
                "question_screen_shown", "question_screen_shown"), logged);
    }
}
