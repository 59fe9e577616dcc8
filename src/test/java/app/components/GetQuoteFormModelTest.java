/*
 * Exercises the get-quote form model and the adapters that show and edit it under Robolectric.
 * Each test builds its own form from form(), so edits made in one test never reach another. The
 * tests check that FormData survives a Parcel round trip and that copy() gives an independent
 * form. They check that FormLayout pads an empty question list and refuses a fourth question, and
 * that adapter rows write edits straight back into the bound FormData. The last test sends a form
 * through FormSubmitCallable and the create-form mutation, against a GraphQLServer loaded from a
 * JSON fixture.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.widget.FrameLayout;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.facebook.graphql.enums.GraphQLLeadGenInfoField;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.server.GraphQLServer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The get-quote form model the builder edits: saved state, the unchanged check, the row layout and the user-info rows. */
@RunWith(RobolectricTestRunner.class)
public class GetQuoteFormModelTest {
    /**
     * Builds a new form with one checked EMAIL user-info field, one TEXT question and null as its
     * third argument; callers change it freely, so each use gets a fresh instance.
     */
    private static FormData form() {
        List<FormData.UserInfoField> fields = new ArrayList<>();
        fields.add(new FormData.UserInfoField("Email", FormData.UserInfoField.FieldType.EMAIL, true));
        List<FormData.Question> questions = new ArrayList<>();
        questions.add(new FormData.Question("When?", FormData.Question.QuestionType.TEXT));
        return new FormData("Quote", "Tell us", null, fields, questions);
    }

    @Test
    public void formSurvivesTheParcelAndCopiesAreIndependent() {
        FormData form = form();
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(form, 0);
        // Rewinds the parcel to its start so readParcelable reads the bytes just written instead
        // of starting past them.
        parcel.setDataPosition(0);
        FormData restored = parcel.readParcelable(FormData.class.getClassLoader());
        // The round trip must give a form equal to the original, which rests on FormData comparing
        // contents in equals.
        assertEquals(form, restored);

        // copy() must duplicate the field and question objects: the original's checkbox is
        // asserted to stay checked after the copy's is cleared, and the two forms must then
        // differ.
        FormData copy = form.copy();
        copy.userInfoFields.get(0).checked = false;
        copy.questions.get(0).text = "Where?";
        assertTrue(form.userInfoFields.get(0).checked);
        assertNotEquals(form, copy);
        // Reading the bidirectional map backwards turns the form's EMAIL field type into the
        // lead-gen EMAIL field.
        assertEquals(GraphQLLeadGenInfoField.EMAIL, LeadGenFieldMaps.userInfoFieldTypes.inverse().get(FormData.UserInfoField.FieldType.EMAIL));
    }

    @Test
    public void layoutAddsAnEmptyQuestionAndDropsTheAddButtonAtThree() {
        List<FormData.Question> questions = new ArrayList<>();
        // The layout adds one blank question into the caller's own list, and later additions to
        // that list change its row count, so the layout reads the same list rather than a
        // snapshot.
        FormLayout layout = new FormLayout(questions);
        assertEquals(1, questions.size());
        assertEquals("", questions.get(0).text);
        assertEquals(5, layout.getItemCount());
        questions.add(new FormData.Question("b", FormData.Question.QuestionType.TEXT));
        questions.add(new FormData.Question("c", FormData.Question.QuestionType.TEXT));
        // Two more questions raise the count only from 5 to 8 because, as the test name states,
        // the add-button row is dropped once there are three questions.
        assertEquals(8, layout.getItemCount());
        assertEquals(2, layout.getQuestionNumber(4));
        questions.add(new FormData.Question("d", FormData.Question.QuestionType.TEXT));
        // A fourth question makes the constructor throw IllegalArgumentException; if construction
        // succeeds, assertFalse with true fails the test.
        try {
            new FormLayout(questions);
            assertFalse("four questions accepted", true);
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void userInfoCheckboxWritesIntoTheForm() {
        FormData form = form();
        UserInfoAdapter adapter = new UserInfoAdapter(RuntimeEnvironment.getApplication());
        // Row 0 is a title item with no field, and row 1 is a checkbox item bound to the form's
        // own EMAIL field object, so the checkbox edits that object in place.
        adapter.userInfoItems = ImmutableList.of(new UserInfoItem(Constants2.NAME, null), new UserInfoItem(Constants2.HEADER, form.userInfoFields.get(0)));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SectionTitleViewHolder title = (SectionTitleViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(title, 0);
        assertEquals("string_7f12145c", title.titleView.getText().toString());
        UserInfoViewHolder row = (UserInfoViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals("Email", row.checkBox.getText().toString());
        assertTrue(row.checkBox.isChecked());
        // Clicking toggles the checkbox, and the new state is written into the shared
        // UserInfoField, so the fixture form itself now reads unchecked.
        row.checkBox.performClick();
        assertFalse(form.userInfoFields.get(0).checked);
    }

    @Test
    public void formSectionEditsTitleAndFlagsAnEmptyDescription() {
        FormData form = form();
        // An empty description together with showEmptyHint makes the description row show its
        // error text, checked at the end.
        form.description = "";
        GetQuoteFormAdapter adapter = new GetQuoteFormAdapter(RuntimeEnvironment.getApplication());
        // With no form assigned the adapter has no rows; assigning one gives 6.
        assertEquals(0, adapter.getItemCount());
        adapter.formData = form;
        adapter.showEmptyHint = true;
        assertEquals(6, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Rows 2, 3 and 5 are the section header, the title input and the description input; each
        // row's view type decides which holder onCreateViewHolder returns.
        TextViewHolder header = (TextViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(header, 2);
        assertEquals("string_7f121463", header.textView.getText().toString());
        TextInputViewHolder name = (TextInputViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(3));
        adapter.onBindViewHolder(name, 3);
        assertEquals("Quote", name.editText.getText().toString());
        // The counter shows the current length over the limit: "Quote" is 5 of 40 characters, and
        // a non-empty title leaves the error text empty.
        assertEquals("5/40", name.counterText.getText().toString());
        assertEquals("", name.errorText.getText().toString());
        // Typing updates form.title through the input's listener and recomputes the counter:
        // "Movers" gives 6/40.
        name.editText.setText("Movers");
        assertEquals("Movers", form.title);
        assertEquals("6/40", name.counterText.getText().toString());
        TextInputViewHolder description = (TextInputViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(5));
        adapter.onBindViewHolder(description, 5);
        // The empty description counts 0/200 and, because showEmptyHint is set, shows the
        // empty-field error string.
        assertEquals("0/200", description.counterText.getText().toString());
        assertEquals("string_7f12146c", description.errorText.getText().toString());
    }

    @Test
    public void builderListsEverySectionAndEditsQuestions() {
        FormData form = form();
        // The boolean chooses the builder adapter, which lists every section; with false, as
        // checked at the end, row 0 is a summary instead.
        GetQuoteAdapter adapter = new GetQuoteAdapter(RuntimeEnvironment.getApplication(), true);
        assertEquals(0, adapter.getItemCount());
        adapter.setFormData(form);
        // 6 form rows, 3 user-info rows, title, description, label, edit and add button; a separator after each.
        assertEquals(17, adapter.getItemCount());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Creates and binds a holder for every row so the type and text at each position can be
        // checked: form rows 0 to 5, user-info rows 7 to 9, then title, description, label, edit
        // and add at 11 to 15.
        RecyclerViewHolder[] holders = new RecyclerViewHolder[17];
        for (int i = 0; i < 17; i++) {
            holders[i] = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holders[i], i);
        }
        // Position 6 is the separator that follows the six form rows.
        assertTrue(holders[6] instanceof SectionSeparatorViewHolder);
        assertEquals("Email", ((UserInfoViewHolder) holders[9]).checkBox.getText().toString());
        // The label at 13 is a format string resource whose argument is 1 for the single question.
        assertEquals("string_7f12146a 1", ((TextViewHolder) holders[13]).textView.getText().toString());
        FormFieldsAdapter_QuestionViewHolder question = (FormFieldsAdapter_QuestionViewHolder) holders[14];
        assertEquals("When?", question.editText.getText().toString());
        // With only one question, its input is not deletable.
        assertEquals(Boolean.FALSE, question.editText.deletable);
        question.editText.setText("How many rooms?");
        assertEquals("How many rooms?", form.questions.get(0).text);
        // Clicking the add button at 15 appends a question to form.questions, and the adapter
        // grows from 17 to 19 rows, two rows for the added question.
        holders[15].itemView.performClick();
        assertEquals(2, form.questions.size());
        assertEquals(19, adapter.getItemCount());

        GetQuoteAdapter create = new GetQuoteAdapter(RuntimeEnvironment.getApplication(), false);
        create.setFormData(form);
        SummaryViewHolder summary = (SummaryViewHolder) create.onCreateViewHolder(parent, create.getItemViewType(0));
        create.onBindViewHolder(summary, 0);
        // The summary row joins a string resource with the form's description "Tell us".
        assertEquals("string_7f12145d Tell us", summary.descriptionView.getText().toString());
    }

    @Test
    public void submitSendsTheCheckedFieldsAndNamedQuestionsThroughTheCreateFormMutation() throws Exception {
        // Loads canned GraphQL answers from the JSON fixture so the mutation below is answered
        // locally.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/getquote/create_form.json"))));
        FormData form = form();
        // An unchecked Phone field and a blank question are added so the assertions can show that
        // both are left out of what is sent.
        form.userInfoFields.add(new FormData.UserInfoField("Phone", FormData.UserInfoField.FieldType.PHONE, false));
        form.questions.add(new FormData.Question("", FormData.Question.QuestionType.TEXT));
        CreateFormMutator mutator = new CreateFormMutator(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        // call() returns a Future for the mutation; the main looper is idled next so work posted
        // to it runs before future.get() reads the result.
        Future future = (Future) new FormSubmitCallable(mutator, "viewer-1", "page-7", form).call();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        GSTModelShape1S0000000 created = ((GSTModelShape1S0000000) ((GraphQLResult) future.get()).value).getTree(1);
        assertEquals("Quote", created.getStringValue(2));
        // FULL_NAME comes before the one checked field, EMAIL, while Phone is absent; only the
        // non-blank question of the two is sent.
        assertEquals(ImmutableList.of("FULL_NAME", "EMAIL"), created.getField(3));
        assertEquals(1, ((List) created.getField(4)).size());
    }
}
