/*
 * Checked exception that carries only a message string.
 */
package app.components;

public final class FriendInviteException extends Exception
{

    public FriendInviteException(String s)
    {
        super(s);
    }
}
