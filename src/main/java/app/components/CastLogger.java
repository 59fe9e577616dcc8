/*
 * Logging helper that formats a message with String.format in Locale.ROOT when arguments are
 * given. Formatting happens only when the tag is at most 23 characters and Android reports the tag
 * loggable at DEBUG. logDebug and logInfo both check the DEBUG level.
 */
package app.components;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public final class CastLogger {
  public final String tag;
  public final boolean tagValid;

  public CastLogger(String tag) {
    Checks.checkNotEmpty(tag, "The log tag cannot be null or empty.");
    this.tag = tag;
    // A tag longer than 23 characters disables both log methods, because tagValid is checked
    // before isLoggable.
    this.tagValid = tag.length() <= 23;
  }

  public static final String formatMessage(String text, Object... args) {
    // Without arguments the text is used as-is, so a literal '%' in it is never parsed as a format
    // specifier.
    if (args.length != 0) {
      text = String.format(Locale.ROOT, text, args);
    }

    String nullDeviceId = null;
    if (!TextUtils.isEmpty(nullDeviceId)) {
      String devId = String.valueOf(nullDeviceId);
      String str2 = String.valueOf(text);
      text = str2.length() != 0 ? devId.concat(str2) : new String(devId);
    }

    return text;
  }

  public final void logDebug(String text, Object... args) {
    boolean enabled = true;
    if (!tagValid || !Log.isLoggable(tag, Log.DEBUG)) {
      enabled = false;
    }
    if (enabled) {
      // The formatted message is not written anywhere.
      formatMessage(text, args);
    }
  }

  public final void logInfo(String text, Object... args) {
    boolean enabled = true;
    if (!tagValid || !Log.isLoggable(tag, Log.DEBUG)) {
      enabled = false;
    }
    if (enabled) {
      // The formatted message is not written anywhere.
      formatMessage(text, args);
    }
  }
}
