package app.components;

/**
 * The host a renderer draws into.
 */
public class RendererHost {
}
