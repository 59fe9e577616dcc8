package app.components;

/**
 * The endpoint a crowdsourcing event came from, as logged.
 */
public final class EndpointValue {
    public final String endpoint;

    public EndpointValue(String endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public String toString() {
        return this.endpoint;
    }
}
