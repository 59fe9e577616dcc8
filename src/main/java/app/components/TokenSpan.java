package app.components;

/**
 * Marks the text of one picked token in a token input.
 */
public class TokenSpan {
    public final Object token;

    public TokenSpan(Object token) {
        this.token = token;
    }
}
