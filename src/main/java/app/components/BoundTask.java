/*
 * Wraps a caller's task together with its connector; ServiceConnector.post queues this wrapper on
 * the connector's handler.
 */
package app.components;

public final class BoundTask extends ServiceTask
{
    public final ServiceConnector manager;
    public final ServiceTask task;

    public BoundTask(ServiceConnector manager, ServiceTask task) {
        this.manager = manager;
        this.task = task;
    }
}
