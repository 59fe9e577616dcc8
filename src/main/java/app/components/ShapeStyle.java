/*
 * Declares one contract that merges five inherited interfaces with many setters, getters, state
 * flags and methods returning ShapeStyle, so callers can configure and query a styled shape
 * through a single type. Because most with... methods and copy, reset, withDefaults and build
 * return ShapeStyle, calls can be chained, though the interface does not fix whether each returns
 * the same object or a new one. It holds no code, so any state or call order belongs to
 * implementations.
 */
package app.components;

import android.animation.StateListAnimator;
import android.content.res.TypedArray;
import android.graphics.PathEffect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Any implementation must also satisfy LayoutState, Sizeable, Paddable, Shaped and Dimmable.
 */
public interface ShapeStyle
    extends LayoutState, Sizeable, Paddable, Shaped, Dimmable {

    void setBorderColor(Component color);

    void setCornerSize(Animation2 animation);

    void setLayers(List layers);

    ShapeStyle withOutline(Alignment alignment);

    ShapeStyle withStroke(Alignment alignment);

    void setFillColor(Component color);

    void setRippleColor(Component color);

    void applyAttributes(TypedArray attributes);

    boolean isClipped();

    void invalidateShape();

    ShapeStyle setForeground(Drawable drawable);

    ShapeStyle withShadow(BackgroundBuilderFactory factory);

    void setGradient(GradientSpec spec, int[] colors, float[] positions);

    void setOffset(float x, float y);

    ShapeStyle withTint(Component tint);

    ShapeStyle reset();

    ShapeStyle setFilled(boolean filled);

    ShapeStyle withPath(FlexDirection direction);

    ShapeStyle withMargin(ComponentEvent2 margin);

    ShapeStyle setBackgroundDrawable(Drawable drawable);

    ShapeStyle withPadding(ComponentEvent2 padding);

    int[] getIndices();

    PathEffect getPathEffect();

    float[] getDashIntervals();

    ShapeStyle withAlpha(int alpha);

    @Override
    int getElevationMode();

    List getChildren();

    ArrayList getHistory();

    ComponentContext getStyleSet();

    Shaped getShape();

    ComponentEvent2 getStartInset();

    Drawable getBackground();

    ComponentEvent2 getEndInset();

    Component getStrokeColor();

    int getStrokeWidth();

    ComponentEvent2 getTopInset();

    @Override
    int getMaxWidth();

    @Override
    float getScale();

    @Override
    float getOpacity();

    @Override
    int getMinHeight();

    /**
     * Pairs with insertAt, which also takes an Edge plus a position; the interface fixes no valid
     * range and no not-found result for either.
     */
    int indexOf(Edge edge);

    /**
     * copy, reset, withDefaults and build all return ShapeStyle without promising a fresh object,
     * so callers should keep using the returned reference rather than assume the receiver changed.
     */
    ShapeStyle copy();

    ComponentEvents getCornerTreatment();

    CornerSize getCornerSize();

    ComponentEvents getEdgeTreatment();

    ShapeStyle withDefaults();

    ComponentProps getTextAppearance();

    StateListAnimator getStateAnimator();

    int getGravity();

    Metrics getScaleType();

    float getRotation();

    float getPivotX();

    Component getFillColor();

    String getLabel();

    int getColumnCount();

    int getRowCount();

    int getSpanCount();

    int getMaxLines();

    String getTitle();

    /**
     * Boxed Integer rather than int, here and in withCount, so null is a legal value; unboxing a
     * null into an int throws NullPointerException.
     */
    Integer getCount();

    String getSubtitle();

    ArrayList getItems();

    ComponentEvent2 getInsetsBottom();

    List getNodes();

    ComponentEvent2 getTopMargin();

    ComponentEvent2 getBottomMargin();

    float getLeftPadding();

    float getRightPadding();

    ArrayList getParts();

    Painter getRenderer();

    boolean isVisible();

    boolean isChecked();

    boolean isHovered();

    boolean isPressed();

    boolean isFocused();

    boolean isSelected();

    ShapeStyle withRadius(int radius);

    ShapeStyle withBounds(ComponentEvent2 bounds);

    boolean isDirty();

    boolean isAnimated();

    boolean isOpaque();

    boolean isRounded();

    boolean isLocked();

    boolean isEmpty();

    ShapeStyle withBorder(Justification justification);

    void setTypeface(ComponentProps typeface);

    void clearTypeface();

    ShapeStyle withGradient(ComponentContext context, Component component);

    Metrics getFontMetrics();

    void setListener(Listener listener);

    void setAnimated(boolean animated);

    void setShape(Shaped shape);

    /**
     * These setters match the overridden getters above and come from the supertypes, so their
     * signatures must stay in step with those interfaces.
     */
    @Override
    void setMaxWidth(int maxWidth);

    @Override
    void setScale(float scale);

    @Override
    void setOpacity(float opacity);

    @Override
    void setMinHeight(int minHeight);

    void setRenderer(Renderer renderer);

    /**
     * Takes another ShapeStyle, so an implementation can hold a second object of its own type.
     */
    void setDelegate(ShapeStyle delegate);

    void setOutline(ComponentEvents outline);

    void setGravity(int gravity);

    void setMaxLines(int maxLines);

    boolean hasShadow();

    ShapeStyle withStateAnimator(StateListAnimator animator);

    ShapeStyle withRotation(int rotation);

    ShapeStyle withLabel(String label);

    ShapeStyle insertAt(Edge edge, int index);

    ShapeStyle withNamedValue(String name, String value);

    ShapeStyle withCount(Integer count);

    ShapeStyle withTopInset(ComponentEvent2 inset);

    ShapeStyle withStart(ComponentEvent2 start);

    ShapeStyle withEnd(ComponentEvent2 end);

    ShapeStyle withPivotX(float pivotX);

    ShapeStyle withPivotY(float pivotY);

    ShapeStyle withTransform(ComponentWrapMode mode);

    /**
     * Returns ShapeStyle like the with... methods, so it can end a chain whose static type stays
     * ShapeStyle.
     */
    ShapeStyle build();

    String getSimpleName();
}
