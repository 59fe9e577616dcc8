/*
 * User-scoped holder of a readiness flag, which starts true on construction.
 */
package app.components;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class InventoryState {
    public static ScopeHolder sharedManager;
    public boolean isReady;

    public InventoryState()
    {
        this.isReady = true;
        return;
    }
}
