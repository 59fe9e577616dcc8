/*
 * Fills the change-photo step's photo list once storage may be read: onPermissionsGranted queries
 * the media store for image ids, pairs each id with its content uri, and gives the list and the
 * picked-photo callback to a new PhotoGalleryAdapter on the fragment's photoRecyclerView.
 */
package app.components;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Once the change-photo step may read storage, its list shows the gallery's photos, newest
 * first; a tap on one goes to the picked-photo callback. Without the permission the list stays
 * empty.
 */
public final class PermissionResultListener implements RuntimePermissionListener {
    public final ChangeProfilePhotoFragment fragment;
    public final PhotoPickedCallback photoPickedCallback;

    public PermissionResultListener(ChangeProfilePhotoFragment fragment, PhotoPickedCallback photoPickedCallback) {
        this.fragment = fragment;
        this.photoPickedCallback = photoPickedCallback;
    }

    @Override
    public void onPermissionsGranted() {
        List<ItemEntry> photos = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Only the _ID column is asked for, so column 0 below is the id, and rows come newest
        // first by DATE_ADDED.
        Cursor cursor = this.fragment.getContext().getContentResolver().query(images, new String[] {MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor skips the loop, so the adapter is set with an empty list.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    // For an id of 42, the uri is the images uri with 42 added as its last path
                    // segment.
                    photos.add(ItemEntry.of(id, Uri.withAppendedPath(images, id)));
                }
            } finally {
                cursor.close();
            }
        }
        this.fragment.photoRecyclerView.setAdapter(new PhotoGalleryAdapter(photos, this.photoPickedCallback));
    }

    @Override
    public void onPermissionsResult(String[] deniedPermissions, String[] neverAskAgainPermissions) {
    }
}
