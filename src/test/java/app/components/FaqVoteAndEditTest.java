/*
 * Checks the visitor vote screen and the admin edit and compose screens against a fake GraphQL
 * server loaded from a JSON file. Each test opens a fresh screen, then drives it by clicks or text
 * input. The main looper is flushed so server replies and posted work reach the views before the
 * assertions run. Some tests load modified server data so that a call fails.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;
import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;
import com.google.common.base.Strings;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Voting on a FAQ question, and the admin's compose and edit screens, on the data of
 * src/test/resources/pages/faq.json.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqVoteAndEditTest {
    /**
     * Raw JSON is kept so a test can load an altered copy and later restore the original.
     */
    private String data;

    @Before
    public void loadData() throws Exception {
        // The path is relative to the working directory, and the bytes are decoded with the
        // platform default charset.
        this.data = new String(Files.readAllBytes(Paths.get("src/test/resources/pages/faq.json")));
        // The data is reloaded before every test, so one test's altered data does not carry over
        // to the next.
        GraphQLServer.get().load(this.data);
    }

    /**
     * Runs everything queued on the main looper, including results posted back from server calls.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a host intent through PagesFaqTest with the question id, admin flag and page "42". It
     * then returns the hosted fragment, cast to the vote fragment.
     */
    private static VisitorVoteFragment openVote(String questionId, boolean admin) {
        return (VisitorVoteFragment) PagesFaqTest.fragment(PagesFaqTest.host(PagesFaqTest.intent().putExtra("target_fragment", 442)
                .putExtra("StringConstants3_13", questionId).putExtra("is_admin", admin).putExtra("page_id", "42")));
    }

    @Test
    public void visitorVotesAQuestionUseful() {
        // The list is taken before the fragment opens, so every AdminStateChangedEvent the vote
        // posts gets recorded.
        List<Event> changed = PagesFaqTest.posted(AdminStateChangedEvent.class);
        VisitorVoteFragment vote = openVote("q1", false);
        assertEquals("When are you open?", vote.usefulCheckbox.getText().toString());
        // Three of the four answers show, under the count of all four.
        assertEquals(3, vote.answerList.getChildCount());
        assertEquals("string_7f12246d 4", vote.countText.getText().toString());
        vote.findViewById(R.id.faq_vote_useful_button).performClick();
        idle();
        assertEquals(View.GONE, vote.questionCard.getVisibility());
        // An inflated ViewStub removes itself from the hierarchy, so a null lookup shows the
        // useful layout was inflated.
        assertNull(vote.findViewById(R.id.faq_vote_useful_stub));
        assertEquals("string_7f12246d 5", vote.countText.getText().toString());
        // Exactly one admin-state event is posted for a single vote.
        assertEquals(1, changed.size());
    }

    @Test
    public void uselessVoteShowsTheMarkedStateUnlessRefused() {
        // Puts an error entry (code 2) first in the MarkQuestionUseless response list, so the
        // useless vote in this fragment is refused.
        GraphQLServer.get().load(this.data.replace("\"MarkQuestionUseless\": [", "\"MarkQuestionUseless\": [{\"error\": {\"code\": 2, \"message\": \"no\"}},"));
        VisitorVoteFragment refused = openVote("q1", false);
        refused.findViewById(R.id.faq_vote_useless_button).performClick();
        idle();
        assertEquals(View.VISIBLE, refused.questionCard.getVisibility());
        // When the mutation is refused, the question stays visible and the marked-state layout is
        // never inflated.
        assertNull(refused.findViewById(R.id.faq_vote_marked_state));

        // Restores the unaltered data, so the second fragment's useless vote succeeds.
        GraphQLServer.get().load(this.data);
        VisitorVoteFragment vote = openVote("q1", false);
        vote.findViewById(R.id.faq_vote_useless_button).performClick();
        idle();
        assertEquals(View.GONE, vote.questionCard.getVisibility());
        // The link in the marked state undoes the hiding: the marked state goes away and the
        // question card returns.
        vote.findViewById(R.id.faq_vote_marked_link).performClick();
        assertEquals(View.GONE, vote.findViewById(R.id.faq_vote_marked_state).getVisibility());
        assertEquals(View.VISIBLE, vote.questionCard.getVisibility());
    }

    @Test
    public void earlierVotesAndAdminsGetNoButtons() {
        // q2 was marked not useful and has no answers.
        VisitorVoteFragment voted = openVote("q2", false);
        // An earlier vote by the visitor opens straight into the marked state, and with no answers
        // the list is hidden.
        assertEquals(View.VISIBLE, voted.findViewById(R.id.faq_vote_marked_state).getVisibility());
        assertEquals(View.GONE, voted.answerList.getVisibility());
        // The stub is still a ViewStub, so the vote buttons were never inflated.
        assertTrue(voted.findViewById(R.id.faq_vote_buttons_stub) instanceof ViewStub);
        VisitorVoteFragment admin = openVote("q1", true);
        // In admin mode all three stubs stay uninflated: buttons, useful state and marked state.
        assertTrue(admin.findViewById(R.id.faq_vote_buttons_stub) instanceof ViewStub);
        assertTrue(admin.findViewById(R.id.faq_vote_useful_stub) instanceof ViewStub);
        assertTrue(admin.findViewById(R.id.faq_vote_marked_stub) instanceof ViewStub);
    }

    @Test
    public void failedQuestionLoadToastsAndKeepsLoading() {
        // No question q404 exists in the data, so loading it fails.
        VisitorVoteFragment vote = openVote("q404", false);
        assertEquals("string_7f1210af", ShadowToast.getTextOfLatestToast());
        // After the failure toast the progress view stays visible, and no content replaces it.
        assertEquals(View.VISIBLE, vote.findViewById(R.id.faq_progress_view).getVisibility());
    }

    /**
     * Opens the edit activity with a question id, title and body, as its caller passes them.
     */
    private static PagesFAQAdminEditActivity openEdit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagesFAQAdminEditActivity.class)
                .putExtra("question_id", "q1").putExtra("question_title", "When are you open?").putExtra("question_body", "Daily");
        return Robolectric.buildActivity(PagesFAQAdminEditActivity.class, intent).setup().get();
    }

    @Test
    public void editSavesTheQuestionAndTellsTheList() {
        List<Event> composed = PagesFaqTest.posted(ComposerStateChangedEvent.class);
        PagesFAQAdminEditActivity edit = openEdit();
        // The counter starts at the length of "Daily", 5.
        assertEquals("string_7f121c63 5", edit.counterView.getText().toString());
        edit.bodyInput.setText("  Every day  ");
        // The model keeps the trimmed text "Every day". The counter at the next line counts the
        // raw input "  Every day  ", 13 characters.
        assertEquals("Every day", edit.questionModel.body);
        assertEquals("string_7f121c63 13", edit.counterView.getText().toString());
        ((TitleBarView) edit.findViewById(R.id.faq_edit_title_bar)).actionButton.performClick();
        idle();
        assertTrue(edit.isFinishing());
        // Saving finishes the activity and posts one ComposerStateChangedEvent for the question
        // list.
        assertEquals(1, composed.size());
    }

    @Test
    public void editRefusesAnEmptyTitleOrBodyAndCapsTheTitle() {
        PagesFAQAdminEditActivity edit = openEdit();
        TitleBarView titleBar = (TitleBarView) edit.findViewById(R.id.faq_edit_title_bar);
        edit.titleInput.setText("");
        titleBar.actionButton.performClick();
        assertEquals("string_7f1218cf", ShadowToast.getTextOfLatestToast());
        edit.titleInput.setText("T");
        edit.bodyInput.setText(" ");
        titleBar.actionButton.performClick();
        assertEquals("string_7f1218c9", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // A character typed past 500 is dropped.
        edit.titleInput.setText(Strings.repeat("t", 500));
        // The cursor is placed at the end so the append inserts after the 500th character, where
        // the length cap drops it.
        edit.titleInput.setSelection(500);
        edit.titleInput.getText().append("u");
        assertEquals(Strings.repeat("t", 500), edit.titleInput.getText().toString());
        // The model only ever receives text that passed the 500-character cap.
        assertEquals(Strings.repeat("t", 500), edit.questionModel.title);
    }

    @Test
    public void composeCapsTheQuestionAndAsksBeforeDiscardingIt() {
        // The compose screen caps its question input at 500 characters too, as the appended "r"
        // shows.
        PagesFAQAdminComposeActivity compose = Robolectric.buildActivity(PagesFAQAdminComposeActivity.class).setup().get();
        compose.questionInput.setText(Strings.repeat("q", 500));
        compose.questionInput.setSelection(500);
        compose.questionInput.getText().append("r");
        assertEquals(500, compose.questionInput.getText().length());
        compose.questionInput.setText(" Do you deliver? ");
        // The model holds the trimmed question.
        assertEquals("Do you deliver?", compose.composerDataModel.text);
        compose.findViewById(R.id.faq_compose_back).performClick();
        // Back does not finish the screen at once. It shows a dialog, and only the dialog's
        // positive button discards.
        assertFalse(compose.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(compose.isFinishing());
        // Discarding clears the model's text as the activity finishes.
        assertNull(compose.composerDataModel.text);
    }
}
