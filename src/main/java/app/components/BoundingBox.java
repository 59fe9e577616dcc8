package app.components;

/**
 * A rectangle of the projected world (the unit square): x from minX to maxX, y from minY to maxY,
 * edges included.
 */
public final class BoundingBox {
    public double minX;
    public double minY;
    public double maxX;
    public double maxY;

    public BoundingBox() {
    }

    public BoundingBox(double minX, double minY, double maxX, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public final void set(BoundingBox other) {
        this.minX = other.minX;
        this.minY = other.minY;
        this.maxX = other.maxX;
        this.maxY = other.maxY;
    }

    public final boolean containsPoint(double x, double y) {
        return this.minX <= x && x <= this.maxX && this.minY <= y && y <= this.maxY;
    }

    public final boolean containsBox(BoundingBox other) {
        return this.minX <= other.minX && other.maxX <= this.maxX && this.minY <= other.minY && other.maxY <= this.maxY;
    }
}
