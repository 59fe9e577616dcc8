package app.components;

/**
 * A query given by its number in the app's query table. The server knows it by its class name
 * and that number, e.g. "GraphQlQueryString_437". Variables set by number are named by the
 * number's decimal text.
 */
public class GraphQlQueryString extends GraphQlMutationBase {
    public final int queryId;

    public GraphQlQueryString(int queryId) {
        super(null);
        this.queryId = queryId;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName() + "_" + this.queryId;
    }

    public GraphQlQueryString putInt(String variable, int value) {
        setParam(variable, value);
        return this;
    }

    public GraphQlQueryString putString(String value, int key) {
        setParam(String.valueOf(key), value);
        return this;
    }

    public GraphQlQueryString A0I(String value, int key) {
        return putString(value, key);
    }

    public GraphQlQueryString putDimension(int value, int key) {
        setParam(String.valueOf(key), value);
        return this;
    }
}
