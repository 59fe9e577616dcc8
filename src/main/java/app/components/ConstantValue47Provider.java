/*
 * Supplies the fixed view type 47 wherever a ContentTypeSource is expected.
 */
package app.components;

public final class ConstantValue47Provider implements ContentTypeSource {

  @Override public final int getViewType() {
    return 47;
  }

}
