package app.components;

/**
 * Package names the install checks look up. The installer's real name is not in the code; this
 * names it for the checks.
 */
public final class PackageNames {
    public static final String INSTALLER_PACKAGE = "app.components.installer";

    private PackageNames() {
    }
}
