package app.components;

import java.util.HashMap;

/**
 * A map of counts kept for a poll session's logging.
 */
public final class LoggingMap extends HashMap<Object, Object> {
}
