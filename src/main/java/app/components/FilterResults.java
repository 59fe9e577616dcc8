package app.components;

/**
 * What one filter request found: the matching rows and how many there are.
 */
public class FilterResults {
    public Object values;
    public int count;
}
