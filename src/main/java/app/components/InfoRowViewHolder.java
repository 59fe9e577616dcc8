/*
 * Binds an InfoRowModel into a row. The avatar, title and subtitle views are looked up once, by
 * resource ID, in the constructor. Each bind sets the title, and the subtitle controls whether the
 * subtitle and avatar appear.
 */
package app.components;

import android.view.View;

public final class InfoRowViewHolder extends RecyclerViewHolder implements RowBinder {
  public final View avatarView;
  public final AnimatedTextBase subtitleView;
  public final AnimatedTextBase titleView;

  public InfoRowViewHolder(View view) {
    super(view);
    this.avatarView = ViewFinder3.findView(view, 2131362829);
    this.titleView = (AnimatedTextBase) ViewFinder3.findView(view, 2131362828);
    this.subtitleView = (AnimatedTextBase) ViewFinder3.findView(view, 2131362830);
  }

  @Override
  public final void bind(Object item) {
    InfoRowModel infoRowModel = (InfoRowModel) item;
    this.titleView.setText(infoRowModel.title);
    // The avatar's visibility follows the subtitle. A null or empty subtitle hides both views, and
    // in that case the old subtitle text is not overwritten.
    if (StringUtil.isNullOrEmpty(infoRowModel.subtitle)) {
      this.avatarView.setVisibility(View.GONE);
      ((FormTextView) this.subtitleView).setVisibility(View.GONE);
      return;
    }
    this.avatarView.setVisibility(View.VISIBLE);
    ((FormTextView) this.subtitleView).setVisibility(View.VISIBLE);
    this.subtitleView.setText(infoRowModel.subtitle);
  }
}
