package app.components;

/**
 * Sends a game's call to action; its "input" holds the CtaData fields.
 */
public final class CtaMutation extends GraphQlMutationBase {
    public CtaMutation() {
        super("CtaMutation");
    }
}
