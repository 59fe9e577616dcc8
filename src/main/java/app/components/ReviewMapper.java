package app.components;

import com.facebook.directinstall.intent.DirectInstallAppDetails$FriendWhoLiked;
import com.google.common.base.Function;

/**
 * Turns a friend's like of the ad (name and picture, as CommentData's author) into a friend who
 * liked the app.
 */
public final class ReviewMapper implements Function {
    @Override
    public final Object apply(Object o) {
        CommentData input = (CommentData) o;
        return new DirectInstallAppDetails$FriendWhoLiked(input.authorName, input.authorUrl);
    }
}
