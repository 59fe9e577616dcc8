/*
 * Guava Function that narrows a PlayerEvent to a CommandResultEvent, returning null for any other
 * event type or for null input.
 */
package app.components;

import com.google.common.base.Function;

public final class CommandResultFilter implements Function {

    public final Object apply(Object input) {
        var playerEvent = (PlayerEvent) input;
        CommandResultEvent result = null;

        if (playerEvent instanceof CommandResultEvent) {
            result = (CommandResultEvent) playerEvent;
        }

        return result;
    }
}
