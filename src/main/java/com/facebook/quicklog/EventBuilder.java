package com.facebook.quicklog;

/**
 * A one-off performance event being built: its data annotation level, then report() logs it.
 */
public interface EventBuilder {
    EventBuilder setLevel(int level);

    void report();
}
