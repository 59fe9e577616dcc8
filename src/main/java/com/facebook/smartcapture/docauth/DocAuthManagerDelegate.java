package com.facebook.smartcapture.docauth;

import com.facebook.smartcapture.diagnostic.DiagnosticInfo;

/**
 * A delegate interface for receiving doc auth results and diagnostic info.
 */
public interface DocAuthManagerDelegate {
  /**
   * Results and diagnostic info arrive through separate callbacks.
   */
  void onDocAuthResultAvailable(DocAuthResult docAuthResult);

  void onDiagnosticInfoAvailable(DiagnosticInfo diagnosticInfo);
}
