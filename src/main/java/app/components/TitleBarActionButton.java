package app.components;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * The action button of a TitleBarView. A click goes to clickHandler when one is set.
 */
public final class TitleBarActionButton extends Button implements View.OnClickListener {
    public ActionClickHandler clickHandler;

    public TitleBarActionButton(Context context) {
        super(context);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (this.clickHandler != null) {
            this.clickHandler.onActionClick(view);
        }
    }
}
