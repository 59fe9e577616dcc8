package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The lead form's question and contact pages, bound to a form's questions and checked as the pager does. */
@RunWith(RobolectricTestRunner.class)
public class LeadGenQuestionPagesTest {
    private Activity activity;
    private FormModel form;

    @Before
    public void openTheForm() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        form = new FormModel();
        form.formId = "form-1";
    }

    private static FormInputField question(String key, GraphQLLeadGenInfoField infoField, GraphQLLeadGenInfoFieldInputType type, String prefill) {
        FormInputField field = new FormInputField(key, prefill);
        field.title = key;
        field.infoField = infoField;
        field.inputType = type;
        field.isRequired = true;
        return field;
    }

    private static FormDefinition definition(FormInputField... questions) {
        FormDefinition definition = new FormDefinition();
        definition.questions = ImmutableList.copyOf(questions);
        return definition;
    }

    private LinearLayout rows(View page) {
        return page.findViewById(R.id.lead_form_question_rows);
    }

    private LeadGenQuestionsFormView questionsPage(FormInputField... questions) {
        DisqualifyScreen screen = new DisqualifyScreen(null);
        screen.definition = definition(questions);
        screen.answers.put(FormFieldType.TEXT, "Check this answer");
        screen.answers.put(FormFieldType.UNKNOWN, "Answer this question");
        LeadGenQuestionsFormView page = new LeadGenQuestionsFormView(activity);
        activity.setContentView(page);
        page.bindField(screen, 0, form, null, null, 0);
        return page;
    }

    @Test
    public void questionsPageShowsTheFormsQuestionsAndKeepsTheAnswersOnceTheyPass() {
        FormInputField name = question("full_name", GraphQLLeadGenInfoField.FULL_NAME, GraphQLLeadGenInfoFieldInputType.TEXT, "Ann");
        FormInputField email = question("email", GraphQLLeadGenInfoField.EMAIL, GraphQLLeadGenInfoFieldInputType.TEXT, null);
        email.inputDomain = GraphQLLeadGenInfoFieldInputDomain.EMAIL;
        FormInputField budget = question("budget", GraphQLLeadGenInfoField.CUSTOM, GraphQLLeadGenInfoFieldInputType.SELECT, null);
        budget.values = Arrays.asList("Low", "High");
        FormInputField hidden = question("source", GraphQLLeadGenInfoField.CUSTOM, GraphQLLeadGenInfoFieldInputType.TEXT, "ad");
        hidden.hidden = true;
        LeadGenQuestionsFormView page = questionsPage(name, email, budget, hidden);

        assertEquals(3, rows(page).getChildCount());
        EditableFieldView nameRow = (EditableFieldView) rows(page).getChildAt(0);
        assertEquals("Ann", nameRow.editText.getText().toString());
        EditableFieldView emailRow = (EditableFieldView) rows(page).getChildAt(1);
        SelectFieldView budgetRow = (SelectFieldView) rows(page).getChildAt(2);
        emailRow.editText.setText("ann@");

        assertEquals(FormFieldType.SELECT, page.selectOption(0));
        assertEquals("Check this answer", emailRow.errorView.getText().toString());
        assertEquals(View.VISIBLE, emailRow.errorView.getVisibility());
        assertEquals("Answer this question", budgetRow.errorView.getText().toString());
        assertFalse(((SubmittedFormCache) ServiceLocator.getService(0, 49239, ServiceLocator.get(activity))).cache.containsKey("form-1"));

        emailRow.editText.setText("ann@example.com");
        budgetRow.setSelectedKey("High");
        assertEquals(FormFieldType.VALID, page.selectOption(0));
        assertEquals(View.GONE, emailRow.errorView.getVisibility());
        LeadGenFormSubmittedDataEntry kept = ((SubmittedFormCache) ServiceLocator.getService(0, 49239, ServiceLocator.get(activity))).cache.get("form-1");
        assertEquals("ann@example.com", kept.answers.get("email"));
        assertEquals("High", kept.answers.get("budget"));
        assertTrue(kept.edited);
    }

    @Test
    public void questionsPageRestoresSavedAnswersAndHandsItsAnswersOn() {
        FormInputField city = question("city", GraphQLLeadGenInfoField.CUSTOM, GraphQLLeadGenInfoFieldInputType.TEXT, null);
        LeadGenQuestionsFormView page = questionsPage(city);
        Map saved = new HashMap();
        saved.put("city", "Lyon");

        page.addPendingEntry(new LeadGenFormPendingInputEntry(0, saved));

        FieldModel answer = (FieldModel) page.getPendingEntries().get(0);
        assertEquals("Lyon", answer.value);
        assertEquals(city, answer.field);
    }

    @Test
    public void questionsPageMakesARowForEachWayOfAnsweringAndLeavesOutTheZipCodeBesideAStoreLookup() {
        FormInputField zip = question("zip", GraphQLLeadGenInfoField.CUSTOM, GraphQLLeadGenInfoFieldInputType.TEXT, null);
        zip.inputDomain = GraphQLLeadGenInfoFieldInputDomain.ZIPCODE;
        LeadGenQuestionsFormView page = questionsPage(zip,
                question("store", GraphQLLeadGenInfoField.STORE_LOOKUP, GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP, null),
                question("slot", GraphQLLeadGenInfoField.CUSTOM, GraphQLLeadGenInfoFieldInputType.CONDITIONAL_ANSWER, null),
                question("visit", GraphQLLeadGenInfoField.DATE_TIME, GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER, null));

        assertEquals(3, rows(page).getChildCount());
        assertTrue(rows(page).getChildAt(0) instanceof AddressEntryView);
        assertTrue(rows(page).getChildAt(1) instanceof ChoiceListRowView);
        assertTrue(rows(page).getChildAt(2) instanceof TimeRangeView);
    }

    @Test
    public void contactPageShowsTheSavedEmailAndPhoneAsTextAndAsksTheRest() {
        ContactFormState state = new ContactFormState();
        FormInputField phone = question("phone", GraphQLLeadGenInfoField.PHONE, GraphQLLeadGenInfoFieldInputType.TEXT, null);
        phone.inputDomain = GraphQLLeadGenInfoFieldInputDomain.PHONE;
        FormInputField email = question("email", GraphQLLeadGenInfoField.EMAIL, GraphQLLeadGenInfoFieldInputType.TEXT, null);
        email.inputDomain = GraphQLLeadGenInfoFieldInputDomain.EMAIL;
        state.definition = definition(question("full_name", GraphQLLeadGenInfoField.FULL_NAME, GraphQLLeadGenInfoFieldInputType.TEXT, null),
                email, phone, question("budget", GraphQLLeadGenInfoField.CUSTOM, GraphQLLeadGenInfoFieldInputType.SELECT, null));
        state.answers.put(FormFieldType.TEXT, "Enter your name");
        LeadGenContactInfoView page = new LeadGenContactInfoView(activity);
        activity.setContentView(page);
        page.bindField(state, 0, form, null, null, 0);
        Map saved = new HashMap();
        saved.put("email", "ann@example.com");
        saved.put("phone", "+1 (650) 555-0100");

        page.addPendingEntry(new LeadGenFormPendingInputEntry(0, saved));

        assertEquals(1, rows(page).getChildCount());
        TextView emailText = page.findViewById(R.id.lead_contact_email);
        assertEquals("ann@example.com", emailText.getText().toString());
        assertEquals(View.VISIBLE, emailText.getVisibility());
        TextView phoneText = page.findViewById(R.id.lead_contact_phone);
        assertEquals("+1 650-555-0100", phoneText.getText().toString());
        assertEquals(FormFieldType.TEXT, page.selectOption(0));
        assertEquals("Enter your name", ((EditableFieldView) rows(page).getChildAt(0)).errorView.getText().toString());
    }

    @Test
    public void checkboxTakesItsStoredAnswerAndTellsTheFormOfEachToggle() {
        List<Event> posted = new ArrayList<>();
        ((EventDispatcher) ServiceLocator.getService(0, 32916, ServiceLocator.get(activity))).register(new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return FieldChangeEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                posted.add(event);
            }
        });
        LeadGenCheckboxView checkbox = new LeadGenCheckboxView(activity, form);
        activity.setContentView(checkbox);
        FormInputField consent = question("consent", GraphQLLeadGenInfoField.CUSTOM, null, null);
        consent.label = "I agree";
        consent.values = Arrays.asList("true");
        checkbox.bind(consent, null, 0);
        assertEquals("true", checkbox.getSelectedKey());
        assertEquals("I agree", checkbox.checkBox.getText().toString());

        checkbox.errorEnabled = true;
        checkbox.checkBox.performClick();

        assertEquals("false", checkbox.getSelectedKey());
        assertTrue(checkbox.isSubmitted());
        assertEquals("consent", ((FieldChangeEvent) posted.get(0)).key);
        TextView error = checkbox.findViewById(R.id.lead_checkbox_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        checkbox.checkBox.performClick();
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void answersAreCheckedByTheQuestionsRules() {
        FieldVisibilityChecker checker = FieldVisibilityChecker.getInstance(ServiceLocator.get(activity));
        FormInputField email = question("email", GraphQLLeadGenInfoField.EMAIL, GraphQLLeadGenInfoFieldInputType.TEXT, null);
        email.inputDomain = GraphQLLeadGenInfoFieldInputDomain.EMAIL;
        FormInputField phone = question("phone", GraphQLLeadGenInfoField.PHONE, GraphQLLeadGenInfoFieldInputType.TEXT, null);
        phone.inputDomain = GraphQLLeadGenInfoFieldInputDomain.PHONE;
        FormInputField note = question("note", GraphQLLeadGenInfoField.CUSTOM, GraphQLLeadGenInfoFieldInputType.TEXT, null);

        assertFalse(checker.isValueValid(" ", email));
        assertFalse(checker.isValueValid("ann@", email));
        assertTrue(checker.isValueValid("ann@example.com", email));
        assertFalse(checker.isValueValid("call me", phone));
        assertTrue(checker.isValueValid("+1 (650) 555-0100", phone));
        note.isRequired = false;
        assertTrue(checker.isValueValid("", note));
    }

    @Test
    public void questionsViewShowsItsQuestionsAndADisclaimerWithThePrivacyLinkAndChecksTheAnswers() {
        ActionLinkData link = new ActionLinkData((com.facebook.graphql.model.GraphQLStoryActionLink) null);
        link.targetUrl = "We share your answers with the advertiser. ";
        link.secondaryText = "Privacy policy";
        link.primaryText = "https://example.com/privacy";
        LinkedActionWithTreeInfo page = new LinkedActionWithTreeInfo((com.facebook.graphql.model.GraphQLStoryActionLink) null,
                new PageContentInfo((com.facebook.graphql.model.GraphQLStoryActionLink) null, null), link);
        page.headerText = "Tell us about you";
        FormInputField email = question("email", GraphQLLeadGenInfoField.EMAIL, GraphQLLeadGenInfoFieldInputType.TEXT, null);
        email.inputDomain = GraphQLLeadGenInfoFieldInputDomain.EMAIL;
        page.fields = ImmutableList.of(question("full_name", GraphQLLeadGenInfoField.FULL_NAME, GraphQLLeadGenInfoFieldInputType.TEXT, "Ann"), email);
        page.errorMessages.put(FormFieldType.TEXT, "Check this answer");
        LeadGenQuestionsView view = new LeadGenQuestionsView(activity);
        activity.setContentView(view);
        view.bindField(page, 0, form, null, null, 0);
        shadowOf(Looper.getMainLooper()).idle();

        LinearLayout fields = view.findViewById(R.id.lead_questions_fields);
        assertEquals(2, fields.getChildCount());
        assertEquals("Tell us about you", ((TextView) view.findViewById(R.id.lead_questions_header)).getText().toString());
        TextView disclaimer = view.findViewById(R.id.lead_questions_disclaimer);
        assertEquals("We share your answers with the advertiser. Privacy policy", disclaimer.getText().toString());
        assertTrue(form.privacyPolicySeen);
        android.text.Spanned text = (android.text.Spanned) disclaimer.getText();
        text.getSpans(0, text.length(), PrivacyPolicyLinkSpan.class)[0].onClick(disclaimer);
        assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());

        assertEquals(FormFieldType.TEXT, view.selectOption(0));
        EditableFieldView emailRow = (EditableFieldView) fields.getChildAt(1);
        assertEquals("Check this answer", emailRow.errorView.getText().toString());
        emailRow.editText.setText("ann@example.com");
        assertEquals(FormFieldType.VALID, view.selectOption(0));
        assertEquals("ann@example.com", ((SubmittedFormCache) ServiceLocator.getService(0, 49239, ServiceLocator.get(activity))).cache.get("form-1").answers.get("email"));
    }

    @Test
    public void privacyCardShowsTheDisclaimerConsentBoxesAndPrivacyLinksAndRequiresTheRequiredBoxes() {
        ActionLinkData link = new ActionLinkData((com.facebook.graphql.model.GraphQLStoryActionLink) null);
        link.targetUrl = "Read our ";
        link.secondaryText = "Privacy Policy";
        link.primaryText = "https://example.com/privacy";
        link.fallbackText = "Terms";
        link.buttonLabel = "https://example.com/terms";
        LeadGenLinkBlockModelAlt page = new LeadGenLinkBlockModelAlt((com.facebook.graphql.model.GraphQLStoryActionLink) null, null, new LinkHandler(), null, null, link);
        Map<Object, Object> text = new HashMap<>();
        text.put(com.facebook.graphql.model.GraphQLTextWithEntities.TEXT, "Acme may call you.");
        text.put(com.facebook.graphql.model.GraphQLTextWithEntities.RANGES, ImmutableList.of());
        page.entities = TextWithEntitiesModel.fromTextList(ImmutableList.of(new com.facebook.graphql.model.GraphQLTextWithEntities(text)));
        page.url = "Consent";
        FormInputField contact = question("contact_me", GraphQLLeadGenInfoField.CUSTOM, null, null);
        contact.label = "Contact me";
        FormInputField news = question("newsletter", GraphQLLeadGenInfoField.CUSTOM, null, null);
        news.label = "Newsletter";
        news.isRequired = false;
        page.checkboxFields = ImmutableList.of(contact, news);
        form.userChecked = true;
        LeadGenFormCardView card = new LeadGenFormCardView(activity);
        activity.setContentView(card);
        card.bindField(page, 0, form, null, null, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Consent", ((TextView) card.findViewById(R.id.lead_card_disclaimer_title)).getText().toString());
        assertEquals("Acme may call you.", ((TextView) card.findViewById(R.id.lead_card_disclaimer_body)).getText().toString());
        LinearLayout boxes = card.findViewById(R.id.lead_card_checkboxes);
        assertEquals(2, boxes.getChildCount());
        LeadGenCheckboxView required = (LeadGenCheckboxView) boxes.getChildAt(0);
        assertEquals("Newsletter (string_7f121a33)", ((LeadGenCheckboxView) boxes.getChildAt(1)).checkBox.getText().toString());
        TextView privacy = card.findViewById(R.id.lead_card_privacy_text);
        assertEquals("Read our Privacy Policy Terms", privacy.getText().toString());
        assertEquals(View.GONE, ((View) card.findViewById(R.id.lead_privacy_note_dismiss).getParent()).getVisibility());

        assertEquals(FormFieldType.REQUIRED_CHECKBOX, card.selectOption(0));
        assertEquals(View.VISIBLE, required.findViewById(R.id.lead_checkbox_error).getVisibility());
        required.checkBox.performClick();
        assertEquals(FormFieldType.VALID, card.selectOption(0));
        assertEquals("true", card.getInputs().get("contact_me"));
        assertEquals("false", card.getInputs().get("newsletter"));

        android.text.Spanned spans = (android.text.Spanned) privacy.getText();
        spans.getSpans(0, spans.length(), SecondaryPrivacyLinkSpan.class)[0].onClick(privacy);
        assertEquals("https://example.com/terms", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void privacySectionShowsThePolicyLinksAndConsentBoxesAndTellsWhenThePolicyWasSeen() {
        ActionLinkData link = new ActionLinkData((com.facebook.graphql.model.GraphQLStoryActionLink) null);
        link.targetUrl = "Read our ";
        link.secondaryText = "Privacy Policy";
        link.primaryText = "https://example.com/privacy";
        link.fallbackText = "Terms";
        link.buttonLabel = "https://example.com/terms";
        LeadGenLinkBlockModel page = new LeadGenLinkBlockModel((com.facebook.graphql.model.GraphQLStoryActionLink) null, null, new LinkHandler(), null, null, link);
        Map<Object, Object> text = new HashMap<>();
        text.put(com.facebook.graphql.model.GraphQLTextWithEntities.TEXT, "Acme may call you.");
        text.put(com.facebook.graphql.model.GraphQLTextWithEntities.RANGES, ImmutableList.of());
        page.entities = TextWithEntitiesModel.fromTextList(ImmutableList.of(new com.facebook.graphql.model.GraphQLTextWithEntities(text)));
        page.url = "Consent";
        FormInputField contact = question("contact_me", GraphQLLeadGenInfoField.CUSTOM, null, null);
        contact.label = "Contact me";
        page.checkboxFields = ImmutableList.of(contact);
        List<Event> posted = new ArrayList<>();
        ((EventDispatcher) ServiceLocator.getService(0, 32916, ServiceLocator.get(activity))).register(new EventSubscriber() {
            @Override
            public Class getEventClass() {
                return PrivacyPolicySeenEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                posted.add(event);
            }
        });
        LeadGenFormSectionView section = new LeadGenFormSectionView(activity);
        activity.setContentView(section);
        section.bindField(page, 0, form, null, null, 0);
        shadowOf(Looper.getMainLooper()).idle();

        TextView privacy = section.findViewById(R.id.lead_link_block_privacy_text);
        assertEquals("Read our Privacy Policy Terms", privacy.getText().toString());
        assertEquals("Consent", ((TextView) section.findViewById(R.id.lead_card_disclaimer_title)).getText().toString());
        assertTrue(form.privacyPolicySeen);
        assertEquals(1, posted.size());
        android.text.Spanned spans = (android.text.Spanned) privacy.getText();
        spans.getSpans(0, spans.length(), PrimaryTextLinkSpan.class)[0].onClick(privacy);
        assertEquals("https://example.com/privacy", shadowOf(activity).getNextStartedActivity().getDataString());

        assertEquals(FormFieldType.REQUIRED_CHECKBOX, section.selectOption(0));
        LeadGenCheckboxView box = (LeadGenCheckboxView) ((LinearLayout) section.findViewById(R.id.lead_card_checkboxes)).getChildAt(0);
        box.checkBox.performClick();
        assertEquals(FormFieldType.VALID, section.selectOption(0));
        assertEquals("true", section.getInputs().get("contact_me"));
    }
}
