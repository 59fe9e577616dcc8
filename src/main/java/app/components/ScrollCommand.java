/*
 * Form listener that drives a shared scroll state. scrollToStart scrolls only while the target
 * isn't reached; resetAndScroll sets position to 0 and scrolls only once it is; scrollBack scrolls
 * up by the fixed offset. Each scroll is followed by updateScroll, and a null scroller makes every
 * action a no-op.
 */
package app.components;

public final class ScrollCommand implements FormListener {
	public final ScrollState target;
	public final int offset;

	public ScrollCommand( ScrollState scrollState, int offset ) {
		this.target = scrollState;
		this.offset = offset;
	}

	@Override
	public final void onScrollEnd() {
	}

	@Override
	public final void scrollToStart() {
		if ( this.target.scroller != null ) {
			if ( ! ScrollState.isTargetReached( this.target, this.target.scrollTarget ) ) {
				this.target.scroller.scroll();
				ScrollState.updateScroll( this.target );
			}
		}
	}

	@Override
	public final void resetAndScroll() {
		if ( ScrollState.isTargetReached( this.target, this.target.scrollTarget ) ) {
			if ( this.target.scroller != null ) {
				this.target.position = 0;
				this.target.scroller.scroll();
				ScrollState.updateScroll( this.target );
			}
		}
	}

	@Override
	public final void scrollBack() {
		Scroller scroller = this.target.scroller;
		if ( scroller == null ) {
			return;
		}
		// e.g. an offset of 120 scrolls by -120, then the state is refreshed.
		scroller.scrollBy( - this.offset );
		ScrollState.updateScroll( this.target );
	}
}
