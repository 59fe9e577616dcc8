/*
 * Tests LeadGenFixedHeaderView inside a fragment activity whose LeadGenLogger has formApi replaced
 * by a recording proxy. A navigator stub records showNext and pushScreen calls, so tests can check
 * both what was logged and where the header sent the user. Covered are close and back on the
 * disqualify screen, and the title shown as ScrollVisibilityListener reports scrolling past its
 * threshold and hidden on a ResetHeaderEvent. Also covered is the confirmation sheet that appears
 * when the gate is on and the session is long.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lead form's fixed header, its click listener, and the bus subscribers that show and hide it. */
@RunWith(RobolectricTestRunner.class)
public class LeadGenFixedHeaderViewTest {
    /**
     * Names of logged events, taken by the proxy from each five-argument logEvent call.
     */
    private final List<String> logged = new ArrayList<>();
    private final List<String> navigated = new ArrayList<>();
    private Activity activity;
    private LeadGenFixedHeaderView header;
    private FormModel form;

    /**
     * Records navigation instead of moving between screens.
     */
    private final ScreenNavigator navigator = new ScreenNavigator() {
        @Override public void showNext() { navigated.add("next"); }
        @Override public void pushScreen(ScrollableHost screen) { navigated.add("push"); }
    };

    @Before
    public void headerOfAForm() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        LeadGenLogger logger = ServiceLocator.getService(3, 49237, ServiceLocator.get(activity));
        // The proxy answers every EventLogger method with null and records only logEvent calls
        // with five arguments, keeping the third one.
        logger.formApi = (EventLogger) Proxy.newProxyInstance(EventLogger.class.getClassLoader(), new Class[] {EventLogger.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("logEvent") && args.length == 5) {
                        logged.add((String) args[2]);
                    }
                    return null;
                });
        form = new FormModel();
        form.title = "Get a quote";
        form.adInfo = new AdInfo("ad1", -1, 0, false, null, "s1");
        header = new LeadGenFixedHeaderView(activity, null);
        activity.setContentView(header);
    }

    @Test
    public void closeOnTheDisqualifyScreenLogsAndLeavesAndBackPostsTheReselect() {
        ((DisqualifyEventLogger) ServiceLocator.getService(1, 49238, ServiceLocator.get(activity))).eventLogger.setFlag("disqualify_screen_seen", true);
        List<Event> posted = new ArrayList<>();
        // Counts DisqualifyEvents on the activity's dispatcher, where the back button posts its
        // reselect.
        EventDispatcher.getInstance(ServiceLocator.get(activity)).register(new EventSubscriber() {
            @Override public Class getEventClass() { return DisqualifyEvent.class; }
            @Override public void onEvent(Event event) { posted.add(event); }
        });
        // With disqualify_screen_seen set and true passed as the sixth argument, close must log
        // xout_on_disqualify_screen and call showNext, and back must post one DisqualifyEvent.
        header.bind(form, navigator, new FormDisplayInfo(form), null, false, true, null);

        assertEquals("Get a quote", ((TextView) header.findViewById(R.id.lead_gen_header_title)).getText().toString());
        header.closeButton.performClick();
        assertEquals(List.of("xout_on_disqualify_screen"), logged);
        assertEquals(List.of("next"), navigated);
        header.backButton.performClick();
        assertEquals(1, posted.size());
    }

    @Test
    public void scrollingPastTheThresholdExpandsTheHeaderAndAResetCollapsesIt() {
        header.bind(form, navigator, new FormDisplayInfo(form), null, false, false, null);
        // Registering the binder's subscribers by hand lets its bus drive the header: one expands
        // it on scroll, the other collapses it on reset.
        FormEventBinder binder = new FormEventBinder(activity, header);
        binder.eventBus.register(binder.headerSubscriber);
        binder.eventBus.register(binder.resetSubscriber);
        ScrollContentView scrollView = new ScrollContentView(activity, null);
        View content = new View(activity);
        // A 2000-pixel child in a 500-pixel viewport leaves room to scroll.
        content.setMinimumHeight(2000);
        scrollView.addView(content, new ViewGroup.LayoutParams(100, 2000));
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 500);
        ScrollVisibilityListener listener = new ScrollVisibilityListener(ServiceLocator.get(activity), new ScrollHost() {
            @Override public ScrollContentView getScrollView() { return scrollView; }
            @Override public boolean isScrollToBottomEnabled() { return false; }
        }, activity);
        // With a threshold of 50, a scroll to 80 is past it and the title must become visible; a
        // ResetHeaderEvent hides it again.
        listener.threshold = 50;
        View title = header.findViewById(R.id.lead_gen_header_title);

        assertEquals(View.INVISIBLE, title.getVisibility());
        scrollView.setScrollY(80);
        listener.onScrollChanged();
        assertEquals(View.VISIBLE, title.getVisibility());
        binder.eventBus.post(new ResetHeaderEvent());
        assertEquals(View.INVISIBLE, title.getVisibility());
    }

    @Test
    public void withTheGateOnALongSessionAsksBeforeClosing() {
        LeadFormGate gate = LeadFormGate.get(ServiceLocator.get(activity));
        // The gate is shared through the locator, so the finally block turns it back off for later
        // tests.
        gate.enabled = true;
        try {
            SessionStore session = ServiceLocator.getService(1, 49240, ServiceLocator.get(activity));
            // A total of 30 seconds, with the start time set to now, is what makes this session
            // long enough to ask before closing.
            session.totalTime = 30000L;
            session.startTime = SystemClock.uptimeMillis();
            form.contextCard = new ContextCard("Get a quote", null);
            LeadGenFormPager pager = new LeadGenFormPager(new com.facebook.inject.APAProviderShape0S0000000(ServiceLocator.get(activity), 26030),
                    new EventDispatcher(), new androidx.viewpager.widget.ViewPager(activity, null), new FormData2(null, form), null,
                    ServiceLocator.getService(3, 49237, ServiceLocator.get(activity)));
            header.bind(form, navigator, new FormDisplayInfo(form), pager, false, false, null);
            // Drops events logged while the pager was built, so only the event from the close flow
            // remains.
            logged.clear();
            assertEquals(View.GONE, header.closeButton.getVisibility());

            header.closeButton.performClick();
            // The first click opens a sheet instead of navigating.
            assertTrue(navigated.isEmpty());
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            ViewGroup column = (ViewGroup) sheet.findViewById(android.R.id.content);
            // The sheet's content holds one column, and its third child is the button that
            // confirms closing; clicking it logs click_xout_on_form and calls showNext.
            column = (ViewGroup) column.getChildAt(0);
            ((Button) column.getChildAt(2)).performClick();
            assertEquals(List.of("next"), navigated);
            assertEquals(List.of("click_xout_on_form"), logged);
        } finally {
            gate.enabled = false;
        }
    }
}
