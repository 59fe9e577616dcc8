/*
 * An EditText subclass with only the Context constructor, for building in code.
 */
package app.components;

import android.content.Context;
import android.widget.EditText;

/**
 * The app's text field.
 */
public class AppEditText extends EditText {
    public AppEditText(Context context) {
        super(context);
    }
}
