package app.components;

public final class ConstantValue47Provider implements ContentTypeSource {

  /**
   * Always returns 47, whatever the state.
   */
  @Override public final int getValue() {
    return 47;
  }

}
