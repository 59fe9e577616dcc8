/*
 * Holds a fixed table from small integer fragment ids to fully qualified class names, reads such
 * an id out of an intent, and builds an intent that opens the module download screen. The
 * constructor passes the Android context up to ContextRouter and builds one ScopedProvider from
 * the injector context. Both lookup methods hand that provider to ServiceLocator.resolve before
 * doing their own checks. A caller can read an id with getTargetFragment and pass it to
 * getFragmentClassName, which returns null for any id the table lacks. createDownloadIntent wraps
 * the module names and the caller's own target intent for AppModuleDownloadActivity.
 */
package app.components;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.voltron.ui.impl.AppModuleDownloadActivity;

/**
 * Final router bound to a single Context through ContextRouter. All of its state is set in the
 * constructor: the inherited context and moduleHelper. After that, each method reads that state
 * and never changes it, so one instance can be reused for many lookups and intents.
 */
public final class FragmentModuleRouter extends ContextRouter {
   /**
    * Provider built once in the constructor from the injector context and the argument 0. It is
    * assigned only there, so every call to getFragmentClassName and getClassNameIfPresent on one
    * router passes the same instance to the service locator.
    */
   private ScopedProvider moduleHelper;

   /**
    * Reads the fragment id under the extra key target_fragment. Intent.getIntExtra returns the
    * default -1 both when that extra is absent and when the intent has no extras at all. Example:
    * an intent with target_fragment=27 yields 27, which getFragmentClassName treats as a known id;
    * the fallback -1 matches no case there and so leads to a null result. Calling this with a null
    * intent throws NullPointerException.
    */
   public final int getTargetFragment(Intent intent) {
      return intent.getIntExtra("target_fragment", -1);
   }

   /**
    * Builds an explicit intent aimed at AppModuleDownloadActivity in the caller's context. It
    * carries the requested module names as a String array extra and the caller's target intent
    * nested as a Parcelable extra. The method only returns the intent; it starts nothing, so the
    * caller must launch it. Example: names {"a","b"} and an intent for some screen produce one
    * Intent holding both extras.
    */
   public final Intent createDownloadIntent(String[] moduleNames, Intent targetIntent) {
      // putExtra returns the same Intent, so the chain fills a single object. Both extra keys come
      // from constant lookups rather than literals, so whatever reads these extras must use the
      // same two lookups. Each key is written once, so no value is overwritten.
      return (new Intent(this.context, AppModuleDownloadActivity.class)).putExtra(StringConstants.getConstString(345), moduleNames).putExtra(IntentKeys.getString(845), targetIntent);
   }

   /**
    * Decides whether a fragment id is listed in the table. The switch picks one fully qualified
    * class name per listed id. That name is then tested only for null: for a listed id the return
    * value comes from ConstantStrings.get(), and for any other id it is null. Example: id 15
    * selects a ProfileListFragmentFactory name, so the result is ConstantStrings.get(); id 10
    * matches no case and returns null.
    */
   public final String getFragmentClassName(int fragmentId) {
      // Local copy of the provider built in the constructor. It is the same object on every call
      // to this router.
      ScopedProvider provider = this.moduleHelper;
      // Goes through the service locator with this router's provider on every call, before the id
      // is examined. The locator is therefore reached even for ids that end up returning null, and
      // the number passed is fixed for this method.
      ServiceLocator.resolve(49396, provider);
      // Known fragment ids; any other id yields no result
      String fragmentClassName = null;
      // The ids are sparse: 9, 15 and 16 are listed, while 10 through 14 have no case. Each case
      // assigns once and breaks, so at most one name is chosen per call. A second case with an
      // already used id would not compile, because Java rejects duplicate case labels, so each id
      // maps to exactly one name.
      switch(fragmentId) {
      // Lowest listed id. Zero, every negative value and the -1 default from getTargetFragment
      // fall outside all cases and reach the null path below.
      case 9:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageIdentityFragmentFactory";
         break;
      // Neighbouring ids need not share a package. For example, 15 and 16 name different factories
      // and 27 names a friending fragment, so no range of numbers can be assumed to cover one
      // area.
      case 15:
         fragmentClassName = "com.facebook.feed.activity.ProfileListFragmentFactory";
         break;
      case 16:
         fragmentClassName = "com.facebook.feed.activity.ReactorsListFragmentFactory";
         break;
      case 27:
         fragmentClassName = "com.facebook.friending.center.FriendsCenterHomeFragment";
         break;
      // Some entries name a FragmentFactory class and others, like this one, name a fragment class
      // directly. The method treats both kinds alike, because only the presence of a name is
      // tested.
      case 45:
         fragmentClassName = "com.facebook.groups.photos.fragment.GroupAlbumPandoraFragment";
         break;
      case 48:
         fragmentClassName = "com.facebook.groups.events.GroupEventsFragmentFactory";
         break;
      case 53:
         fragmentClassName = "com.facebook.groups.photos.fragment.GroupPhotosViewPagerContainerFragment";
         break;
      case 55:
         fragmentClassName = "com.facebook.groups.settings.GroupSubscriptionFragment";
         break;
      case 56:
         fragmentClassName = "com.facebook.groups.memberlist.GroupSuggestAdminMemberListFragment";
         break;
      case 63:
         fragmentClassName = "com.facebook.groups.pinnedpost.GroupsPinnedPostsFragment";
         break;
      case 68:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageInformationFragmentFactory";
         break;
      case 69:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageResidenceFragmentFactory";
         break;
      case 71:
         fragmentClassName = "com.facebook.quickpromotion.ui.QuickPromotionTabFragmentFactory";
         break;
      case 74:
         fragmentClassName = "com.facebook.reviews.ui.PageReviewsFeedFullscreenFragment";
         break;
      case 75:
         fragmentClassName = "com.facebook.reviews.ui.UserReviewsFragment";
         break;
      case 78:
         fragmentClassName = "com.facebook.events.cohosts.listview.EventHostsFragmentFactory";
         break;
      case 79:
         fragmentClassName = "com.facebook.events.permalink.guestlist.EventGuestListFragmentFactory";
         break;
      case 80:
         fragmentClassName = "com.facebook.events.notificationsettings.EventsNotificationSettingsComponentFragment";
         break;
      case 85:
         fragmentClassName = "com.facebook.permalink.threadedcomments.CommentPermalinkFragmentFactory";
         break;
      case 89:
         fragmentClassName = "com.facebook.friendlist.FriendListFragmentFactory";
         break;
      case 91:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageAlbumFragmentFactory";
         break;
      case 92:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageVideoHubFragmentFactory";
         break;
      case 94:
         fragmentClassName = "com.facebook.pages.common.surface.fragments.reaction.BasePagesReactionFragment";
         break;
      case 95:
         fragmentClassName = "com.facebook.reaction.ui.fragment.ReactionShowMoreAttachmentsFragment";
         break;
      case 107:
         fragmentClassName = "com.facebook.search.results.fragment.photos.SearchResultsPandoraPhotoFragment";
         break;
      case 110:
         fragmentClassName = "com.facebook.crowdsourcing.suggestedits.fragment.SuggestEditsFragment";
         break;
      case 111:
         fragmentClassName = "com.facebook.places.create.citypicker.CityPickerFragmentFactory";
         break;
      case 114:
         fragmentClassName = "com.facebook.localcontent.menus.structured.StructuredMenuTabPagerFragment";
         break;
      case 115:
         fragmentClassName = "com.facebook.places.pagetopics.CategoryPickerFragmentFactory";
         break;
      case 118:
         fragmentClassName = "com.facebook.localcontent.photos.PhotosByCategoryTabPagerFragment";
         break;
      case 120:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageManagerCoverPhotoFragmentFactory";
         break;
      case 122:
         fragmentClassName = "com.facebook.localcontent.menus.PagePhotoMenuFragment";
         break;
      case 123:
         fragmentClassName = "com.facebook.localcontent.menus.AddPhotoMenuFragment";
         break;
      case 125:
         fragmentClassName = "com.facebook.commerce.publishing.fragments.AdminProductFragmentFactory";
         break;
      case 126:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageEventsListFragmentFactory";
         break;
      case 127:
         fragmentClassName = "com.facebook.commerce.storefront.fragments.StorefrontFragmentFactory";
         break;
      case 128:
         fragmentClassName = "com.facebook.commerce.storefront.fragments.CollectionViewFragmentFactory";
         break;
      case 130:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageVideoListAllVideosFragmentFactory";
         break;
      case 131:
         fragmentClassName = "com.facebook.events.invite.CaspianFriendSelectorFragment";
         break;
      case 133:
         fragmentClassName = "com.facebook.maps.GenericMapsFragment";
         break;
      case 134:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageServiceFragmentFactory";
         break;
      case 136:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageCallToActionFragmentFactory";
         break;
      case 137:
         fragmentClassName = "com.facebook.pages.common.friendinviter.fragments.PageFriendInviterFragment";
         break;
      case 139:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageInsightsFragmentFactory";
         break;
      // Ids 156 and 157 are adjacent and both name commerce publishing factories. Adjacency like
      // this is only a pattern in the data; the code gives it no meaning.
      case 156:
         fragmentClassName = "com.facebook.commerce.publishing.fragments.AdminAddShopFragmentFactory";
         break;
      case 157:
         fragmentClassName = "com.facebook.commerce.publishing.fragments.AdminEditShopFragmentFactory";
         break;
      case 158:
         fragmentClassName = "com.facebook.fbreact.fragment.FbReactFragmentFactory";
         break;
      case 164:
         fragmentClassName = "com.facebook.events.create.ui.host.EventCreationHostSelectionFragmentFactory";
         break;
      case 174:
         fragmentClassName = "com.facebook.groups.editsettings.privacy.fragment.GroupNewEditPrivacyFragment";
         break;
      case 187:
         fragmentClassName = "com.facebook.events.location.EventsLocationFragmentFactory";
         break;
      case 193:
         fragmentClassName = "com.facebook.offers.fragment.OfferDetailPageFragment";
         break;
      case 200:
         fragmentClassName = "com.facebook.marketplace.tab.MarketplaceTabFragmentFactory";
         break;
      case 205:
         fragmentClassName = "com.facebook.growth.friendfinder.FriendFinderIntroFragmentFactory";
         break;
      case 225:
         fragmentClassName = "com.facebook.groups.fb4a.react.GeneralGroupsReactFragmentFactory";
         break;
      case 228:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageAdminStoriesFragmentFactory";
         break;
      case 229:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageVistorPostsFragmentFactory";
         break;
      case 230:
         fragmentClassName = "com.facebook.events.cancelevent.EventsCancelEventFragmentFactory";
         break;
      case 247:
         fragmentClassName = "com.facebook.work.groups.multicompany.GroupCompaniesFragment";
         break;
      case 249:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageSingleServiceFragmentFactory";
         break;
      case 250:
         fragmentClassName = "com.facebook.notifications.widget.NotificationSettingsAlertsFragmentFactory";
         break;
      case 260:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageStandaloneTabFragmentFactory";
         break;
      case 262:
         fragmentClassName = "com.facebook.offers.fragment.OfferBarcodeFullscreenFragment";
         break;
      case 268:
         fragmentClassName = "com.facebook.groups.fb4a.react.GroupAdminActivityFragmentFactory";
         break;
      // Its simple class name, GroupMemberListFragment, also appears under id 720 in a different
      // package. The full name, not the simple one, tells the two apart.
      case 283:
         fragmentClassName = "com.facebook.groups.memberlist.GroupMemberListFragment";
         break;
      case 284:
         fragmentClassName = "com.facebook.events.tickets.order.nt.EventTicketOrderDetailFragmentFactory";
         break;
      case 285:
         fragmentClassName = "com.facebook.pages.app.booking.create.CreateBookingAppointmentFragmentFactory";
         break;
      case 286:
         fragmentClassName = "com.facebook.pages.app.booking.create.PageServiceSelectorFragmentFactory";
         break;
      case 290:
         fragmentClassName = "com.facebook.groups.channels.ChannelsFragmentFactory";
         break;
      case 292:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageJobsFragmentFactory";
         break;
      case 294:
         fragmentClassName = "com.facebook.messaging.professionalservices.getquote.fragment.GetQuoteFormBuilderFragmentFactory";
         break;
      case 300:
         fragmentClassName = "com.facebook.pages.common.editpage.PageEditTabOrderFragmentFactory";
         break;
      case 301:
         fragmentClassName = "com.facebook.pages.common.editpage.AllTemplatesFragmentFactory";
         break;
      case 302:
         fragmentClassName = "com.facebook.pages.common.followpage.PagesSubscriptionSettingsFragmentFactory";
         break;
      case 303:
         fragmentClassName = "com.facebook.pages.common.followpage.PagesUserNotificationSettingsFragmentFactory";
         break;
      case 305:
         fragmentClassName = "com.facebook.nativetemplates.fb.shell.fb4a.NativeTemplatesFragmentFactory";
         break;
      case 306:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PagesConfigureActionFragmentFactory";
         break;
      case 310:
         fragmentClassName = "com.facebook.groups.memberpicker.custominvite.CustomInviteMessageFragment";
         break;
      case 314:
         fragmentClassName = "com.facebook.pages.common.editpage.PageEditAddTabFragmentFactory";
         break;
      case 320:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageConfigureCallToActionFragmentFactory";
         break;
      case 332:
         fragmentClassName = "com.facebook.saved2.lists.ui.SavedListsCreationFragmentFactory";
         break;
      case 343:
         fragmentClassName = "com.facebook.events.create.nux.EventCreationEntryNuxFragmentFactory";
         break;
      case 344:
         fragmentClassName = "com.facebook.events.pagecalendar.PageEventCalendarAllEventsFragmentFactory";
         break;
      case 350:
         fragmentClassName = "com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment";
         break;
      case 351:
         fragmentClassName = "com.facebook.photos.albums.fragment.AlbumFragmentFactory";
         break;
      case 352:
         fragmentClassName = "com.facebook.groups.memberrequests.GroupsMemberRequestsComponentsFragmentFactory";
         break;
      case 356:
         fragmentClassName = "com.facebook.pages.common.editpage.ApplyTemplateConfirmFragmentFactory";
         break;
      case 359:
         fragmentClassName = "com.facebook.events.create.categoryselection.CategorySelectionFragmentFactory";
         break;
      case 365:
         fragmentClassName = "com.facebook.notifications.settings.fragment.NotificationSettingsConfirmContactPointFragment";
         break;
      case 366:
         fragmentClassName = "com.facebook.fbreact.cityguides.CityGuidesFragmentFactory";
         break;
      case 368:
         fragmentClassName = "com.facebook.notifications.settings.fragment.NotificationSettingsAddContactPointFragment";
         break;
      case 370:
         fragmentClassName = "com.facebook.groups.editsettings.location.GroupEditLocationFragmentFactory";
         break;
      case 375:
         fragmentClassName = "com.facebook.pages.fb4a.showpages.fragments.PagesSingleVideoListFragment";
         break;
      case 376:
         fragmentClassName = "com.facebook.facecast.showpages.ShowPageVideoTypeSelectionFragment";
         break;
      case 384:
         fragmentClassName = "com.facebook.events.tickets.qrcode.QRCodeScanFragmentFactory";
         break;
      case 387:
         fragmentClassName = "com.facebook.pages.common.requesttime.consumer.ConsumerBookAppointmentFragmentHostFactory";
         break;
      case 401:
         fragmentClassName = "com.facebook.pages.common.editpage.PageEditCoverFragmentFactory";
         break;
      case 406:
         fragmentClassName = "com.facebook.inspiration.settings.InspirationSettingsFragment";
         break;
      case 411:
         fragmentClassName = "com.facebook.groups.groupsforpages.GroupLinkedOrLinkablePagesFragment";
         break;
      case 412:
         fragmentClassName = "com.facebook.groups.announcements.feed.GroupsAnnouncementsFragment";
         break;
      case 414:
         fragmentClassName = "com.facebook.pages.common.editpage.PageDeepEditFragmentFactory";
         break;
      case 415:
         fragmentClassName = "com.facebook.groupcommerce.composer.SellComposerAudienceViewFragment";
         break;
      case 417:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageNoteDraftsFragmentFactory";
         break;
      case 420:
         fragmentClassName = "com.facebook.pages.common.editpage.PageEditButtonsFragmentFactory";
         break;
      case 423:
         fragmentClassName = "com.facebook.search.results.fragment.photoviewer.SearchResultsPhotoViewerFragment";
         break;
      case 424:
         fragmentClassName = "com.facebook.groups.groupsforpages.GroupManageAllLinkedPagesFragmentFactory";
         break;
      case 426:
         fragmentClassName = "com.facebook.groups.memberrequests.filters.morefilter.GroupMemberRequestMoreFilterFragmentFactory";
         break;
      case 429:
         fragmentClassName = "com.facebook.pages.common.editpage.PageEditTabsFragmentFactory";
         break;
      case 432:
         fragmentClassName = "com.facebook.pages.common.requesttime.consumer.ConsumerConfirmationDialogFragmentFactory";
         break;
      case 434:
         fragmentClassName = "com.facebook.pages.common.requesttime.admin.ConfigureBookNowFragmentHostFactory";
         break;
      case 437:
         fragmentClassName = "com.facebook.pages.common.faq.PagesFAQQuestionsReorderFragmentFactory";
         break;
      case 442:
         fragmentClassName = "com.facebook.pages.common.faq.PagesFAQVisitorVoteFragmentFactory";
         break;
      case 448:
         fragmentClassName = "com.facebook.facecast.toplive.TopLiveLoadingFragmentFactory";
         break;
      case 458:
         fragmentClassName = "com.facebook.groups.learning.LearningUnitFragmentFactory";
         break;
      case 459:
         fragmentClassName = "com.facebook.feedback.ui.VisualPollTabbedFeedbackFragment";
         break;
      case 464:
         fragmentClassName = "com.facebook.pages.common.surface.ui.header.PageEditCoverAreaFragmentFactory";
         break;
      case 469:
         fragmentClassName = "com.facebook.events.multievents.v2.calendar.MultiEventsCalendarFragment";
         break;
      case 472:
         fragmentClassName = "com.facebook.fbreact.searchfragment.FbReactFragmentWithSearchTitleBarFactory";
         break;
      case 475:
         fragmentClassName = "com.facebook.groups.memberlist.GroupsMembershipOneSectionFullListFragment";
         break;
      case 476:
         fragmentClassName = "com.facebook.gltf.FullscreenGltfFragmentFactory";
         break;
      case 480:
         fragmentClassName = "com.facebook.pages.common.surface.ui.header.pagesphotopicker.PagesPhotoPickerFragmentFactory";
         break;
      case 481:
         fragmentClassName = "com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment";
         break;
      case 483:
         fragmentClassName = "com.facebook.pages.common.adminjourney.PageAdminJourneyContainerFragment";
         break;
      case 485:
         fragmentClassName = "com.facebook.movies.showtimepicker.TheaterPermalinkFragment";
         break;
      case 487:
         fragmentClassName = "com.facebook.pages.tab.PagesTabFragmentFactory";
         break;
      // Ids 501 through 507 are listed except 506; 506 has no case and yields null even though its
      // neighbours resolve.
      case 501:
         fragmentClassName = "com.facebook.groups.mall.plinks.GroupAlbumsFragmentFactory";
         break;
      case 502:
         fragmentClassName = "com.facebook.groups.mall.grouprulesvoltron.GroupsRulesViewModeFragment";
         break;
      case 503:
         fragmentClassName = "com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditRuleFragment";
         break;
      case 504:
         fragmentClassName = "com.facebook.groups.posttags.GroupsPostsTagMainFragment";
         break;
      case 505:
         fragmentClassName = "com.facebook.groups.mall.grouprulesvoltron.GroupsRulesSuggestedRulesFragment";
         break;
      case 507:
         fragmentClassName = "com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditModeFragment";
         break;
      case 509:
         fragmentClassName = "com.facebook.events.tour.TourPermalinkFragment";
         break;
      case 511:
         fragmentClassName = "com.facebook.nativetemplates.fb.screens.FbScreenFragmentFactory";
         break;
      case 512:
         fragmentClassName = "com.facebook.movies.permalink.MoviesPermalinkFragment";
         break;
      case 516:
         fragmentClassName = "com.facebook.groups.photos.fragment.GroupAllPhotosFragment";
         break;
      case 518:
         fragmentClassName = "com.facebook.pages.app.booking.create.BlockTimeSlotFragment";
         break;
      case 522:
         fragmentClassName = "com.facebook.groups.appeals.GroupsRequestGroupAppealFragmentFactory";
         break;
      case 524:
         fragmentClassName = "com.facebook.saved2.lists.ui.SavedListsAddToCollectionFragmentFactory";
         break;
      case 527:
         fragmentClassName = "com.facebook.pages.common.requesttime.appointment.CalendarAdminAppointmentDetailFragment";
         break;
      case 529:
         fragmentClassName = "com.facebook.groups.reportedposts.GroupsNewReportedPostsFragmentFactory";
         break;
      case 530:
         fragmentClassName = "com.facebook.groups.reportedposts.GroupsFlaggedMemberPostsFragmentFactory";
         break;
      case 536:
         fragmentClassName = "com.facebook.groups.posttags.GroupsTopicsEditTopicsFragmentFactory";
         break;
      case 545:
         fragmentClassName = "com.facebook.pages.common.surface.qrcode.fragments.PagesQRCodeConnectOfflineWifiFragment";
         break;
      case 548:
         fragmentClassName = "com.facebook.groups.mall.grouprules.GroupsDeletePostWithFeedbackFragment";
         break;
      case 549:
         fragmentClassName = "com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditPinOrderGroupsFragmentFactory";
         break;
      case 550:
         fragmentClassName = "com.facebook.audience.stories.archive.settings.StoriesArchiveSettingsFragment";
         break;
      case 555:
         fragmentClassName = "com.facebook.groups.posttags.GroupsPostTagFeedFragment";
         break;
      case 559:
         fragmentClassName = "com.facebook.groups.posttags.GroupAllPostTagsFragment";
         break;
      case 568:
         fragmentClassName = "com.facebook.groups.mall.grouprules.memberview.GroupRulesEnforcementMemberViewFragment";
         break;
      case 572:
         fragmentClassName = "com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment";
         break;
      case 573:
         fragmentClassName = "com.facebook.pages.common.getquote.questionnaire.QuestionnaireSetupFragmentHost";
         break;
      case 576:
         fragmentClassName = "com.facebook.businessintegrity.adstransparency.AdsTransparencyFragment";
         break;
      case 582:
         fragmentClassName = "com.facebook.groups.create.coverphoto.GroupsCoverPhotoRepositionFragment";
         break;
      case 587:
         fragmentClassName = "com.facebook.feedplugins.share.bottomsheet.SharesheetDestinationPickerFragment";
         break;
      case 595:
         fragmentClassName = "com.facebook.pages.common.services.ServicesSetupCreateUpdateFragment";
         break;
      case 597:
         fragmentClassName = "com.facebook.pages.common.requesttime.admin.FBAppointmentSettingFragmentHost";
         break;
      case 604:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PageCreationNTFragmentFactory";
         break;
      case 607:
         fragmentClassName = "com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment";
         break;
      case 609:
         fragmentClassName = "com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment";
         break;
      case 611:
         fragmentClassName = "com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment";
         break;
      case 617:
         fragmentClassName = "com.facebook.pages.common.pagecreation.PageCreationDetailsFragment";
         break;
      case 619:
         fragmentClassName = "com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment";
         break;
      case 625:
         fragmentClassName = "com.facebook.groups.mall.about.GroupsAboutFragment";
         break;
      case 627:
         fragmentClassName = "com.facebook.pages.common.requesttime.calendar.shared.RequestedAppointmentTabFragment";
         break;
      case 631:
         fragmentClassName = "com.facebook.athens.surface.AthensSurfaceFragmentFactory";
         break;
      case 632:
         fragmentClassName = "com.facebook.pages.common.distribution.fragment.PageUniversalDistributionFragment";
         break;
      case 633:
         fragmentClassName = "com.facebook.search.voyager.factory.VoyagerEndpointFragmentFactory";
         break;
      case 634:
         fragmentClassName = "com.facebook.pages.fb4a.offers.fragment.PageCreateOfferNTFragmentFactory";
         break;
      case 638:
         fragmentClassName = "com.facebook.groupcommerce.feed.BuySellGroupDiscussionsFragment";
         break;
      case 639:
         fragmentClassName = "com.facebook.groupcommerce.pendingreplies.PendingRepliesFragment";
         break;
      case 642:
         fragmentClassName = "com.facebook.pages.common.inspiration.InspirationHubFragment";
         break;
      case 643:
         fragmentClassName = "com.facebook.pages.common.requesttime.admin.PMARedirectFragment";
         break;
      case 647:
         fragmentClassName = "com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment";
         break;
      case 651:
         fragmentClassName = "com.facebook.groups.learning.GroupsLearningUnitTabFragment";
         break;
      case 652:
         fragmentClassName = "com.facebook.groups.recommendations.GroupsRecommendationsFragment";
         break;
      case 654:
         fragmentClassName = "com.facebook.groups.learning.GroupsMentorshipApplicationTabFragment";
         break;
      case 655:
         fragmentClassName = "com.facebook.groups.mall.nttab.GroupsNativeTemplatesTabFragment";
         break;
      case 656:
         fragmentClassName = "com.facebook.pages.app.booking.create.CreatePersonalEventFragment";
         break;
      case 658:
         fragmentClassName = "com.facebook.feedplugins.graphqlstory.location.FacebookMapsFragment";
         break;
      case 660:
         fragmentClassName = "com.facebook.feedplugins.share.bottomsheet.SharesheetPollEndTimePickerFragment";
         break;
      case 661:
         fragmentClassName = "com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment";
         break;
      case 663:
         fragmentClassName = "com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment";
         break;
      case 664:
         fragmentClassName = "com.facebook.groups.tab.discover.interestwizard.sgbi.GroupsSuggestedGroupsByInterestFragment";
         break;
      case 666:
         fragmentClassName = "com.facebook.groups.memberlist.MembershipTabsFragment";
         break;
      case 667:
         fragmentClassName = "com.facebook.events.tickets.order.nt.EventTicketOrderListNTFragmentFactory";
         break;
      case 668:
         fragmentClassName = "com.facebook.events.tickets.order.nt.EventTicketOrderDetailNTFragmentFactory";
         break;
      case 669:
         fragmentClassName = "com.facebook.composer.photo3d.preview.Photo3DPreviewFragment";
         break;
      case 672:
         fragmentClassName = "com.facebook.socal.locationpicker.SocalLocationPickerTypeaheadFragment";
         break;
      case 673:
         fragmentClassName = "com.facebook.groups.mall.grouprules.adminview.nativeview.GroupRuleEnforcementAdminViewFragment";
         break;
      case 674:
         fragmentClassName = "com.facebook.groups.mall.grouprules.adminview.nativeview.GroupRuleEnforcementAdminViewLearnMoreFragment";
         break;
      case 675:
         fragmentClassName = "com.facebook.socal.typeahead.SocalSearchTypeaheadFragment";
         break;
      case 677:
         fragmentClassName = "com.facebook.groups.admin.peoplepicker.GroupsAdminPeoplePickerFragment";
         break;
      case 684:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PagesContentListViewFragmentFactory";
         break;
      case 690:
         fragmentClassName = "com.facebook.jobsearch.tab.JobsTabFragmentFactory";
         break;
      case 692:
         fragmentClassName = "com.facebook.compass.surface.CompassSurfaceFragment";
         break;
      case 693:
         fragmentClassName = "com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment";
         break;
      case 698:
         fragmentClassName = "com.facebook.groups.editsettings.location.LocalGroupEditLocationFragmentFactory";
         break;
      case 704:
         fragmentClassName = "com.facebook.groups.livingroom.GroupsActiveLivingRoomsFragment";
         break;
      case 714:
         fragmentClassName = "com.facebook.composer.photo3d.launch.ComposerPhoto3DLauncherFragment";
         break;
      case 715:
         fragmentClassName = "com.facebook.nativetemplates.fb.ntviewmodels.shell.NativeTemplatesViewModelFragmentFactory";
         break;
      case 716:
         fragmentClassName = "com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditGroupListFragment";
         break;
      case 717:
         fragmentClassName = "com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment";
         break;
      // Same simple name as id 283 but in the memberlistv2 package. Both ids produce a non-null
      // result, so the return value alone does not show which of the two was asked for.
      case 720:
         fragmentClassName = "com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment";
         break;
      case 725:
         fragmentClassName = "com.facebook.composer.groups.controller.GroupsSchedulePostFullScreenMenuFragment";
         break;
      case 727:
         fragmentClassName = "com.facebook.entitypreview.place.movietheater.PlacePreviewMovietheaterModalFragment";
         break;
      case 729:
         fragmentClassName = "com.facebook.navigation.tabbar.ui.TabCustomizationNotifLandingPageFragment";
         break;
      case 730:
         fragmentClassName = "com.facebook.groups.posttags.posttopicsv2.GroupsEditOnePostTopicTagFragmentV2";
         break;
      case 732:
         fragmentClassName = "com.facebook.groups.memberlist.memberlistv2.GroupsMemberListSeeAllFragment";
         break;
      case 735:
         fragmentClassName = "com.facebook.groups.memberlist.invited.GroupsInvitedMemberListFragment";
         break;
      case 736:
         fragmentClassName = "com.facebook.groups.memberlist.memberlistv2.GroupsFilteredMemberListFragment";
         break;
      case 738:
         fragmentClassName = "com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment";
         break;
      case 739:
         fragmentClassName = "com.facebook.groups.posttags.common.GroupsCreateAndEditTopicTagFragmentV2";
         break;
      case 742:
         fragmentClassName = "com.facebook.pages.common.surface.fragments.PageInsightsReactNativeFragment";
         break;
      case 743:
         fragmentClassName = "com.facebook.groups.memberrequests.filters.typeahead.GroupMemberTypeaheadFragment";
         break;
      case 744:
         fragmentClassName = "com.facebook.composer.photo3d.launch.ComposerPhoto3DVoltronWrapperFragment";
         break;
      case 746:
         fragmentClassName = "com.facebook.groups.messageSetting.GroupMessageSettingFragment";
         break;
      case 748:
         fragmentClassName = "com.facebook.groups.mall.header.components.history.GroupHistoryFragment";
         break;
      case 752:
         fragmentClassName = "com.facebook.pages.identity.fragments.identity.PagesAdminStandaloneFragmentFactory";
         break;
      case 762:
         fragmentClassName = "com.facebook.groups.events.GroupGetTogetherGuestListFragment";
         break;
      case 766:
         fragmentClassName = "com.facebook.socal.SocalMainFragment";
         break;
      case 772:
         fragmentClassName = "com.facebook.events.campaign.EventsCampaignInfiniteScrollFragment";
         break;
      case 774:
         fragmentClassName = "com.facebook.fbreact.bridgeless.BridgelessReactFragmentFactory";
         break;
      case 776:
         fragmentClassName = "com.facebook.groups.channels.GroupsChatRoomTransitionFragment";
         break;
      case 778:
         fragmentClassName = "com.facebook.shortformvideo.profile.ShortFormVideoBaseProfileFragment";
         break;
      case 780:
         fragmentClassName = "com.facebook.groups.memberlist.GroupUnavailableListFragment";
         break;
      case 782:
         fragmentClassName = "com.facebook.pages.bizapp_di.deeplink.post.fragment.BizAppPostDetailFragment";
         break;
      case 783:
         fragmentClassName = "com.facebook.shortformvideo.profile.ShortFormVideoProfileFragment";
         break;
      case 784:
         fragmentClassName = "com.facebook.shortformvideo.sharesheet.ShortFormVideoShareSheetFragment";
         break;
      case 789:
         fragmentClassName = "com.facebook.search.voyager.fragment.VoyagerTopicFeedFragmentFactory";
         break;
      // Highest listed id and the last case. It needs no break because the switch ends right after
      // it. Every id above 790 reaches no case and returns null.
      case 790:
         fragmentClassName = "com.facebook.nativetemplates.fb.screens.NTFBScreenSurfaceFragmentFactory";
      }

      // Starts as null so that an id with no case returns null. The class name chosen above is
      // consulted only for presence and is never copied into this variable.
      String result = null;
      // Null here means the id matched no case; a listed id always leaves a non-null literal.
      if (fragmentClassName != null) {
         // ConstantStrings.get() takes no argument, so the chosen class name is not passed to it.
         // What a listed id returns depends only on that call, not on which case matched.
         result = ConstantStrings.get();
      }

      // Null for any unlisted id, including the -1 default from getTargetFragment, so callers must
      // check for null before using the result.
      return result;
   }

   /**
    * Lookup that tolerates a null component. A null ComponentName, or one whose getClassName() is
    * null, returns null; otherwise the result comes from ConstantStrings.get(). Example: a
    * ComponentName for some activity class yields ConstantStrings.get(), and passing null yields
    * null without throwing.
    */
   public final String getClassNameIfPresent(ComponentName componentName) {
      // Same provider instance that getFragmentClassName passes to the locator.
      ScopedProvider provider = this.moduleHelper;
      // Same locator step as in getFragmentClassName but with a different fixed number. It runs
      // before the null check, so it is reached even when componentName is null.
      ServiceLocator.resolve(8244, provider);
      String className = null;
      // Guard so that a null componentName leaves className null and the method returns null
      // instead of throwing NullPointerException.
      if (componentName != null) {
         className = componentName.getClassName();
      }

      String result = null;
      // Only the presence of a class name is tested; its text does not feed into the result and is
      // not checked against the fragment table above.
      if (className != null) {
         result = ConstantStrings.get();
      }

      return result;
   }

   /**
    * The Android context goes to ContextRouter, and createDownloadIntent later reads the inherited
    * context field. The injector context is kept only inside the new ScopedProvider. Both pieces
    * of state exist before any other method can run.
    */
   public FragmentModuleRouter(InjectorContext injectorContext, Context context) {
      // Must come first, since Java requires the superclass constructor call before any other
      // statement in a constructor.
      super(context);
      // One provider per router, created with 0 and the injector context. Both lookup methods
      // reuse it for every call instead of building a new one.
      this.moduleHelper = new ScopedProvider(0, injectorContext);
   }
}
