package app.components;

import android.content.Intent;

// Handler for an activity result
public interface ActivityResultHandler {

    /**
     * Receives only the result code and data; no request code is passed.
     */
    void handleResult(int resultCode, Intent data);
}
