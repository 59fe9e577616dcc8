/*
 * Maps a LocationItem to its label, for the text of the overlap dialog.
 */
package app.components;

import com.google.common.base.Function;

public final class DisplayNameFunction implements Function {

    @Override
    public final Object apply(Object input) {
        return ((LocationItem) input).getLabel();
    }
}
