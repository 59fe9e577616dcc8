package app.components;

import com.google.common.base.Preconditions;

/**
 * Checks that a value the flow reports under a name is there.
 */
public final class StateValidator {
    private StateValidator() {
    }

    public static Object check(Object value, String name) {
        return Preconditions.checkNotNull(value, name);
    }
}
