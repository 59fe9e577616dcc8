package app.components;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * A file to fetch: its URI, the reader its body goes to and who asks for it.
 */
public final class GltfFetchRequest {
    public final Uri uri;
    public final StreamReader reader;
    public final CallerContext callerContext;

    public GltfFetchRequest(Uri uri, StreamReader reader, CallerContext callerContext) {
        this.uri = uri;
        this.reader = reader;
        this.callerContext = callerContext;
    }
}
