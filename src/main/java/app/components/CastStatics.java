/*
 * Holds the single ClientKey that CastApi.API is built with and that CastApiImpl passes to
 * getClient to reach the connection's CastClientImpl.
 */
package app.components;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

public final class CastStatics {
  public static final ClientKey defaultOptions = new ClientKey();

  static {
    try {
      Charset.forName("UTF-8");
    } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
    }
    if (String.valueOf("com.google.cast.multizone").length() == 0) {
      new String("urn:x-cast:");
    }
  }
}
