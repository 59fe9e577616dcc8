/*
 * Holds one RendererHost, fixed at construction, in a public field.
 */
package app.components;

public final class RendererHolder {
  public final RendererHost host;
  public RendererHolder(final RendererHost host) {
    this.host = host;
  }
}
