package app.components;

// Graph payload object
public interface BoostGraphNodeC extends GraphQLModel2 {
}
