package app.components;

/**
 * The screen that hosts a boost flow; dismissing the flow finishes it.
 */
public interface BoostFlowHost {
    void finish();

    static void dismiss(BoostFlowHost host) {
        host.finish();
    }
}
