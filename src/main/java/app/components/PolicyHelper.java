package app.components;

/**
 * Opens the ads policy pages; on the primary channel the political-ad learn-more link goes to the
 * policy page unless policy access is blocked.
 */
public class PolicyHelper {
    public static final String POLITICAL_ADS_POLICY_URL = "https://m.facebook.com/policies/ads/restricted_content/political";
    public static ReleaseChannel releaseChannel = ReleaseChannel.PRIMARY;
    public final AccessChecker accessChecker = new AccessChecker();

    /** Whether policy pages may be opened. */
    public static class AccessChecker {
        public boolean blocked;

        public boolean isBlocked() {
            return this.blocked;
        }
    }

    public static PolicyHelper get(InjectorLike injector) {
        return new PolicyHelper();
    }
}
