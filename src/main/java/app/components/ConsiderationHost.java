package app.components;

import com.facebook.graphql.enums.GraphQLTreehengeConsiderationFlowState;

import java.util.ArrayList;
import java.util.List;

/**
 * The group subscription screen's host: its injection context and the flow's logged events.
 */
public final class ConsiderationHost {
    public final InjectorLike injector;
    public final List<String> events = new ArrayList<>();

    public ConsiderationHost(InjectorLike injector) {
        this.injector = injector;
    }

    public void logEvent(String event, String flowSource, GraphQLTreehengeConsiderationFlowState flowState, boolean success) {
        this.events.add(event + " " + flowSource + " " + flowState + " " + success);
    }
}
