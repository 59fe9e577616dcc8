package app.components;

/**
 * What the session stack compares between sessions: the class of the screen that opened it and
 * the module (session name) it belongs to.
 */
public interface ActivitySessionInfo {
    Class getSessionClass();

    String getModuleName();
}
