package app.components;

/**
 * Told when the configuration param it declares changes.
 */
public interface ParamChangeListener {
    int getParamId();

    void onParamChanged(int paramId);
}
