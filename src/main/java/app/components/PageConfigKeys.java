/*
 * Builds, once per page id, the full set of preference keys for that page's admin settings and
 * holds them as final fields beside the FbSharedPreferences they address. The constructor derives
 * one per-page base key from PageConfigPrefKeys.rootKey and extends it with one fixed leaf name
 * per field, so every instance for the same id gets the same leaf names under the same base.
 * putUri is the only writer in the class: it sets or removes the uri entry through a single editor
 * and commits it.
 */
package app.components;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The preference keys of one page's admin settings, all under the page's id in the page config
 * tree, and the preferences they are stored in.
 */
public final class PageConfigKeys {
    /**
     * The store putUri opens its editor on; the key fields only name entries in it.
     */
    public final FbSharedPreferences sharedPreferences;
    /**
     * The key putUri writes or removes; every other key is only built in the constructor within
     * this class.
     */
    public final PrefKey uriKey;
    public final PrefKey commItemFolderKey;
    public final PrefKey commPlatformsKey;
    public final PrefKey containsPmaViewKey;
    public final PrefKey firstListItemStringKey;
    /**
     * Field names follow their leaf strings in camel case, with Neg standing for the _neg part, so
     * a field can be matched to its entry by that rule.
     */
    public final PrefKey node1017995975FlagKey;
    public final PrefKey node1026377574FlagKey;
    public final PrefKey node1244997891FlagKey;
    public final PrefKey node1628812691FlagKey;
    public final PrefKey node1694802608FlagKey;
    public final PrefKey node1893811008FlagKey;
    public final PrefKey node190325072FlagKey;
    public final PrefKey node363582902Flag1619883496Key;
    public final PrefKey node363582902FlagNeg1247887298Key;
    public final PrefKey node493663333FlagKey;
    public final PrefKey node686219009Flag1966982994Key;
    public final PrefKey node686219009Flag377919483Key;
    public final PrefKey node687788958FlagKey;
    public final PrefKey node799684002FlagKey;
    public final PrefKey node938437214FlagKey;
    public final PrefKey node946144355FlagKey;
    public final PrefKey nodeNeg1036235954FlagKey;
    public final PrefKey nodeNeg1216992026FlagKey;
    public final PrefKey nodeNeg1352828542FlagKey;
    public final PrefKey nodeNeg1527084146FlagKey;
    public final PrefKey nodeNeg1644210182FlagKey;
    public final PrefKey nodeNeg1694128967FlagKey;
    public final PrefKey nodeNeg1852609331FlagKey;
    public final PrefKey nodeNeg1921346166FlagKey;
    public final PrefKey nodeNeg1936043693FlagKey;
    public final PrefKey nodeNeg1969457539HasIdKey;
    public final PrefKey nodeNeg390791369FlagKey;
    public final PrefKey nodeNeg457120757FlagKey;
    public final PrefKey nodeNeg603462010FlagKey;
    public final PrefKey page298FlagKey;
    public final PrefKey page549327325FlagKey;
    public final PrefKey pageStringKey;
    public final PrefKey paymentDetail1050647901Key;
    public final PrefKey paymentDetail1088314095Key;
    public final PrefKey paymentDetail651043680Key;
    public final PrefKey paymentDetail79867731Key;
    public final PrefKey paymentDetailFlagKey;
    public final PrefKey paymentDetailNeg1196172585Key;
    public final PrefKey paymentDetailNeg1285775612Key;
    public final PrefKey paymentDetailNeg1327324869Key;
    public final PrefKey paymentDetailUpperCaseKey;
    public final PrefKey paymentFlag1345066440Key;
    public final PrefKey paymentFlag1922281526Key;
    public final PrefKey paymentFlag441655010Key;
    public final PrefKey paymentModulesClientKey;
    public final PrefKey paymentNumber721687694Key;
    public final PrefKey paymentNumber759829315Key;
    public final PrefKey paymentNumbersFlagKey;
    public final PrefKey pmaViewKey;
    public final PrefKey pmaViewListKey;
    public final PrefKey uriNodeStringKey;

    /**
     * pageId is used as given: a null id concatenates to "null/", and all keys then sit under that
     * one base, shared by every instance built with null.
     */
    public PageConfigKeys(String pageId, FbSharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        // Worked through for pageId "42": the base is rootKey extended by "42/", and uriKey below
        // extends that base by "uri"; the slash keeps the id apart from each leaf name, like the
        // slash closing rootKey.
        PrefKey pageKey = PageConfigPrefKeys.rootKey.extend(pageId + "/");
        // Every field extends this same base, so all entries of one page share one prefix and
        // differ from another page's keys only in the id segment.
        this.uriKey = pageKey.extend("uri");
        this.commItemFolderKey = pageKey.extend("comm_item_folder");
        this.commPlatformsKey = pageKey.extend("comm_platforms");
        this.containsPmaViewKey = pageKey.extend("contains_pma_view");
        this.firstListItemStringKey = pageKey.extend("first_list_item_string");
        // Leaf strings are the stored entry names, so changing one moves the value to a new entry
        // and leaves the old entry behind with its value still in the preferences.
        this.node1017995975FlagKey = pageKey.extend("node1017995975_flag");
        this.node1026377574FlagKey = pageKey.extend("node1026377574_flag");
        this.node1244997891FlagKey = pageKey.extend("node1244997891_flag");
        this.node1628812691FlagKey = pageKey.extend("node1628812691_flag");
        this.node1694802608FlagKey = pageKey.extend("node1694802608_flag");
        this.node1893811008FlagKey = pageKey.extend("node1893811008_flag");
        this.node190325072FlagKey = pageKey.extend("node190325072_flag");
        this.node363582902Flag1619883496Key = pageKey.extend("node363582902_flag1619883496");
        this.node363582902FlagNeg1247887298Key = pageKey.extend("node363582902_flag_neg1247887298");
        this.node493663333FlagKey = pageKey.extend("node493663333_flag");
        this.node686219009Flag1966982994Key = pageKey.extend("node686219009_flag1966982994");
        this.node686219009Flag377919483Key = pageKey.extend("node686219009_flag377919483");
        this.node687788958FlagKey = pageKey.extend("node687788958_flag");
        this.node799684002FlagKey = pageKey.extend("node799684002_flag");
        this.node938437214FlagKey = pageKey.extend("node938437214_flag");
        this.node946144355FlagKey = pageKey.extend("node946144355_flag");
        this.nodeNeg1036235954FlagKey = pageKey.extend("node_neg1036235954_flag");
        this.nodeNeg1216992026FlagKey = pageKey.extend("node_neg1216992026_flag");
        this.nodeNeg1352828542FlagKey = pageKey.extend("node_neg1352828542_flag");
        this.nodeNeg1527084146FlagKey = pageKey.extend("node_neg1527084146_flag");
        this.nodeNeg1644210182FlagKey = pageKey.extend("node_neg1644210182_flag");
        this.nodeNeg1694128967FlagKey = pageKey.extend("node_neg1694128967_flag");
        this.nodeNeg1852609331FlagKey = pageKey.extend("node_neg1852609331_flag");
        this.nodeNeg1921346166FlagKey = pageKey.extend("node_neg1921346166_flag");
        this.nodeNeg1936043693FlagKey = pageKey.extend("node_neg1936043693_flag");
        // Unlike its neighbours this leaf ends in has_id rather than flag, and the field name
        // follows it.
        this.nodeNeg1969457539HasIdKey = pageKey.extend("node_neg1969457539_has_id");
        this.nodeNeg390791369FlagKey = pageKey.extend("node_neg390791369_flag");
        this.nodeNeg457120757FlagKey = pageKey.extend("node_neg457120757_flag");
        this.nodeNeg603462010FlagKey = pageKey.extend("node_neg603462010_flag");
        this.page298FlagKey = pageKey.extend("page298_flag");
        this.page549327325FlagKey = pageKey.extend("page549327325_flag");
        this.pageStringKey = pageKey.extend("page_string");
        // The numbered payment leaves differ only by digits, so a wrong digit quietly makes a
        // separate entry instead of failing.
        this.paymentDetail1050647901Key = pageKey.extend("payment_detail1050647901");
        this.paymentDetail1088314095Key = pageKey.extend("payment_detail1088314095");
        this.paymentDetail651043680Key = pageKey.extend("payment_detail651043680");
        this.paymentDetail79867731Key = pageKey.extend("payment_detail79867731");
        this.paymentDetailFlagKey = pageKey.extend("payment_detail_flag");
        this.paymentDetailNeg1196172585Key = pageKey.extend("payment_detail_neg1196172585");
        this.paymentDetailNeg1285775612Key = pageKey.extend("payment_detail_neg1285775612");
        this.paymentDetailNeg1327324869Key = pageKey.extend("payment_detail_neg1327324869");
        this.paymentDetailUpperCaseKey = pageKey.extend("payment_detail_upper_case");
        this.paymentFlag1345066440Key = pageKey.extend("payment_flag1345066440");
        this.paymentFlag1922281526Key = pageKey.extend("payment_flag1922281526");
        this.paymentFlag441655010Key = pageKey.extend("payment_flag441655010");
        this.paymentModulesClientKey = pageKey.extend("payment_modules_client");
        this.paymentNumber721687694Key = pageKey.extend("payment_number721687694");
        this.paymentNumber759829315Key = pageKey.extend("payment_number759829315");
        this.paymentNumbersFlagKey = pageKey.extend("payment_numbers_flag");
        this.pmaViewKey = pageKey.extend("pma_view");
        this.pmaViewListKey = pageKey.extend("pma_view_list");
        // Every final field must be assigned in this constructor, so a new key field needs its own
        // extend line here or the class will not compile.
        this.uriNodeStringKey = pageKey.extend("uri_node_string");
    }

    /**
     * Stores the page's link, or removes it for null.
     */
    public void putUri(String uri) {
        // One editor per call; both branches below change only uriKey and share the commit that
        // follows.
        PreferencesEditor editor = this.sharedPreferences.edit();
        // Null removes the entry instead of storing null, so a later read finds the uri entry
        // absent.
        if (uri == null) {
            editor.remove(this.uriKey);
        } else {
            editor.putString(this.uriKey, uri);
        }
        // Runs after either branch, so a removal and a write are saved the same way.
        editor.commit();
    }
}
