/*
 * Four swipe directions, each with its own bit, so any set of allowed directions fits in one int.
 */
package app.components;

public enum SwipeDirection {
    UP(1),
    DOWN(2),
    LEFT(4),
    RIGHT(8);

    public int mFlag;
    SwipeDirection(int flag) {
        this.mFlag = flag;
    }

    public final boolean isVertical() {
        return this == UP || this == DOWN;
    }

    public final boolean isHorizontal() {
        return this == LEFT || this == RIGHT;
    }

    /**
     * True only when this direction's bit is set in flags; flags 9 matches both UP and RIGHT.
     */
    public final boolean matchesFlags(int flags) {
        int flag = this.mFlag;
        return (flags & flag) == flag;
    }
}
