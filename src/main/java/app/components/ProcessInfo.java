/*
 * Gives each instance a random UUID string as its process id and a sequence counter that starts at
 * 0.
 */
package app.components;

import java.util.UUID;

public final class ProcessInfo {
    public String mProcessId = UUID.randomUUID().toString();
    public int mSequenceId = 0;
}
