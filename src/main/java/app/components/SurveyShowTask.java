package app.components;

import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Shows a fetched survey in the request's context: a dialog titled with the survey's title that
 * lists its questions, one a line.
 */
public final class SurveyShowTask implements Runnable {
    public final SurveyRequest request;
    public final SurveyManager manager;

    public SurveyShowTask(SurveyRequest request, SurveyManager manager) {
        this.request = request;
        this.manager = manager;
    }

    @Override
    public void run() {
        GSTModelShape1S0000000 flowHolder = this.manager.model.A9t(1521);
        DialogBuilder builder = new SimpleDialogBuilder(this.request.getContext(true));
        builder.setTitle(flowHolder.AA9(321));
        builder.setMessage(TextUtils.join("\n", flowHolder.A9t(1522).AA7(476)));
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setCancelable(this.manager.config.cancelable);
        builder.show();
    }
}
