/*
 * Mutable person holder; avatarUrl, title and subtitle start empty, while name, email and the
 * boxed userId start null.
 */
package app.components;

public final class PersonRecord {
    public String name;
    public String email;
    public Long userId;
    public String avatarUrl;
    public String title;
    public String subtitle;

    public PersonRecord() {
        this.avatarUrl = "";
        this.title = "";
        this.subtitle = "";
    }
}
