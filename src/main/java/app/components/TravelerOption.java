package app.components;

/**
 * The traveler counts the form offers; each counts its position from 1.
 */
public enum TravelerOption {
    ONE("1 traveler"),
    TWO("2 travelers"),
    THREE("3 travelers"),
    FOUR("4 travelers"),
    FIVE("5 travelers"),
    SIX("6 travelers");

    public final String label;

    TravelerOption(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
