package app.components;

/**
 * The owner of a ServiceConnector, told of its service's connection.
 */
public interface ConnectionListener {
}
