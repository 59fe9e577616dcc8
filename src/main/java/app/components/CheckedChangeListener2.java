package app.components;

import android.widget.CompoundButton;

/**
 * Updates the yes/no card's submit footer when its box is ticked or cleared.
 */
public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final YesNoQuestionView view;
    public final FooterButton footerButton;

    public CheckedChangeListener2(YesNoQuestionView view, FooterButton footerButton) {
        this.view = view;
        this.footerButton = footerButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        YesNoQuestionView.bindFooterButton(this.view, this.footerButton);
    }
}
