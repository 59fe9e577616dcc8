package app.components;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;


import java.util.Arrays;
import java.util.Comparator;

/**
 * A search field that can hold picked users as tokens ahead of the typed query: each token is its
 * label and ", ", marked by a UserTokenSpan. The query is the text after the last token.
 */
public class SearchEditText extends EditText {
    private static final String SEPARATOR = ", ";
    public Integer searchType;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The list area this field searches (a ComponentType). */
    public final void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    /** The token spans in text order. */
    public final TokenSpan[] getTokenSpans() {
        final Editable text = getText();
        TokenSpan[] spans = text.getSpans(0, text.length(), TokenSpan.class);
        Arrays.sort(spans, new Comparator<TokenSpan>() {
            @Override
            public int compare(TokenSpan a, TokenSpan b) {
                return text.getSpanStart(a) - text.getSpanStart(b);
            }
        });
        return spans;
    }

    private int queryStart() {
        int start = 0;
        for (TokenSpan span : getTokenSpans()) {
            start = Math.max(start, getText().getSpanEnd(span));
        }
        return start;
    }

    public final CharSequence getQuery() {
        return getText().subSequence(queryStart(), getText().length());
    }

    public final CharSequence getUserEnteredText() {
        return getQuery();
    }

    /**
     * Puts the token after the others, in place of the typed query. Its text goes in already marked,
     * so that text watchers never read its label as the query.
     */
    public final void addToken(FriendToken token) {
        Editable text = getText();
        SpannableString label = new SpannableString(token.getLabel() + SEPARATOR);
        label.setSpan(new UserTokenSpan(token), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.replace(queryStart(), text.length(), label);
        setSelection(text.length());
    }

    /** Takes the token's text out; a null token or one not in the field is ignored. */
    public final void removeToken(FriendToken token, boolean animate) {
        Editable text = getText();
        for (TokenSpan span : getTokenSpans()) {
            if (span.token == token) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.removeSpan(span);
                text.delete(start, end);
                return;
            }
        }
    }

    /** Rewrites each token's text from its token's current label. */
    public final void refreshTokens() {
        Editable text = getText();
        for (TokenSpan span : getTokenSpans()) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            String label = ((FriendToken) span.token).getLabel() + SEPARATOR;
            if (!label.contentEquals(text.subSequence(start, end))) {
                text.removeSpan(span);
                text.replace(start, end, label);
                text.setSpan(span, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
