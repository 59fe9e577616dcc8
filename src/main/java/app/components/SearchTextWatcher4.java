/*
 * Keeps the controller's search state in step with the search field: after each edit it stores the
 * field's text as the query, recomputes whether a problem report is needed, and subscribes or
 * unsubscribes the report-a-problem action to match.
 */
package app.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that copies the edited text into the controller's state
 * and updates the report-a-problem action.
 */
public final class SearchTextWatcher4 implements TextWatcher {
  public final SearchPanelController controller;

  public SearchTextWatcher4(SearchPanelController controller) {
    this.controller = controller;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // With no search state there is nothing to update, and the report subscription is left as it
    // was.
    if (controller.searchState == null) {
      return;
    }

    controller.searchState.query =
        controller.searchPanel.searchEditText.getText().toString();

    if (null != controller.searchState) {
      controller.reportNeeded = controller.computeReportNeeded();
      if (controller.reportNeeded) {
        controller.searchState.query =
            controller.searchPanel.searchEditText.getText().toString();
      }
      controller.reporter
          .setSubscribed(
              ReportActionType.REPORT_A_PROBLEM,
              controller.reportNeeded);
    }
  }

  /**
   * This is empty because all the work waits until the edit has been applied.
   */
  @Override
  public final void onTextChanged(
      CharSequence charSequence,
      int i,
      int i2,
      int i3) {
  }

  @Override
  public final void beforeTextChanged(
      CharSequence charSequence,
      int i,
      int i2,
      int i3) {
  }
}
