package app.components;

import android.os.Binder;

// Binder exposing the boost live service
public final class BoostBinder extends Binder {

    /**
     * Starts null and holds whichever service instance is assigned to it.
     */
    public BoostLiveService service;
}
