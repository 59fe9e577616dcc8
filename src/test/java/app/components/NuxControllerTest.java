/*
 * Binds hand-built NUX trees to a NuxController and checks the dialog it shows, the listener it
 * calls for each button or back press, and the cases where nothing is shown. setUp gives the
 * controller a new NuxDialogController and registers one recording listener for action A01. bind
 * passes a model to bindNuxModel and idles the main looper, so posted UI work runs before the
 * dialog is read.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NuxControllerTest {
    /**
     * The listener appends one entry per callback, so the list shows both which callbacks ran and
     * in what order.
     */
    private final List<String> calls = new ArrayList<>();
    private final NuxActionListener listener = new NuxActionListener() {
        @Override
        public void onDismiss() {
            calls.add("dismiss");
        }

        @Override
        public void onSecondary() {
            calls.add("secondary");
        }

        @Override
        public void onConfirm() {
            calls.add("confirm");
        }

        @Override
        public void onCancel() {
            calls.add("cancel");
        }
    };
    private NuxController controller;

    @Before
    public void setUp() {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        controller = new NuxController(ServiceLocator.get(activity));
        controller.dialog = new NuxDialogController();
        controller.registerActionListener(GraphQLLiveVideoGodzillaNuxActionType.A01, listener);
    }

    /**
     * Takes alternating keys and values. An odd count would throw an
     * ArrayIndexOutOfBoundsException when it reads the missing value.
     */
    private static GSTModelShape1S0000000 tree(Object... keysAndValues) {
        Map<Object, Object> fields = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            fields.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new GSTModelShape1S0000000(fields);
    }

    /** A fetched NUX with action A01 for the target, or with no target id when target is null. */
    private static GSTModelShape1S0000000 nux(String target) {
        return nux(target, "A01");
    }

    private static GSTModelShape1S0000000 nux(String target, String action) {
        // Without a target, the display tree carries only one field and has no target id. With a
        // target it also holds the target and the offset of 40 that the first test reads back.
        GSTModelShape1S0000000 displayTarget = target == null ? tree(163, 2) : tree(559, target, 163, 2, 56, 40);
        GSTModelShape1S0000000 config = tree(100313435, displayTarget, 55, "Go live", 127, "Try it", 1671672458, "Got it", 1583758243, action);
        return tree(1739723880, tree(96356950, List.of(tree(3386882, config))), 242, "https://example.com/nux");
    }

    private NuxDialog bind(GSTModelShape1S0000000 model) {
        NuxController.bindNuxModel(controller, model);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null either when the controller has no dialog controller or when that controller
        // holds no dialog.
        return controller.dialog == null ? null : controller.dialog.nuxDialog;
    }

    @Test
    public void fetchedNuxIsShownAndItsConfirmButtonReportsAndCloses() {
        NuxDialog dialog = bind(nux("composer_button"));
        assertTrue(dialog.popup.isShowing());
        assertEquals("Go live", dialog.primaryTextView.getText().toString());
        assertEquals("Got it", dialog.confirmButton.getText().toString());
        assertEquals("composer_button", dialog.config.targetId);
        assertEquals(40, dialog.config.offsetY);

        // Idling after the click lets work posted by the click run before the listener calls and
        // the popup state are checked.
        dialog.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("confirm"), calls);
        assertFalse(dialog.popup.isShowing());
        assertTrue(ShadowLog.getLogsForTag("analytics").stream().anyMatch(log -> log.msg.startsWith("confirm_button")));
    }

    @Test
    public void dismissButtonAndBackEachReportOnce() {
        NuxDialog dialog = bind(nux("composer_button"));
        dialog.dismissButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("dismiss"), calls);

        // Binding again shows a new dialog. Pressing back calls onCancel rather than onDismiss,
        // and each action adds exactly one entry.
        NuxDialog again = bind(nux("composer_button"));
        again.popup.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("dismiss", "cancel"), calls);
        assertFalse(again.popup.isShowing());
    }

    @Test
    public void nothingIsShownWithoutTargetOrAfterResetAndAnUnregisteredActionGetsNoListener() {
        // A NUX whose display target has no target id shows no dialog.
        assertNull(bind(nux(null)));

        controller.registerActionListener(GraphQLLiveVideoGodzillaNuxActionType.A06, listener);
        // With a null action the dialog still shows, but its confirm click reaches neither the A01
        // listener nor the A06 listener.
        NuxDialog dialog = bind(nux("composer_button", null));
        assertTrue(dialog.popup.isShowing());
        dialog.confirmButton.performClick();
        assertEquals(List.of(), calls);

        // After reset, even a NUX that was shown before gives no dialog.
        controller.reset();
        assertNull(bind(nux("composer_button")));
    }
}
