package app.components;

/**
 * Unsaves an entity for the viewer:
 * input 570 holds the entity id, surface and mechanism. The server knows it by its
 * class name.
 */
public final class UnsaveEntityMutation extends GraphQlMutationBase {
    public UnsaveEntityMutation() {
        super("UnsaveEntityMutation");
    }
}
