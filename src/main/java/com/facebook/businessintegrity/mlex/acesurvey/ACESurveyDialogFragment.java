package com.facebook.businessintegrity.mlex.acesurvey;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.components.DialogBuilder;
import app.components.R;
import app.components.SimpleDialogBuilder;

import com.facebook.businessintegrity.mlex.acesurvey.common.MLEXSurveyLaunchData;

/**
 * The ad survey dialog: asks the user about the ad named by its "survey_data" argument.
 */
public class ACESurveyDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MLEXSurveyLaunchData data = (MLEXSurveyLaunchData) getArguments().getParcelable("survey_data");
        DialogBuilder builder = new SimpleDialogBuilder(getContext());
        builder.setTitle(R.string.ace_survey_title);
        builder.setMessage(getString(R.string.ace_survey_message, data.adId));
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }

    /**
     * Shows the dialog in manager under tag; the third argument (allow state loss) changes
     * nothing here.
     */
    public void show(FragmentManager manager, String tag, boolean allowStateLoss) {
        show(manager, tag);
    }
}
