package app.components;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A yes/no card: title, subtitle, a checkbox with the "no" label and a field for the right value.
 * Its submit footer is enabled once the box is ticked or a value is typed.
 */
public final class YesNoQuestionView extends LinearLayout {
    public final CardTextView titleView;
    public final CardTextView subtitleView;
    public final CheckBox checkBox;
    public final EditText inputView;

    public YesNoQuestionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.titleView = new CardTextView(context);
        addView(this.titleView);
        this.subtitleView = new CardTextView(context);
        addView(this.subtitleView);
        this.checkBox = new CheckBox(context);
        addView(this.checkBox);
        this.inputView = new EditText(context);
        addView(this.inputView);
    }

    /** The answer: the typed value, or "no" when only the box is ticked. */
    public String getAnswer() {
        String typed = this.inputView.getText().toString();
        return typed.isEmpty() ? "no" : typed;
    }

    public static void bindFooterButton(YesNoQuestionView view, FooterButton footerButton) {
        footerButton.button.setEnabled(view.checkBox.isChecked() || view.inputView.getText().length() > 0);
    }
}
