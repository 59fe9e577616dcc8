/*
 * Package operations a privilege set may hold; PackageStatusChecker grants INSTALL and DELETE.
 */
package app.components;

public enum PackageOperation {
    INSTALL,
    DELETE,
    SET_COMPONENT_STATE,
    GET_RUNNING_APPS
}
