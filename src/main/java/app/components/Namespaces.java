package app.components;

/**
 * Checks cast message namespaces: "urn:x-cast:" and a name, 128 characters at most.
 */
public final class Namespaces {
    private Namespaces() {
    }

    public static void validate(String namespace) {
        // Length 11 is exactly the prefix, so this rejects a namespace with no name after it. A
        // null namespace also fails here.
        if (namespace == null || !namespace.startsWith("urn:x-cast:") || namespace.length() == 11) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\" and have a name: " + namespace);
        }
        // This is checked second, so an over-long namespace without the prefix gets the first
        // message.
        if (namespace.length() > 128) {
            throw new IllegalArgumentException("Invalid namespace length");
        }
    }
}
