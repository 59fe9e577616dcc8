/*
 * Maps a resource name to a LayoutResult through its single resolve method.
 */
package app.components;

public interface AssetResolverFactory {

  LayoutResult resolve(String resName);

}
