/*
 * Supplies the fixed view type 48 wherever a ContentTypeSource is expected.
 */
package app.components;

public final class ConstantValue48Provider implements ContentTypeSource {

  @Override public final int getViewType() {
    return 48;
  }

}
