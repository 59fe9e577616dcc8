package app.components;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Intents of the boost edit screens: the edit type, the screen's title and the flow's extras. The
 * screen that hosts them is not in the app's code, so the intent names none.
 */
public final class EditIntents {
    private EditIntents() {
    }

    public static Intent create(Context context, EditType editType, int titleResId, Bundle extras) {
        Intent intent = new Intent();
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("edit_type", editType);
        intent.putExtra("title", context.getString(titleResId));
        return intent;
    }
}
