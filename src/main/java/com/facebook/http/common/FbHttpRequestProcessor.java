package com.facebook.http.common;

import android.net.Uri;

import app.components.InjectorLike;
import app.components.StreamReader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * The app's HTTP stack, in its plainest form: it opens the URL (http, https or file) and hands the
 * body, its length and the status code to the reader. A status of 400 or more fails.
 */
public final class FbHttpRequestProcessor {
    public static FbHttpRequestProcessor get(InjectorLike injector) {
        return new FbHttpRequestProcessor();
    }

    public Object execute(Uri uri, StreamReader reader) throws IOException {
        URLConnection connection = new URL(uri.toString()).openConnection();
        Integer status = null;
        if (connection instanceof HttpURLConnection) {
            status = ((HttpURLConnection) connection).getResponseCode();
            if (status >= 400) {
                ((HttpURLConnection) connection).disconnect();
                throw new IOException("HTTP " + status + " for " + uri);
            }
        }
        try (InputStream body = connection.getInputStream()) {
            return reader.read(body, connection.getContentLengthLong(), status);
        }
    }
}
