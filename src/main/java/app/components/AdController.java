package app.components;

import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService;

/**
 * Loads and shows the ads a game asks for (binding 8924). The app binds none, so games are told
 * that the client does not support ads.
 */
public interface AdController {
    void initInterstitialAd(QuicksilverWebviewService service, String placementId, AdCallback callback);

    void initRewardedVideoAd(QuicksilverWebviewService service, String placementId, AdCallback callback);

    void loadAd(String adInstanceId, String sessionId, AdCallback callback);

    void showAd(String adInstanceId, AdCallback callback);
}
