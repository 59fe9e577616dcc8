/*
 * Binds a name either to a ResourceHandle or to a ResourceLookup. Each constructor fills one of
 * the two fields and sets the other to null, and toString returns the name.
 */
package app.components;

public final class NamedRef {
    public final String name;
    public final ResourceLookup resolver;
    public final ResourceHandle handler;

    @Override
    public final String toString() {
        return this.name;
    }

    public NamedRef(String name, ResourceHandle handler) {
        this.name = name;
        this.resolver = null;
        this.handler = handler;
    }

    public NamedRef(String name, ResourceLookup resolver) {
        this.name = name;
        this.resolver = resolver;
        this.handler = null;
    }
}
