package app.components;

/**
 * The political-ad toggle changed.
 */
public class PoliticalAdToggleEvent {
}
