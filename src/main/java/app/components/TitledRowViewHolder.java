package app.components;

import android.view.View;

/**
 * Binds a row with two optional text labels.
 */
public final class TitledRowViewHolder extends RecyclerViewHolder implements RowBinder {
  public final AnimatedTextBase primaryLabel;
  public final AnimatedTextBase secondaryLabel;

  public TitledRowViewHolder(View view) {
    super(view);
    this.primaryLabel = (AnimatedTextBase) ViewFinder3.findView(view, 2131362827);
    this.secondaryLabel = (AnimatedTextBase) ViewFinder3.findView(view, 2131362826);
  }

  @Override
  public final void bind(Object item) {
    TitledRowModel titledRowModel = (TitledRowModel) item;
    // Each label is hidden with 8 (GONE) when its text is null or empty. Otherwise it is shown
    // with 0 (VISIBLE) and its text is set.
    if (StringUtil.isNullOrEmpty(titledRowModel.primary)) {
      ((FormTextView) this.primaryLabel).setVisibility(8);
    } else {
      ((FormTextView) this.primaryLabel).setVisibility(0);
      this.primaryLabel.setText(titledRowModel.primary);
    }
    if (StringUtil.isNullOrEmpty(titledRowModel.secondary)) {
      ((FormTextView) this.secondaryLabel).setVisibility(8);
    } else {
      ((FormTextView) this.secondaryLabel).setVisibility(0);
      this.secondaryLabel.setText(titledRowModel.secondary);
    }
  }
}
