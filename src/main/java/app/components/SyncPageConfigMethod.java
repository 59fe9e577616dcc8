/*
 * Turns a page-configuration query response into per-page shared-preference entries. getQuery
 * supplies the query shape. applyConfig walks from the response through two nested trees to a list
 * of pages, clears the page key store and the page session, and then handles each page in turn.
 * For each page it gets or creates that page's PageConfigKeys and commits every field it finds
 * through a separate editor. Absent subtrees mostly leave stored values untouched, but missing
 * payment details or numbers remove their keys. After all pages are handled, the current time is
 * stored as the last sync time, and applyConfig returns null on every path.
 */
package app.components;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLPMAView;
import com.facebook.graphql.enums.GraphQLPageCommItemFolder;
import com.facebook.graphql.enums.GraphQLPageCommPlatform;
import com.facebook.graphql.enums.GraphQLPaymentModulesClient;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Locale;

/**
 * Subclass of AbstractGraphQLMethod that pairs a fixed query shape with a response handler that
 * only writes to preferences. It keeps no per-call state apart from the provider built in the
 * constructor.
 */
public final class SyncPageConfigMethod extends AbstractGraphQLMethod {
    /**
     * Built once per instance with scope argument 1. applyConfig resolves PageConfigScope through
     * it, and every other service is then resolved through that scope's own injector rather than
     * through this one.
     */
    private ScopedProvider injector;
    public SyncPageConfigMethod(InjectorContext injectorContext, GraphQLMethodContext methodContext, TreeJsonSerializer treeJsonSerializer, JsonSerializer2 jsonSerializer) {
        super(methodContext, treeJsonSerializer, jsonSerializer);
        this.injector = new ScopedProvider(1, injectorContext);
    }

    /**
     * The params argument is ignored. Each call builds a new GQSQStringShape from the same
     * constant, so every call gets an identical query.
     */
    public final GraphQlMutationBase getQuery(Object params) {
        return new GQSQStringShape(673);
    }

    /**
     * Only response is read; params is unused. The three early returns happen before anything is
     * cleared or written, so a null response or a missing parent or pages tree leaves the stores
     * and the last sync time exactly as they were.
     */
    public final Object applyConfig(Object params, Object response) {
        boolean containsView;
        GSTModelShape result = (GSTModelShape) response;
        if (result == null) {
            return null;
        }
        // Kept in a local so the same Class object can be passed to each getTree lookup in the
        // parent chain.
        Class<GSTModelShape> modelClass = GSTModelShape.class;
        GSTModelShape pagesParent = (GSTModelShape) result.getTree(-816631278, modelClass, 1331280443);
        if (pagesParent == null) {
            return null;
        }
        GSTModelShape pagesNode = (GSTModelShape) pagesParent.getTree(-64262029, modelClass, 340403287);
        if (pagesNode == null) {
            return null;
        }
        // Both stores are cleared through the scope's injector before the loop starts. This order
        // matters: the clearing must stay ahead of every per-page write, or it could discard
        // values written for pages in this same response.
        PageConfigScope pageConfigScope = (PageConfigScope) ServiceLocator.getInstance(0, 49353, this.injector);
        ((PageConfigKeyStore) ServiceLocator.getInstance(1, 8833, pageConfigScope.injector)).clearUserData();
        ((PageConfigSession) ServiceLocator.getInstance(2, 8647, pageConfigScope.injector)).clearUserData();
        // Each element is cast to GSTModelShape. If the list is empty, no page is written, but the
        // clearing above and the sync-time write after the loop still happen.
        Iterator pageIterator = ((ImmutableCollection) pagesNode.getTreeList(104993457, GSTModelShape.class, 267357002)).iterator();
        while (pageIterator.hasNext()) {
            GSTModelShape page = (GSTModelShape) pageIterator.next();
            ScopedProvider scopedProvider = pageConfigScope.injector;
            // The store is resolved again on each pass from the same scoped provider rather than
            // reusing one reference taken before the loop.
            PageConfigKeyStore pageConfigKeyStore = (PageConfigKeyStore) ServiceLocator.getInstance(1, 8833, scopedProvider);
            // This id has two uses: it is the cache key for PageConfigKeys, and later it derives
            // the per-page key inside PageConfigSession.
            String pageId = page.getStringValue(242);
            PageConfigKeys keys;
            // The keys of a page are created on first use and cached by page id.
            synchronized (pageConfigKeyStore) {
                // The existence check, the insert and the read all happen under one lock on the
                // store. Without that lock, two concurrent callers could each build a
                // PageConfigKeys for the same id, and one of those objects would be lost.
                if (!pageConfigKeyStore.keysByPageId.containsKey(pageId)) {
                    pageConfigKeyStore.keysByPageId.put(pageId, new PageConfigKeys(pageId, pageConfigKeyStore.sharedPreferences));
                }
                keys = (PageConfigKeys) pageConfigKeyStore.keysByPageId.get(pageId);
            }
            String pageString = page.getStringValue(562);
            // Each field gets its own edit and commit. If a later step throws, fields committed
            // earlier in this page stay stored while later ones are not written.
            PreferencesEditor pageStringEditor = keys.sharedPreferences.edit();
            pageStringEditor.putString(keys.pageStringKey, pageString);
            pageStringEditor.commit();
            // When this subtree is absent, the folder and platform keys are not touched and keep
            // any previously stored value.
            GSTModelShape commSettingsNode = (GSTModelShape) ((GraphQLModel) page).getTree(-1234208220, GSTModelShape.class, -1379006610);
            if (commSettingsNode != null) {
                // A02 is the fallback handed to getEnum. If the result is still null, A01 is
                // substituted before name() is called, so the stored string is never built from a
                // null enum.
                GraphQLPageCommItemFolder folder = (GraphQLPageCommItemFolder) commSettingsNode.getEnum(1778968620, GraphQLPageCommItemFolder.A02);
                PreferencesEditor folderEditor = keys.sharedPreferences.edit();
                PrefKey folderKey = keys.commItemFolderKey;
                if (folder == null) {
                    folder = GraphQLPageCommItemFolder.A01;
                }
                folderEditor.putString(folderKey, folder.name());
                folderEditor.commit();
                ImmutableCollection platforms = commSettingsNode.getEnumList(1944380964, GraphQLPageCommPlatform.A02);
                PreferencesEditor platformsEditor = keys.sharedPreferences.edit();
                PrefKey platformsKey = keys.commPlatformsKey;
                // The platforms are joined with a trailing "#" after each item. Two platforms P
                // and Q give "P#Q#", and an empty list gives "", which is still written.
                StringBuilder sb = new StringBuilder();
                Iterator platformIterator = platforms.iterator();
                while (platformIterator.hasNext()) {
                    sb.append((GraphQLPageCommPlatform) platformIterator.next());
                    sb.append("#");
                }
                platformsEditor.putString(platformsKey, sb.toString());
                platformsEditor.commit();
            }
            // This node is read twice: once here for the boolean view check, and again further
            // down for the view list and the single view.
            GSTModelShape pmaViewsNode = (GSTModelShape) ((GraphQLModel) page).getTree(-87598510, GSTModelShape.class, -1739930867);
            if (pmaViewsNode != null) {
                // Checks whether any of the views is GraphQLPMAView.A01.
                Iterator viewIterator = ((ImmutableCollection) pmaViewsNode.getList(492)).iterator();
                // The loop breaks on the first view whose enum equals A01 and sets true. If the
                // iterator is exhausted first, including on an empty list, it sets false. Each
                // branch assigns containsView before breaking, so it is always set.
                while (true) {
                    if (viewIterator.hasNext()) {
                        if (((GraphQLPMAView) ((GSTModelShape) viewIterator.next()).getEnum(-1573000044, GraphQLPMAView.A02)) == GraphQLPMAView.A01) {
                            containsView = true;
                            break;
                        }
                    } else {
                        containsView = false;
                        break;
                    }
                }
                // The boolean is written even when it is false, so a page that no longer lists the
                // view overwrites an earlier true.
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.containsPmaViewKey, containsView);
                editor.commit();
            }
            // If this node is absent, none of the payment keys below are written or removed.
            GSTModelShape paymentNode = (GSTModelShape) ((GraphQLModel) page).getTree(769290071, GSTModelShape.class, -284034535);
            if (paymentNode != null) {
                ImmutableList clients = ((GraphQLModel) paymentNode).getEnumList(-138022154, GraphQLPaymentModulesClient.A01);
                // Only the first client in the list is kept. With a null or empty list, clientName
                // stays null and the key is removed, so no client from an earlier sync lingers.
                String clientName = ListUtils.isNullOrEmpty(clients) ? null : ((GraphQLPaymentModulesClient) clients.get(0)).name();
                if (clientName == null) {
                    PreferencesEditor editor = keys.sharedPreferences.edit();
                    editor.remove(keys.paymentModulesClientKey);
                    editor.commit();
                } else {
                    PreferencesEditor editor = keys.sharedPreferences.edit();
                    editor.putString(keys.paymentModulesClientKey, clientName);
                    editor.commit();
                }
                // These three flags are written whenever the payment node exists, regardless of
                // whether the nested details or numbers trees are present.
                boolean paymentFlag441655010 = ((TreeJNI) paymentNode).getBooleanValue(441655010);
                PreferencesEditor paymentFlag441655010Editor = keys.sharedPreferences.edit();
                paymentFlag441655010Editor.putBoolean(keys.paymentFlag441655010Key, paymentFlag441655010);
                paymentFlag441655010Editor.commit();
                boolean paymentFlag1345066440 = ((TreeJNI) paymentNode).getBooleanValue(1345066440);
                PreferencesEditor paymentFlag1345066440Editor = keys.sharedPreferences.edit();
                paymentFlag1345066440Editor.putBoolean(keys.paymentFlag1345066440Key, paymentFlag1345066440);
                paymentFlag1345066440Editor.commit();
                boolean paymentFlag1922281526 = ((TreeJNI) paymentNode).getBooleanValue(1922281526);
                PreferencesEditor paymentFlag1922281526Editor = keys.sharedPreferences.edit();
                paymentFlag1922281526Editor.putBoolean(keys.paymentFlag1922281526Key, paymentFlag1922281526);
                paymentFlag1922281526Editor.commit();
                GSTModelShape paymentDetailsNode = (GSTModelShape) ((GraphQLModel) paymentNode).getTree(402660212, GSTModelShape.class, -2080702856);
                // The same nine keys that the else branch writes are removed here in one commit,
                // so a missing details tree clears the whole group rather than leaving part of an
                // old record.
                if (paymentDetailsNode == null) {
                    PreferencesEditor editor = keys.sharedPreferences.edit();
                    editor.remove(keys.paymentDetail1088314095Key);
                    editor.remove(keys.paymentDetail79867731Key);
                    editor.remove(keys.paymentDetail1050647901Key);
                    editor.remove(keys.paymentDetail651043680Key);
                    editor.remove(keys.paymentDetailNeg1285775612Key);
                    editor.remove(keys.paymentDetailUpperCaseKey);
                    editor.remove(keys.paymentDetailNeg1196172585Key);
                    editor.remove(keys.paymentDetailNeg1327324869Key);
                    editor.remove(keys.paymentDetailFlagKey);
                    editor.commit();
                } else {
                    String detail1088314095 = ((GraphQLModel) paymentDetailsNode).getStringValue(1088314095);
                    String detail79867731 = ((GraphQLModel) paymentDetailsNode).getStringValue(79867731);
                    String detail1050647901 = ((GraphQLModel) paymentDetailsNode).getStringValue(1050647901);
                    String detail651043680 = ((GraphQLModel) paymentDetailsNode).getStringValue(651043680);
                    String detailNeg1285775612 = ((GraphQLModel) paymentDetailsNode).getStringValue(-1285775612);
                    String upperCaseSource = ((GraphQLModel) paymentDetailsNode).getStringValue(1108728155);
                    // A null source becomes "" so that toUpperCase cannot throw. As a result, the
                    // key is written as an empty string, not removed, when the value is absent.
                    if (upperCaseSource == null) {
                        upperCaseSource = "";
                    }
                    // Locale.US keeps the result independent of the device locale. For example,
                    // "i" always becomes "I", even on a device whose default locale would map it
                    // to a dotted capital I.
                    String upperCase = upperCaseSource.toUpperCase(Locale.US);
                    String detailNeg1196172585 = ((GraphQLModel) paymentDetailsNode).getStringValue(-1196172585);
                    String detailNeg1327324869 = ((GraphQLModel) paymentDetailsNode).getStringValue(-1327324869);
                    boolean detailFlag = ((TreeJNI) paymentDetailsNode).getBooleanValue(-124531852);
                    // All nine detail values go through one editor and one commit, unlike most
                    // fields in this method, so they are stored together.
                    PreferencesEditor editor = keys.sharedPreferences.edit();
                    editor.putString(keys.paymentDetail1088314095Key, detail1088314095);
                    editor.putString(keys.paymentDetail79867731Key, detail79867731);
                    editor.putString(keys.paymentDetail1050647901Key, detail1050647901);
                    editor.putString(keys.paymentDetail651043680Key, detail651043680);
                    editor.putString(keys.paymentDetailNeg1285775612Key, detailNeg1285775612);
                    editor.putString(keys.paymentDetailUpperCaseKey, upperCase);
                    editor.putString(keys.paymentDetailNeg1196172585Key, detailNeg1196172585);
                    editor.putString(keys.paymentDetailNeg1327324869Key, detailNeg1327324869);
                    editor.putBoolean(keys.paymentDetailFlagKey, detailFlag);
                    editor.commit();
                }
                GSTModelShape paymentNumbersNode = (GSTModelShape) ((GraphQLModel) paymentNode).getTree(-495681030, GSTModelShape.class, 1560879452);
                // A missing numbers tree removes all three related keys in one commit, mirroring
                // how the details group is handled.
                if (paymentNumbersNode == null) {
                    PreferencesEditor editor = keys.sharedPreferences.edit();
                    editor.remove(keys.paymentNumbersFlagKey);
                    editor.remove(keys.paymentNumber721687694Key);
                    editor.remove(keys.paymentNumber759829315Key);
                    editor.commit();
                } else {
                    Boolean numbersFlag = paymentNumbersNode.getBooleanValue(1284967159);
                    int number721687694 = paymentNumbersNode.getIntValue(721687694);
                    // Both ints are stored through putInt next to the flag, in a single commit.
                    int number759829315 = paymentNumbersNode.getIntValue(759829315);
                    PreferencesEditor editor = keys.sharedPreferences.edit();
                    editor.putBoolean(keys.paymentNumbersFlagKey, numbersFlag);
                    editor.putInt(keys.paymentNumber721687694Key, number721687694);
                    editor.putInt(keys.paymentNumber759829315Key, number759829315);
                    editor.commit();
                }
            }
            // uriNode is read again further down, where a second string from it is passed to
            // putUri.
            GSTModelShape uriNode = (GSTModelShape) ((GraphQLModel) page).getTree(1946868860, GSTModelShape.class, -819378283);
            if (uriNode != null) {
                String uriNodeString = uriNode.getStringValue(143);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putString(keys.uriNodeStringKey, uriNodeString);
                editor.commit();
            }
            // node687788958 is reused further down as the parent of the list whose first item's
            // string is stored.
            GSTModelShape node687788958 = (GSTModelShape) ((GraphQLModel) page).getTree(687788958, GSTModelShape.class, -1396616300);
            if (node687788958 != null) {
                boolean flag = node687788958.getBooleanValue(177);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node687788958FlagKey, flag);
                editor.commit();
            }
            // This page-level flag and the one read from field 298 further down are written for
            // every page, with no null check on any subtree.
            boolean page549327325Flag = ((TreeJNI) page).getBooleanValue(549327325);
            PreferencesEditor page549327325Editor = keys.sharedPreferences.edit();
            page549327325Editor.putBoolean(keys.page549327325FlagKey, page549327325Flag);
            page549327325Editor.commit();
            if (pmaViewsNode != null) {
                ImmutableList views = pmaViewsNode.getList(492);
                // The view list is rebuilt only when it is non-empty, so an empty list leaves any
                // previously stored list string in place. Two views give "first#second#".
                if (!views.isEmpty()) {
                    // Locking on this page's keys object keeps the view-list write from
                    // interleaving with other code that synchronizes on the same object.
                    synchronized (keys) {
                        PreferencesEditor editor = keys.sharedPreferences.edit();
                        PrefKey viewListKey = keys.pmaViewListKey;
                        StringBuilder viewsBuilder = new StringBuilder();
                        Iterator viewListIterator = ((ImmutableCollection) views).iterator();
                        while (viewListIterator.hasNext()) {
                            viewsBuilder.append((GraphQLPMAView) ((GSTModelShape) viewListIterator.next()).getEnum(-1573000044, GraphQLPMAView.A02));
                            viewsBuilder.append("#");
                        }
                        editor.putString(viewListKey, viewsBuilder.toString());
                        editor.commit();
                    }
                }
                GraphQLPMAView view = (GraphQLPMAView) ((GraphQLModel) pmaViewsNode).getEnum(497567085, GraphQLPMAView.A02);
                // Written with String.valueOf only when an enum value is present. If it is null,
                // the previously stored view is kept.
                if (view != null) {
                    PreferencesEditor editor = keys.sharedPreferences.edit();
                    editor.putString(keys.pmaViewKey, String.valueOf(view));
                    editor.commit();
                }
            }
            GSTModelShape nodeNeg1694128967 = (GSTModelShape) ((GraphQLModel) page).getTree(-1694128967, GSTModelShape.class, 2111870755);
            if (nodeNeg1694128967 != null) {
                boolean flag = nodeNeg1694128967.getBooleanValue(103);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1694128967FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node363582902 = (GSTModelShape) ((GraphQLModel) page).getTree(363582902, GSTModelShape.class, 382543235);
            if (node363582902 != null) {
                boolean flag1619883496 = node363582902.getBooleanValue(1619883496);
                PreferencesEditor flag1619883496Editor = keys.sharedPreferences.edit();
                flag1619883496Editor.putBoolean(keys.node363582902Flag1619883496Key, flag1619883496);
                flag1619883496Editor.commit();
                boolean flagNeg1247887298 = node363582902.getBooleanValue(-1247887298);
                PreferencesEditor flagNeg1247887298Editor = keys.sharedPreferences.edit();
                flagNeg1247887298Editor.putBoolean(keys.node363582902FlagNeg1247887298Key, flagNeg1247887298);
                flagNeg1247887298Editor.commit();
            }
            boolean page298Flag = page.getBooleanValue(298);
            PreferencesEditor page298Editor = keys.sharedPreferences.edit();
            page298Editor.putBoolean(keys.page298FlagKey, page298Flag);
            page298Editor.commit();
            if (uriNode != null) {
                String uriString = ((GraphQLModel) uriNode).getStringValue(-355204447);
                // Null or empty strings skip putUri entirely, so the stored URI is left as it was.
                if (!StringUtil.isNullOrEmpty(uriString)) {
                    // Only a string that parses as a Uri is stored.
                    try {
                        Uri.parse(uriString);
                        keys.putUri(uriString);
                    } catch (NullPointerException e) {
                        keys.putUri(null);
                    }
                }
            }
            GSTModelShape nodeNeg1527084146 = (GSTModelShape) ((GraphQLModel) page).getTree(-1527084146, GSTModelShape.class, -1830353918);
            if (nodeNeg1527084146 != null) {
                boolean flag = nodeNeg1527084146.getBooleanValue(1497664709);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1527084146FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg1969457539 = (GSTModelShape) ((GraphQLModel) page).getTree(-1969457539, GSTModelShape.class, -132586702);
            if (nodeNeg1969457539 != null) {
                // true ^ x is the same as !x, so the key holds true exactly when the subtree's
                // string at 242 is non-null and non-empty.
                boolean hasId = true ^ StringUtil.isNullOrEmpty(nodeNeg1969457539.getStringValue(242));
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1969457539HasIdKey, hasId);
                editor.commit();
            }
            GSTModelShape nodeNeg390791369 = (GSTModelShape) ((GraphQLModel) page).getTree(-390791369, GSTModelShape.class, 1676356250);
            if (nodeNeg390791369 != null) {
                boolean flag = nodeNeg390791369.getBooleanValue(275);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg390791369FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node1893811008 = (GSTModelShape) ((GraphQLModel) page).getTree(1893811008, GSTModelShape.class, -5798003);
            if (node1893811008 != null) {
                boolean flag = node1893811008.getBooleanValue(275);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node1893811008FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node1017995975 = (GSTModelShape) ((GraphQLModel) page).getTree(1017995975, GSTModelShape.class, 1336272598);
            if (node1017995975 != null) {
                boolean flag = node1017995975.getBooleanValue(275);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node1017995975FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node190325072 = (GSTModelShape) ((GraphQLModel) page).getTree(190325072, GSTModelShape.class, 1357939703);
            if (node190325072 != null) {
                // Both subtrees must exist before anything is written. The stored value is true
                // only when the second node's flag is false and the first node's 275 flag is true.
                // For example, if the second flag is true, false is stored whatever the first flag
                // is.
                GSTModelShape nodeNeg1366929260 = (GSTModelShape) ((GraphQLModel) page).getTree(-1366929260, GSTModelShape.class, 855680922);
                if (nodeNeg1366929260 != null) {
                    PreferencesEditor editor = keys.sharedPreferences.edit();
                    editor.putBoolean(keys.node190325072FlagKey, !nodeNeg1366929260.getBooleanValue(111603192) && node190325072.getBooleanValue(275));
                    editor.commit();
                }
            }
            // The session is resolved on each pass. The page's flag is read before the lock is
            // taken, so the locked section only checks state and writes.
            PageConfigSession pageConfigSession = (PageConfigSession) ServiceLocator.getInstance(2, 8647, pageConfigScope.injector);
            boolean page1437579452Flag = ((TreeJNI) page).getBooleanValue(1437579452);
            // The outer lock stays held through both the state check and the write, so code that
            // synchronizes on the session cannot change its state between the two. The inner block
            // locks the same monitor again, which Java's reentrant monitors allow without
            // deadlock.
            synchronized (pageConfigSession) {
                boolean isActive = false;
                synchronized (pageConfigSession) {
                    if (SessionStackState.ACTIVE.equals(pageConfigSession.state)) {
                        isActive = true;
                    }
                }
                // The session value is only written while the session is in that state.
                if (isActive) {
                    // The per-page preference key is derived by the session from the page id, so
                    // each page's flag sits under its own key in the session's preferences.
                    PrefKey pageKey = pageConfigSession.pageKey(pageId);
                    PreferencesEditor sessionEditor = pageConfigSession.sharedPreferences.edit();
                    sessionEditor.putBoolean(pageKey, page1437579452Flag);
                    sessionEditor.commit();
                }
            }
            if (node687788958 != null) {
                Class<GSTModelShape> nestedModelClass = GSTModelShape.class;
                GSTModelShape node1852348249 = (GSTModelShape) ((GraphQLModel) node687788958).getTree(1852348249, nestedModelClass, 2129770457);
                if (node1852348249 != null) {
                    ImmutableList listItems = node1852348249.getTreeList(104993457, nestedModelClass, -2111251884);
                    // Only the first item's string is stored. An empty list, or a missing nested
                    // tree, leaves the previous value untouched.
                    if (!listItems.isEmpty()) {
                        String firstItemString = ((GSTModelShape) listItems.get(0)).getStringValue(-2022338864);
                        PreferencesEditor editor = keys.sharedPreferences.edit();
                        editor.putString(keys.firstListItemStringKey, firstItemString);
                        editor.commit();
                    }
                }
            }
            // From here to the end of the loop, every block follows the same pattern: an absent
            // subtree writes nothing for its key, and a present one stores a single boolean from
            // it.
            GSTModelShape node1628812691 = (GSTModelShape) ((GraphQLModel) page).getTree(1628812691, GSTModelShape.class, 959282776);
            if (node1628812691 != null) {
                boolean flag = node1628812691.getBooleanValue(-1816549618);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node1628812691FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node938437214 = (GSTModelShape) ((GraphQLModel) page).getTree(938437214, GSTModelShape.class, 1381791901);
            if (node938437214 != null) {
                boolean flag = node938437214.getBooleanValue(1607895392);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node938437214FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node493663333 = (GSTModelShape) ((GraphQLModel) page).getTree(493663333, GSTModelShape.class, 357086254);
            if (node493663333 != null) {
                boolean flag = node493663333.getBooleanValue(-2120069467);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node493663333FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node799684002 = (GSTModelShape) ((GraphQLModel) page).getTree(799684002, GSTModelShape.class, -1052661264);
            if (node799684002 != null) {
                boolean flag = node799684002.getBooleanValue(-2126935890);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node799684002FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg1036235954 = (GSTModelShape) ((GraphQLModel) page).getTree(-1036235954, GSTModelShape.class, -1339541509);
            if (nodeNeg1036235954 != null) {
                boolean flag = nodeNeg1036235954.getBooleanValue(-720364705);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1036235954FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node686219009 = (GSTModelShape) ((GraphQLModel) page).getTree(686219009, GSTModelShape.class, -1800722984);
            if (node686219009 != null) {
                boolean flag377919483 = node686219009.getBooleanValue(377919483);
                PreferencesEditor flag377919483Editor = keys.sharedPreferences.edit();
                flag377919483Editor.putBoolean(keys.node686219009Flag377919483Key, flag377919483);
                flag377919483Editor.commit();
                boolean flag1966982994 = node686219009.getBooleanValue(1966982994);
                PreferencesEditor flag1966982994Editor = keys.sharedPreferences.edit();
                flag1966982994Editor.putBoolean(keys.node686219009Flag1966982994Key, flag1966982994);
                flag1966982994Editor.commit();
            }
            GSTModelShape nodeNeg603462010 = (GSTModelShape) ((GraphQLModel) page).getTree(-603462010, GSTModelShape.class, -834357993);
            if (nodeNeg603462010 != null) {
                boolean flag = nodeNeg603462010.getBooleanValue(383131925);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg603462010FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node1694802608 = (GSTModelShape) ((GraphQLModel) page).getTree(1694802608, GSTModelShape.class, -1774355919);
            if (node1694802608 != null) {
                boolean flag = node1694802608.getBooleanValue(917509737);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node1694802608FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg1921346166 = (GSTModelShape) ((GraphQLModel) page).getTree(-1921346166, GSTModelShape.class, -1428378941);
            if (nodeNeg1921346166 != null) {
                // The same field id, 275, is read from several different subtrees, and each value
                // goes to its own key.
                boolean flag = nodeNeg1921346166.getBooleanValue(275);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1921346166FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg1216992026 = (GSTModelShape) ((GraphQLModel) page).getTree(-1216992026, GSTModelShape.class, -1329612015);
            if (nodeNeg1216992026 != null) {
                boolean flag = nodeNeg1216992026.getBooleanValue(103532341);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1216992026FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg1852609331 = (GSTModelShape) ((GraphQLModel) page).getTree(-1852609331, GSTModelShape.class, -1664402173);
            if (nodeNeg1852609331 != null) {
                boolean flag = nodeNeg1852609331.getBooleanValue(1320417284);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1852609331FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg1352828542 = (GSTModelShape) ((GraphQLModel) page).getTree(-1352828542, GSTModelShape.class, -290963658);
            if (nodeNeg1352828542 != null) {
                boolean flag = nodeNeg1352828542.getBooleanValue(275);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1352828542FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node1244997891 = (GSTModelShape) ((GraphQLModel) page).getTree(1244997891, GSTModelShape.class, 584118914);
            if (node1244997891 != null) {
                boolean flag = node1244997891.getBooleanValue(553912739);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node1244997891FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg1644210182 = (GSTModelShape) ((GraphQLModel) page).getTree(-1644210182, GSTModelShape.class, 496641306);
            if (nodeNeg1644210182 != null) {
                boolean flag = nodeNeg1644210182.getBooleanValue(1487478296);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1644210182FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg1936043693 = (GSTModelShape) ((GraphQLModel) page).getTree(-1936043693, GSTModelShape.class, -2014840840);
            if (nodeNeg1936043693 != null) {
                boolean flag = nodeNeg1936043693.getBooleanValue(1652050145);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg1936043693FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node1026377574 = (GSTModelShape) ((GraphQLModel) page).getTree(1026377574, GSTModelShape.class, 1775651588);
            if (node1026377574 != null) {
                boolean flag = node1026377574.getBooleanValue(1138571810);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node1026377574FlagKey, flag);
                editor.commit();
            }
            GSTModelShape node946144355 = (GSTModelShape) ((GraphQLModel) page).getTree(946144355, GSTModelShape.class, -221126392);
            if (node946144355 != null) {
                boolean flag = node946144355.getBooleanValue(1996511566);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.node946144355FlagKey, flag);
                editor.commit();
            }
            GSTModelShape nodeNeg457120757 = (GSTModelShape) ((GraphQLModel) page).getTree(-457120757, GSTModelShape.class, -877863445);
            if (nodeNeg457120757 != null) {
                boolean flag = nodeNeg457120757.getBooleanValue(-762170621);
                PreferencesEditor editor = keys.sharedPreferences.edit();
                editor.putBoolean(keys.nodeNeg457120757FlagKey, flag);
                editor.commit();
            }
        }
        // Runs once, after every page, through a preferences instance from the scope's injector.
        // It stores wall-clock milliseconds and still runs when the page list was empty.
        PreferencesEditor syncTimeEditor = ((FbSharedPreferences) ServiceLocator.getInstance(0, 34166, pageConfigScope.injector)).edit();
        syncTimeEditor.putLong(PageConfigPrefKeys.lastSyncTimeKey, System.currentTimeMillis());
        syncTimeEditor.commit();
        // Callers get no result object. Every effect of this method is a preference write made
        // above.
        return null;
    }
}
