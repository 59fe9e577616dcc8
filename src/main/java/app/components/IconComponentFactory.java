/*
 * Builds icon component builders from an IconSpec2 for the Android context taken from the
 * injector. The constructor fetches the scope-shared IconCache under a lock on IconCache.class and
 * creates it when the scope is new. buildIcon branches on that cache's enabled flag. When the flag
 * is set, it maps the icon name through a fixed switch to a drawable and fills a builder with the
 * drawable, name and title. Otherwise it resolves a resource id from a formatted name and fills a
 * builder with the id, subtitle, name and title. Both branches set bit 0 of the builder's A00
 * BitSet and return the builder unfinished.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;

@ContextScoped
public final class IconComponentFactory {
    public static ScopeHolder sScope;
    private final Context context;
    /**
     * Shared cache whose enabled flag picks the branch in every buildIcon call; it is fixed once
     * the constructor ends.
     */
    private final IconCache iconCache;

    /**
     * The injector context must let ContextProvider resolve a Context. The IconCache lookup is
     * synchronized on IconCache.class, so concurrent constructions run their check-and-create on
     * IconCache.sScope one at a time.
     */
    public IconComponentFactory(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
        IconCache iconCache;
        // The shared IconCache is created lazily inside its injector scope.
        synchronized (IconCache.class) {
            // get may return a different holder, so it is stored back into sScope before use.
            ScopeHolder wrap = IconCache.sScope = ScopeHolder.get(IconCache.sScope);
            ScopeHolder scopeHolder;
            try {
                // When isNewScope reports true, a fresh IconCache is stored in the holder, built
                // from the config that IconCacheConfig resolves through the scope's injector
                // rather than the caller's.
                if (wrap.isNewScope(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) IconCache.sScope.getInjector();
                    IconCache.sScope.store = new IconCache(IconCacheConfig.get(scopedInjector));
                }
                // The cache is read back through sScope, so a cache stored by an earlier
                // construction in the same scope is reused when none was created here.
                scopeHolder = IconCache.sScope;
                iconCache = (IconCache) scopeHolder.store;
            } catch (Throwable th) {
                IconCache.sScope.exit();
                throw th;
            }
            // The normal path also exits, so every get is paired with exactly one exit.
            scopeHolder.exit();
        }
        this.iconCache = iconCache;
    }

    /**
     * Accepts a null iconSpec. Both branches then use empty strings for the name and title, and
     * the uncached branch also uses an empty subtitle, with no drawable or an id of 0.
     */
    public final ComponentBuilderCBuilderShape0_0S0300000 buildIcon(IconSpec2 iconSpec) {
        // A fresh build context is made on each call and wraps the factory's stored context.
        IconBuildContext componentSpec = new IconBuildContext(this.context);
        int iconResId;
        Drawable drawable;
        ComponentBuilderCBuilderShape0_0S0300000 iconBuilder;
        String iconName;
        // true selects the drawable switch and stores useIconResId as false; false selects the
        // resolver and stores useIconResId as true.
        if (Boolean.valueOf(this.iconCache.enabled).booleanValue()) {
            // Stays null when iconSpec or its name is null, or when the name matches no case
            // below.
            drawable = null;
            // The name is checked first because switching on a null String throws
            // NullPointerException.
            if (!(iconSpec == null || iconSpec.iconName == null)) {
                Context context = this.context;
                // A String switch compares with equals, so a name must match exactly, case
                // included. Some names share a resource: "news_feed" and the string "default" give
                // the same id, as do "jobs" and "briefcase", "camcorder_live" and "live", and
                // "friend_add" and "friend_find".
                switch (iconSpec.iconName) {
                    case "app_discover_friends":
                        iconResId = 2131231095;
                        break;
                    case "avatars":
                        iconResId = 2131231096;
                        break;
                    case "app_facebook":
                        iconResId = 2131231097;
                        break;
                    case "app_facebook_dating":
                        iconResId = 2131231098;
                        break;
                    case "app_instagram":
                        iconResId = 2131231099;
                        break;
                    case "app_instant_games":
                        iconResId = 2131231100;
                        break;
                    case "app_messenger":
                        iconResId = 2131231102;
                        break;
                    case "app_messenger_alt":
                        iconResId = 2131231101;
                        break;
                    case "app_pages":
                        iconResId = 2131231103;
                        break;
                    case "spark_ar":
                        iconResId = 2131231104;
                        break;
                    case "app_workplace":
                        iconResId = 2131231105;
                        break;
                    case "arrows_up_down":
                        iconResId = 2131231106;
                        break;
                    case "badge_heart":
                        iconResId = 2131231107;
                        break;
                    case "bar_chart":
                        iconResId = 2131231108;
                        break;
                    case "news_feed":
                    case "default":
                        iconResId = 2131231109;
                        break;
                    case "bookmark":
                        iconResId = 2131231110;
                        break;
                    case "breaking_news":
                        iconResId = 2131231111;
                        break;
                    case "jobs":
                    case "briefcase":
                        iconResId = 2131231112;
                        break;
                    case "cake":
                        iconResId = 2131231113;
                        break;
                    case "calendar":
                        iconResId = 2131231114;
                        break;
                    case "camcorder_live":
                    case "live":
                        iconResId = 2131231115;
                        break;
                    case "caution_triangle":
                        iconResId = 2131231116;
                        break;
                    case "circle_3":
                        iconResId = 2131231117;
                        break;
                    case "comment":
                        iconResId = 2131231118;
                        break;
                    case "comment_star":
                        iconResId = 2131231119;
                        break;
                    case "compose":
                        iconResId = 2131231120;
                        break;
                    case "direct":
                        iconResId = 2131231121;
                        break;
                    case "film_projector":
                        iconResId = 2131231122;
                        break;
                    case "flag":
                        iconResId = 2131231123;
                        break;
                    case "friend_add":
                    case "friend_find":
                        iconResId = 2131231124;
                        break;
                    case "friends":
                        iconResId = 2131231125;
                        break;
                    case "fundraiser":
                        iconResId = 2131231126;
                        break;
                    case "group":
                        iconResId = 2131231127;
                        break;
                    case "legacy_contact_annual_reminder":
                        iconResId = 2131231128;
                        break;
                    case "high_five_hands":
                        iconResId = 2131231129;
                        break;
                    case "life_preserver":
                        iconResId = 2131231130;
                        break;
                    case "magnifying_glass":
                        iconResId = 2131231131;
                        break;
                    case "marketplace":
                        iconResId = 2131231132;
                        break;
                    case "mentorship":
                        iconResId = 2131231133;
                        break;
                    case "onthisday":
                        iconResId = 2131231134;
                        break;
                    case "pencil_checkmark":
                        iconResId = 2131231135;
                        break;
                    case "pencil":
                        iconResId = 2131231136;
                        break;
                    case "photo":
                        iconResId = 2131231137;
                        break;
                    case "pin":
                        iconResId = 2131231138;
                        break;
                    case "play_circle":
                        iconResId = 2131231139;
                        break;
                    case "poke":
                        iconResId = 2131231140;
                        break;
                    case "politics":
                        iconResId = 2131231141;
                        break;
                    case "polls":
                        iconResId = 2131231142;
                        break;
                    case "posts":
                        iconResId = 2131231143;
                        break;
                    case "profile_circle":
                        iconResId = 2131231144;
                        break;
                    case "relationship":
                        iconResId = 2131231145;
                        break;
                    case "safety_check":
                        iconResId = 2131231146;
                        break;
                    case "share":
                        iconResId = 2131231147;
                        break;
                    case "shield":
                        iconResId = 2131231148;
                        break;
                    case "shield_keyhole":
                        iconResId = 2131231149;
                        break;
                    case "commerce":
                        iconResId = 2131231150;
                        break;
                    case "signal_tower":
                        iconResId = 2131231151;
                        break;
                    case "star":
                        iconResId = 2131231152;
                        break;
                    case "tag":
                        iconResId = 2131231153;
                        break;
                    case "topics":
                        iconResId = 2131231154;
                        break;
                    case "watch_party":
                        iconResId = 2131231155;
                        break;
                    case "watch_tv":
                        iconResId = 2131231156;
                        break;
                    case "water":
                        iconResId = 2131231157;
                        break;
                    // Zero is the not-found value; none of the cases above yields it.
                    default:
                        iconResId = 0;
                        break;
                }
                // Unknown icon names leave the drawable unset.
                if (iconResId != 0) {
                    drawable = ColorResolver.getDrawable(context, iconResId);
                }
            }
            // str starts empty and becomes the spec's title only when a spec exists, so a present
            // spec with a null title passes null on.
            String str = "";
            // With a spec present, its name is copied as it is and may be null; the empty string
            // covers only a missing spec.
            iconName = iconSpec == null ? str : iconSpec.iconName;
            if (iconSpec != null) {
                str = iconSpec.title;
            }
            // Props are written directly onto the builder's A02 component, and bit 0 of its A00
            // BitSet is set before they are filled in.
            iconBuilder = IconComponent.create(componentSpec);
            IconComponent component = (IconComponent) iconBuilder.A02;
            component.useIconResId = false;
            BitSet bitSet = (BitSet) iconBuilder.A00;
            bitSet.set(0);
            // This is the same component as above, because nothing between the two reads assigns
            // A02.
            component = (IconComponent) iconBuilder.A02;
            component.drawable = drawable;
            component.iconName = iconName;
            component.title = str;
            return iconBuilder;
        }
        // Without the cache the resource id is looked up from the formatted icon name.
        if (iconSpec != null && iconSpec.iconName != null) {
            // The template is string 763 from ExtraObjectsMethodsForWeb, filled with the icon name
            // by StringFormatUtil.formatStrLocaleSafe; IconIdResolver then turns the formatted
            // string into a resource id.
            iconResId = IconIdResolver.getIconResId(StringFormatUtil.formatStrLocaleSafe(ExtraObjectsMethodsForWeb.$const$string(763), iconSpec.iconName));
        } else {
            // A missing spec or name gives id 0 without calling the resolver.
            iconResId = 0;
        }
        // Only this branch passes a subtitle. Each field falls back to the empty string only when
        // the whole spec is missing; a null field inside a present spec stays null.
        String subtitle = iconSpec == null ? "" : iconSpec.subtitle;
        iconName = iconSpec == null ? "" : iconSpec.iconName;
        String title = iconSpec != null ? iconSpec.title : "";
        iconBuilder = IconComponent.create(componentSpec);
        IconComponent component2 = (IconComponent) iconBuilder.A02;
        component2.useIconResId = true;
        BitSet bitSet2 = (BitSet) iconBuilder.A00;
        bitSet2.set(0);
        component2 = (IconComponent) iconBuilder.A02;
        // The id is stored unchanged, including 0 when nothing was resolved.
        component2.iconResId = iconResId;
        component2.subtitle = subtitle;
        component2.iconName = iconName;
        component2.title = title;
        return iconBuilder;
    }
}
