package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

// Callback through which onPromotionInfoLoaded is called
public interface PromotionInfoListener {

    /**
     * MapAreaResultListenerA and B implement this by calling showError.
     */
    void onPromotionInfoLoaded(GSTModelShape1S0000000 promotionInfo);
}
