/*
 * Location tabs, each with the lowercase string key it is known by.
 */
package app.components;

public enum LocationTab {
    HOME("home"),
    RECENT("recent"),
    TRAVEL_IN("travel_in");

    public final String key;

    LocationTab(String str) {
        this.key = str;
    }
}
