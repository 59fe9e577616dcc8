/*
 * Drives the lead form fragment page by page inside the popover that hosts it. The form is read
 * from a JSON resource, and submit responses are loaded into the GraphQL server. open() edits that
 * JSON, builds arguments with Start.leadFormArguments and creates the fragment with newInstance,
 * passing an optional pending-input entry and a listener that writes each callback into heard. It
 * then shows the popover and idles the main looper. Tests press the next button, slide the privacy
 * seekbar or post on the event buses, then check the page index, the visible controls and the
 * fragment now in the popover's content container.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.popover.MultiPagePopoverFragment;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The lead form fragment made by newInstance and shown in the lead popover, as its opener shows
 * it: its pages, answers kept per form, checks, the submit through the GraphQL stand-in and the
 * screens its event bus opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadGenUserInputFormFragmentTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and list.
     */
    private final FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    /**
     * Listener callbacks in arrival order; tests compare it with exact lists or with its last
     * entry.
     */
    private final List<String> heard = new ArrayList<>();
    private MultiPagePopoverFragment popover;
    private LeadGenUserInputFormFragment form;

    @Before
    public void serveTheSubmit() throws Exception {
        // The path is relative to the working directory, so these tests must run from the module
        // root.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/leadgen/submit.json"))));
        // Clearing the static store keeps answers saved by an earlier test from being restored
        // when open() builds a form.
        PendingInputStore.instance = null;
    }

    private void open(Map<String, Object> changes, LeadGenFormPendingInputEntry pending) throws Exception {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("src/test/resources/leadgen/form.json"))));
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            // highIntent (key 907: a review screen before sending), privacyUrl (843) and legalTitle
            // (838) are the form config's.
            if (change.getKey().equals("contextCard")) {
                // The card is not JSON, so it is skipped here and set on the built model below.
                continue;
            }
            String configKey = Map.of("highIntent", "907", "privacyUrl", "843", "legalTitle", "838").get(change.getKey());
            if (configKey != null) {
                json.getJSONObject("link").getJSONObject("-1575117600").put(configKey, change.getValue());
            } else {
                // Every other key replaces that field of the form object, such as formId, live,
                // questions or experimentConfig.
                json.getJSONObject("form").put(change.getKey(), change.getValue());
            }
        }
        Bundle arguments = Start.leadFormArguments(json.toString());
        // The loop above leaves this key out of the JSON, so the card is set on the model that the
        // arguments hold.
        if (changes.containsKey("contextCard")) {
            ((FormModel) arguments.getSerializable("lead_gen_form_model")).contextCard = (ContextCard) changes.get("contextCard");
        }
        // resetAndScroll is recorded as thanks. The first test sees it once after a successful
        // submit, while the two privacy callbacks record nothing.
        form = LeadGenUserInputFormFragment.newInstance(arguments, pending, new FormListener() {
            @Override public void onPageCompleted() { heard.add("completed"); }
            @Override public void onPageInvalid() { heard.add("invalid"); }
            @Override public void onSubmit() { heard.add("submit"); }
            @Override public void onSubmitInvalid() { heard.add("submit invalid"); }
            @Override public void resetAndScroll() { heard.add("thanks"); }
            @Override public void onPrivacyClose() { }
            @Override public void onDestroy() { }
        });
        popover = new MultiPagePopoverFragment();
        // Set before show() so the popover has its content fragment when it is shown.
        popover.mContentFragment = form;
        popover.show(activity.getSupportFragmentManager(), "popover");
        // Idling lets the show transaction and the form's first page setup run before tests read
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A saved entry for form-1 on page 0 that answers budget, so next() can pass the first page
     * without typing. Compare aMissingRequiredAnswerKeepsThePage, which passes no entry.
     */
    private LeadGenFormPendingInputEntry budget(String value) {
        return new LeadGenFormPendingInputEntry("form-1", 0, Map.of("budget", value));
    }

    private void next() {
        form.formView.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment now in the popover's content container, where the confirmation and disqualify
     * screens replace the form.
     */
    private Fragment shown() {
        return popover.Aty().findFragmentById(popover.mContentView.getId());
    }

    @Test
    public void pagesThroughTheQuestionsAndSendsTheAnswers() throws Exception {
        open(Map.of(), budget("500"));
        assertEquals(0, form.pendingFormManager.currentIndex);
        assertTrue(form.pendingFormManager.adapter.host instanceof LeadGenQuestionsFormView);

        next();
        assertEquals(1, form.pendingFormManager.currentIndex);
        assertTrue(form.pendingFormManager.adapter.host instanceof LeadGenContactInfoView);
        // The label turns to Submit on page 1, the last page of this form, so the next press sends
        // the form.
        assertEquals("Submit", form.formView.nextButton.getText().toString());

        next();
        // The stand-in answers form-1 only with the budget given: the thank-you screen shows its text.
        Fragment thanks = shown();
        assertTrue(thanks instanceof ConfirmationFragment);
        assertEquals("SUCCESS", thanks.getArguments().getSerializable("send_info_mutation_status"));
        assertEquals("Thanks, Corner Cafe will call you", thanks.getArguments().getString("dynamic_thank_you"));
        assertTrue(form.submitted);
        // Each passed page reports completed, and resetAndScroll follows the thank-you screen. The
        // exact match shows that onSubmit is not called on this path.
        assertEquals(List.of("completed", "completed", "thanks"), heard);
    }

    @Test
    public void thePrefilledEmailIsShownOnTheContactPageAndSent() throws Exception {
        open(Map.of(), null);
        View questions = (View) form.pendingFormManager.adapter.host;
        ((EditableFieldView) ((LinearLayout) questions.findViewById(R.id.lead_form_question_rows)).getChildAt(0)).editText.setText("500");
        next();
        // The email field is filled before the test types anything into it.
        TextView email = ((View) form.pendingFormManager.adapter.host).findViewById(R.id.lead_contact_email);
        assertEquals("ann@example.com", email.getText().toString());
        next();
        assertEquals("Thanks, Corner Cafe will write to you", shown().getArguments().getString("dynamic_thank_you"));
    }

    @Test
    public void aMissingRequiredAnswerKeepsThePage() throws Exception {
        open(Map.of(), null);
        next();
        // Without a budget, next() stays on page 0 and the listener hears only invalid.
        assertEquals(0, form.pendingFormManager.currentIndex);
        assertEquals(List.of("invalid"), heard);
    }

    @Test
    public void anAdvertisersLiveViewThanksWithoutSending() throws Exception {
        // live is set on the form object, and the confirmation then carries PREVIEW instead of
        // SUCCESS or FAILURE.
        open(Map.of("formId", "form-live", "live", true), budget("500"));
        next();
        next();
        Fragment thanks = shown();
        assertTrue(thanks instanceof ConfirmationFragment);
        assertEquals("PREVIEW", thanks.getArguments().getSerializable("send_info_mutation_status"));
    }

    @Test
    public void aRefusedSubmitShowsTheFailure() throws Exception {
        // The responses loaded in serveTheSubmit make this form id end in FAILURE.
        open(Map.of("formId", "form-refused"), budget("500"));
        next();
        next();
        assertEquals("FAILURE", shown().getArguments().getSerializable("send_info_mutation_status"));
    }

    @Test
    public void aHighIntentFormReviewsTheAnswersBeforeSending() throws Exception {
        open(Map.of("highIntent", true), budget("500"));
        next();
        next();
        // After the second press the review dialog sits in the form's dialog manager under
        // reviewFragment, holding the budget carried from the pending entry.
        LeadGenReviewFragment review = (LeadGenReviewFragment) form.getDialogManager().findFragmentByTag("reviewFragment");
        assertNotNull(review);
        assertEquals("500", review.questionAnswers.get("budget"));

        // Submitting from the review sends the form, and the confirmation replaces the form in the
        // popover as in the plain flow.
        review.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SUCCESS", shown().getArguments().getSerializable("send_info_mutation_status"));
    }

    @Test
    public void unfinishedAnswersAreKeptForTheFormAndRestored() throws Exception {
        open(Map.of(), budget("500"));
        next();
        // Dismissing the popover after page 0 is passed stores the page index and answers in the
        // static store, keyed by form id.
        popover.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        LeadGenFormPendingInputEntry kept = (LeadGenFormPendingInputEntry) PendingInputStore.instance.cache.get("form-1");
        assertEquals(1, kept.pageIndex);
        assertEquals("500", kept.answers.get("budget"));

        // No pending entry is given here, yet the form resumes on page 1 from the store filled
        // above.
        open(Map.of(), null);
        assertEquals(1, form.pendingFormManager.currentIndex);
    }

    @Test
    public void aDisqualifyMessageOpensTheDisqualifyScreen() throws Exception {
        open(Map.of(), null);
        // The disqualify screen takes its formId field from the message's string.
        form.mEventBus.post(new DisqualifyMessage("too_far"));
        shadowOf(Looper.getMainLooper()).idle();
        DisqualifyFragment disqualify = (DisqualifyFragment) shown();
        assertEquals("too_far", disqualify.formId);
    }

    @Test
    public void backGoesToThePreviousPageAndAsksBeforeLeavingAnAnsweredForm() throws Exception {
        // Two custom text questions, of which only budget is required; the pending entry below
        // answers both.
        JSONArray questions = new JSONArray()
                .put(new JSONObject().put("key", "budget").put("title", "Your budget").put("infoField", "CUSTOM").put("inputType", "TEXT").put("isRequired", true))
                .put(new JSONObject().put("key", "city").put("title", "Your city").put("infoField", "CUSTOM").put("inputType", "TEXT"));
        open(Map.of("questions", questions), new LeadGenFormPendingInputEntry("form-1", 0, Map.of("budget", "500", "city", "Lyon")));
        next();
        // Back on page 1 is consumed (true) and moves the form to page 0.
        assertTrue(form.onBackPressed());
        assertEquals(0, form.pendingFormManager.currentIndex);

        // On the first page, within 26 s of opening, back leaves the form.
        SessionStore session = SessionStore.getInstance(ServiceLocator.get(activity));
        // Both values are in uptime milliseconds. No accumulated time and a start of now give an
        // elapsed time near zero.
        session.totalTime = 0;
        session.startTime = SystemClock.uptimeMillis();
        assertFalse(form.onBackPressed());

        // After 26 s with two answers given, a dialog asks first and keeps the press.
        session.totalTime = 30000;
        assertTrue(form.onBackPressed());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, form.pendingFormManager.currentIndex);
    }

    @Test
    public void logsWhatTheOpenedFormHolds() throws Exception {
        List<String> tags = new ArrayList<>();
        LeadGenLogger logger = LeadGenLogger.getInstance(ServiceLocator.get(activity));
        EventLogger funnel = logger.formApi;
        // Only logDismiss calls are kept, with their third argument as a tag. Every call returns
        // null.
        logger.formApi = (EventLogger) Proxy.newProxyInstance(EventLogger.class.getClassLoader(), new Class[] {EventLogger.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("logDismiss")) {
                        tags.add((String) args[2]);
                    }
                    return null;
                });
        // Restored in finally so the proxy covers only open(), even when it throws.
        try {
            open(Map.of(), null);
        } finally {
            logger.formApi = funnel;
        }
        // containsAll accepts extra tags in any order, so only these listed tags are required.
        assertTrue(tags.containsAll(List.of("ad_id:ad-7", "no_context_card", "mcq_question_number:0", "no_custom_question",
                "is_not_high_intent_form", "website_link", "form_sections:questions,thank_you_screen,submitting")));
    }

    @Test
    public void aFormWithAPrivacyPolicyIsSentBySlidingToTheEnd() throws Exception {
        // Only the privacy URL is added, and on the last page, the contact page at index 1, the
        // slider takes the next button's place.
        open(Map.of("privacyUrl", "https://localhost/privacy"), budget("500"));
        next();
        assertEquals(View.INVISIBLE, form.formView.nextButton.getVisibility());
        assertEquals(View.VISIBLE, form.formView.privacyPolicyView.getVisibility());

        SeekBar slider = form.formView.privacyPolicyView.seekBar;
        // Released halfway, the slider snaps back to 0 and nothing is sent. For a max of 100, it
        // stops at 50 and returns to 0.
        slider.setProgress(slider.getMax() / 2);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertEquals(0, slider.getProgress());
        // Released at the end, the slider submits, and idling lets the confirmation replace the
        // form.
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SUCCESS", shown().getArguments().getSerializable("send_info_mutation_status"));
    }

    @Test
    public void aFormWithLegalTextsEndsOnItsPrivacyPageWhereTheRequiredConsentIsCheckedBeforeSending() throws Exception {
        // A required text question and a required checkbox whose key becomes an extra answer.
        JSONArray questions = new JSONArray()
                .put(new JSONObject().put("key", "budget").put("title", "Your budget").put("infoField", "CUSTOM").put("inputType", "TEXT").put("isRequired", true))
                .put(new JSONObject().put("key", "contact_me").put("label", "Call me about my quote").put("isRequired", true));
        // A legal title together with a privacy URL gives a third page, index 2, after the contact
        // page.
        open(Map.of("legalTitle", "Privacy policy", "privacyUrl", "https://localhost/privacy", "questions", questions), budget("500"));
        next();
        next();
        assertEquals(2, form.pendingFormManager.currentIndex);
        LeadGenFormCardView privacy = (LeadGenFormCardView) form.pendingFormManager.adapter.host;
        assertEquals(View.INVISIBLE, form.formView.nextButton.getVisibility());
        assertEquals(View.VISIBLE, form.formView.privacyPolicyView.getVisibility());

        SeekBar slider = form.formView.privacyPolicyView.seekBar;
        // Sliding to the end with the required box unchecked sends nothing and reports submit
        // invalid.
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        assertFalse(form.submitted);
        assertEquals("submit invalid", heard.get(heard.size() - 1));

        ((LeadGenCheckboxView) privacy.requiredCheckboxViews.get(0)).checkBox.performClick();
        // With the box now checked, releasing the slider again sends the form; the progress is not
        // set again first.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SUCCESS", shown().getArguments().getSerializable("send_info_mutation_status"));
        // The checked box is stored as the string true among the extra answers, under its key.
        assertEquals("true", form.pendingFormManager.extraAnswers.get("contact_me"));
    }

    @Test
    public void aFormWithAContextCardOpensOnIt() throws Exception {
        // The card goes on the model rather than into the JSON; its first value is the title shown
        // below.
        open(Map.of("contextCard", new ContextCard("Free quotes this week", null)), budget("500"));
        LeadGenQuestionsView context = (LeadGenQuestionsView) form.pendingFormManager.adapter.host;
        // The first page is the card, showing its title in the header, and next() leads to the
        // questions.
        assertEquals("Free quotes this week", ((TextView) context.findViewById(R.id.lead_questions_header)).getText().toString());
        next();
        assertTrue(form.pendingFormManager.adapter.host instanceof LeadGenQuestionsFormView);
    }

    @Test
    public void theMultipleChoiceFlowEndsOnItsLegalPageWhoseSubmitWaitsForTheScroll() throws Exception {
        // With this experiment flag, the page reached after two presses is a
        // LeadGenFormSectionView.
        open(Map.of("experimentConfig", new JSONObject().put("newDesignEligible", true)), budget("500"));
        next();
        next();
        assertTrue(form.pendingFormManager.adapter.host instanceof LeadGenFormSectionView);
        assertEquals("Submit", form.formView.nextButton.getText().toString());
        // Submit stays disabled on this section until a FlagMessage(true) arrives on the form
        // view's bus, which the test posts instead of scrolling.
        assertFalse(form.formView.nextButton.isEnabled());

        form.formView.eventBus.post(new FlagMessage(true));
        // The bus delivers at once: the button is enabled with no looper idle in between.
        assertTrue(form.formView.nextButton.isEnabled());
        next();
        assertEquals("SUCCESS", shown().getArguments().getSerializable("send_info_mutation_status"));
    }
}
