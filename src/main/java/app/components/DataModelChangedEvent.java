package app.components;

/**
 * The boost data model changed.
 */
public class DataModelChangedEvent {
}
