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
    TitledRowModel model = (TitledRowModel) item;
    // Each label is hidden (GONE) when its text is null or empty. Otherwise it is shown and its
    // text is set.
    if (StringUtil.isNullOrEmpty(model.primary)) {
      this.primaryLabel.setVisibility(View.GONE);
    } else {
      this.primaryLabel.setVisibility(View.VISIBLE);
      this.primaryLabel.setText(model.primary);
    }
    if (StringUtil.isNullOrEmpty(model.secondary)) {
      this.secondaryLabel.setVisibility(View.GONE);
    } else {
      this.secondaryLabel.setVisibility(View.VISIBLE);
      this.secondaryLabel.setText(model.secondary);
    }
  }
}
