/*
 * A plain EditText subclass that only hands its context and layout attributes to EditText.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's text field.
 */
public class SearchEditText2 extends EditText {
    public SearchEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
