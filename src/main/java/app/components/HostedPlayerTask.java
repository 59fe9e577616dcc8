/*
 * Hosted task bound to a game fragment; every behavior comes from HostedTaskBase.
 */
package app.components;

public final class HostedPlayerTask extends HostedTaskBase {
    public HostedPlayerTask(final GameFragment gameFragment) {
        super(gameFragment);
    }
}
