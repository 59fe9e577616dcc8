package app.components;

/**
 * Marks a GraphQL model type; the node interfaces of generated selections extend it.
 */
public interface GraphQLModel2 {
}
