/*
 * Wraps UUID.randomUUID: each call returns a new random version 4 UUID.
 */
package app.components;

import java.util.UUID;

/**
 * Makes random session ids.
 */
public final class UuidGenerator {
    private UuidGenerator() {
    }

    public static UUID generate() {
        return UUID.randomUUID();
    }
}
