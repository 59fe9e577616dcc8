/*
 * Mutable holder whose fields the WebsiteInput constructor copies into its final fields.
 */
package app.components;

/**
 * Builds a WebsiteInput.
 */
public final class WebsiteInputBuilder {
    public String id;
    public String name;
    public String value;
}
