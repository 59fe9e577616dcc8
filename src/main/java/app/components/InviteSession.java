package app.components;

import java.util.UUID;

/**
 * One run of the invite flow, told apart by its id.
 */
public class InviteSession {
    public final String sessionId = UUID.randomUUID().toString();
}
