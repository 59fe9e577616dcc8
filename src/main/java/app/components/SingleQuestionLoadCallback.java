/*
 * Fills the visitor vote fragment once its single-question fetch finishes. On success it marks the
 * header loaded, copies title, body and the two vote flags from the response into the fragment,
 * collects up to three answer texts and shows them with the total count, then picks which vote
 * view to show. On failure it soft-reports the throwable and puts the header controller into its
 * error state.
 */
package app.components;

import android.view.ViewStub;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class SingleQuestionLoadCallback extends FutureCallbackBase {
    public SingleQuestionLoadCallback(SingleQuestionLoader loader, VisitorVoteFragment owner) {
        this.loader = loader;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLModel response;
        response = (GSTModelShape) result;
        // Switched to loaded before parsing, so the content state is set even if a later step
        // throws.
        this.owner.headerController.setState(ViewStates.LOADED);
        Preconditions.checkNotNull(response);
        GSTModelShape question = (GSTModelShape) response.getModel(-1732255073, GSTModelShape.class, -1744635796);
        this.owner.questionTitle = question.getString(189);
        // Null title and body become empty strings so the text setters below never receive null.
        if (this.owner.questionTitle == null) {
            this.owner.questionTitle = "";
        }
        this.owner.questionBody = question.getString(188);
        if (this.owner.questionBody == null) {
            this.owner.questionBody = "";
        }
        this.owner.usefulCheckbox.setText(this.owner.questionTitle);
        this.owner.uselessCheckbox.setText(this.owner.questionBody);
        this.owner.markedUseful = question.getBoolean(247);
        this.owner.markedUseless = question.getBoolean(248);
        GSTModelShape answers = (GSTModelShape) question.getModel(-1281632535, GSTModelShape.class, -959185103);
        // A missing answers model counts as zero answers, which hides the answer list below.
        this.owner.questionCount = answers == null ? 0 : answers.getInt(24);
        this.owner.answerTexts = new ArrayList();
        // At most three answers are shown, e.g. a count of 7 tries three entries and a count of 2
        // tries two.
        int maxDisplayedAnswers = Math.min(3, this.owner.questionCount);
        for (int i = 0; i < maxDisplayedAnswers; i++) {
            if (question != null && answers != null) {
                ImmutableList sample = answers.getModelList(96356950, GSTModelShape.class, 1489095505);
                // An entry is added only when its whole nested path and final string exist, so
                // answerTexts can end up shorter than the loop bound.
                if (sample != null && ((GSTModelShape) sample.get(i)).getChild(939) != null && ((GSTModelShape) sample.get(i)).getChild(939).getChild(1274) != null) {
                    String answer = ((GSTModelShape) sample.get(i)).getChild(939).getChild(1274).getString(559);
                    if (answer != null) {
                        this.owner.answerTexts.add(answer);
                    }
                }
            }
        }
        // No collected answers hides both the list and the count text; otherwise the count shows
        // the full total, not just the entries displayed.
        if (this.owner.answerTexts.isEmpty()) {
            this.owner.answerList.setVisibility(8);
            this.owner.countText.setVisibility(8);
        } else {
            this.owner.answerList.setVisibility(0);
            this.owner.answerList.setAnswers(this.owner.answerTexts);
            this.owner.countText.setText(StringLocaleUtil.format(this.owner.getResources().getString(2131895405), new Object[] {Long.toString(this.owner.questionCount)}));
        }
        // Visitors who have not voted yet get the vote buttons; otherwise show their earlier vote.
        if (this.owner.markedUseful || this.owner.markedUseless || this.owner.isAdmin) {
            // Admins get no vote view; a visitor marked useful gets the useful stub, and only if
            // not marked useful does a useless mark inflate the marked state.
            if (!this.owner.isAdmin && this.owner.markedUseful) {
                this.owner.usefulStub = (ViewStub) this.owner.findViewById(2131364431);
                this.owner.usefulStub.inflate();
            } else if (!this.owner.isAdmin && this.owner.markedUseless) {
                VisitorVoteFragment.inflateMarkedState(this.owner);
            }
        } else {
            ((ViewStub) this.owner.findViewById(2131364425)).inflate();
            // The card and buttons are looked up only after the stub above is inflated, and the
            // vote callbacks later rely on this questionCard.
            this.owner.questionCard = (BaseBlockView) this.owner.findViewById(2131362303);
            this.owner.usefulButton = (ActionButton) this.owner.findViewById(2131364418);
            this.owner.uselessButton = (ActionButton) this.owner.findViewById(2131364417);
            this.owner.usefulButton.setOnClickListener(new MarkUsefulClickListener(this.owner));
            this.owner.uselessButton.setOnClickListener(new MarkUselessClickListener(this.owner));
        }
    }

    @Override
    public void onFailure(Throwable t) {
        this.loader.errorReporter.softReport(getClass().getSimpleName(), t);
        this.owner.headerController.setState(ViewStates.ERROR);
    }

    public final SingleQuestionLoader loader;
    public final VisitorVoteFragment owner;
}
