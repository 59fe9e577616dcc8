package app.components;

// Selection holding a post promotion info node
public interface PostPromotionNodeHolder extends GraphQLModel2 {

    /**
     * Narrows the node to PostPromotionInfoNode, which exposes the post promotion info.
     */
    PostPromotionInfoNode getNode();
}
