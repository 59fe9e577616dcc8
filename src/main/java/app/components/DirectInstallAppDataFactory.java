/*
 * Converts an AppDataModel into a DirectInstallAppData in one static call, toAppData. It builds a
 * descriptor from the id, version code, package name, permissions and icon URL, and a details
 * object from the text fields and four mapped lists. It then wraps both with a connectivity state,
 * pass-through install fields and three states that toInstallState derives from the experience
 * fields. The constructor only stores a provider; toAppData needs no instance.
 */
package app.components;

import com.facebook.directinstall.intent.DirectInstallAppData;
import com.facebook.directinstall.intent.DirectInstallAppDescriptor;
import com.facebook.directinstall.intent.DirectInstallAppDetails;
import com.facebook.directinstall.intent.DirectInstallAppDetails$TextWithEntities;
import com.facebook.graphql.enums.GraphQLAppStoreAdInstallExperience;
import com.google.common.collect.ImmutableList;

/**
 * Creates DirectInstallAppData models used for app install flow from AppDataModel data.
 */
public final class DirectInstallAppDataFactory {
    public ScopedProvider dataSource;

    public DirectInstallAppDataFactory(InjectorContext injectorContext) {
        this.dataSource = new ScopedProvider(9, injectorContext);
    }

    public static DirectInstallAppData toAppData(AppDataModel appModel) {
        Integer num;
        // Mapping by ordinal ties results to enum declaration order: ordinal 1 gives STATE_ERROR,
        // 2 gives STATE_NONE and every other ordinal STATE_IDLE. A null policy throws
        // NullPointerException.
        switch (appModel.connectivityPolicy.ordinal()) {
            case 1:
                num = Constants2.STATE_ERROR;
                break;
            case 2:
                num = Constants2.STATE_NONE;
                break;
            default:
                num = Constants2.STATE_IDLE;
                break;
        }
        DirectInstallAppDescriptor directInstallAppDescriptor = new DirectInstallAppDescriptor(appModel.appId, appModel.versionCode, appModel.packageName, appModel.permissions, appModel.iconUrl);
        // copyOf snapshots each mapped list; Guava's ImmutableList rejects null elements, so a
        // mapper returning null throws.
        ImmutableList descriptions = ImmutableList.copyOf(IterableTransforms.transform(appModel.descriptions, new ListItemMapper()));
        ImmutableList.copyOf(IterableTransforms.transform(appModel.screenshots, new ListItemMapper()));
        ImmutableList screenshots = ImmutableList.copyOf(IterableTransforms.transform(appModel.screenshots, new ListItemMapper()));
        ImmutableList reviews = ImmutableList.copyOf(IterableTransforms.transform(appModel.reviews, new ReviewMapper()));
        ImmutableList comments = ImmutableList.copyOf(IterableTransforms.transform(appModel.comments, new StoryCommentMapper()));
        // Defaults: a null ratingCount becomes 0, a titleText or subtitleText that is not
        // TextWithEntities becomes null, and a null permissions list becomes empty here while the
        // descriptor above gets it as is.
        DirectInstallAppDetails directInstallAppDetails = new DirectInstallAppDetails(appModel.title,
                appModel.shortDescription,
                appModel.developerName,
                appModel.versionName,
                0,
                0,
                appModel.ratingCount == null ? 0 : appModel.ratingCount,
                appModel.autoInstall,
                appModel.deepLink,
                appModel.heroImageUrl,
                appModel.category,
                appModel.releaseNotes,
                appModel.websiteUrl,
                appModel.titleText instanceof DirectInstallAppDetails$TextWithEntities ? (DirectInstallAppDetails$TextWithEntities) appModel.titleText : null,
                appModel.subtitleText instanceof DirectInstallAppDetails$TextWithEntities ? (DirectInstallAppDetails$TextWithEntities) appModel.subtitleText : null,
                descriptions == null ? ImmutableList.of() : descriptions,
                screenshots == null ? ImmutableList.of() : screenshots,
                reviews == null ? ImmutableList.of() : reviews,
                comments == null ? ImmutableList.of() : comments,
                appModel.permissions == null ? ImmutableList.of() : appModel.permissions);
        // installSource, extras, sourceTag, downloadFlags and autoInstall pass through unchanged;
        // autoInstall also went into the details.
        return new DirectInstallAppData(directInstallAppDescriptor, directInstallAppDetails, num == null ? Constants2.STATE_NONE : num,
                appModel.installSource, appModel.extras, appModel.sourceTag, appModel.downloadFlags, appModel.autoInstall,
                toInstallState(appModel.installExperience), toInstallState(appModel.secondaryExperience), toInstallState(appModel.tertiaryExperience));
    }

    /**
     * Ordinal 1 maps to STATE_IDLE, 3 to STATE_ERROR, 5 to STATE_READY, 6 to STATE_UPDATE and any
     * other ordinal, 0 included, to STATE_NONE; a null experience throws NullPointerException.
     */
    private static Integer toInstallState(GraphQLAppStoreAdInstallExperience experience) {
        switch (experience.ordinal()) {
            case 1:
                return Constants2.STATE_IDLE;
            case 3:
                return Constants2.STATE_ERROR;
            case 5:
                return Constants2.STATE_READY;
            case 6:
                return Constants2.STATE_UPDATE;
            default:
                return Constants2.STATE_NONE;
        }
    }
}
