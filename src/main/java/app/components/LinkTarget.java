package app.components;

import java.io.Serializable;

/**
 * Where a lead form's thank-you button leads: 0 a website, 1 messenger, 2 a phone call.
 */
public final class LinkTarget implements Serializable {
    public final int type;

    public LinkTarget(int type) {
        this.type = type;
    }
}
