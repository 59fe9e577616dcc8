/*
 * Completes a "useful" vote on the visitor vote fragment. On success it hides the question card,
 * inflates the useful-state stub, shows the answer count raised by one and posts an
 * AdminStateChangedEvent on the fragment's bus. On failure it soft-reports the message under
 * "mark_question_useful_error".
 */
package app.components;

import android.view.ViewStub;

import com.facebook.common.util.StringLocaleUtil;

public final class MarkUsefulCallback extends FutureCallbackBase {
    public MarkUsefulCallback(MarkUsefulServices markUsefulServices, MarkUsefulClickHolder holder) {
        this.markUsefulServices = markUsefulServices;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        // The shown count is one more than the loaded count, e.g. 4 becomes 5; the fragment's
        // questionCount field itself is left unchanged.
        int newQuestionCount = this.holder.listener.fragment.questionCount + 1;
        this.holder.listener.fragment.questionCard.setVisibility(8);
        // The stub is stored on the fragment so it is the same reference
        // SingleQuestionLoadCallback uses for this state.
        this.holder.listener.fragment.usefulStub = (ViewStub) this.holder.listener.fragment.findViewById(2131364431);
        this.holder.listener.fragment.usefulStub.inflate();
        this.holder.listener.fragment.countText.setVisibility(0);
        String countText = StringLocaleUtil.format(this.holder.listener.fragment.getResources().getString(2131895405), new Object[] {Long.toString(newQuestionCount)});
        this.holder.listener.fragment.countText.setText(countText);
        this.holder.listener.fragment.eventBus.post(new AdminStateChangedEvent());
    }

    @Override
    public void onFailure(Throwable t) {
        this.markUsefulServices.errorReporter.softReport("mark_question_useful_error", t.getMessage());
    }

    public final MarkUsefulServices markUsefulServices;
    public final MarkUsefulClickHolder holder;
}
