/*
 * The subscribers map links each topic to its list of subscribers, and subscribe, unsubscribe and
 * canDispatch change or read it under the instance lock. dispatch copies one topic's list under
 * the lock, then posts tasks outside it, so subscribers may change their subscriptions while being
 * called.
 */
package app.components;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Navigation event bus: subscribers register for string topics, and an event dispatched on a list
 * of topics reaches each subscriber of each topic, run on the given executor.
 */
public class StackDispatcher {
    private final Map<String, List<LoggingMarker>> subscribers = new HashMap<>();

    public synchronized void subscribe(String topic, LoggingMarker subscriber) {
        List<LoggingMarker> list = this.subscribers.get(topic);
        if (list == null) {
            list = new ArrayList<>();
            this.subscribers.put(topic, list);
        }
        // A subscriber is kept once per topic, so subscribing twice still gives one delivery per
        // dispatch of that topic.
        if (!list.contains(subscriber)) {
            list.add(subscriber);
        }
    }

    public synchronized void unsubscribe(String topic, LoggingMarker subscriber) {
        List<LoggingMarker> list = this.subscribers.get(topic);
        if (list != null) {
            // Empty lists stay in the map after the last subscriber leaves; canDispatch treats
            // them as having no subscriber.
            list.remove(subscriber);
        }
    }

    /**
     * True when any of the topics has a subscriber.
     */
    public synchronized boolean canDispatch(ImmutableList topics) {
        for (Object topic : topics) {
            List<LoggingMarker> list = this.subscribers.get(topic);
            if (list != null && !list.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public void dispatch(ImmutableList topics, final Object event, Executor executor) {
        for (final Object topic : topics) {
            List<LoggingMarker> targets;
            synchronized (this) {
                List<LoggingMarker> list = this.subscribers.get(topic);
                if (list == null) {
                    // A topic never subscribed to is skipped; an empty list posts no tasks either.
                    continue;
                }
                targets = new ArrayList<>(list);
            }
            // One task per subscriber per topic: topics [a, b], with two subscribers on a and one
            // on b, post three tasks. A subscriber on both topics is called twice, each time with
            // its topic.
            for (final LoggingMarker subscriber : targets) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        subscriber.onNavEvent(event, topic);
                    }
                });
            }
        }
    }
}
