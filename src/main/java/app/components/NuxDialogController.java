package app.components;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the NUX dialog a screen shows and shows it once the current frame is done.
 */
public class NuxDialogController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public NuxDialog nuxDialog;

    public void setConfig(NuxConfig config) {
        this.nuxDialog.setConfig(config);
    }

    public void setActionListener(NuxActionListener listener) {
        this.nuxDialog.setActionListener(listener);
    }

    public void show() {
        this.handler.post(new NuxShowRunnable(this));
    }
}
