/*
 * Binds each prompt card holder into a root that holds the history prompt ViewStub, shows it, then
 * clicks its buttons. Each test then checks which PromptListener callbacks ran, which views are
 * hidden and which activity was started. The listener writes callback names to calls in the order
 * they arrive, and each test compares the whole list, so an extra or missing callback fails it.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromptViewHolderTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Each callback adds its own name, so the calls list records both which callbacks ran and in
     * what order.
     */
    private final PromptListener listener = new PromptListener() {
        @Override
        public void onPrimaryAction() {
            calls.add("primary");
        }

        @Override
        public void onOptIn() {
            calls.add("optIn");
        }

        @Override
        public void onViewHistory() {
            calls.add("viewHistory");
        }
    };
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        root = new FrameLayout(activity);
        // The root holds only this stub, so bindView has exactly this layout and id to work from.
        ViewStub stub = new ViewStub(activity, R.layout.activity_history_promptview);
        stub.setId(R.id.activity_history_promptview_stub);
        root.addView(stub);
    }

    /** Binds and shows the card the way its screen does. */
    private <T extends PromptViewHolder> T show(T holder) {
        holder.bindView(root);
        holder.host.prompt = holder;
        holder.show();
        return holder;
    }

    @Test
    public void optInCardOptsInAndStaysShown() {
        OptInPromptHolder holder = show(new OptInPromptHolder(ServiceLocator.get(activity), new PromptHost(activity, listener), listener));
        assertEquals(activity.getString(R.string.activity_history_loc_history_opt_in_prompt_header), holder.promptView.titleView.getText().toString());
        assertEquals(activity.getString(R.string.activity_history_loc_history_opt_in_prompt_button), holder.promptView.secondaryButton.getText().toString());
        // The opt-in card hides the litho view.
        assertEquals(View.GONE, holder.lithoView.getVisibility());

        holder.promptView.primaryButton.performClick();

        // The primary button leads only to onOptIn, and the card stays visible afterwards.
        assertEquals(List.of("optIn"), calls);
        assertEquals(View.VISIBLE, holder.promptView.getVisibility());
    }

    @Test
    public void reviewRunsThePrimaryActionAndHidesWhileLaterIgnoresItsButton() {
        LaterPromptHolder later = show(new LaterPromptHolder(new PromptHost(activity, listener)));
        later.promptView.primaryButton.performClick();
        // The later card's primary button reaches no callback and leaves the card shown.
        assertEquals(List.of(), calls);
        assertEquals(View.VISIBLE, later.promptView.getVisibility());

        ReviewPromptHolder review = show(new ReviewPromptHolder(ServiceLocator.get(activity), new PromptHost(activity, listener)));
        assertEquals(View.VISIBLE, review.promptView.secondaryButton.getVisibility());
        review.promptView.primaryButton.performClick();
        assertEquals(List.of("primary"), calls);
        assertEquals(View.GONE, review.promptView.getVisibility());
        // Beyond the primary action, the review card hides both its prompt view and its secondary
        // view.
        assertEquals(View.GONE, review.secondaryView.getVisibility());
    }

    @Test
    public void settingsOpensTheSettingsIntentAndHistoryOffOpensHistory() {
        SettingsPromptHolder settings = show(new SettingsPromptHolder(ServiceLocator.get(activity), new PromptHost(activity, listener)));
        settings.promptView.primaryButton.performClick();
        // The started intent's action is compared with an entry of a string constant table, not
        // with a literal.
        assertEquals(ExtraObjectsMethodsForWeb.$const$string(581), shadowOf(activity).getNextStartedActivity().getAction());

        HistoryOffPromptHolder historyOff = show(new HistoryOffPromptHolder(ServiceLocator.get(activity), new PromptHost(activity, listener), listener));
        // The history-off card hides its secondary button, and its primary button reads as the
        // view-history string.
        assertEquals(View.GONE, historyOff.promptView.secondaryButton.getVisibility());
        assertEquals(activity.getString(R.string.activity_history_view_history), historyOff.promptView.primaryButton.getText().toString());
        historyOff.promptView.primaryButton.performClick();
        assertEquals(List.of("viewHistory"), calls);
    }

    @Test
    public void onlyTheConfirmCardCanBeDismissedAndACardWithoutContextIgnoresClicks() {
        ConfirmPromptHolder confirm = show(new ConfirmPromptHolder(new PromptHost(activity, listener)));
        assertEquals(View.GONE, confirm.promptView.primaryButton.getVisibility());
        confirm.promptView.dismissButton.performClick();
        assertEquals(View.GONE, confirm.promptView.getVisibility());

        SettingsPromptHolder settings = show(new SettingsPromptHolder(ServiceLocator.get(activity), new PromptHost(activity, listener)));
        assertEquals(View.GONE, settings.promptView.dismissButton.getVisibility());
        // The host is replaced after show(), so the click runs with a null context.
        settings.host = new PromptHost(null, listener);
        settings.promptView.primaryButton.performClick();
        // Nothing else in this test starts an activity, so null means the click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
