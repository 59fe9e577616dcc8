package com.facebook.analytics.structuredlogger.base;

import app.components.LogEvent2;

/**
 * A structured event of one event type (eventId). Fields are set by their number; an event that
 * is sampled gets its fields and is logged, one that is not (a null event) is dropped.
 */
public class USLEBaseShape0S0000000 implements app.components.SampledEvent {
    public final LogEvent2 event;
    public final int eventId;

    public USLEBaseShape0S0000000(LogEvent2 event, int eventId) {
        this.event = event;
        this.eventId = eventId;
    }

    @Override
    public boolean isSampled() {
        return this.event != null;
    }

    public USLEBaseShape0S0000000 setString(String value, int field) {
        this.event.event.putString(String.valueOf(field), value);
        return this;
    }

    public USLEBaseShape0S0000000 setBoolean(boolean value, int field) {
        this.event.event.putObject(String.valueOf(field), value);
        return this;
    }

    public void log() {
        this.event.event.putObject("event_id", this.eventId);
        this.event.log();
    }

    /**
     * Sets a string field by its name.
     */
    public USLEBaseShape0S0000000 A09(String name, String value) {
        this.event.event.putString(name, value);
        return this;
    }

    public USLEBaseShape0S0000000 setInt(int value, int field) {
        this.event.event.putObject(String.valueOf(field), value);
        return this;
    }

    /**
     * Sets a field by its name.
     */
    public USLEBaseShape0S0000000 putString(String name, String value) {
        this.event.event.putString(name, value);
        return this;
    }

    public USLEBaseShape0S0000000 putBoolean(String name, boolean value) {
        this.event.event.putObject(name, value);
        return this;
    }

    public USLEBaseShape0S0000000 putInt(String name, int value) {
        this.event.event.putObject(name, value);
        return this;
    }
}
