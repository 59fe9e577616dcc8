/*
 * Records boost-flow steps as text lines in an in-memory list. getFlowId supplies the component id
 * to use as the flow id, and logEvent joins the event, flow id, option, action, context and side
 * with single spaces and appends the result.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventActionType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventContextType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventSideType;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs the steps of a boost flow, each as one line naming the event, flow, option and kind.
 */
public class BoostFlowLogger {
    /**
     * Lines stay in call order, and callers read this public list directly.
     */
    public final List<String> events = new ArrayList<>();

    public static String getFlowId(AdInterfacesBoostedComponentDataModel model) {
        return model.componentId;
    }

    public static void logEvent(BoostFlowLogger logger, AdInterfacesBoostedComponentDataModel model, String event, String flowId, String option, String value, GraphQLBoostedComponentEventActionType action, GraphQLBoostedComponentEventContextType context, GraphQLBoostedComponentEventSideType side, String extra) {
        // The model, value and extra arguments do not appear in the line.
        logger.events.add(StringUtil.concat(event, " ", flowId, " ", option, " ", action, " ", context, " ", side));
    }
}
