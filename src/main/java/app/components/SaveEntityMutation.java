package app.components;

/**
 * Saves an entity for the viewer:
 * input 568 holds the entity id, surface and mechanism. The server knows it by its
 * class name.
 */
public final class SaveEntityMutation extends GraphQlMutationBase {
    public SaveEntityMutation() {
        super("SaveEntityMutation");
    }
}
