package com.facebook.perftestutils.logger;

/**
 * Receives the buffered entries when BufferedPerfTestLogger flushes its native buffer.
 */
public interface LogProcessor {
}
