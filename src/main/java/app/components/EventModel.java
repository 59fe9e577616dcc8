package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;
import java.util.Objects;

/**
 * An event as the GraphQL server returns it: "id", "name" and "time_range" {"start"} (a display
 * text). Two events with the same id are equal.
 */
public class EventModel extends GSTModelShape1S0000000 {

    public EventModel(Map<Object, Object> fields) {
        super(fields);
    }

    public final String getId() {
        return (String) fields.get("id");
    }

    public final String getName() {
        return (String) fields.get("name");
    }

    public final String getStartText() {
        Object range = fields.get("time_range");
        return range instanceof GSTModelShape1S0000000 ? (String) ((GSTModelShape1S0000000) range).fields.get("start") : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventModel && Objects.equals(getId(), ((EventModel) other).getId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }
}
