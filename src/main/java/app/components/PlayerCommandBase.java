package app.components;

/**
 * A command for the installed app's player.
 */
public abstract class PlayerCommandBase {
}
