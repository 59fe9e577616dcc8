package app.components;

/**
 * How a shape lines up its outline or stroke.
 */
public class Alignment {
}
