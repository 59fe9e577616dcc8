package app.components;

/**
 * Reports the choice made in the saved-lists dialog: input 128 holds the action, the dialog's
 * type, surface and mechanism. The server knows it by its class name.
 */
public final class SaveMutationParams extends GraphQlMutationBase {
    public SaveMutationParams() {
        super("SaveMutationParams");
    }
}
