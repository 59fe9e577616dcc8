package app.components;

/**
 * What a connection's page carries beside its edges; the pages here carry nothing more.
 */
public class ConnectionExtras {
}
