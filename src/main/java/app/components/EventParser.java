/*
 * Turns a JSON player message into a typed PlayerEvent: it finds the EventType whose value equals
 * the message's "type" string, then builds the matching event subclass from the whole object. Null
 * input, an unmatched type or a type with no case below gives null.
 */
package app.components;

import javax.inject.Singleton;

import org.json.JSONObject;

@Singleton
public final class EventParser {
    public static volatile EventParser instance;

    public static final PlayerEvent parse(JSONObject obj) {

        if (obj == null) {
            return null;
        }

        String type = obj.optString("type");

        EventType eventType = null;

        var types = EventType.values();

        // Linear scan over values(); the first constant whose value matches wins.
        for (int i = 0, length = types.length; i < length; i++) {
            EventType value = types[i];

            if (value.value.equals(type)) {
                eventType = value;
                break;
            }
        }

        PlayerEvent event;

        if (eventType == null) {
            return null;

        } else {

            // Cases key on the declaration order of EventType, so reordering its constants changes
            // which class each type builds; ordinals 3, 8 and any above 9 reach default and give
            // null.
            switch (eventType.ordinal()) {

                case 0:
                    event = new NextVideoEvent(obj);
                    break;

                case 1:
                    event = new CommandResultEvent(obj);
                    break;

                case 2:
                    event = new DurationChangedEvent(obj);
                    break;

                case 4:
                    event = new ExperienceEndedEvent(obj);
                    break;

                case 5:
                    event = new ExperienceStateEvent(obj);
                    break;

                case 6:
                    event = new SessionEndedEvent(obj);
                    break;

                case 7:
                    event = new PositionEvent(obj);
                    break;

                case 9:
                    event = new GenericEvent(obj);
                    break;

                default:
                    event = null;
                    break;
            }
        }

        return event;
    }
}
