package app.components;

/**
 * The audience a connection's query asks for, sent as its "audience" variable.
 */
public class AudienceOption {
    public final String value;

    public AudienceOption(String value) {
        this.value = value;
    }
}
