package app.components;

import java.util.Map;

/**
 * The parameters of one logged lead form event, by name.
 */
public final class LogParams {
    public final Map params;

    public LogParams(Map params) {
        this.params = params;
    }
}
