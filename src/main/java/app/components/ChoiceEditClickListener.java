/*
 * Posts a field action event with the bound field's key on the view's own event bus when the edit
 * area of a ChoiceListRowView is clicked.
 */
package app.components;

import android.view.View;

public final class ChoiceEditClickListener implements View.OnClickListener {
    public final ChoiceListRowView view;

    public ChoiceEditClickListener(ChoiceListRowView choiceListRowView) {
        this.view = choiceListRowView;
    }

    @Override
    public final void onClick(View v) {
        ((EventDispatcher) this.view.eventBus).post(new FieldActionEvent(this.view.item.key));
    }
}
