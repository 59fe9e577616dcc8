/*
 * Chooses preview, picture and video sizes from a camera's supported lists for a display size and
 * the pixel counts given at construction. Each select method funnels into computeSizes with its
 * unused lists set to null and ignores its Integer and orientation parameters. computeSizes caps
 * sizes by area and derives a picture pixel target. It then picks the preview with
 * findClosestSize, restricted where possible to the aspect ratios of large enough picture sizes,
 * and finally matches picture and video sizes to the preview's aspect ratio.
 */
package app.components;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the preview, picture and video sizes whose aspect ratio matches the
 * display aspect ratio as closely as possible.
 */
public final class PreviewSizeSelector implements SizeSelector {
    /**
     * A value of 0 switches each target to its fallback in computeSizes.
     */
    private final int previewPixels;
    private final int picturePixels;
    private final int videoPixels;

    public PreviewSizeSelector(int previewPixels, int picturePixels, int videoPixels) {
        this.previewPixels = previewPixels;
        this.picturePixels = picturePixels;
        this.videoPixels = videoPixels;
    }

    /**
     * Returns a size matching both dimensions and the ratio at once; otherwise it keeps sizes
     * whose ratio distance is within 0.001 of the best seen. Among those it prefers the smallest
     * size covering the request in both dimensions, or if none covers it, the largest smaller one.
     * A ratio of 0 or less means the request's own ratio. A non-empty preferredRatios skips sizes
     * whose ratio isn't in it by exact double equality. A null list, or one whose sizes are all
     * filtered out, gives null.
     */
    private static Size findClosestSize(
            List<Size> sizes,
            Size size,
            double ratio,
            Set<Double> preferredRatios) {
        if (sizes == null) {
            return null;
        }
        Size closestSize = null;
        int width = size.width;
        int height = size.height;
        int requestedSize = Math.max(width, height);
        int requestedMinSize = Math.min(width, height);
        double aspectRatio = ratio > 0 ? ratio : SizeUtils.aspectRatio(width, height);
        double currentMinDistance = Double.MAX_VALUE;
        boolean useBigger = false;
        // Example with equal ratios and a 1280x720 request: 1920x1080 is taken as the first
        // covering size, a later 1024x576 is skipped, and a later 1600x900 replaces 1920x1080 as
        // the smaller covering size.
        for (Size currentSize : sizes) {
            int currentWidth = currentSize.width;
            int currentHeight = currentSize.height;
            int currentMaxSize = Math.max(currentWidth, currentHeight);
            int currentMinSize = Math.min(currentWidth, currentHeight);
            double currentRatio = SizeUtils.aspectRatio(currentWidth, currentHeight);
            if (preferredRatios != null
                    && !preferredRatios.isEmpty()
                    && !preferredRatios.contains(currentRatio)) {
                continue;
            }

            if (currentMaxSize == requestedSize
                    && currentMinSize == requestedMinSize
                    && Math.abs(currentRatio - aspectRatio) <= .001) {
                return currentSize;
            }

            double newDist = Math.abs(aspectRatio - currentRatio);
            double diff = newDist - currentMinDistance;
            // diff above 0.001 means a worse ratio, below -0.001 a clearly better one that
            // restarts the choice, and in between a tie; the first size passing the ratio filter
            // always restarts, because currentMinDistance starts at Double.MAX_VALUE.
            if (diff > 0.001) {
                continue;
            } else if (Math.abs(diff) > 0.001) {
                currentMinDistance = newDist;
                // a closer aspect ratio discards the previous choice
                closestSize = null;
                useBigger = false;
            }

            // This is the closest size so far. We decide if we want to use it.

            // Once a size at least as big as requested was chosen, smaller
            // sizes at the same distance are skipped.
            if (useBigger && (currentMaxSize < requestedSize || currentMinSize < requestedMinSize)) {
                continue;
            }

            // if the new size is at least as big as requested we prefer it
            if (currentMaxSize >= requestedSize && currentMinSize >= requestedMinSize) {
                // Areas are compared as long products so the multiplication can't overflow int; on
                // equal areas the earlier size stays.
                if (useBigger) {
                    // among the bigger candidates choose the smaller one
                    if (closestSize != null
                            && Long.signum(
                                    ((long) currentSize.width) * currentSize.height
                                            - ((long) closestSize.width) * closestSize.height)
                            < 0) {
                        closestSize = currentSize;
                    }
                } else { // first bigger candidate
                    useBigger = true;
                    closestSize = currentSize;
                }
            } else {
                // among the smaller candidates choose the bigger one
                if (!useBigger && closestSize != null) {
                    if (Long.signum(
                                    ((long) currentSize.width) * currentSize.height
                                            - ((long) closestSize.width) * closestSize.height)
                            > 0) {
                        closestSize = currentSize;
                    }
                } else {
                    closestSize = currentSize;
                }
            }
        }

        return closestSize;
    }

    private SizeResult computeSizes(
            List<Size> pictureSizes,
            List<Size> videoSizes,
            List<Size> allPreviewSizes,
            int targetWidth,
            int targetHeight) {
        Size previewSize;
        Size picSize = null;
        Size vidSize = null;
        // The target is normalized to longer side first, so portrait and landscape displays are
        // treated alike.
        Size size = new Size(Math.max(targetWidth, targetHeight), Math.min(targetWidth, targetHeight));
        final int PREVIEW_MEGAPIXELS = 3145728; // 3MPx
        final float PREVIEW_TOLERANCE_FACTOR = 1.2f;
        final int PICTURE_MEGAPIXELS = 10485760; // 10MPx
        final int VIDEO_MEGAPIXELS = 2097152; // 2MPx
        int maxPreviewPixels;
        int preferredPreviewPixels = 0;
        if (this.previewPixels > 0) {
            // With the default 921600 preview pixels the cap is 1105920 and the preferred count
            // 737280; with 0 the cap is the fixed 3145728 and no rescaling happens.
            maxPreviewPixels = (int) (this.previewPixels * PREVIEW_TOLERANCE_FACTOR);
            preferredPreviewPixels = (int) (this.previewPixels * 0.8f);
        } else {
            maxPreviewPixels = PREVIEW_MEGAPIXELS;
        }

        // Preview sizes are always filtered, so allPreviewSizes can't be null, while the picture
        // and video lists may be.
        List<Size> allUsedPreviewSizes =
                filterSizesByArea(allPreviewSizes, maxPreviewPixels);

        List<Size> allUsedPictureSizes = pictureSizes;
        if (pictureSizes != null) {
            allUsedPictureSizes = filterSizesByArea(pictureSizes, PICTURE_MEGAPIXELS);
        }

        List<Size> allUsedVideoSizes = videoSizes;
        if (videoSizes != null) {
            allUsedVideoSizes = filterSizesByArea(videoSizes, VIDEO_MEGAPIXELS);
        }
        int picturePixels = 0;
        if (allUsedPictureSizes != null) {
            // The target is the configured picture pixels, or the display target's area when that
            // is 0.
            int picturePixels2 = this.picturePixels > 0 ? this.picturePixels : size.width * size.height;
            if (picturePixels2 > 0) {
                // Walks the filtered sizes in list order, each replaced by its
                // SizeUtils.matchingSize result when there is one, keeping the largest area below
                // the target and stopping at the first that reaches it. Example with target
                // 1048576 and areas 786432 then 2073600: picturePixels becomes 786432, then
                // 1048576. A reaching size seen first ends the walk at once.
                for (Size supportedSize : allUsedPictureSizes) {
                    Size item = SizeUtils.matchingSize(supportedSize, size, 0.02f);
                    if (item == null) {
                        item = supportedSize;
                    }

                    int supportedPixels = item.width * item.height;
                    if (supportedPixels > picturePixels) {
                        if (supportedPixels < picturePixels2) {
                            picturePixels = supportedPixels;
                        } else {
                            // a size reaching the target keeps the target itself
                            picturePixels = picturePixels2;
                            break;
                        }
                    }
                }
            }
        }
        int videoPixels = this.videoPixels;

        // Scale the requested size to the preferred preview pixel count while
        // keeping the display aspect ratio.
        if (preferredPreviewPixels != 0) {
            double aspectRatio = SizeUtils.aspectRatio(size.width, size.height);
            // The new size has width over height equal to aspectRatio and an area of the square of
            // this value times aspectRatio, which is preferredPreviewPixels. Example: ratio 16/9
            // and 737280 pixels give about 643.99, so 1144x643 after truncation.
            double circumscribedRatio = Math.sqrt(preferredPreviewPixels / aspectRatio);
            size = new Size(
                    (int) (circumscribedRatio * aspectRatio),
                    (int) (circumscribedRatio));
        }

        Set<Double> preferredPictureRatios = null;
        int lowBoundPicturePixels = 0;
        if (picturePixels > 0 && allUsedPictureSizes != null) {
            // Example: picturePixels 1048576 gives a low bound of 891289, and only picture sizes
            // at or above it contribute their ratios; matchingSize is now checked against the
            // rescaled target.
            lowBoundPicturePixels = (int) ((picturePixels * 0.85));
            // Keep only the aspect ratios of picture sizes close to the
            // chosen picture resolution
            preferredPictureRatios = new HashSet<>();
            for (Size s : allUsedPictureSizes) {
                Size swidth = s;
                Size maxSize = SizeUtils.matchingSize(s, size, 0.02f);
                if (maxSize != null) {
                    swidth = maxSize;
                }
                if (swidth.width * swidth.height >= lowBoundPicturePixels) {
                    preferredPictureRatios.add(SizeUtils.aspectRatio(s.width, s.height));
                }
            }
        }

        // Passing 0.0 makes findClosestSize use the target size's own ratio.
        previewSize =
                findClosestSize(
                        allUsedPreviewSizes,
                        size,
                        0.0,
                        preferredPictureRatios);

        if (previewSize == null) {
            // Couldn't find a preview size with a preferred picture ratio,
            // fall back to any preview size.

            previewSize =
                    findClosestSize(
                            allUsedPreviewSizes,
                            size,
                            0.0,
                            null);

            // This can happen only when allUsedPreviewSizes is empty, since with no ratio filter
            // the first size is always chosen.
            if (previewSize == null) {
                throw new RuntimeException("Could not calculate preview size.");
            }
        }

        // We now have a preview size, compute the picture size with the
        // same aspect ratio as the preview.
        double previewRatio =
                SizeUtils.aspectRatio(previewSize.width, previewSize.height);

        if (allUsedPictureSizes != null) {
            if (picturePixels > 0) {
                // Rebuilds the picture target with the preview's ratio and an area of about
                // lowBoundPicturePixels; when picturePixels is 0 the preview target from above is
                // used instead.
                double divisor = Math.sqrt((lowBoundPicturePixels / previewRatio));
                size = new Size((int) (divisor * previewRatio), (int) (divisor));
            }

            picSize =
                    findClosestSize(
                            allUsedPictureSizes,
                            size,
                            previewRatio,
                            null);
        }

        if (allUsedVideoSizes != null) {
            // With no video pixel target, the video size is the closest match to the preview size
            // and ratio.
            if (videoPixels == 0) {
                vidSize =
                        findClosestSize(
                                allUsedVideoSizes,
                                previewSize,
                                previewRatio,
                                null);
            } else {
                // Pick the video size that best balances the distance to the
                // requested pixel count and to the preview aspect ratio.
                double ratioTolerance = 0.;
                int bestDiff = 0;
                Size bestSize = null;
                double aspectRatio = SizeUtils.aspectRatio(previewSize.width, previewSize.height);
                if (allUsedVideoSizes == null || aspectRatio == 0) {
                    vidSize = bestSize;
                } else {
                    for (Size size1 : allUsedVideoSizes) {
                        Size ls = size1;
                        int s = ls.width * ls.height;
                        double r = SizeUtils.aspectRatio(ls.width, ls.height);

                        // A candidate wins when its pixel gap plus its ratio gap times its area
                        // beats the best's pixel gap plus the best's ratio gap times the same
                        // candidate area; ties keep the earlier size. Example with 921600
                        // requested: 1280x720 at the preview ratio scores 0, while 1000x1000 with
                        // a ratio gap of 0.1 scores 78400 + 100000.
                        int diff = Math.abs(videoPixels - s);
                        double ratioDiff = Math.abs(aspectRatio - r);

                        // Approximate cost of ratio diff compared with resolution diff
                        boolean betterSize = bestSize == null
                                || (diff + (int) (ratioDiff * s)) < (bestDiff + (int) (ratioTolerance * s));
                        if (betterSize) {
                            bestSize = ls;
                            ratioTolerance = ratioDiff;
                            bestDiff = diff;
                        }
                    }
                    vidSize = bestSize;
                }
            }
        }

        // The preview is never null here; picture and video are null when their lists were.
        PreviewSizes bestSizes = new PreviewSizes(previewSize, picSize, vidSize);
        return new SizeResult(
                bestSizes.preview,
                bestSizes.picture,
                bestSizes.video);
    }

    /**
     * Keeps sizes whose area is within maxPixels, in their original order; if none qualify, the
     * single smallest size is kept, so the result is empty only for an empty input. sizes must be
     * non-null.
     */
    private static List<Size> filterSizesByArea(
            List<Size> sizes,
            int maxPixels) {
        ArrayList<Size> result = new ArrayList<>(sizes.size());
        Size alternate = null;

        for (int i = 0; i < sizes.size(); i++) {
            Size candidate = sizes.get(i);
            int pixels = candidate.width * candidate.height;
            if (pixels <= maxPixels) {
                result.add(candidate);
            }

            // The smallest area is tracked over all sizes, kept or not; on equal areas the first
            // one stays.
            if (alternate == null || pixels < (alternate.width * alternate.height)) {
                alternate = candidate;
            }
        }

        if (result.isEmpty() && alternate != null) {
            result.add(alternate);
        }

        return result;
    }

    /**
     * previewWidth, previewHeight and displayOrientationAngle are not used; the display size alone
     * is the target.
     */
    @Override
    public final SizeResult selectAllSizes(
            List<Size> takePictureSizes,
            List<Size> videoSizes,
            List<Size> previewSizes,
            Integer previewWidth,
            Integer previewHeight,
            int displayWidth,
            int displayHeight,
            int displayOrientationAngle) {
        return computeSizes(
                takePictureSizes,
                videoSizes,
                previewSizes,
                displayWidth,
                displayHeight);
    }

    /**
     * Passing null video sizes leaves the video result null.
     */
    @Override
    public final SizeResult selectPictureAndPreviewSizes(
            List<Size> takePictureSizes,
            List<Size> previewSizes,
            Integer maxSnapshotPixels,
            int displayWidth,
            int displayHeight,
            int displayOrientationAngle) {
        return computeSizes(
                takePictureSizes,
                null,
                previewSizes,
                displayWidth,
                displayHeight);
    }

    /**
     * Only a preview size is chosen; picture and video come back null.
     */
    @Override
    public final SizeResult selectPreviewSizes(
            List<Size> previewSizes,
            int displayWidth,
            int displayHeight,
            int displayOrientationAngle) {
        return computeSizes(
                null,
                null,
                previewSizes,
                displayWidth,
                displayHeight);
    }

    /**
     * With null picture sizes picturePixels stays 0, so no ratio filter limits the preview choice.
     */
    @Override
    public final SizeResult selectVideoAndPreviewSizes(
            List<Size> videoSizes,
            List<Size> previewSizes,
            Integer maxRecordPixels,
            int displayWidth,
            int displayHeight,
            int displayOrientationAngle) {
        return computeSizes(
                null,
                videoSizes,
                previewSizes,
                displayWidth,
                displayHeight);
    }
}
