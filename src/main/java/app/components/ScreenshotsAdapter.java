/*
 * Binds each ScreenshotItem in items, by position, to a new AvatarView. The strip height is fixed
 * at 200 dp, each image's width follows its own aspect ratio, and the image is then loaded from
 * its URI.
 */
package app.components;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.directinstall.intent.DirectInstallAppData;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;
import java.util.Map;

/**
 * The app details' screenshot strip: one image per screenshot, as wide as its height allows at
 * the strip's height.
 */
public final class ScreenshotsAdapter extends RecyclerView.Adapter<ScreenshotsAdapter.ScreenshotHolder> {
    public final APAProviderShape0S0000000 injectorProvider;
    public final FragmentActivity activity;
    public final DirectInstallAppData appData;
    public final Map trackingParams;
    public final List<ScreenshotItem> items;

    public ScreenshotsAdapter(APAProviderShape0S0000000 injectorProvider, FragmentActivity activity, DirectInstallAppData appData,
            Map trackingParams, List<ScreenshotItem> items) {
        this.injectorProvider = injectorProvider;
        this.activity = activity;
        this.appData = appData;
        this.trackingParams = trackingParams;
        this.items = items;
    }

    @Override
    public ScreenshotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The AvatarView is the whole item view; its size is set at bind time because it depends
        // on the item.
        return new ScreenshotHolder(new AvatarView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ScreenshotHolder holder, int position) {
        ScreenshotItem item = items.get(position);
        // Converts 200 dp to pixels with the display density; at density 2.0 this gives 400 px.
        int height = (int) (200 * activity.getResources().getDisplayMetrics().density);
        // Keeps the screenshot's aspect ratio: at 400 px high, a 1080x1920 shot is 400*1080/1920 =
        // 225 px wide. Multiplying before dividing keeps integer precision, and item.height must
        // be nonzero.
        holder.imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(height * item.width / item.height, height));
        holder.imageView.setImageUri(item.uri, AppDetailsFragment.CALLER_CONTEXT);
    }

    @Override
    public int getItemCount() {
        // The count always matches items, so every position passed to onBindViewHolder is a valid
        // index.
        return items.size();
    }

    /** Holds one screenshot's image. */
    public static final class ScreenshotHolder extends RecyclerView.ViewHolder {
        public final AvatarView imageView;

        public ScreenshotHolder(AvatarView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
