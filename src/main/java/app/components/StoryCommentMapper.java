/*
 * Guava Function that copies a CommentData's four fields into a
 * DirectInstallAppDetails$StoryComment; toAppData maps comments with it.
 */
package app.components;

import com.facebook.directinstall.intent.DirectInstallAppDetails$StoryComment;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

public final class StoryCommentMapper implements Function {

	// Converts comment data to a story comment
	@Override
	public final Object apply(Object o) {
		CommentData input = (CommentData) o;
		// A null element throws NullPointerException here.
		Preconditions.checkNotNull(input);
		return new DirectInstallAppDetails$StoryComment(input.authorName, input.authorUrl, input.timestamp, input.text);
	}
}
