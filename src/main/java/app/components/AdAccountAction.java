/*
 * Enumerates a single action, FETCH_AD_ACCOUNTS, whose ordinal is 0.
 */
package app.components;

public enum AdAccountAction {
    FETCH_AD_ACCOUNTS
}
