package app.components;

// Graph payload object
public interface BoostGraphNodeB extends GraphQLModel2 {
}
