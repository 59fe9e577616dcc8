package app.components;

/**
 * The outcome of a fetch: the value it produced.
 */
public class BaseResult {
    public final Object value;

    public BaseResult(Object value) {
        this.value = value;
    }
}
