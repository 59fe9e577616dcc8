package app.components;

import android.os.Trace;

/**
 * Collects the arguments of a trace section; flush begins the section with its name and
 * arguments as the section title, for example "parse|type=Foo".
 */
public final class TraceArgsBuilder {
    public final long tag;
    private final StringBuilder title;

    public TraceArgsBuilder(long tag, String name) {
        this.tag = tag;
        this.title = new StringBuilder(name);
    }

    public TraceArgsBuilder addArg(String key, Object value) {
        this.title.append('|').append(key).append('=').append(value);
        return this;
    }

    public void flush() {
        Trace.beginSection(this.title.toString());
    }
}
