/*
 * Shows the lead form's review dialog built from a form and checks what it renders and what its
 * submit does. form(boolean) builds a FormData2 from a config map and a FormModel. show() turns
 * that into arguments with LeadGenFormManager.createBundle, adds the answers and page index the
 * review reads, and shows the dialog on the activity's fragment manager. The first test listens on
 * the fragment's navigation bus and records the logger's form API calls before clicking submit.
 * The second only checks which submit control is visible.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lead form's review screen, opened with the arguments that the form fragment gives it. */
@RunWith(RobolectricTestRunner.class)
public class LeadGenReviewFragmentTest {
    /**
     * setup() takes the activity through create, start, resume and visible, so the dialog shown in
     * show() has a running host to attach to.
     */
    private final FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();

    /** A high-intent form with a privacy policy, a required email and an optional comment. */
    static FormData2 form(boolean slider) {
        Map<Object, Object> config = new HashMap<>();
        config.put(342, List.of());
        config.put(838, "Privacy");
        config.put(843, "https://localhost/privacy");
        config.put(LeadFormFields.HIGH_INTENT, true);
        config.put(LeadFormFields.SUBMIT_LABEL, "Send");
        config.put(LeadFormFields.NEXT_LABEL, "Next");
        // This entry is the only difference between form(true) and form(false). The second test
        // expects its text on the slider and the submit button hidden, so it alone switches the
        // submit control.
        if (slider) {
            config.put(906, "Slide to agree");
        }
        GraphQLStoryActionLink link = new GraphQLStoryActionLink(Map.of(GraphQLStoryActionLink.FORM_CONFIG, new GQLTypeModelWTreeShape1S0000000(config)));
        FormModel model = new FormModel();
        model.formId = "form-1";
        // The model's address differs from the EMAIL answer passed in show(). The first test
        // expects the answer's address in the row, so the review lists the answers from its
        // arguments rather than the field's value.
        FormInputField email = new FormInputField("EMAIL", "ann@example.com");
        email.isRequired = true;
        model.fields.add(email);
        // The email is required and this field is not, and the first test expects a single answer
        // row: the email's.
        model.fields.add(new FormInputField("comment", null));
        return new FormData2(link, model);
    }

    private LeadGenReviewFragment show(FormData2 form) {
        Bundle bundle = LeadGenFormManager.createBundle(form);
        // The keys are the model fields' names, which is how each answer is matched to its field.
        bundle.putSerializable("review_question_data", ImmutableMap.of("EMAIL", "ann@work.example", "comment", "Call after six"));
        bundle.putInt("review_page_index", 1);
        LeadGenReviewFragment review = new LeadGenReviewFragment();
        review.setArguments(bundle);
        review.show(activity.getSupportFragmentManager(), "reviewFragment");
        // Runs the queued fragment transaction so the dialog's view and fields exist before
        // callers use getView() or submitButton.
        shadowOf(Looper.getMainLooper()).idle();
        return review;
    }

    @Test
    public void showsTheRequiredAnswersAndSubmitsOnTheBus() {
        LeadGenReviewFragment review = show(form(false));
        List<Event> posted = new ArrayList<>();
        // One subscriber per event type, both appending to the same list, so the list keeps the
        // order in which the two events were posted.
        for (Class type : new Class[] {SubmitStateEvent.class, ReviewSubmitEvent.class}) {
            review.navigationListener.register(new EventSubscriber() {
                @Override
                public Class getEventClass() {
                    return type;
                }

                @Override
                public void onEvent(Event event) {
                    posted.add(event);
                }
            });
        }

        LinearLayout answers = (LinearLayout) review.getView().findViewById(0x7f0a19ee);
        assertEquals(1, answers.getChildCount());
        assertEquals("ann@work.example", ((TextView) answers.getChildAt(0).findViewById(0x7f0a01c4)).getText().toString());
        assertEquals("Privacy", ((TextView) review.getView().findViewById(0x7f0a19da)).getText().toString());
        assertEquals("Send", review.submitButton.getText().toString());

        List<String> logged = new ArrayList<>();
        // Every call on the form API becomes one string: the method name, a space, then its third
        // argument. This lets the assertion below pin down the single call that submit makes.
        review.logger.formApi = (EventLogger) Proxy.newProxyInstance(EventLogger.class.getClassLoader(), new Class[] {EventLogger.class},
                (proxy, method, args) -> {
                    logged.add(method.getName() + " " + args[2]);
                    return null;
                });
        review.submitButton.performClick();
        // Idling after the click lets whatever the click queued on the main looper run before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("logStep review_screen_submit"), logged);
        // Exactly two events, with the submitting state posted before the review submit event.
        assertEquals(2, posted.size());
        assertTrue(((SubmitStateEvent) posted.get(0)).submitting);
        assertTrue(posted.get(1) instanceof ReviewSubmitEvent);
        // Once submit has run, no fragment is left under the tag that show() used.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("reviewFragment"));
    }

    @Test
    public void aFormWithADisclaimerSubmitsBySlidingInsteadOfTheButton() {
        // Only the slider text entry in form(true) sets this form apart from the first test's
        // form.
        LeadGenReviewFragment review = show(form(true));
        assertEquals(View.GONE, review.submitButton.getVisibility());
        assertEquals(View.VISIBLE, review.privacySlider.getVisibility());
        assertEquals("Slide to agree", review.privacySlider.text.getText().toString());
    }
}
