package com.facebook.smartcapture.diagnostic;

/**
 * Diagnostic details of a document check that the document auth manager hands to its delegate
 * and the capture view.
 */
public class DiagnosticInfo {
}
