/*
 * Task queued by ServiceConnector.disconnect, holding the connector it targets.
 */
package app.components;

public final class DisconnectTask extends ServiceTask
{
    public final ServiceConnector manager;

    public DisconnectTask(ServiceConnector manager) {
        this.manager = manager;
    }
}
