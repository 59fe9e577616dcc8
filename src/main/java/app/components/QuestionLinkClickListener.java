/*
 * Click handler that opens the text's link with an ACTION_VIEW intent, started from the view's
 * context.
 */
package app.components;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * Opens the web link that a card's question text is.
 */
public final class QuestionLinkClickListener implements View.OnClickListener {
    public final DefaultContentView view;
    public final GraphQLTextWithEntities text;

    public QuestionLinkClickListener(DefaultContentView view, GraphQLTextWithEntities text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The link string from AKe is parsed into a URI at click time, not when the listener is
        // made.
        ActivityStarter.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(this.text.AKe())), this.view.getContext());
    }
}
