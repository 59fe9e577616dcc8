package app.components;

import android.os.Binder;

import com.facebook.directinstall.feed.progressservice.ProgressService;

/**
 * The binder ProgressService hands to a screen that binds it: the service itself.
 */
public final class ProgressBinder extends Binder {
    public final ProgressService service;

    public ProgressBinder(ProgressService service) {
        this.service = service;
    }
}
