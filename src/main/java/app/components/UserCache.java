package app.components;

/**
 * The users known on the device, as the friend selector holds them.
 */
public class UserCache {
}
