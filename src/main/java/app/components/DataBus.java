package app.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The boost screen's bus between its components: events dispatched by class reach the
 * subscribers of that class, and results reach the subscribers registered under their key. It
 * also holds what the components share: the flow logger, the validation errors, the config, the
 * error reporter and the tax details once loaded.
 */
public class DataBus {
    /** A component's listener for one event class. */
    public interface Subscriber {
        Class eventType();

        void onEvent(Object event);
    }

    public final BoostFlowLogger flowLogger = new BoostFlowLogger();
    public final List validationErrors = new ArrayList();
    public final Object config;
    public final ErrorReporter2 errorReporter;
    public Object taxDetails;
    private final List<Subscriber> subscribers = new ArrayList<>();
    private final Map<Integer, List<Subscriber>> registered = new HashMap<>();

    public DataBus(GatekeeperReader config, ErrorReporter2 errorReporter) {
        this.config = config;
        this.errorReporter = errorReporter;
    }

    public void subscribe(Subscriber subscriber) {
        this.subscribers.add(subscriber);
    }

    public void register(int key, Subscriber subscriber) {
        this.registered.computeIfAbsent(key, k -> new ArrayList<>()).add(subscriber);
    }

    public void dispatch(Object event) {
        for (Subscriber subscriber : new ArrayList<>(this.subscribers)) {
            if (subscriber.eventType().isInstance(event)) {
                subscriber.onEvent(event);
            }
        }
    }

    /** Hands a result (an activity result's data, say) to the subscribers under key. */
    public void post(int key, Object result) {
        List<Subscriber> list = this.registered.get(key);
        if (list != null) {
            for (Subscriber subscriber : new ArrayList<>(list)) {
                subscriber.onEvent(result);
            }
        }
    }
}
