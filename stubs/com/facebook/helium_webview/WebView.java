/* Stand-in for the maker's own web view engine (over native code, served by no registry): an
 * android.webkit.WebView. */
package com.facebook.helium_webview;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {
    public WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
