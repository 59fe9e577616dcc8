/*
 * Drives the disqualify and thank-you screens inside a MultiPagePopoverFragment hosted by an
 * FbFragmentActivity. Before each test, the LeadGenLogger's formApi is swapped for a Proxy that
 * records the event name from each five-argument logEvent call. Tests can then assert which events
 * were logged and in what order. Screens are pushed with pushScreen, and the main looper is idled
 * so fragment transactions run before any view is read.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GraphQLTreeModel;
import com.facebook.leadgen.popover.MultiPagePopoverFragment;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lead form's thank-you and disqualify screens, pushed on the form's popover as the form's bus subscribers push them. */
@RunWith(RobolectricTestRunner.class)
public class LeadGenResultScreensTest {
    /**
     * Event names captured from the proxied logger, in the order logEvent was called.
     */
    private final List<String> logged = new ArrayList<>();
    private FbFragmentActivity activity;
    private MultiPagePopoverFragment popover;
    private FormModel form;

    @Before
    public void formInItsPopover() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        LeadGenLogger logger = ServiceLocator.getService(3, 49237, ServiceLocator.get(activity));
        // The proxy records only logEvent calls with five arguments, taking the third argument as
        // the name. Every call returns null.
        logger.formApi = (EventLogger) Proxy.newProxyInstance(EventLogger.class.getClassLoader(), new Class[] {EventLogger.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("logEvent") && args.length == 5) {
                        logged.add((String) args[2]);
                    }
                    return null;
                });
        form = new FormModel();
        form.formId = "f1";
        form.title = "Get a quote";
        form.pageName = "Corner Cafe";
        form.adInfo = new AdInfo("ad1", 3, 0, false, null, "s1");
        popover = new MultiPagePopoverFragment();
        // A placeholder screen is the popover's first content, so pushed screens sit above it and
        // back can return to it.
        popover.mContentFragment = new com.facebook.leadgen.popover.MultiPagePopoverFragmentTest.Screen();
        popover.show(activity.getSupportFragmentManager(), "popover");
        // Idling lets the transaction started by show commit before a test pushes screens.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GraphQLStoryActionLink disqualifyCopy() {
        // One disqualify entry keyed "q_age", the formId the screen looks it up by. Its title,
        // subtitle, button text and URL are checked in the first test.
        GraphQLTreeModel tooYoung = new GraphQLTreeModel(Map.of(498, "q_age", 287, "See our site", 289, "https://localhost/site",
                285, "Sorry, you don't qualify", 283, "You must be 18"));
        return new GraphQLStoryActionLink(Map.of(145, ImmutableList.of(tooYoung)));
    }

    @Test
    public void disqualifyScreenShowsTheCopyOfItsKeyOpensItsLinkAndBackReselects() {
        DisqualifyFragment disqualify = new DisqualifyFragment();
        disqualify.formId = "q_age";
        disqualify.viewModel = new FormData2(disqualifyCopy(), form);
        // Showing the screen logs disqualify_screen_shown once and sets the disqualify_screen_seen
        // flag on the shared DisqualifyEventLogger.
        popover.pushScreen(disqualify);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sorry, you don't qualify", ((TextView) disqualify.getView().findViewById(R.id.lead_gen_disqualify_title)).getText().toString());
        assertEquals("You must be 18", ((TextView) disqualify.getView().findViewById(R.id.lead_gen_disqualify_subtitle)).getText().toString());
        // The message is the form's pageName.
        assertEquals("Corner Cafe", ((TextView) disqualify.getView().findViewById(R.id.lead_gen_disqualify_message)).getText().toString());
        assertEquals(List.of("disqualify_screen_shown"), logged);
        DisqualifyEventLogger seen = ServiceLocator.getService(1, 49238, ServiceLocator.get(activity));
        assertEquals(Boolean.TRUE, seen.eventLogger.get("disqualify_screen_seen"));

        TextView button = disqualify.getView().findViewById(R.id.lead_gen_disqualify_button);
        assertEquals("See our site", button.getText().toString());
        // The button opens the entry's URL and logs click_website_on_disqualify_screen as the
        // second event.
        button.performClick();
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://localhost/site", opened.getDataString());
        assertEquals("click_website_on_disqualify_screen", logged.get(1));

        ((LeadGenFixedHeaderView) disqualify.getView().findViewById(R.id.lead_gen_disqualify_header)).backButton.performClick();
        // After the header's back click, idling lets the pop run, and the placeholder screen is
        // the content again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popover.Aty().findFragmentById(popover.mContentView.getId()) instanceof com.facebook.leadgen.popover.MultiPagePopoverFragmentTest.Screen);
    }

    @Test
    public void aFormWithoutItsActionLinkShowsTheDisqualifyScreenWithoutCopy() {
        DisqualifyFragment disqualify = new DisqualifyFragment();
        disqualify.formId = "q_age";
        // With no action link there is no copy to look up. The screen still shows the page name
        // and logs its shown event.
        disqualify.viewModel = new FormData2(null, form);
        popover.pushScreen(disqualify);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Corner Cafe", ((TextView) disqualify.getView().findViewById(R.id.lead_gen_disqualify_message)).getText().toString());
        assertEquals(List.of("disqualify_screen_shown"), logged);
    }

    @Test
    public void backNeverPopsTheOnlyScreen() {
        DisqualifyFragment disqualify = new DisqualifyFragment();
        disqualify.viewModel = new FormData2(disqualifyCopy(), form);
        // A fresh popover whose first and only content is the disqualify screen.
        popover.dismiss();
        popover = new MultiPagePopoverFragment();
        popover.mContentFragment = disqualify;
        popover.show(activity.getSupportFragmentManager(), "popover2");
        shadowOf(Looper.getMainLooper()).idle();

        // Posting a DisqualifyEvent on the shared dispatcher leaves the same fragment in place,
        // since there is no screen beneath it.
        EventDispatcher.getInstance(ServiceLocator.get(activity)).post(new DisqualifyEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(disqualify, popover.Aty().findFragmentById(popover.mContentView.getId()));
    }

    private static GraphQLStoryActionLink thankYouLink(Map<Integer, Object> status) {
        GQLTypeModelWTreeShape1S0000000 button = new GQLTypeModelWTreeShape1S0000000(Map.of(623, new GQLTypeModelWTreeShape1S0000000(new java.util.HashMap<>(status))));
        // Besides the status map, the link carries the website URL plus the title and subtitle
        // that the failed-send test reads.
        return new GraphQLStoryActionLink(Map.of(681, button, 202, "https://localhost/shop", -222044085, "Something went wrong", 1752144544, "Try again later"));
    }

    private ConfirmationFragment thank(GraphQLStoryActionLink link, String status) {
        // createBundle packs the form data into the fragment's arguments. The status string added
        // next selects the success or failure copy.
        android.os.Bundle arguments = LeadGenFormManager.createBundle(new FormData2(link, form));
        arguments.putSerializable("send_info_mutation_status", status);
        ConfirmationFragment confirmation = new ConfirmationFragment();
        confirmation.setArguments(arguments);
        popover.pushScreen(confirmation);
        shadowOf(Looper.getMainLooper()).idle();
        return confirmation;
    }

    private String text(ConfirmationFragment screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void thankYouScreenShowsItsTextsAndItsButtonOpensTheWebsite() {
        // On SUCCESS, the texts come from the status map, and showing the screen logs
        // thank_you_page_shown as the latest event.
        ConfirmationFragment confirmation = thank(thankYouLink(Map.of(1020, "Thanks!", 100, "We'll be in touch", 122, "Visit website")), "SUCCESS");

        assertEquals("Thanks!", text(confirmation, R.id.lead_gen_thank_you_title));
        assertEquals("We'll be in touch", text(confirmation, R.id.lead_gen_thank_you_subtitle));
        assertEquals("Visit website", text(confirmation, R.id.lead_gen_thank_you_button));
        assertEquals("thank_you_page_shown", logged.get(logged.size() - 1));

        // The button opens the link's website URL and logs click_thank_you_page_cta.
        confirmation.getView().findViewById(R.id.lead_gen_thank_you_button).performClick();
        assertEquals("https://localhost/shop", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        assertEquals("click_thank_you_page_cta", logged.get(logged.size() - 1));
    }

    @Test
    public void scrollingTheThankYouScreenExpandsItsHeader() {
        ConfirmationFragment confirmation = thank(thankYouLink(Map.of(122, "Visit website")), "SUCCESS");
        // A 5000-pixel minimum height makes the content taller than the screen, so it can scroll.
        confirmation.getView().findViewById(R.id.lead_gen_thank_you_content).setMinimumHeight(5000);
        confirmation.getView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        View title = confirmation.getView().findViewById(R.id.lead_gen_header_title);
        // Before any scroll, the header title is INVISIBLE.
        assertEquals(View.INVISIBLE, title.getVisibility());

        // The listener is called directly after scrolling 1000 pixels down, and the header title
        // turns VISIBLE.
        confirmation.getScrollView().scrollTo(0, 1000);
        confirmation.scrollListener.onScrollChanged();
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void aFailedSendShowsTheLinksTitleAndAPhoneLinkCalls() {
        // With FAILURE, the title and subtitle come from the link itself. The button starts an
        // activity whose data is the tel: target.
        ConfirmationFragment confirmation = thank(thankYouLink(Map.of(122, "Call us", 705, "tel:5550100")), "FAILURE");

        assertEquals("Something went wrong", text(confirmation, R.id.lead_gen_thank_you_title));
        assertEquals("Try again later", text(confirmation, R.id.lead_gen_thank_you_subtitle));
        confirmation.getView().findViewById(R.id.lead_gen_thank_you_button).performClick();
        assertEquals("tel:5550100", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOnTheThankYouScreenClosesTheForm() {
        ConfirmationFragment confirmation = thank(thankYouLink(Map.of(122, "Visit website")), "SUCCESS");

        // onBackPressed returns true, the popover closes, and cta_lead_gen_back_button_click is
        // logged.
        assertTrue(popover.onBackPressed());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popover.isShowing());
        assertTrue(logged.contains("cta_lead_gen_back_button_click"));
    }

    @Test
    public void reselectOnAQuestionPageLogsOnlyAfterTheDisqualifyScreenAndRechecksThePage() {
        // A required SELECT question with two options, bound through a DisqualifyScreen with only
        // the unanswered message set.
        FormInputField age = new FormInputField("q_age", null);
        age.infoField = com.facebook.graphql.enums.GraphQLLeadGenInfoField.CUSTOM;
        age.inputType = com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType.SELECT;
        age.isRequired = true;
        age.values = List.of("Under 18", "18 or over");
        DisqualifyScreen screen = new DisqualifyScreen(null);
        screen.definition = new FormDefinition();
        screen.definition.questions = ImmutableList.of(age);
        screen.answers.put(FormFieldType.UNKNOWN, "Answer this question");
        LeadGenQuestionsFormView page = new LeadGenQuestionsFormView(activity);
        page.bindField(screen, 0, form, null, null, 0);
        ReselectClickListener reselect = new ReselectClickListener(page, age);
        DisqualifyEventLogger seen = ServiceLocator.getService(1, 49238, ServiceLocator.get(activity));
        SelectFieldView row = (SelectFieldView) ((android.view.ViewGroup) page.findViewById(R.id.lead_form_question_rows)).getChildAt(0);

        // With the seen flag false, a reselect logs nothing but still re-checks the page, so the
        // unanswered message shows on the row.
        seen.eventLogger.setFlag("disqualify_screen_seen", false);
        age.selectedOptions = List.of("Under 18");
        reselect.onClick(page);
        assertTrue(logged.isEmpty());
        assertEquals("Answer this question", row.errorView.getText().toString());

        // Once the disqualify screen has been seen, the same click logs
        // reselect_after_disqualified.
        seen.eventLogger.setFlag("disqualify_screen_seen", true);
        reselect.onClick(page);
        assertEquals(List.of("reselect_after_disqualified"), logged);
    }
}
