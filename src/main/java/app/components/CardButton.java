package app.components;

import android.content.Context;
import android.widget.Button;

/**
 * A button on a card.
 */
public class CardButton extends Button {
    public CardButton(Context context) {
        super(context);
    }
}
