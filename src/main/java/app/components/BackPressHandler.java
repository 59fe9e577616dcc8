package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo viewer's back press chain (binding 25243): the fragments that its open overlays push
 * get a back press first, the newest first; when none takes it, the dialog handles it.
 */
public final class BackPressHandler {
    public final List<HostFragmentCallback> listeners = new ArrayList<>();

    public boolean handleBackPressed() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
