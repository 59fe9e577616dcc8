/*
 * RowViewFactory preset that differs only by passing true to its constructor.
 */
package app.components;

public final class EnabledDefaults extends RowViewFactory
{
    public EnabledDefaults()
    {
        super(true);
    }
}
