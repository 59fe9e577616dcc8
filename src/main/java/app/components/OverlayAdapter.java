package app.components;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModel;

import java.util.List;

/**
 * The design step's row of overlays. A null item is the "no overlay" slot and shows the photo
 * (imageUri); every other item is an overlay model whose model 900 holds its image in
 * "thumbnail_uri". The item at selectedIndex is shown selected; a tap goes to the listener.
 */
public final class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.Holder> {
    public final List items;
    public final OverlayClickListener listener;
    public final CallerContext callerContext;
    public int selectedIndex = -1;
    public Uri imageUri;

    public OverlayAdapter(List items, OverlayClickListener listener, CallerContext callerContext) {
        this.items = items;
        this.listener = listener;
        this.callerContext = callerContext;
    }

    /** One overlay of the row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final AvatarView imageView;

        public Holder(AvatarView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        AvatarView tile = new AvatarView(parent.getContext());
        // Shows, and gives the tile its size, where the art can't be loaded.
        tile.setBackgroundResource(R.drawable.add_design_overlay_placeholder);
        return new Holder(tile);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        GSTModel item = (GSTModel) this.items.get(position);
        Uri image = this.imageUri;
        if (item != null && item.getModelField(900) != null) {
            Object thumbnail = item.getModelField(900).fields.get("thumbnail_uri");
            image = thumbnail == null ? null : Uri.parse((String) thumbnail);
        }
        holder.imageView.getController().setImageUri(image);
        holder.imageView.setSelected(position == this.selectedIndex);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverlayAdapter.this.listener.onOverlayClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
