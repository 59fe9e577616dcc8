/*
 * Builds a geo URI from two values of the location, adds the place's text as a label when there is
 * a place, and opens the URI with an ACTION_VIEW intent.
 */
package app.components;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Opens the card's location in a map.
 */
public final class MapClickListener implements View.OnClickListener {
    public final DefaultContentView view;
    public final GSTModelShape1S0000000 location;
    public final GSTModelShape1S0000000 place;

    public MapClickListener(DefaultContentView view, GSTModelShape1S0000000 location, GSTModelShape1S0000000 place) {
        this.view = view;
        this.location = location;
        this.place = place;
    }

    @Override
    public void onClick(View v) {
        // The label is URI-encoded and put in parentheses, and it is left empty when there is no
        // place.
        String label = this.place == null ? "" : "(" + Uri.encode(this.place.AA9(321)) + ")";
        // With values 1.5 and 2.5 and place text Cafe, the URI is geo:0,0?q=1.5,2.5(Cafe).
        Uri uri = Uri.parse("geo:0,0?q=" + this.location.A5W(6) + "," + this.location.A5W(7) + label);
        ActivityStarter.launch(new Intent(Intent.ACTION_VIEW, uri), this.view.getContext());
    }
}
