package app.components;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * A card's text: plain, or a text with entities of which it shows the text.
 */
public class CardTextView extends TextView {
    public CardTextView(Context context) {
        super(context);
    }

    public void setRichText(GraphQLTextWithEntities text, float textSize, int flags) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setText(text == null ? null : text.AKe());
    }
}
