/*
 * Tests the quote form builder fragment, opened in the fragment host with a page id and an
 * edit-flow flag against form data from a fake GraphQL server. In the create flow, Next leads to a
 * confirmation fragment under the title bar and Submit finishes the host. In the edit flow, Next
 * submits directly, and back with unsaved edits asks for confirmation. Validation limits the title
 * to 40 non-blank characters.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.server.GraphQLServer;
import com.facebook.messaging.professionalservices.getquote.fragment.GetQuoteFormBuilderConfirmationDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GetQuoteFormBuilderTest {

    @Before
    public void loadServer() throws Exception {
        // Every test starts from the same server data, loaded before the fragment fetches the
        // form.
        GraphQLServer.get().load(new String(Files.readAllBytes(Paths.get("src/test/resources/getquote/form_builder.json"))));
    }

    /**
     * Holds the activity from the latest open(). tap() searches its window, so open() must run
     * first.
     */
    private static FragmentHostActivity activity;

    /**
     * Idles after setup so the form fetch completes. The builder then sits in the content
     * container.
     */
    private static GetQuoteFormBuilderFragment open(boolean editFlow) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                .putExtra("target_fragment", 294).putExtra("arg_page_id", "page-7").putExtra("arg_is_edit_flow", editFlow);
        activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (GetQuoteFormBuilderFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void opensWithThePageFormFetched() {
        GetQuoteFormBuilderFragment fragment = open(false);
        assertEquals("Get a quote", fragment.formData.title);
        assertEquals("Tell us about your trip", fragment.formData.description);
        assertEquals(1, fragment.formData.questions.size());
        ArrayList<View> found = new ArrayList<>();
        fragment.getView().findViewsWithText(found, "Email", View.FIND_VIEWS_WITH_TEXT);
        // The Email field of the fetched form starts checked.
        assertTrue(((CheckBox) found.get(0)).isChecked());
    }

    @Test
    public void editFlowSubmitsTheEditedForm() {
        GetQuoteFormBuilderFragment fragment = open(true);
        fragment.formData.title = "Trip quote";
        // Calls the Next listener directly with null arguments. In the edit flow this submits the
        // form without a confirmation step.
        new TapNextListener(fragment).onClick(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After submitting, the original copy matches the edit, so back reports nothing to handle.
        assertEquals("Trip quote", fragment.originalFormData.title);
        assertFalse(fragment.onBackPressed());
    }

    /** Taps the window's button that shows the string of id, as a user would. */
    private static void tap(int id) {
        // Clicks the first view whose text matches the string, then idles so fragment changes
        // land.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(id), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createFlowConfirmsThenSubmits() {
        open(false);
        tap(R.string.get_quote_next_button);
        // In the create flow, Next swaps the builder for the confirmation fragment in the content
        // container.
        Fragment confirmation = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(confirmation instanceof FormConfirmationFragment);
        int[] content = new int[2];
        confirmation.getView().getLocationOnScreen(content);
        TitleBarView bar = (TitleBarView) activity.getService(TitleBarController.class);
        int[] barTop = new int[2];
        bar.getLocationOnScreen(barTop);
        // The title bar's bottom edge lies at or above the top of the confirmation content.
        assertTrue(barTop[1] + bar.getHeight() <= content[1]);
        // The bar's navigation button returns to the builder.
        bar.navigationButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof GetQuoteFormBuilderFragment);
        tap(R.string.get_quote_next_button);
        tap(R.string.get_quote_submit_button);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editFlowBackAsksBeforeDiscarding() {
        GetQuoteFormBuilderFragment fragment = open(true);
        fragment.formData.title = "Trip quote";
        // An unsaved title change makes back return true and show a confirmation dialog, looked up
        // by tag through Aty().
        assertTrue(fragment.onBackPressed());
        shadowOf(Looper.getMainLooper()).idle();
        GetQuoteFormBuilderConfirmationDialogFragment dialog = (GetQuoteFormBuilderConfirmationDialogFragment)
                fragment.Aty().findFragmentByTag("get_quote_form_builder_confirmation_dialog_fragment_tag");
        // Confirming the discard finishes the host activity.
        dialog.listener.onConfirm();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextRefusesBlankOrTooLongFields() {
        GetQuoteFormBuilderFragment fragment = open(true);
        fragment.formData.title = " ";
        // A blank title fails validation.
        assertFalse(GetQuoteFormBuilderFragment.validateForm(fragment));
        // 41 characters fail and 40 pass, so the title limit is 40.
        fragment.formData.title = "12345678901234567890123456789012345678901";
        assertFalse(GetQuoteFormBuilderFragment.validateForm(fragment));
        fragment.formData.title = "1234567890123456789012345678901234567890";
        assertTrue(GetQuoteFormBuilderFragment.validateForm(fragment));
    }
}
