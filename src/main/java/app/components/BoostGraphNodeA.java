package app.components;

// Graph payload object
public interface BoostGraphNodeA extends GraphQLModel2 {
}
