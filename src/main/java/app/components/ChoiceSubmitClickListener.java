/*
 * On a submit click, posts a field action event and runs refreshStatus again, which loads choices
 * only if every option key has a non-empty answer.
 */
package app.components;

import android.view.View;

public final class ChoiceSubmitClickListener implements View.OnClickListener {
    public final ChoiceListRowView view;

    public ChoiceSubmitClickListener(ChoiceListRowView choiceListRowView) {
        this.view = choiceListRowView;
    }

    @Override
    public final void onClick(View v) {
        ((EventDispatcher) this.view.eventBus).post(new FieldActionEvent(this.view.item.key));
        ChoiceListRowView.refreshStatus(this.view);
    }
}
