/*
 * Runnable that executes the owning synchronous request's task when run, so that work can go
 * wherever a Runnable is accepted.
 */
package app.components;

public final class RequestTask implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.video.tv.analytics.SimpleCastActivityLogger$SynchronousRequest$1";
    public final SynchronousRequest owner;

    public RequestTask(SynchronousRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.task.execute();
    }
}
