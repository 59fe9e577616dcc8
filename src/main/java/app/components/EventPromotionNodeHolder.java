package app.components;

// Selection holding an event promotion info node
public interface EventPromotionNodeHolder extends GraphQLModel2 {

    /**
     * Narrows the node to EventPromotionInfoNode, which exposes its promotion info.
     */
    EventPromotionInfoNode getNode();
}
