package app.components;

import android.view.View;

/**
 * Runs the editor's focus listener, and checks the own-amount option when its field gets focus.
 */
public final class FocusChangeWrapper implements View.OnFocusChangeListener {
    public final BudgetEditor editor;
    public final View.OnFocusChangeListener listener;

    public FocusChangeWrapper(BudgetEditor editor, View.OnFocusChangeListener listener) {
        this.editor = editor;
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.listener.onFocusChange(view, hasFocus);
        if (hasFocus) {
            this.editor.view.picker.check(this.editor.views.getId());
        }
    }
}
