/*
 * Event handler that builds survey launch data from its action parameters and shows a survey
 * dialog fragment. showSurveyDialog copies six string parameters into a SurveyLaunchDataBuilder,
 * passing four of them to FieldChecks.check, and puts the resulting parcelable survey data in the
 * fragment's arguments. It then finds a DialogHost by unwrapping the render context and shows the
 * fragment under a fixed tag through the host's fragment manager.
 */
package app.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.businessintegrity.mlex.acesurvey.ACESurveyDialogFragment;
import com.facebook.businessintegrity.mlex.acesurvey.common.MLEXSurveyLaunchData;

public final class SurveyFragmentLauncher extends EventHandler {
    private final ActionParams2 fragmentArgs;

    public SurveyFragmentLauncher(ActionParams2 params, RenderContext context) {
        super(params, context);
        fragmentArgs = params;
    }

    public final void showSurveyDialog(RenderContext renderContext) {
        SurveyLaunchDataBuilder surveyDataBuilder = new SurveyLaunchDataBuilder();

        surveyDataBuilder.adId = fragmentArgs.getString(35);
        FieldChecks.check(surveyDataBuilder.adId, "adID");
        surveyDataBuilder.clickType = fragmentArgs.getString(36);
        FieldChecks.check(surveyDataBuilder.clickType, "clickType");
        surveyDataBuilder.source = fragmentArgs.getString(40);
        surveyDataBuilder.qpSessionId = fragmentArgs.getString(41);
        FieldChecks.check(surveyDataBuilder.qpSessionId, "qPSessionID");
        FieldChecks.check(surveyDataBuilder.source, "source");
        // Additional info and context are passed on without a check.
        surveyDataBuilder.additionalInfo = fragmentArgs.getString(42);
        surveyDataBuilder.additionalContext = fragmentArgs.getString(43);
        MLEXSurveyLaunchData surveyInfo = new MLEXSurveyLaunchData(surveyDataBuilder);
        ACESurveyDialogFragment surveyFragment = new ACESurveyDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("survey_data", surveyInfo);
        args.putBoolean(StringPool.get(23), true);
        ((Fragment) surveyFragment).setArguments(args);
        // When no host can be reached from the context, the dialog is not shown and nothing is
        // reported.
        DialogHost host = (DialogHost) ContextUtil.unwrap(renderContext.context, DialogHost.class);
        if (host != null) {
            FragmentBackHost backHost = host.getDialogManager();
            // Show only when the survey dialog is not already present
            if (backHost != null && backHost.findFragmentByTag("ACESurveyDialogFragment") == null) {
                // The tag used to show the fragment matches the one looked up above, which is what
                // lets the check skip a second copy.
                surveyFragment.show(backHost.getFragmentManager(), "ACESurveyDialogFragment", false);
            }
        }
    }
}
