/*
 * Maps a CommandResultEvent to its success flag as a Boolean, and null to false.
 */
package app.components;

import com.google.common.base.Function;

public final class CommandSuccessFunction implements Function {

    public final Object apply(Object input) {
        var commandResult = (CommandResultEvent) input;
        return commandResult == null ? false : commandResult.success;
    }
}
