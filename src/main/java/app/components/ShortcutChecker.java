package app.components;

import android.content.Context;
import android.content.pm.ShortcutManager;

/**
 * Tells whether the launcher can pin a game's shortcut (binding 33207).
 */
public class ShortcutChecker {
    private final Context context;

    public ShortcutChecker(Context context) {
        this.context = context;
    }

    public boolean canCreateShortcut() {
        ShortcutManager manager = this.context.getSystemService(ShortcutManager.class);
        return manager != null && manager.isRequestPinShortcutSupported();
    }
}
