package app.components;

/**
 * Saves or unsaves a node (a post, a link) for the viewer:
 * input 377 holds the node id, surface, mechanism and action. The server knows it by its
 * class name.
 */
public final class SaveNodeMutation extends GraphQlMutationBase {
    public SaveNodeMutation() {
        super("SaveNodeMutation");
    }
}
