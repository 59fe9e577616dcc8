package app.components;

/**
 * Lays the container out again once its cards' new params are set.
 */
public final class ContainerLayoutRunnable implements Runnable {
    public final MapContainerView view;

    public ContainerLayoutRunnable(MapContainerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestLayout();
    }
}
