/*
 * Hosts content that can be dragged off screen and dismissed. It is both listener and interceptor
 * for its own SwipeTouchHandler, which gets single-pointer touches while the layout is enabled. A
 * swipe start is refused when a child under the touch can still scroll or the touch misses the
 * photo; an accepted start begins the dialog fragment's exit animation and sets per-axis damping.
 * Drags move the content through scrollToInternal with resistance, and releases or flings either
 * snap or settle it. scrollToInternal keeps swipeState: a full width or height of offset
 * dismisses, zero offset restores the fragment, and anything else is dragging.
 */
package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;
import com.google.common.base.Preconditions;

public class SwipeLayout extends PhotoScrollView implements SwipeListener, SwipeInterceptor {
    public Handler handler;
    /**
     * Screen position of this layout, refreshed in onLayout; dispatchDraw subtracts its y from the
     * top inset so the clip lines up with the system bar.
     */
    private final int[] screenLocation;
    public InsetsHolder insets;
    /**
     * Posted by scrollToInternal for smooth scrolls instead of updating the background directly;
     * removed again in onDetachedFromWindow.
     */
    public final Runnable settleRunnable;
    /**
     * IDLE, DRAGGING or DISMISS. scrollToInternal checks the previous value, so its DISMISS and
     * IDLE side effects run once per transition.
     */
    public Integer swipeState;
    public SutroFlingHandler startListener;
    public SutroFlingHandler dismissListener;
    public SutroFragmentHolderA dialogHolder;
    public SutroFlingHandler settleListener;
    public SutroFlingHandler closeListener;
    public SutroFlingHandler enterListener;
    public SwipeTouchHandler gestureHandler;

    /**
     * Per-axis resistance for onSwipeScroll, set in onSwipeStart. Until the first start both are
     * 0, which for a laid-out view turns every drag step into zero movement.
     */
    private float xDamping;
    private float yDamping;
    public boolean enabled;

    /**
     * Leaves f unchanged inside [start, end]. Beyond either bound, the overshoot times dampening
     * is compressed by range/(range+delta), so the result approaches one full range past the bound
     * but never reaches it. With start -1000, end 0, dampening 0.55 and f 200, delta is 110 and
     * the result is 110*1000/1110, about 99.1.
     */
    private static float applyResistance(float f, float start, float end, float dampening) {
        float range = end - start;
        if (f > end) {
            float delta = (f - end) * dampening;
            return end + ((delta * range) / (range + delta));
        } else if (f >= start) {
            return f;
        } else {
            float delta = (start - f) * dampening;
            return start - ((delta * range) / (range + delta));
        }
    }

    /**
     * Applies the opposite settings to the dismiss branch of scrollToInternal. When closeListener
     * is set, the host must be ready or checkState throws IllegalStateException; the fragment is
     * then locked and its header shown. Runs on return to zero offset and from onReset.
     */
    private final void restoreFragment() {
        SutroFlingHandler sutroFlingHandler = this.closeListener;
        if (sutroFlingHandler != null) {
            SutroFlingHandler dialogFragment = sutroFlingHandler;
            Preconditions.checkState(((DialogHost) dialogFragment.dialogFragment).isHostReady());
            SutroPhotoAnimationDialogFragment.setLocked(dialogFragment.dialogFragment, true);
            SutroPhotoAnimationDialogFragment.setHeaderVisible(dialogFragment.dialogFragment, true);
        }
    }

    /**
     * Builds the touch handler from a context that ServiceLocator derives from getContext(), and
     * registers this layout as its interceptor and listener. Attribute index 0 gives the allowed
     * direction flags, defaulting to RIGHT's flag 8. Index 1 picks an entry of edgeModes(2),
     * defaulting to index ComponentType.IDLE. Without an AttributeSet, the handler keeps its own
     * defaults.
     */
    private void init(Context context, AttributeSet attr, int defStyleAttrs) {
        Context context2 = ContextProvider.getContext(ServiceLocator.get(getContext()));
        this.gestureHandler = new SwipeTouchHandler(context2);
        this.handler = HandlerFactory.create();
        SwipeTouchHandler gestureHandler = this.gestureHandler;
        gestureHandler.swipeInterceptor = this;
        gestureHandler.swipeListener = this;
        if (attr != null) {
            TypedArray a = context.obtainStyledAttributes(attr, StyleableRes.SWIPE_LAYOUT, defStyleAttrs, 0);
            int swipeDirection = a.getInt(0, SwipeDirection.RIGHT.mFlag);
            int edgeMode = a.getInt(1, ComponentType.IDLE);
            gestureHandler.edgeMode = ComponentType.edgeModes(2)[edgeMode];
            a.recycle();
            gestureHandler.directionFlags = swipeDirection;
        }
    }

    /**
     * Acts only with an enterListener and a non-zero size, which also keeps the fractions free of
     * division by zero. The fragment must be READY, DISMISSED or in an animating state, or
     * checkState throws. The dim view changes only while the state is OPEN, which onSwipeStart
     * sets.
     */
    public static void updateBackgroundAlpha(SwipeLayout layout) {
        if (layout.enterListener != null) {
            int width = layout.getWidth();
            int height = layout.getHeight();
            if (height != 0 && width != 0) {
                int scrollX = layout.getScrollX();
                int scrollY = layout.getScrollY();
                float fractionX = (float) scrollX / width;
                float fractionY = (float) scrollY / height;
                SutroFlingHandler sutroFlingHandler = layout.enterListener;
                Preconditions.checkState(((DialogHost) sutroFlingHandler.dialogFragment).isHostReady());
                SutroPhotoAnimationDialogFragment fragment = sutroFlingHandler.dialogFragment;
                Integer state = fragment.state;
                boolean validState = AnimationStatesLegacy.isAnimatingStateLegacy(state) || state == ComponentType.READY || state == ComponentType.DISMISSED;
                Preconditions.checkState(validState, StringUtil2.format("onViewAnimating invalid state: ", state != null ? AnimationStatesLegacy.stateToStringLegacy(state) : "null"));
                if (state == ComponentType.OPEN) {
                    // Fade the dim background as the content is dragged away, never below 0.4.
                    float alpha = Math.max(0.8F - Math.abs(Math.max(Math.abs(fractionY), Math.abs(fractionX)) * 2.0F), 0.4F);
                    // For scrollX 150 on width 1000, fractionX is 0.15 and alpha is 0.8-0.3=0.5;
                    // from a fraction of 0.2 onward, alpha stays at 0.4.
                    fragment.dimView.setAlpha(alpha);
                }
            }
        }
    }

    /**
     * Reports whether a view under the point (i3, i4) can scroll by i horizontally or, when i is
     * 0, by i2 vertically; the point is in view's coordinates. Children are tested topmost first,
     * and the point is converted through the parent's scroll and the child's left and top. z is
     * false on the first call, so the starting view itself is never tested, only its descendants.
     */
    private final boolean canChildScroll(View view, boolean z, int i, int i2, int i3, int i4) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int scrollX = view.getScrollX();
            int scrollY = view.getScrollY();
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View childAt = viewGroup.getChildAt(childCount);
                int i5 = i4;
                int i6 = i3;
                // The point, after adding the parent's scroll, must lie inside the child: left and
                // top inclusive, right and bottom exclusive.
                if (i6 + scrollX >= childAt.getLeft() && i6 + scrollX < childAt.getRight() && i5 + scrollY >= childAt.getTop() && i5 + scrollY < childAt.getBottom() && canChildScroll(childAt, true, i, i2, (i6 + scrollX) - childAt.getLeft(), (i5 + scrollY) - childAt.getTop())) {
                    return true;
                }
            }
        }
        if (!z) {
            return false;
        }
        // A non-zero i decides alone, even when i2 is also set.
        if (i != 0) {
            return view.canScrollHorizontally(i);
        }
        if (i2 != 0) {
            return view.canScrollVertically(i2);
        }
        return false;
    }

    @Override
    public final void scrollToInternal(int x, int y, boolean smooth) {
        super.scrollToInternal(x, y, smooth);
        int w = this.getWidth();
        int h = this.getHeight();
        if (w > 0 && h > 0) {
            Integer state = this.swipeState;
            int scrollX = this.getScrollX();
            int scrollY = this.getScrollY();
            if (this.gestureHandler.gestureState != ComponentType.DISMISS && !this.isScrolling()) {
                // With width 1000, scrollX of 1000 or -1000 dismisses; 999 does not.
                if (Math.abs(scrollX) >= w || Math.abs(scrollY) >= h) {
                    if (state != ComponentType.DISMISS) {
                        this.swipeState = ComponentType.DISMISS;
                        // With a dismissListener, its fragment is handled below; without one, the
                        // hosting Activity is finished if the context is an Activity.
                        SutroFlingHandler sutroFlingHandler = this.dismissListener;
                        if (sutroFlingHandler != null) {
                            Preconditions.checkState(((DialogHost) sutroFlingHandler.dialogFragment).isHostReady());
                            SutroPhotoAnimationDialogFragment fragment = sutroFlingHandler.dialogFragment;
                            // A fragment already DISMISSED is not torn down again; the error
                            // reporter records the unexpected call, with the last stored throwable
                            // when there is one.
                            if (fragment.state == ComponentType.DISMISSED) {
                                Throwable lastThrowable = fragment.lastThrowable;
                                if (lastThrowable != null) {
                                    ((ErrorReporter2) ServiceLocator.getService(1, 9850, fragment.scope)).reportWithCause("SutroPhotoAnimationDialogFragment", "onViewDismissed unexpected. Last call:", lastThrowable);
                                } else {
                                    ((ErrorReporter2) ServiceLocator.getService(1, 9850, fragment.scope)).reportMessage("SutroPhotoAnimationDialogFragment", "onViewDismissed _really_ unexpected.");
                                }
                            } else {
                                // Otherwise the header is hidden, the fragment unlocked and its
                                // view destroyed.
                                SutroPhotoAnimationDialogFragment.setHeaderVisible(fragment, false);
                                SutroPhotoAnimationDialogFragment.setLocked(sutroFlingHandler.dialogFragment, false);
                                ((BaseDialogFragment) sutroFlingHandler.dialogFragment).onDestroyView();
                            }
                        } else {
                            Context context = this.getContext();
                            if (context != null && context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }
                    }
                    // Returning here keeps swipeState at DISMISS instead of falling through to
                    // DRAGGING.
                    return;
                }
                if (scrollX == 0 && scrollY == 0) {
                    if (state != ComponentType.IDLE) {
                        this.swipeState = ComponentType.IDLE;
                        restoreFragment();
                    }
                    // Likewise keeps IDLE, so an offset of zero never counts as dragging.
                    return;
                }
            }
            this.swipeState = ComponentType.DRAGGING;
            // Smooth scrolls leave the background update to settleRunnable on the handler; direct
            // scrolls, such as those from onSwipeScroll, update it at once.
            if (smooth) {
                this.handler.post(this.settleRunnable);
            } else {
                updateBackgroundAlpha(this);
            }
        }
    }

    @Override
    public final boolean canSwipe(float direction1, float direction2) {
        boolean canSwipe;
        int scrollX = this.getScrollX();
        if (scrollX < 0) {
            canSwipe = Math.abs(scrollX) <= direction1;
        } else if (scrollX > 0) {
            canSwipe = direction1 <= this.getWidth() - scrollX;
        } else {
            int scrollY = this.getScrollY();
            if (scrollY < 0) {
                canSwipe = Math.abs(scrollY) <= direction2;
            } else {
                if (scrollY > 0) {
                    canSwipe = direction2 <= this.getHeight() - scrollY;
                } else {
                    canSwipe = true;
                }
            }
        }
        return canSwipe;
    }

    @Override
    public final void onReset() {
        // Forces IDLE and restores the fragment without the previous-state check that
        // scrollToInternal uses, so the restore runs even when already idle.
        this.swipeState = ComponentType.IDLE;
        this.restoreFragment();
    }

    @Override
    public final void onSwipeEnd(float f, float f2) {
        // A release counts as far enough once the offset reaches 12% of the measured width or 18%
        // of the measured height; settleListener, if any, is then flung with velocity 0. Below
        // that, each axis offset is a full width or height only past half the size, else 0, and
        // smoothScrollBy gets those offsets. With width 1000 and scrollX 100, 100 is under 120 and
        // not over 500, so offsetX stays 0.
        boolean d = Math.abs(this.getScrollX()) >= (((float) this.getMeasuredWidth()) * 0.12F) || Math.abs(this.getScrollY()) >= (((float) this.getMeasuredHeight()) * 0.18F);
        if (!d) {
            int scrollX = getScrollX();
            int scrollY = getScrollY();
            int offsetX = 0;
            int offsetY = 0;
            if (scrollX != 0) {
                int width = getWidth();
                // width >> 1 is half the width, rounded down for odd widths.
                if (Math.abs(scrollX) > width >> 1) {
                    offsetX = scrollX < 0 ? -width : width;
                }
            }
            if (scrollY != 0) {
                int height = getHeight();
                if (Math.abs(scrollY) > height >> 1) {
                    offsetY = scrollY < 0 ? -height : height;
                }
            }
            ((PhotoScrollView) this).smoothScrollBy(offsetX, offsetY);
        } else {
            SutroFlingHandler sutroFlingHandler = this.settleListener;
            if (sutroFlingHandler != null) {
                sutroFlingHandler.fling(0);
            }
        }
    }

    @Override
    public final void onSwipeFling(float f, float f2, SwipeDirection swipeDirection, int velocity) {
        // A direction not in directionFlags gets smoothScrollBy(0, 0). An allowed one scrolls a
        // full height or width further only when the content is already offset that way. UP with
        // scrollY 200 and height 1000 gives smoothScrollBy(0, 1000). A fling against the offset
        // gives 0, 0, and settleListener is not called.
        if (swipeDirection.matchesFlags(this.gestureHandler.directionFlags)) {
            int x;
            int y;
            // The cases rely on the declaration order UP, DOWN, LEFT, RIGHT in SwipeDirection;
            // reordering the constants changes which branch runs.
            switch (swipeDirection.ordinal()) {
                case 0:
                    y = getScrollY() > 0 ? getHeight() : 0;
                    x = 0;
                    break;
                case 1:
                    y = getScrollY() < 0 ? -getHeight() : 0;
                    x = 0;
                    break;
                case 2:
                    x = getScrollX() > 0 ? getWidth() : 0;
                    y = 0;
                    break;
                case 3:
                    x = getScrollX() < 0 ? -getWidth() : 0;
                    y = 0;
                    break;
                default:
                    x = 0;
                    y = 0;
            }
            ((PhotoScrollView) this).smoothScrollBy(x, y);
            SutroFlingHandler sutroFlingHandler = this.settleListener;
            if (sutroFlingHandler == null || (x == 0 && y == 0)) {
                return;
            }
            // Horizontal flings call settleListener with velocity 0; vertical ones pass the
            // fling's own velocity.
            if (swipeDirection == SwipeDirection.LEFT || swipeDirection == SwipeDirection.RIGHT) {
                sutroFlingHandler.fling(0);
                return;
            }
            sutroFlingHandler.fling(velocity);
        } else {
            ((PhotoScrollView) this).smoothScrollBy(0, 0);
        }
    }

    @Override
    public final void onSwipeScroll(float dx, float dy, SwipeDirection direction) {
        // Each non-zero delta is resisted against the measured size: positive deltas against
        // [-size, 0], negative ones against [0, size], so both signs shrink the same way. With
        // width 1000 and xDamping 0.55, dx 200 becomes about 99.1; with the cross-axis 0.05, it
        // becomes about 9.9.
        if (dx > 0) {
            dx = applyResistance(dx, -this.getMeasuredWidth(), 0.0F, this.xDamping);
        } else {
            dx = applyResistance(dx, 0.0F, (float) this.getMeasuredWidth(), this.xDamping);
        }
        if (dy > 0) {
            dy = applyResistance(dy, ((float) -this.getMeasuredHeight()), 0.0F, this.yDamping);
        } else {
            dy = applyResistance(dy, 0.0F, (float) this.getMeasuredHeight(), this.yDamping);
        }
        boolean sparing = false;
        // A DOWN swipe keeps its vertical motion only when a zoom controller exists and reports
        // zoomed, and an UP swipe only when it reports canZoom; otherwise dy is dropped.
        if (direction == SwipeDirection.DOWN) {
            ZoomController zoomController = this.insets.zoomController;
            if (zoomController == null || !zoomController.isZoomed()) {
                sparing = true;
            }
            if (sparing) {
                dy = 0.0F;
            }
        }
        if (direction == SwipeDirection.UP) {
            ZoomController zoomController = this.insets.zoomController;
            if (zoomController == null || !zoomController.canZoom()) {
                sparing = true;
            }
            if (sparing) {
                dy = 0.0F;
            }
        }
        // Subtracting the deltas moves the scroll against the finger's delta, and the int casts
        // drop fractions, so a resisted 9.9 moves 9 pixels; false selects the direct, non-smooth
        // path.
        scrollToInternal(this.getScrollX() - ((int) dx), this.getScrollY() - ((int) dy), false);
    }

    @Override
    public final boolean onSwipeStart(float x, float y, SwipeDirection direction) {
        int cancel2 = 0;
        if (direction.isHorizontal()) {
            cancel2 = 1;
            if (direction == SwipeDirection.LEFT) {
                cancel2 = -1;
            }
        }
        int cancel;
        if (direction.isVertical()) {
            cancel = 1;
            if (direction == SwipeDirection.UP) {
                cancel = -1;
            }
        } else {
            cancel = 0;
        }
        if (canChildScroll(this, false, cancel2, cancel, (int) x, (int) y)) {
            return false;
        }
        if (this.startListener != null) {
            // A swipe only starts on the photo itself when its bounds are known.
            boolean inRect = true;
            Drawable[] drawable = new Drawable[1];
            // If no drawable loads, or no rect results, inRect stays true and the swipe is
            // allowed.
            if (SutroPhotoAnimationDialogFragment.loadDrawable(this.startListener.dialogFragment, drawable, null)) {
                SutroPhotoAnimationDialogFragment fragment = startListener.dialogFragment;

                fragment.photoView.getLocationOnScreen(fragment.windowLocation);

                SutroPhotoAnimationDialogFragment fragment2 = startListener.dialogFragment;
                ImageTransitionController transitionController = fragment2.photoView.transitionController;
                boolean animate = transitionController.activeAnimation != null;
                // While a transition animation is active its current rect is used, otherwise the
                // content fragment's target rect for the drawable.
                ScaledRect rect = animate ? transitionController.currentRect() : fragment2.contentFragment.computeTargetRect(drawable[0], SutroPhotoAnimationDialogFragment.getBounds(fragment2));

                if (rect != null) {
                    Rect rect2 = rect.bounds;
                    // The rect's bounds are shifted by the photo view's screen position before
                    // comparison; points on the edges count as inside.
                    if (!(x >= rect2.left - fragment.windowLocation[0] && x <= rect2.right - fragment.windowLocation[0] && y >= rect2.top - fragment.windowLocation[1] && y <= rect2.bottom - fragment.windowLocation[1])) {
                        inRect = false;
                    }
                }
            }
            if (!inRect) {
                return false;
            }
        }
        SutroFlingHandler dismissHandler = this.dismissListener;
        if (dismissHandler != null) {
            Preconditions.checkState(((DialogHost) dismissHandler.dialogFragment).isHostReady());
            SutroPhotoAnimationDialogFragment fragment = dismissHandler.dialogFragment;
            Integer state = fragment.state;

            // Both checks throw IllegalStateException unless the fragment is READY or in an
            // animating state.
            boolean hostReady = state == ComponentType.READY || AnimationStatesLegacy.isAnimatingStateLegacy(state);
            Preconditions.checkState(hostReady, StringUtil2.format("onViewDismissStart invalid state: ", state != null ? AnimationStatesLegacy.stateToStringLegacy(state) : "null"));

            hostReady = state == ComponentType.READY || AnimationStatesLegacy.isAnimatingStateLegacy(state);
            Preconditions.checkState(hostReady);

            Drawable[] drawable2 = new Drawable[1];
            // Without a drawable there is nothing to animate: the dim background moves to
            // backgroundView, the dim view turns transparent and the state becomes CLOSED.
            if (!SutroPhotoAnimationDialogFragment.loadDrawable(fragment, drawable2, null)) {
                fragment.backgroundView.setBackgroundDrawable(fragment.dimView.getBackground());
                fragment.dimView.setAlpha(0.0F);
                fragment.state = ComponentType.CLOSED;
            } else {
                Drawable drawable3 = drawable2[0];
                Rect rect2 = new Rect(0, 0, fragment.photoView.getWidth(), fragment.photoView.getHeight());
                ImageView.ScaleType sType = ImageView.ScaleType.CENTER_INSIDE;
                // The photo's fit is recomputed as CENTER_INSIDE within the photo view's own size.
                ScaledRect pivot1 = ScaledRect.create(drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight(), rect2, sType);

                PhotoImageView photoView = fragment.photoView;
                photoView.setDrawable(drawable2[0]);
                photoView.setRects(pivot1, pivot1);

                // The new fit becomes the display rect; the previous display rect is passed to
                // setRects and then to release.
                ScaledRect scaledRect = photoView.displayRect;
                photoView.displayRect = pivot1;
                photoView.setRects(scaledRect, pivot1);
                photoView.release(scaledRect);

                ((EventLogger2) ServiceLocator.getService(0, 34186, fragment.scope)).logEvent("swipe");

                fragment.dismisser.mode = fragment.dismissMode;

                SutroPhotoAnimationDialogFragment.prepareLayout(fragment);

                // 0 is View.VISIBLE.
                fragment.photoView.setVisibility(0);

                AssetResolverFactory assetResolverFactory = fragment.assetResolverFactory;
                PhotoAnimationContentFragment contentFragment = fragment.contentFragment;
                LayoutResult layoutResult = assetResolverFactory.resolve(contentFragment == null ? null : contentFragment.getAnimationName());
                // A missing layout result counts as height 0.
                int layoutHeight = layoutResult != null ? layoutResult.layout.bounds.height() : 0;

                // Scale the photo down so it fits within 96% of the layout height.
                float scale = fragment.photoView.getScale();
                float imageHeight = drawable2[0].getIntrinsicHeight() * scale;
                float visibleHeight = layoutHeight;
                // With layoutHeight 1000 and imageHeight 1200, vertScale is 0.96*1000/1200=0.8,
                // margin about 20, overflow 200, and yOffset is half the photo view's height times
                // 20/220. An image that already fits gets 0.96, overflow 0 and yOffset of exactly
                // half the height. With layoutHeight 0 and a non-empty image, both vertScale and
                // yOffset come out 0.
                float vertScale = !(visibleHeight > imageHeight) ? 0.96F * visibleHeight / imageHeight : 0.96F;
                float margin = 0.04000002F * visibleHeight / 2.0F;
                float overflow = !(visibleHeight > imageHeight) ? imageHeight - visibleHeight : 0.0F;
                float yOffset = fragment.photoView.getHeight() / 2.0F * (margin / (overflow + margin));
                fragment.photoView.transitionController.animateScale(vertScale, yOffset, 0.0F, 12.0F, new SutroSpringListener(fragment));

                fragment.gestureController.setInteractive(false);

                PhotoAnimationContentFragment dialogSource = fragment.contentFragment;
                // A DialogPhotoSource's open dialog is dismissed and its reference cleared.
                if ((Object) dialogSource instanceof DialogPhotoSource) {
                    DialogController dialogController = ((DialogPhotoSource) (Object) dialogSource).controller;
                    DismissibleDialog dialog = dialogController.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        dialogController.dialog = null;
                    }
                }

                // The exit notification uses the current exitFlags; they are advanced through
                // nextExitFlags only afterwards.
                int exitFlags = fragment.exitFlags;
                PhotoAnimationContentFragment exitSource = fragment.contentFragment;
                if (exitSource != null) {
                    exitSource.onPrepareExit((EventDispatcher) fragment.eventBusProvider.get(), false, exitFlags);
                }

                SutroPhotoAnimationDialogFragment.setLocked(fragment, true);
                fragment.exitFlags = SutroPhotoAnimationDialogFragment.nextExitFlags(fragment);
                // OPEN is the state in which updateBackgroundAlpha fades the dim view as the drag
                // continues.
                fragment.state = ComponentType.OPEN;
            }
        }
        // Set on every accepted start, with or without a dismissListener.
        if (direction == SwipeDirection.LEFT || direction == SwipeDirection.RIGHT) {
            this.xDamping = 0.55F;
            this.yDamping = 0.05F;
        } else {
            this.xDamping = 0.05F;
            this.yDamping = 0.55F;
        }
        return true;
    }

    @Override
    public final boolean isInteractive(float x, float y) {
        // Ignores the point and reports whether the scroll view is still scrolling.
        return ((PhotoScrollView) this).isScrolling();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // A null systemInsets is read as InsetsHolder.EMPTY for both the top and the bottom inset.
        InsetsSource source1 = this.insets.systemInsets;
        int top;
        if (source1 == null) {
            source1 = InsetsHolder.EMPTY;
        }
        top = source1.getTopInset();

        int bottom;
        InsetsSource source2 = this.insets.systemInsets;
        if (source2 == null) {
            source2 = InsetsHolder.EMPTY;
        }
        bottom = source2.getBottomInset();

        boolean fragment = false;
        SutroFragmentHolderA stackView = this.dialogHolder;
        if (stackView != null) {
            boolean fragmentState = stackView.fragment.state == ComponentType.DISMISSED;
            if (fragmentState) fragment = true;
        }
        // Clips when a swipe is under way and there is a top or bottom inset, or whenever the held
        // fragment is DISMISSED, since && binds before ||. The clip's top moves down by the top
        // inset minus this layout's screen y, so a layout at y 60 under a 60-pixel inset gets no
        // extra clip; the bottom rises by the bottom inset.
        if ((top != 0 || bottom != 0) && this.swipeState != ComponentType.IDLE || fragment) {
            // save and restore keep the clip limited to this layout's children.
            canvas.save();
            Rect mClipBounds2 = canvas.getClipBounds();
            int var13 = mClipBounds2.left;
            int var14 = mClipBounds2.top + top - this.screenLocation[1];
            int var15 = mClipBounds2.right;
            int var16 = mClipBounds2.bottom - bottom;
            canvas.clipRect(var13, var14, var15, var16);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops a settle step still queued on the handler so it cannot run after detachment.
        this.handler.removeCallbacks(this.settleRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only single-pointer events reach the handler; multi-touch events and a disabled layout
        // are never intercepted, so the children get them.
        return this.enabled && ev.getPointerCount() <= 1 && this.gestureHandler.handleInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Refreshes screenLocation after each layout, for the clip in dispatchDraw.
        this.getLocationOnScreen(this.screenLocation);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Same gate as onInterceptTouchEvent; false here reports the event as unhandled.
        return this.enabled && ev.getPointerCount() <= 1 && this.gestureHandler.handleTouchEvent(ev);
    }

    /**
     * All three constructors set the same defaults, IDLE and enabled, before init; a new field
     * needs setting in each one.
     */
    public SwipeLayout(Context context) {
        super(context);
        this.screenLocation = new int[2];
        this.settleRunnable = new SutroDismissibleLayoutRunnable(this);
        this.swipeState = ComponentType.IDLE;
        this.enabled = true;
        this.init(context, null, 0);
    }

    public SwipeLayout(Context context, AttributeSet attr) {
        super(context, attr);
        this.screenLocation = new int[2];
        this.settleRunnable = new SutroDismissibleLayoutRunnable(this);
        this.swipeState = ComponentType.IDLE;
        this.enabled = true;
        this.init(context, attr, 0);
    }

    public SwipeLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        this.screenLocation = new int[2];
        this.settleRunnable = new SutroDismissibleLayoutRunnable(this);
        this.swipeState = ComponentType.IDLE;
        this.enabled = true;
        this.init(context, attr, defStyle);
    }
}
