/*
 * Snaps a RecyclerView to item positions after scrolls and flings, with three strategies chosen by
 * runtime type. PageSnapHelper aligns a child's start edge with the padded start. LinearSnapHelper
 * and ScrollSnapHelper center the child, and ScrollSnapHelper, with its BoundedSnapHelper subtype,
 * turns fling velocity into a jump of several items. attachToRecyclerView installs this object as
 * the view's fling listener and adds a scroll listener, then snaps once. onFling calls
 * createSmoothScroller and findTargetSnapPosition, while snapToTargetExistingView uses
 * findSnapView and calculateDistanceToFinalSnap. findSnapView, findTargetSnapPosition and
 * calculateDistanceToFinalSnap cast any other type to ScrollSnapHelper.
 */
package app.components;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;

public abstract class SnapHelper extends FlingHelperBase {
    /**
     * The attached view, or null; it is assigned only in attachToRecyclerView.
     */
    public RecyclerView recyclerView;
    /**
     * Added to the attached view in attachToRecyclerView and removed when that view is replaced.
     */
    public final BaseComponentView scrollListener = new RecyclerScrollTracker(this);

    /**
     * Created on attach. calculateFinalFlingPositions depends on it, so that method must not run
     * before a view is attached.
     */
    private Scroller scroller;

    /**
     * Scrolls so the item chosen by findSnapView lands on its snap point. A missing view, layout
     * manager or snap view leaves the list untouched.
     */
    public final void snapToTargetExistingView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            LayoutManager layoutManager = recyclerView.mLayout;
            if (layoutManager != null) {
                View view = findSnapView(layoutManager);
                if (view != null) {
                    int[] distance = calculateDistanceToFinalSnap(layoutManager, view);
                    // An already aligned view starts no scroll.
                    if (distance[0] != 0 || distance[1] != 0) {
                        this.recyclerView.smoothScrollBy(distance[0], distance[1]);
                    }
                }
            }
        }
    }

    /**
     * Vertical scrolling is tested before horizontal, so a layout that scrolls both ways is
     * treated as vertical. A layout that scrolls neither way has no snap view.
     */
    private final View findSnapView(LayoutManager layoutManager) {
        OrientationHelper helper;
        if (this instanceof PageSnapHelper) {
            PageSnapHelper pageSnapHelper = (PageSnapHelper) this;
            if (layoutManager.canScrollVertically()) {
                // The page helper uses its end helper for vertical layouts and its start helper
                // for horizontal ones, as calculateDistanceToFinalSnap does.
                helper = PageSnapHelper.getEndHelper(pageSnapHelper, layoutManager);
            } else if (layoutManager.canScrollHorizontally()) {
                helper = PageSnapHelper.getStartHelper(pageSnapHelper, layoutManager);
            } else {
                return null;
            }
            return PageSnapHelper.findCenterView(layoutManager, helper);
        } else if (this instanceof LinearSnapHelper) {
            LinearSnapHelper linearSnapHelper = (LinearSnapHelper) this;
            if (layoutManager.canScrollVertically()) {
                helper = LinearSnapHelper.getVerticalHelper(linearSnapHelper, layoutManager);
            } else if (layoutManager.canScrollHorizontally()) {
                helper = LinearSnapHelper.getHorizontalHelper(linearSnapHelper, layoutManager);
            } else {
                return null;
            }
            return LinearSnapHelper.findCenterChild(layoutManager, helper);
        } else {
            ScrollSnapHelper scrollSnapHelper = (ScrollSnapHelper) this;
            if (layoutManager.canScrollVertically()) {
                helper = ScrollSnapHelper.getVerticalHelper(scrollSnapHelper, layoutManager);
            } else if (layoutManager.canScrollHorizontally()) {
                helper = ScrollSnapHelper.getHorizontalHelper(scrollSnapHelper, layoutManager);
            } else {
                return null;
            }
            return ScrollSnapHelper.findCenterChild(layoutManager, helper);
        }
    }

    /**
     * Returns an adapter position to fling to, or -1 when no target applies, in which case onFling
     * reports the fling as not handled.
     */
    public final int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(this instanceof PageSnapHelper)) {
            if (!(this instanceof LinearSnapHelper)) {
                ScrollSnapHelper scrollSnapHelper = (ScrollSnapHelper) this;
                int itemCount;
                int currentPosition;
                int lastPosition;
                int verticalDistance;
                int distance;
                // Both scroll branches share the same guards: a ScrollVectorProvider layout, at
                // least one item, a snap view, and a valid position for it. They differ only in
                // how the distance is computed.
                if (!(scrollSnapHelper instanceof BoundedSnapHelper)) {
                    if (!(layoutManager instanceof ScrollVectorProvider)) {
                        return -1;
                    }
                    itemCount = layoutManager.getItemCount();
                    if (itemCount == 0) {
                        return -1;
                    }
                    View snapView = ((SnapHelper) scrollSnapHelper).findSnapView(layoutManager);
                    if (snapView == null) {
                        return -1;
                    }
                    currentPosition = LayoutManager.getPosition(snapView);
                    if (currentPosition == -1) {
                        return -1;
                    }
                    lastPosition = itemCount - 1;
                    // The vector toward the last item shows the layout direction. A negative
                    // component means the layout runs reversed on that axis, so the distance for
                    // that axis is negated.
                    PointF vector = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastPosition);
                    if (vector == null) {
                        return -1;
                    }
                    verticalDistance = 0;
                    if (layoutManager.canScrollHorizontally()) {
                        // Horizontal distance uses only velocityX and vertical distance only
                        // velocityY. The result counts items, since it is added to the current
                        // position below.
                        distance = ScrollSnapHelper.calculateScrollDistance(scrollSnapHelper, layoutManager, ScrollSnapHelper.getHorizontalHelper(scrollSnapHelper, layoutManager), velocityX, 0);
                        if (vector.x < 0.0F) {
                            distance = -distance;
                        }
                    } else {
                        distance = 0;
                    }
                    if (layoutManager.canScrollVertically()) {
                        verticalDistance = ScrollSnapHelper.calculateScrollDistance(scrollSnapHelper, layoutManager, ScrollSnapHelper.getVerticalHelper(scrollSnapHelper, layoutManager), 0, velocityY);
                        if (vector.y < 0.0F) {
                            verticalDistance = -verticalDistance;
                        }
                    }
                } else {
                    BoundedSnapHelper boundedSnapHelper = (BoundedSnapHelper) scrollSnapHelper;
                    if (!(layoutManager instanceof ScrollVectorProvider)) {
                        return -1;
                    }
                    itemCount = layoutManager.getItemCount();
                    if (itemCount == 0) {
                        return -1;
                    }
                    View snapView = ((SnapHelper) boundedSnapHelper).findSnapView(layoutManager);
                    if (snapView == null) {
                        return -1;
                    }
                    currentPosition = LayoutManager.getPosition(snapView);
                    if (currentPosition == -1) {
                        return -1;
                    }
                    lastPosition = itemCount - 1;
                    PointF vector = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastPosition);
                    if (vector == null) {
                        return -1;
                    }
                    if (layoutManager.canScrollHorizontally()) {
                        // The bounded helper measures with StartOrientationHelper horizontally and
                        // EndOrientationHelper vertically.
                        distance = BoundedSnapHelper.computeBoundedDistance(boundedSnapHelper, layoutManager, new StartOrientationHelper(layoutManager), velocityX, 0);
                        // Only the horizontal distance is clamped.
                        int maxDistance = BoundedSnapHelper.MAX_DISTANCE;
                        if (distance > maxDistance) {
                            distance = maxDistance;
                        }
                        int minDistance = -maxDistance;
                        if (distance < minDistance) {
                            distance = minDistance;
                        }
                        // The sign flip comes after clamping, so a reversed layout still moves at
                        // most MAX_DISTANCE items.
                        if (vector.x < 0.0F) {
                            distance = -distance;
                        }
                    } else {
                        distance = 0;
                    }
                    if (!layoutManager.canScrollVertically()) {
                        verticalDistance = 0;
                    } else {
                        verticalDistance = BoundedSnapHelper.computeBoundedDistance(boundedSnapHelper, layoutManager, new EndOrientationHelper(layoutManager), 0, velocityY);
                        if (vector.y < 0.0F) {
                            verticalDistance = -verticalDistance;
                        }
                    }
                }
                // A layout that can scroll vertically uses the vertical distance even if it also
                // scrolls horizontally.
                if (layoutManager.canScrollVertically()) {
                    distance = verticalDistance;
                }
                // A zero distance yields -1; otherwise the target is clamped into range. With
                // itemCount 7 and current position 5, a distance of 3 gives 8, which returns 6,
                // and a distance of -8 gives -3, which returns 0.
                if (distance != 0) {
                    int targetPosition = currentPosition + distance;
                    if (targetPosition < 0) {
                        targetPosition = 0;
                    }
                    if (targetPosition >= itemCount) {
                        return lastPosition;
                    }
                    return targetPosition;
                }
                return -1;
            }
            // Linear strategy: find the nearest child on each side of the center and choose
            // between them by fling direction.
            LinearSnapHelper linearSnapHelper = (LinearSnapHelper) this;
            int itemCount = layoutManager.getItemCount();
            if (itemCount != 0) {
                OrientationHelper helper;
                // The helper choice prefers vertical, while the direction test below checks
                // horizontal first.
                if (layoutManager.canScrollVertically()) {
                    helper = LinearSnapHelper.getVerticalHelper(linearSnapHelper, layoutManager);
                } else if (layoutManager.canScrollHorizontally()) {
                    helper = LinearSnapHelper.getHorizontalHelper(linearSnapHelper, layoutManager);
                } else {
                    helper = null;
                }
                if (helper != null) {
                    int childCount = layoutManager.getChildCount();
                    View closestAfter = null;
                    View closestBefore = null;
                    int maxNegativeDistance = Integer.MIN_VALUE;
                    int minPositiveDistance = Integer.MAX_VALUE;
                    // closestBefore keeps the largest non-positive distance and closestAfter the
                    // smallest non-negative one; a child at distance 0 fills both.
                    for (int index = 0; index < childCount; index++) {
                        View child = layoutManager.getChildAt(index);
                        if (child != null) {
                            int distanceToCenter = LinearSnapHelper.distanceToCenter(child, helper);
                            if (distanceToCenter <= 0 && distanceToCenter > maxNegativeDistance) {
                                closestBefore = child;
                                maxNegativeDistance = distanceToCenter;
                            }
                            if (distanceToCenter >= 0 && distanceToCenter < minPositiveDistance) {
                                closestAfter = child;
                                minPositiveDistance = distanceToCenter;
                            }
                        }
                    }
                    boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
                    boolean forward = true;
                    // Zero velocity on the tested axis counts as backward.
                    if (canScrollHorizontally ? velocityX <= 0 : velocityY <= 0) {
                        forward = false;
                    }
                    if (forward && closestAfter != null) {
                        return LayoutManager.getPosition(closestAfter);
                    }
                    if (!forward && closestBefore != null) {
                        return LayoutManager.getPosition(closestBefore);
                    }
                    // When the wanted side has no child, the opposite child is used, and the
                    // target is one position past it in the fling direction, with the step
                    // reversed for a reversed layout.
                    View visibleView = forward ? closestBefore : closestAfter;
                    if (visibleView != null) {
                        int visiblePosition = LayoutManager.getPosition(visibleView);
                        int currentItemCount = layoutManager.getItemCount();
                        boolean reverseLayout;
                        if (layoutManager instanceof ScrollVectorProvider) {
                            PointF vector = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(currentItemCount - 1);
                            reverseLayout = vector != null && (vector.x < 0.0F || vector.y < 0.0F);
                        } else {
                            reverseLayout = false;
                        }
                        // Example: a forward fling on a layout that is not reversed, with no
                        // closestAfter and closestBefore at position 9, gives 9 + 1 = 10. With
                        // itemCount 10 that is out of range and -1 is returned; a negative result
                        // also ends in -1. Unlike the scroll strategy, nothing is clamped here.
                        int snapPosition = visiblePosition + (reverseLayout == forward ? -1 : 1);
                        if (snapPosition >= 0) {
                            if (snapPosition >= itemCount) {
                                return -1;
                            }
                            return snapPosition;
                        }
                    }
                }
            }
            return -1;
        }
        // Page strategy: take the child whose start lies before the padded start, then advance by
        // gravity on a forward fling.
        PageSnapHelper pageSnapHelper = (PageSnapHelper) this;
        int itemCount = layoutManager.getItemCount();
        if (itemCount != 0) {
            boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
            OrientationHelper helper;
            // This helper choice prefers horizontal, the reverse of findSnapView, though both map
            // horizontal to the start helper and vertical to the end helper.
            if (canScrollHorizontally) {
                helper = PageSnapHelper.getStartHelper(pageSnapHelper, layoutManager);
            } else {
                helper = PageSnapHelper.getEndHelper(pageSnapHelper, layoutManager);
            }
            int childCount = layoutManager.getChildCount();
            View closestView = null;
            if (childCount != 0) {
                int startAfterPadding = helper.getStartAfterPadding();
                int minDistance = Integer.MAX_VALUE;
                // Picks the child that starts before the padded start and lies closest to it.
                for (int index = 0; index < childCount; index++) {
                    View child = layoutManager.getChildAt(index);
                    int decoratedStart = helper.getDecoratedStart(child);
                    int abs = Math.abs(decoratedStart - startAfterPadding);
                    if (decoratedStart < startAfterPadding && abs < minDistance) {
                        closestView = child;
                        minDistance = abs;
                    }
                }
            }
            // If no child starts before the padded start, for instance when the first child sits
            // exactly on it, -1 is returned.
            if (closestView != null) {
                int position = LayoutManager.getPosition(closestView);
                if (position != -1) {
                    // A backward or zero-velocity fling returns the found child's own position.
                    boolean forward = canScrollHorizontally ? velocityX > 0 : velocityY > 0;
                    PointF vector;
                    boolean reverseLayout;
                    if (layoutManager instanceof ScrollVectorProvider && (vector = ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1)) != null && (vector.x < 0.0F || vector.y < 0.0F)) {
                        reverseLayout = true;
                    } else {
                        reverseLayout = false;
                    }
                    // Example: found position 4, gravity 1, and a forward fling on a layout that
                    // is not reversed give 5; with itemCount 5 the final clamp returns 4. On a
                    // reversed layout the same fling gives 3.
                    if (forward) {
                        if (reverseLayout) {
                            position -= pageSnapHelper.gravity;
                        } else {
                            position += pageSnapHelper.gravity;
                        }
                    }
                    if (position < 0) {
                        position = 0;
                    }
                    return position >= itemCount ? itemCount - 1 : position;
                }
            }
        }
        return -1;
    }

    /**
     * Returns {dx, dy} in pixels to move the view onto its snap point; an axis the layout cannot
     * scroll gets 0.
     */
    public final int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View view) {
        if (this instanceof PageSnapHelper) {
            PageSnapHelper pageSnapHelper = (PageSnapHelper) this;
            int[] iArr = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                OrientationHelper helper = PageSnapHelper.getStartHelper(pageSnapHelper, layoutManager);
                // Page snapping aligns the child's decorated start with the padded start edge.
                iArr[0] = helper.getDecoratedStart(view) - helper.getStartAfterPadding();
            } else {
                iArr[0] = 0;
            }
            if (layoutManager.canScrollVertically()) {
                OrientationHelper helper = PageSnapHelper.getEndHelper(pageSnapHelper, layoutManager);
                iArr[1] = helper.getDecoratedStart(view) - helper.getStartAfterPadding();
            } else {
                iArr[1] = 0;
            }
            return iArr;
        } else if (this instanceof LinearSnapHelper) {
            LinearSnapHelper linearSnapHelper = (LinearSnapHelper) this;
            int[] iArr2 = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                // The linear helper delegates both axes to distanceToCenter, the same measure its
                // target search uses.
                iArr2[0] = LinearSnapHelper.distanceToCenter(view, LinearSnapHelper.getHorizontalHelper(linearSnapHelper, layoutManager));
            } else {
                iArr2[0] = 0;
            }
            if (layoutManager.canScrollVertically()) {
                iArr2[1] = LinearSnapHelper.distanceToCenter(view, LinearSnapHelper.getVerticalHelper(linearSnapHelper, layoutManager));
            } else {
                iArr2[1] = 0;
            }
            return iArr2;
        } else {
            ScrollSnapHelper scrollSnapHelper = (ScrollSnapHelper) this;
            int[] iArr3 = new int[2];
            if (layoutManager.canScrollHorizontally()) {
                OrientationHelper helper = ScrollSnapHelper.getHorizontalHelper(scrollSnapHelper, layoutManager);
                // Child center minus container center, with halves taken by a right shift. A child
                // at start 100 with size 200 has its center at 200; with padding 0 and total space
                // 1000 the container center is 500, so dx is -300.
                iArr3[0] = helper.getDecoratedStart(view) + (helper.getDecoratedMeasurement(view) >> 1) - (helper.getStartAfterPadding() + (helper.getTotalSpace() >> 1));
            } else {
                iArr3[0] = 0;
            }
            if (layoutManager.canScrollVertically()) {
                OrientationHelper helper = ScrollSnapHelper.getVerticalHelper(scrollSnapHelper, layoutManager);
                iArr3[1] = helper.getDecoratedStart(view) + (helper.getDecoratedMeasurement(view) >> 1) - (helper.getStartAfterPadding() + (helper.getTotalSpace() >> 1));
            } else {
                iArr3[1] = 0;
            }
            return iArr3;
        }
    }

    /**
     * Returns null for layouts that are not a ScrollVectorProvider, which makes onFling return
     * false.
     */
    public final SnapSmoothScroller createSmoothScroller(LayoutManager layoutManager) {
        if (this instanceof PageSnapHelper) {
            PageSnapHelper pageSnapHelper = (PageSnapHelper) this;
            if (layoutManager instanceof ScrollVectorProvider) {
                return new PageSnapScroller(pageSnapHelper, pageSnapHelper.recyclerView.getContext());
            }
            return null;
        } else if (this instanceof LinearSnapHelper) {
            LinearSnapHelper linearSnapHelper = (LinearSnapHelper) this;
            if (layoutManager instanceof ScrollVectorProvider) {
                return new LinearSnapSmoothScroller(linearSnapHelper, linearSnapHelper.recyclerView.getContext());
            }
            return null;
        } else if (layoutManager instanceof ScrollVectorProvider) {
            return new UniversalSnapScroller(this, recyclerView.getContext());
        } else {
            return null;
        }
    }

    /**
     * Attaching the same view again does nothing. The previous view loses both listeners before
     * the new one is set up, and passing null just detaches.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != recyclerView) {
            if (recyclerView2 != null) {
                recyclerView2.removeOnScrollListener(this.scrollListener);
                this.recyclerView.mOnFlingListener = null;
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                // A view may carry only one fling listener, so any existing one, including one set
                // by another helper, makes this throw.
                if (recyclerView.mOnFlingListener != null) {
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                recyclerView.addOnScrollListener(this.scrollListener);
                RecyclerView recyclerView3 = this.recyclerView;
                recyclerView3.mOnFlingListener = this;
                // A fresh Scroller is created on each attach, and the current position is snapped
                // right away.
                this.scroller = new Scroller(recyclerView3.getContext(), new DecelerateInterpolator());
                snapToTargetExistingView();
            }
        }
    }

    /**
     * Runs the Scroller's fling physics from the origin with the given velocities and no bounds,
     * and returns the predicted final x and y offsets. Requires a prior attach.
     */
    public final int[] calculateFinalFlingPositions(int i, int i2) {
        this.scroller.fling(0, 0, i, i2, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        return new int[]{this.scroller.getFinalX(), this.scroller.getFinalY()};
    }
}
