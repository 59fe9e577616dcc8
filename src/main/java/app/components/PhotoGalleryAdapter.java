/*
 * Binds each ItemEntry of the list to an AvatarView, which loads the entry's uri and, on a tap,
 * passes the entry's id and uri to the PhotoPickedCallback. The list reference is kept as passed
 * in, and the item count follows its size.
 */
package app.components;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row of gallery photos (ItemEntry of id and uri); a tap on one picks it.
 */
public final class PhotoGalleryAdapter extends RecyclerView.Adapter<PhotoGalleryAdapter.Holder> {
    public final List<ItemEntry> photos;
    public final PhotoPickedCallback callback;

    public PhotoGalleryAdapter(List<ItemEntry> photos, PhotoPickedCallback callback) {
        this.photos = photos;
        this.callback = callback;
    }

    /** One photo of the row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final AvatarView photoView;

        public Holder(AvatarView photoView) {
            super(photoView);
            this.photoView = photoView;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder's whole item view is a new AvatarView, with no layout inflated.
        return new Holder(new AvatarView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ItemEntry photo = this.photos.get(position);
        holder.photoView.getController().setImageUri((Uri) photo.second);
        // Each bind sets a new listener that replaces the one from the view's previous position,
        // so a recycled view picks the photo it now shows.
        holder.photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoGalleryAdapter.this.callback.onPhotoPicked((String) photo.first, (Uri) photo.second);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.photos.size();
    }
}
