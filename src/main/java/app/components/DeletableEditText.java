package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A question's edit field. deletable is null by default (the question may be removed) and false
 * for the last remaining question.
 */
public final class DeletableEditText extends EditText {
    public Boolean deletable;

    public DeletableEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setDeletable(final Boolean deletable) {
        this.deletable = deletable;
    }
}
