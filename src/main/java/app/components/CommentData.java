/*
 * Holds one comment's author name, author URL, timestamp and text; StoryCommentMapper copies these
 * four values into a story comment.
 */
package app.components;

public final class CommentData {
    public final String authorName;
    public final String authorUrl;
    public final long timestamp;
    public final String text;

    public CommentData(String authorName, String authorUrl, long timestamp, String text) {
        this.authorName = authorName;
        this.authorUrl = authorUrl;
        this.timestamp = timestamp;
        this.text = text;
    }
}
