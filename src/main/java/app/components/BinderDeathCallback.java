/*
 * Callback told when a bound service's binder dies; the connector holds it only weakly.
 */
package app.components;

public interface BinderDeathCallback
{
    void onBinderDied();
}
