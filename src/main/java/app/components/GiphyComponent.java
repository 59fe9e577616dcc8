package app.components;

/**
 * The media a Giphy request loaded: its name, how long loading took, the result message, and its
 * type with its size.
 */
public class GiphyComponent {
    public String name;
    public long duration;
    public String resultMessage;
    public String typeName;
    public String typeSize;
}
