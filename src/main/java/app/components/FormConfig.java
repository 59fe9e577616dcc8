package app.components;

import java.io.Serializable;

/**
 * How a lead form is shown: its mode as a Constants2 ordinal: 0 for a published form, LIVE (1) for
 * an advertiser's live view of it, which thanks without sending.
 */
public final class FormConfig implements Serializable {
    public final Integer mode;

    public FormConfig(int mode) {
        this.mode = mode;
    }

    public Integer getMode() {
        return this.mode;
    }
}
