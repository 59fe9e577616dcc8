package app.components;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The message link to the app on the active TV. The TV can't be reached here: messages sent are
 * kept in sent, and receive takes the TV's messages, each applied by DialEventDispatcher.
 */
public final class DialComms {
    public final CastSessionManager sessionManager;
    public final List<String> sent = new ArrayList<>();

    public DialComms(CastSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public synchronized ListenableFuture send(JSONObject message) {
        sent.add(message.toString());
        return Futures.immediateFuture(true);
    }

    /**
     * A message from the TV; one that is no player event is ignored.
     */
    public void receive(JSONObject message) {
        PlayerEvent event = EventParser.parse(message);
        if (event != null) {
            new DialEventDispatcher(this, event).run();
        }
    }
}
