package app.components;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * Loads an image (a file path or a URL) into an image view off the main thread, scaled down to the
 * view's measured size.
 */
public final class ImageLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    /**
     * Sets the image on the view, fading it in when animate is set, then runs onLoaded; nothing
     * happens when the view is gone by then or the image can't be read.
     */
    public static void load(final WeakReference imageRef, final String imageUrl, final boolean animate, final Runnable onLoaded) {
        ImageView view = (ImageView) imageRef.get();
        if (view == null) {
            return;
        }
        final int width = view.getMeasuredWidth();
        final int height = view.getMeasuredHeight();
        new Thread(() -> {
            final Bitmap bitmap = decode(imageUrl, width, height);
            if (bitmap == null) {
                return;
            }
            MAIN.post(() -> {
                ImageView target = (ImageView) imageRef.get();
                if (target == null) {
                    return;
                }
                target.setImageBitmap(bitmap);
                if (animate) {
                    target.setAlpha(0.0f);
                    target.animate().alpha(1.0f);
                }
                onLoaded.run();
            });
        }).start();
    }

    private static Bitmap decode(String imageUrl, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        read(imageUrl, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (width > 0 && height > 0 && bounds.outWidth / (options.inSampleSize * 2) >= width && bounds.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        return read(imageUrl, options);
    }

    private static Bitmap read(String imageUrl, BitmapFactory.Options options) {
        if (!imageUrl.contains("://")) {
            return BitmapFactory.decodeFile(imageUrl, options);
        }
        try (InputStream in = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
