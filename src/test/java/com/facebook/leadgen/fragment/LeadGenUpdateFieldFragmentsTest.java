/*
 * Shows each lead-gen edit dialog through the activity's fragment manager, types into its input
 * and clicks view 0x7f0a1b53 to submit. An invalid value sets an error on the input and leaves
 * both the FormInputField prefill and the dialog in place. A valid value updates the prefill,
 * reaches the listener where one is set, and the dialog is gone once the looper idles.
 */
package com.facebook.leadgen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.components.FormInputField;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update email and phone number dialogs, shown as their opener would show them. */
@RunWith(RobolectricTestRunner.class)
public class LeadGenUpdateFieldFragmentsTest {
    /**
     * JUnit makes a new instance for each test, so each dialog gets its own activity and fragment
     * manager.
     */
    private final FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();

    @Test
    public void emailDialogShowsPrefillAndSavesOnlyAValidAddress() {
        LeadGenUpdateEmailFragment dialog = new LeadGenUpdateEmailFragment();
        dialog.mLeadGenData = new FormInputField("EMAIL", "ann@example.com");
        List<String> saved = new ArrayList<>();
        // saved collects every value the email listener receives, so it also shows that the
        // invalid input never reached it.
        dialog.mEmailListener = saved::add;
        dialog.show(activity.getSupportFragmentManager(), "email");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ann@example.com", dialog.mEmailInputView.getText().toString());

        dialog.mEmailInputView.setText("not an address");
        dialog.findView(0x7f0a1b53).performClick();
        assertNotNull(dialog.mEmailInputView.getError());
        assertEquals("ann@example.com", dialog.mLeadGenData.getPrefillValue());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("email"));

        dialog.mEmailInputView.setText(" ann@work.example ");
        dialog.findView(0x7f0a1b53).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ann@work.example"), saved);
        assertEquals("ann@work.example", dialog.mLeadGenData.getPrefillValue());
        // The tag lookup returns null once the dismissal has run on the idled looper.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("email"));
    }

    @Test
    public void phoneDialogRefusesLettersAndSavesANumber() {
        LeadGenUpdatePhoneNumberFragment dialog = new LeadGenUpdatePhoneNumberFragment();
        // No listener is set for the phone dialog, so only the prefill change shows the save.
        dialog.mLeadGenData = new FormInputField("PHONE", "+1 555 0100");
        dialog.show(activity.getSupportFragmentManager(), "phone");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+1 555 0100", dialog.mPhoneInputView.getText().toString());

        // "call me" contains letters and is refused with an error on the input.
        dialog.mPhoneInputView.setText("call me");
        dialog.findView(0x7f0a1b53).performClick();
        assertNotNull(dialog.mPhoneInputView.getError());

        dialog.mPhoneInputView.setText("+1 555 0199");
        dialog.findView(0x7f0a1b53).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+1 555 0199", dialog.mLeadGenData.getPrefillValue());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("phone"));
    }
}
