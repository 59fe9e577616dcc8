package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Reads a sticker's art asset as its uri (559).
 */
public final class StickerAssetParser {
    private StickerAssetParser() {
    }

    public static String parse(GSTModelShape1S0000000 asset) {
        return asset.getString(559);
    }
}
