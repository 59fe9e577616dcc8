/*
 * Null-tolerant equality: two nulls are equal, and a null is never equal to a non-null value.
 */
package app.components;

public final class NullSafe
{

    public static boolean equal(Object obj, Object obj1)
    {
        return obj == obj1 || obj != null && obj.equals(obj1);
    }
}
