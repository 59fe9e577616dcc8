package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * The unfinished answers of every lead form, by the form's pending key, shared by all form
 * fragments (instance) so that they outlive one.
 */
public final class PendingInputStore {
    public static volatile PendingInputStore instance;
    public final Map cache = new HashMap();
}
