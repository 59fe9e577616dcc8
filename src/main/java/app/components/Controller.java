/*
 * Contract for controllers that attach to and detach from a connection and report their id.
 */
package app.components;

public interface Controller {
    public void attach(Connection connection);

    public void detach();

    public int getControllerId();
}
