/*
 * Holds an array of resource handles and an array of names, stored as given by the constructor and
 * left public and mutable.
 */
package app.components;

public final class ArrayPair {
    public ResourceHandle[] handlers;
    public String[] names;

    public ArrayPair(ResourceHandle[] handlers, String[] names) {
        this.handlers = handlers;
        this.names = names;
    }
}
