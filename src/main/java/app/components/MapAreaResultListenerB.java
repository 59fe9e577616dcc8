package app.components;

import com.facebook.adinterfaces.MapAreaPickerActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

// Passes loaded promotion info to the map area picker with message resource 2131886476
public final class MapAreaResultListenerB implements PromotionInfoListener {

    public final MapAreaPickerActivity activity;

    public MapAreaResultListenerB(MapAreaPickerActivity activity) {
        this.activity = activity;
    }

    /**
     * Every result goes through showError; only the message resource sets this apart from
     * MapAreaResultListenerA.
     */
    @Override
    public final void onPromotionInfoLoaded(GSTModelShape1S0000000 promotionInfo) {
        MapAreaPickerActivity.showError(this.activity, promotionInfo, 2131886476);
    }
}
