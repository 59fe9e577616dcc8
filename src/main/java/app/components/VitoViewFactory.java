package app.components;

/**
 * The factory of the app's image views (Vito), installed into VitoViewRegistry at the first
 * activity's creation.
 */
public class VitoViewFactory {
}
