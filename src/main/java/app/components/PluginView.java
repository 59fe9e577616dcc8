package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A video player plugin: a view over the player that fills itself from a layout, is told the
 * player's state, and hands the player's events to its subscribers.
 */
public class PluginView extends PluginHost {
    public RichVideoPlayer videoPlayer;
    private final List<PluginEventSubscriber> subscribers = new ArrayList<>();

    public PluginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setLayout(int layoutResId) {
        LayoutInflater.from(getContext()).inflate(layoutResId, this);
    }

    /** The plugin's view with this id; a missing one throws, naming the id. */
    public final View findPluginView(int id) {
        return ViewFinder.requireView(this, id);
    }

    public final void addSubscribers(PluginEventSubscriber[] added) {
        Collections.addAll(subscribers, added);
    }

    /** Hands the event to each subscriber to its class. */
    public final void dispatch(Event event) {
        for (PluginEventSubscriber subscriber : subscribers) {
            if (subscriber.getEventClass().isInstance(event)) {
                subscriber.onEvent(event);
            }
        }
    }

    public String getPluginName() {
        return getClass().getSimpleName();
    }

    /** The player's state, when the plugin is added (isStateChange true) or the state changes. */
    public void onStateChanged(PluginState pluginState, boolean isStateChange) {
    }
}
