/*
 * Callback that receives a web view and a Picture through onNewPicture.
 */
package app.components;

import android.graphics.Picture;

import com.facebook.helium_webview.WebView;

public interface PictureListener {
    void onNewPicture(WebView webView, Picture picture);
}
