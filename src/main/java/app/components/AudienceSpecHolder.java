/*
 * HolderBase wrapper whose AudienceSpec callers can replace after construction.
 */
package app.components;

public final class AudienceSpecHolder extends HolderBase {

    public AudienceSpec audienceSpec;

    public AudienceSpecHolder(AudienceSpec spec) {
        this.audienceSpec = spec;
    }
}
