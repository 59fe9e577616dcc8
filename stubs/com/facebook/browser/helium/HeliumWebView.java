/* Stand-in for the maker's browser web view (over native code, served by no registry): the engine's
 * web view built from (context, attrs, defStyle). */
package com.facebook.browser.helium;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.helium_webview.WebView;

public class HeliumWebView extends WebView {
    public HeliumWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
