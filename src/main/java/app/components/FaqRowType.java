/*
 * Row kinds for the FAQ lists, each carrying an int view type.
 */
package app.components;

public enum FaqRowType {

  ADMIN_NULL_STATE_VIEW(0),
  ADMIN_COMPOSER_BLOCK_VIEW(1),
  QUESTION_ROW(2),
  ADMIN_UPSELL_VIEW(3),
  VISITOR_UPSELL_VIEW(4);

  public int type;

  static {
      values();
  }

FaqRowType(int type) {
      this.type = type;
  }

}
