package app.components;

import android.content.Context;

import java.util.List;

/**
 * A question row with one pick per option key, each stored under its key; the page fails it while
 * an option has no pick. No question type of the form model makes one.
 */
public abstract class MultiSelectFieldView extends BaseBlockView implements FormFieldView2 {
    public List<String> optionKeys;
    /** Taps on the row while it could not be answered. */
    public int clickCount;

    public MultiSelectFieldView(Context context) {
        super(context);
    }

    public abstract boolean isOptionSelected(int index);

    public abstract void setSelections(List<String> selections);

    public abstract void refreshSelections();
}
