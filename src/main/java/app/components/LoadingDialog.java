package app.components;

import android.content.Context;

/**
 * A progress dialog whose message is the loading text.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public void setLoadingText(String text) {
        setMessage(text);
    }
}
