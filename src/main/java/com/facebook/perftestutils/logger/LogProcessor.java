package com.facebook.perftestutils.logger;

/**
 * Receives the buffered entries when BufferedPerfTestLogger flushes its native buffer.
 */
public interface LogProcessor {
    /**
     * Called once per buffered entry, oldest first. Fields the entry was logged without are null
     * (strings) or 0 (times).
     */
    void process(String tag,
                 String key,
                 String info,
                 String debugInfo,
                 long startTime,
                 long endTime,
                 String extra);
}
