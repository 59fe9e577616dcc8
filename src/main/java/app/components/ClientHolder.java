/*
 * Wraps one ClientHandle in a final field set by the constructor.
 */
package app.components;

public final class ClientHolder {
    public final ClientHandle handle;

    public ClientHolder(ClientHandle clientHandle) {
        this.handle = clientHandle;
    }
}
