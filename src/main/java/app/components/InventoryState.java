package app.components;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class InventoryState {
    public static ContextHolder2 sharedManager;
    public boolean isReady;

    public InventoryState()
    {
        // A new instance starts in the ready state.
        this.isReady = true;
        return;
    }
}
