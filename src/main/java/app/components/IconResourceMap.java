/*
 * Builds two fixed lookup tables from IconType to int ids at construction and exposes them as
 * public final Guava ImmutableMaps that nothing here changes afterwards. primaryIconIds holds 62
 * entries and secondaryIconIds holds 7. Every key of the secondary map also appears in the primary
 * one, so any type found in the secondary table also has a primary id.
 */
package app.components;

import com.google.common.collect.ImmutableMap;

public final class IconResourceMap {
    /**
     * Declared as a raw ImmutableMap, so get returns Object and a caller casts it to Integer; get
     * with a key that was never put below returns null.
     */
    public final ImmutableMap primaryIconIds;
    /**
     * Each value here is the primary value for the same key plus one; for example, CHECKMARK maps
     * to 2131234934 in the primary map and to 2131234935 here.
     */
    public final ImmutableMap secondaryIconIds;

    public IconResourceMap() {
        // Each int literal is autoboxed to Integer on put; build() keeps this insertion order for
        // iteration and throws if the same IconType is put twice, so a duplicated line makes the
        // constructor fail.
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put(IconType.AD_ACCOUNT, 2131234923);
        builder.put(IconType.APP_PAGES, 2131234924);
        builder.put(IconType.BAR_CHART, 2131234925);
        builder.put(IconType.BELL_NULL_CROSS, 2131234926);
        builder.put(IconType.BOOKMARK, 2131234927);
        builder.put(IconType.BUILDING_CITY, 2131234928);
        builder.put(IconType.BURGER, 2131234929);
        builder.put(IconType.BUSINESS_BRIEFCASE, 2131234930);
        builder.put(IconType.CALENDAR, 2131234931);
        builder.put(IconType.CALENDAR_INTERESTED, 2131234932);
        builder.put(IconType.CAUTION_TRIANGLE, 2131234933);
        builder.put(IconType.CHECKMARK, 2131234934);
        builder.put(IconType.CLAPPER_OPEN, 2131234936);
        builder.put(IconType.CODE, 2131234937);
        builder.put(IconType.COIN_STACK, 2131234938);
        builder.put(IconType.COMMENT, 2131234939);
        builder.put(IconType.COPY, 2131234940);
        builder.put(IconType.DRAFT, 2131234941);
        builder.put(IconType.EMOJI, 2131234942);
        builder.put(IconType.EYE, 2131234943);
        builder.put(IconType.FILM, 2131234944);
        builder.put(IconType.FILM_PROJECTOR, 2131234945);
        builder.put(IconType.FOLLOW_CROSS, 2131234946);
        builder.put(IconType.FRIEND_LIST, 2131234947);
        builder.put(IconType.FRIEND_NEUTRAL, 2131234948);
        builder.put(IconType.FRIENDS, 2131234949);
        builder.put(IconType.FRIENDS_CHROME, 2131234951);
        builder.put(IconType.GROUP, 2131234952);
        builder.put(IconType.ICON, 2131234953);
        builder.put(IconType.INBOX, 2131234954);
        builder.put(IconType.LINE_CHART, 2131234955);
        builder.put(IconType.LINK, 2131234956);
        builder.put(IconType.LIST_BULLET, 2131234957);
        builder.put(IconType.MAGNIFYING_GLASS, 2131234958);
        builder.put(IconType.MARKETPLACE, 2131234959);
        builder.put(IconType.MESSAGES, 2131234961);
        builder.put(IconType.NETWORK_CONNECTION, 2131234962);
        builder.put(IconType.NEWS_FEED, 2131234963);
        builder.put(IconType.NEWS_FEED_CROSS, 2131234965);
        builder.put(IconType.NEWS_FEED_HEADLINES, 2131234966);
        builder.put(IconType.NOTE, 2131234967);
        builder.put(IconType.OFFERS, 2131234968);
        builder.put(IconType.OFFLINE, 2131234969);
        builder.put(IconType.PAPER_CLIP, 2131234970);
        builder.put(IconType.PAPER_STACK, 2131234971);
        builder.put(IconType.PENCIL, 2131234972);
        builder.put(IconType.PHOTO, 2131234973);
        builder.put(IconType.PIN_LOCAL_BUSINESS, 2131234974);
        builder.put(IconType.PIN_LOCATION, 2131234975);
        builder.put(IconType.POST, 2131234977);
        builder.put(IconType.PROFILE_MEDIA_REVIEW, 2131234979);
        builder.put(IconType.QR_CODE, 2131234980);
        builder.put(IconType.SCISSORS, 2131234981);
        builder.put(IconType.SERVER_TIMEOUT, 2131234982);
        builder.put(IconType.STICKERS, 2131234983);
        builder.put(IconType.STORIES_ARCHIVE, 2131234984);
        builder.put(IconType.TAG_STACK, 2131234986);
        builder.put(IconType.THOUGHT_BUBBLE, 2131234987);
        builder.put(IconType.TIP_JAR_DOLLAR, 2131234988);
        builder.put(IconType.TOPICS, 2131234989);
        builder.put(IconType.VIDEO, 2131234990);
        builder.put(IconType.WAVING_HAND, 2131234991);
        this.primaryIconIds = builder.build();
        // A separate builder keeps the secondary entries out of the primary map; putting them into
        // the first builder would repeat keys such as CHECKMARK, and build would throw.
        ImmutableMap.Builder builder2 = ImmutableMap.builder();
        builder2.put(IconType.CHECKMARK, 2131234935);
        builder2.put(IconType.FRIENDS, 2131234950);
        builder2.put(IconType.MARKETPLACE, 2131234960);
        builder2.put(IconType.NEWS_FEED, 2131234964);
        builder2.put(IconType.PIN_LOCATION, 2131234976);
        builder2.put(IconType.POST, 2131234978);
        builder2.put(IconType.STORIES_ARCHIVE, 2131234985);
        this.secondaryIconIds = builder2.build();
    }
}
