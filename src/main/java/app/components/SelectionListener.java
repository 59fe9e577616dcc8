/*
 * Callback pair for a token added to or removed from a selection; removal also takes an animate
 * flag.
 */
package app.components;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public interface SelectionListener {
    void onTokenAdded(SimpleUserToken simpleUserToken);

    void onTokenRemoved(SimpleUserToken simpleUserToken, boolean animate);
}
