package app.components;

import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** Puts a model's fields in the bundle (null for none). */
    public static void put(Bundle bundle, String key, GSTModelShape1S0000000 model) {
        bundle.putSerializable(key, model == null ? null : new HashMap<>(model.fields));
    }

    /** The model put under key, or null. */
    public static Object get(Bundle bundle, String key) {
        Map<Object, Object> fields = (Map<Object, Object>) bundle.getSerializable(key);
        return fields == null ? null : new GSTModelShape1S0000000(fields);
    }

    /** The instance the app's binding factory hands out (ComponentFactory4). */
    public static BundleExtras getInstance(InjectorContext injector) {
        return new BundleExtras();
    }
}
