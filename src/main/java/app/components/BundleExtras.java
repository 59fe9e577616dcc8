package app.components;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts lists in bundles and reads them and models back.
 */
public final class BundleExtras {
    private BundleExtras() {
    }

    public static void putList(Bundle bundle, String key, List list) {
        bundle.putSerializable(key, list == null ? null : new ArrayList(list));
    }

    /**
     * The model or other object put under key (a parcelable or a serializable one, such as a
     * GraphQL model tree); null for a null bundle or none.
     */
    public static <T> T getParcelable(Bundle bundle, String key) {
        return bundle == null ? null : (T) bundle.get(key);
    }

    /**
     * The list under key; null for a null bundle or no list.
     */
    public static List getList(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        Serializable list = bundle.getSerializable(key);
        return (List) list;
    }

    /** The instance the app's binding factory hands out (ComponentFactory4). */
    public static BundleExtras getInstance(InjectorContext injector) {
        return new BundleExtras();
    }
}
