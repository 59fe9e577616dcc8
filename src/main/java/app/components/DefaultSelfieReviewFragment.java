/*
 * Review screen that shows the image at imageUrl in a preview container ringed by a highlighted
 * RingView, plus a rounded card, a themed icon, text and a button that reports a retake through
 * ReviewClickListener. The fragment listens to its own root view's layout changes. On each size
 * change it recomputes previewBounds and repositions the container, ring and button row. A16
 * unregisters that listener and clears the view fields. imageUrl has to be set through setImageUrl
 * before onViewCreated, or no image is loaded.
 */
package app.components;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final  class DefaultSelfieReviewFragment extends SelfieReviewFragment implements View.OnLayoutChangeListener {
    public static final String __redex_internal_original_name = "com.facebook.smartcapture.ui.DefaultSelfieReviewFragment";
    private LinearLayout buttonRow;
    public FrameLayout previewContainer;
    private RingView ringView;
    private View rootView;
    private final RectF previewBounds = new RectF();
    public String imageUrl;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // This returns early when the bounds are unchanged. The requestLayout calls below lay the
        // root out again with the same bounds, and without this check each pass would start
        // another.
        if (i == i5 && i2 == i6 && i3 == i7 && i4 == i8) {
            return;
        }
        int width = i3 - i;
        int height = i4 - i2;
        ThemeUtil.computePreviewBounds(view.getContext(), this.previewBounds, width, height);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.previewContainer.getLayoutParams();
        layoutParams.width = (int) this.previewBounds.width();
        layoutParams.height = (int) this.previewBounds.height();
        layoutParams.topMargin = (int) this.previewBounds.top;
        this.previewContainer.requestLayout();
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.ringView.getLayoutParams();
        int dimension = (int) view.getContext().getResources().getDimension(2132148224);
        int dimension2 = (int) view.getContext().getResources().getDimension(2132148226);
        // The ring is square and extends dimension plus dimension2 past the preview on each side.
        // For example, with width 600, dimension 12 and dimension2 8 the ring is 640, and with
        // preview top 200 its topMargin is 180.
        layoutParams2.height = layoutParams2.width = ((int) this.previewBounds.width()) + (dimension << 1) + (dimension2 << 1);
        layoutParams2.topMargin = ((int) this.previewBounds.top) - dimension - dimension2;
        this.ringView.requestLayout();
        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) this.buttonRow.getLayoutParams();
        // The button row starts a fixed spacing below the preview's bottom edge.
        layoutParams3.topMargin = (int) (this.previewBounds.bottom + ((int) view.getContext().getResources().getDimension(2132148240)));
        this.buttonRow.requestLayout();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ThemeUtil.applyStatusBar(getActivity(), 2130970693, 2131099816);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2132410583, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void A16() {
        // The listener is removed before rootView is nulled, since afterwards there is no
        // reference left to remove it from. This requires onViewCreated to have run.
        this.rootView.removeOnLayoutChangeListener(this);
        this.rootView = null;
        this.buttonRow = null;
        this.ringView = null;
        this.previewContainer = null;
        super.A16();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Context context = view.getContext();
        this.rootView = view;
        view.addOnLayoutChangeListener(this);
        this.buttonRow = (LinearLayout) ViewFinder.requireView(view, 2131366178);
        this.ringView = (RingView) ViewFinder.requireView(view, 2131364072);
        this.ringView.highlighted = true;
        this.ringView.invalidate();
        FrameLayout frameLayout = (FrameLayout) ViewFinder.requireView(view, 2131364708);
        this.previewContainer = frameLayout;
        frameLayout.setBackground(new ColorDrawable(ThemeUtil.resolveColor(frameLayout.getContext(), 2130970683, 2131100710)));
        // The container is emptied and a fresh ImageView is added at alpha 0 on every view
        // creation.
        this.previewContainer.removeAllViews();
        ImageView imageView = new ImageView(context);
        this.previewContainer.addView(imageView);
        imageView.setAlpha(0.0f);
        WeakReference weakReference = new WeakReference(imageView);
        String str = this.imageUrl;
        ImageLoadedCallback imageLoadedCallback = new ImageLoadedCallback(weakReference);
        // With a null imageUrl nothing is loaded and the image stays invisible. Two separate weak
        // references are used, one for the callback and one for the loader, so neither keeps the
        // view alive.
        if (str != null) {
            WeakReference imageRef = new WeakReference(imageView);
            // Load right away once measured, otherwise wait for the first draw pass
            if (imageView.getMeasuredWidth() != 0 && imageView.getMeasuredHeight() != 0) {
                ImageLoader.load(imageRef, str, true, imageLoadedCallback);
            } else {
                imageView.getViewTreeObserver().addOnPreDrawListener(new ImageLoadOnPreDraw(imageRef, str, true, imageLoadedCallback));
            }
        }
        ((Button) ViewFinder.requireView(view, 2131362744)).setOnClickListener(new ReviewClickListener(this));
        Context context2 = view.getContext();
        ((TextView) ViewFinder.requireView(view, 2131370135)).setTextColor(ThemeUtil.resolveColor(context2, 2130970695, 2131100703));
        ((TextView) ViewFinder.requireView(view, 2131370133)).setTextColor(ThemeUtil.resolveColor(context2, 2130970694, 2131100702));
        Context context3 = view.getContext();
        View cardView = ViewFinder.requireView(view, 2131364704);
        // All four corners get the same radius. The builder's color and pressedColor are equal, so
        // build returns a plain rounded rectangle with no touch feedback.
        BackgroundDrawableBuilder backgroundDrawableBuilder = new BackgroundDrawableBuilder(view.getContext(), 2130970689, 2131099909);
        float radius = backgroundDrawableBuilder.context.getResources().getDimension(2132148232);
        backgroundDrawableBuilder.topLeftRadius = radius;
        backgroundDrawableBuilder.topRightRadius = radius;
        backgroundDrawableBuilder.bottomRightRadius = radius;
        backgroundDrawableBuilder.bottomLeftRadius = radius;
        cardView.setBackground(backgroundDrawableBuilder.build());
        ThemeResources themeResources = ThemeUtil.getThemeResources(context3);
        IconView iconView = (IconView) ViewFinder.requireView(view, 2131365765);
        // The tint is always applied, but the image is set only when theme resources exist;
        // otherwise the layout's own drawable remains.
        iconView.setColorFilter(ThemeUtil.resolveColor(context3, 2130970690, 2131100701));
        if (themeResources != null) {
            iconView.setImageDrawable(themeResources.getHeroIcon(context3));
        }
        ((TextView) ViewFinder.requireView(view, 2131370119)).setTextColor(ThemeUtil.resolveColor(context3, 2130970691, 2131099807));
        // This is the same button that got the click listener above, now given the theme's button
        // style.
        ThemeUtil.styleButton((Button) ViewFinder.requireView(view, 2131362744));
    }

    public DefaultSelfieReviewFragment() {
    }
}
