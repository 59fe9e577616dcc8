package app.components;

public interface ValueCallback2 {
    /**
     * The value is untyped, so implementations must cast it themselves.
     */
    void onReceiveValue(Object value);
}
