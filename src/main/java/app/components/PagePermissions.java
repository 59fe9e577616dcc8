package app.components;

import java.util.List;

/**
 * Reads the viewer's permissions on a page, as the page's GraphQL model lists them by name.
 */
public final class PagePermissions {
    private PagePermissions() {
    }

    /**
     * True when the permissions include "ADMINISTER".
     */
    public static boolean isAdmin(List permissions) {
        return permissions != null && permissions.contains("ADMINISTER");
    }
}
