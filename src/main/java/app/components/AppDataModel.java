/*
 * Carries one app's install listing as public fields for DirectInstallAppDataFactory.toAppData to
 * convert. The constructor fills every field except descriptions, screenshots, extras, titleText
 * and subtitleText, which it sets to null and which stay non-final so a caller can assign them
 * afterwards. reviews, ratingCount and comments are also filled by the constructor yet left
 * non-final.
 */
package app.components;

import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLAppStoreAdInstallExperience;
import com.facebook.graphql.enums.GraphQLAppStoreDownloadConnectivityPolicy;
import com.google.common.collect.ImmutableList;

/**
 * The app install info that is converted into DirectInstallAppData.
 */
public final class AppDataModel {
	public final String title;
	public final String shortDescription;
	public final String packageName;
	/**
	 * permissions goes into the app descriptor as is, and into the details with null replaced by
	 * an empty list.
	 */
	public final ImmutableList permissions;
	public final ImmutableList features;
	public ImmutableList reviews;
	/**
	 * A null ratingCount becomes 0 in the converted details.
	 */
	public Integer ratingCount;
	public ImmutableList comments;
	public final String appId;
	public final String developerName;
	public final String versionName;
	public final String sourceTag;
	public final int downloadFlags;
	public final boolean autoInstall;
	public final String deepLink;
	public final int versionCode;
	public final String iconUrl;
	public final String heroImageUrl;
	public final String category;
	public final String releaseNotes;
	public final String websiteUrl;
	public final String installSource;
	public Bundle extras;
	/**
	 * connectivityPolicy and the three experience fields must be non-null before conversion,
	 * because toAppData switches on their ordinal().
	 */
	public final GraphQLAppStoreDownloadConnectivityPolicy connectivityPolicy;
	public final GraphQLAppStoreAdInstallExperience installExperience;
	public final GraphQLAppStoreAdInstallExperience secondaryExperience;
	public final GraphQLAppStoreAdInstallExperience tertiaryExperience;
	public ImmutableList descriptions;
	public ImmutableList screenshots;
	/**
	 * Only a DirectInstallAppDetails$TextWithEntities value survives conversion; any other object,
	 * or null, becomes null.
	 */
	public Object titleText;
	public Object subtitleText;

	/**
	 * Parameter order differs from field order: installSource is the twelfth argument and
	 * sourceTag the twenty-second, and since both are Strings a swapped call still compiles.
	 */
	public AppDataModel(String title, String shortDescription, String packageName, ImmutableList permissions, ImmutableList features,
		ImmutableList reviews, Integer ratingCount, ImmutableList comments, String appId, String developerName,
		String versionName, String installSource, int downloadFlags, boolean autoInstall, String deepLink, int versionCode,
		String iconUrl, String heroImageUrl, String category, String releaseNotes, String websiteUrl, String sourceTag,
		GraphQLAppStoreDownloadConnectivityPolicy connectivityPolicy, GraphQLAppStoreAdInstallExperience installExperience,
		GraphQLAppStoreAdInstallExperience secondaryExperience, GraphQLAppStoreAdInstallExperience tertiaryExperience) {
		this.descriptions = null;
		this.screenshots = null;
		this.extras = null;
		this.titleText = null;
		this.subtitleText = null;
		this.title = title;
		this.shortDescription = shortDescription;
		this.packageName = packageName;
		this.permissions = permissions;
		this.features = features;
		this.reviews = reviews;
		this.ratingCount = ratingCount;
		this.comments = comments;
		this.appId = appId;
		this.developerName = developerName;
		this.versionName = versionName;
		this.installSource = installSource;
		this.downloadFlags = downloadFlags;
		this.autoInstall = autoInstall;
		this.deepLink = deepLink;
		this.versionCode = versionCode;
		this.iconUrl = iconUrl;
		this.heroImageUrl = heroImageUrl;
		this.category = category;
		this.releaseNotes = releaseNotes;
		this.websiteUrl = websiteUrl;
		this.sourceTag = sourceTag;
		this.connectivityPolicy = connectivityPolicy;
		this.installExperience = installExperience;
		this.secondaryExperience = secondaryExperience;
		this.tertiaryExperience = tertiaryExperience;
	}
}
