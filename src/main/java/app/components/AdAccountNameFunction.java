/*
 * A Guava Function that reads the display name string out of an ad account model.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

/**
 * An ad account's name (field 3373707).
 */
public class AdAccountNameFunction implements Function<Object, String> {
    @Override
    public String apply(Object account) {
        // A ClassCastException is thrown if the account is not a GSTModelShape1S0000000.
        return ((GSTModelShape1S0000000) account).AA9(3373707);
    }
}
