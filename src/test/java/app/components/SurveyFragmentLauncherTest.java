/*
 * Checks the survey fragment launcher. Given integer-keyed action params and a render context over
 * the activity, it adds an ad survey dialog fragment under a fixed tag, whose arguments carry the
 * ad id and session id, and shows a dialog. A repeat launch adds no second fragment, and a missing
 * required param fails with a null-pointer exception that names it.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.businessintegrity.mlex.acesurvey.common.MLEXSurveyLaunchData;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SurveyFragmentLauncherTest {
    private final FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();

    private void launch(Map<Integer, Object> params) {
        RenderContext context = new RenderContext(activity);
        new SurveyFragmentLauncher(new ActionParams2(params), context).showSurveyDialog(context);
        // Idling lets the fragment transaction commit and the dialog show before the test looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<Integer, Object> params() {
        Map<Integer, Object> params = new HashMap<>();
        // The first test reads keys 35 and 41 back as adId and qpSessionId from the launch data;
        // 36 and 40 carry the remaining values.
        params.put(35, "ad1");
        params.put(36, "cta");
        params.put(40, "feed");
        params.put(41, "qp1");
        return params;
    }

    @Test
    public void launchShowsTheAdSurveyOnce() {
        launch(params());
        Fragment survey = activity.getSupportFragmentManager().findFragmentByTag("ACESurveyDialogFragment");
        MLEXSurveyLaunchData data = (MLEXSurveyLaunchData) survey.getArguments().getParcelable("survey_data");
        assertEquals("ad1", data.adId);
        assertEquals("qp1", data.qpSessionId);
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());

        launch(params());
        // The same instance under the tag shows that the second launch added no new fragment.
        assertSame(survey, activity.getSupportFragmentManager().findFragmentByTag("ACESurveyDialogFragment"));
    }

    @Test
    public void aMissingRequiredParamIsRefused() {
        Map<Integer, Object> params = params();
        // Drops the entry that the first test reads back as qpSessionId.
        params.remove(41);
        try {
            launch(params);
            fail();
        } catch (NullPointerException expected) {
            // The exception message names the missing field, so a caller can tell which param was
            // absent.
            assertTrue(expected.getMessage().contains("qPSessionID"));
        }
    }
}
