package app.components;

import android.os.Handler;

import com.facebook.video.polls.plugins.VideoPollContextPlugin;

/**
 * The poll plugin's subscriber to DisplayVideoPollEvent: posts the showing of its poll to the
 * main thread.
 */
public final class DisplayPollEventSubscriber extends PluginEventSubscriber {
    public final VideoPollContextPlugin plugin;

    public DisplayPollEventSubscriber(VideoPollContextPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class getEventClass() {
        return DisplayVideoPollEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        ((Handler) ServiceLocator.getService(0, 34301, plugin.injector)).post(new DisplayPollRunnable(this, (DisplayVideoPollEvent) event));
    }
}
