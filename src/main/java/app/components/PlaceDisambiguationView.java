/*
 * Builds itself as a vertical layout inside an inflated NestedScrollView and makes that scroll
 * view the content of a new dialog, which callers dismiss through the dialog field.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

/** This view contains the information required for disambiguation. */
public final class PlaceDisambiguationView extends BaseCustomView implements CallerContextable {

  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A05(PlaceDisambiguationView.class);

  public AfterpartyDialog dialog;
  public LayoutInflater inflater;

  public PlaceDisambiguationView(final Context context, final AttributeSet attributeSet, final int i) {
   super(context, attributeSet, i);

    // The inflater comes from the service locator for this view's context.
    inflater = ContextInitializer.getLayoutInflater(ServiceLocator.get(getContext()));

    setOrientation(LinearLayout.VERTICAL);
    // attachToRoot is false, so the scroll view starts without a parent and this view becomes its
    // child.
    final NestedScrollView layout =
        (NestedScrollView) inflater.inflate(R.layout.onboarding_info_container, this, false);
    layout.addView(this);
    dialog = new AfterpartyDialog(getContext());
    dialog.setContentView(layout);
  }
}
