package app.components;

/**
 * A client that a ClientHolder keeps.
 */
public class ClientHandle {
}
