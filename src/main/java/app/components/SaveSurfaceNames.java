/*
 * Maps a save-surface string to a surface name. A null input becomes UNKNOWN. A string that the
 * EnumHelper lookup resolves to something other than UNSET_OR_UNRECOGNIZED_ENUM_VALUE is returned
 * as passed. Any other string is lowercased and looked up in a table of older names. That lookup
 * has two stages inside one static method: a switch on String.hashCode, with each case confirmed
 * by equals, picks a numeric index, and a second switch turns that index into the returned name.
 * Several older names share one output, and the class keeps no state between calls, so calls can
 * come in any order.
 */
package app.components;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLSaveSurface;
import com.facebook.webrtc.config.CallConfiguration;

import java.util.Locale;

/**
 * Final and without fields; all behavior sits in the single static method, so callers invoke it
 * through the class name.
 */
public final class SaveSurfaceNames {
   public static String toSurfaceName(String surfaceName) {
      // Null is handled first because toLowerCase on a null reference would throw
      // NullPointerException further down.
      if (surfaceName == null) {
         // The default of the index switch also returns UNKNOWN, so callers cannot tell a null
         // input from an unmatched string by the result alone.
         return "UNKNOWN";
      } else if ((GraphQLSaveSurface)EnumHelper.A00(surfaceName, GraphQLSaveSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != GraphQLSaveSurface.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
         // Reached when the EnumHelper call, given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its
         // fallback, returns some other value; the string is handed back with its letter case
         // unchanged and never enters the legacy table, so the table only ever sees strings that
         // fell back.
         return surfaceName;
      } else {
         // Unrecognized values are matched against legacy lowercase surface names
         String lowerName = surfaceName.toLowerCase(Locale.US);
         // -1 marks "no table entry matched"; the second switch has no case for it, so it reaches
         // the default and yields UNKNOWN.
         int surfaceIndex = -1;
         // The label lets a matching case leave the whole hash switch in one step. The plain break
         // after a failed equals also leaves the switch, so both exits land on the index switch
         // with surfaceIndex either set or still -1.
         matching:
         switch(lowerName.hashCode()) {
         // Case labels are the String.hashCode values of the names they test, sorted ascending.
         // hashCode wraps on int overflow, which is why most long names such as
         // mobile_nonself_og_section have negative labels. Renaming an entry in its equals call
         // without recomputing its label makes that entry unreachable.
         case -2079245663:
            if (lowerName.equals("mobile_nonself_og_section")) {
               surfaceIndex = 39;
               break matching;
            }
            break;
         case -2072548584:
            if (lowerName.equals("mobile_story")) {
               surfaceIndex = 48;
               break matching;
            }
            break;
         case -2059555148:
            if (lowerName.equals("native_saved_dashboard")) {
               surfaceIndex = 72;
               break matching;
            }
            break;
         case -2031678015:
            if (lowerName.equals("mobile_nonself_collection")) {
               surfaceIndex = 38;
               break matching;
            }
            break;
         case -1993363886:
            // save_dashboard gets index 104, which the second switch folds into DASHBOARD together
            // with dashboard and the mbasic_, mobile_ and native_ saved dashboards.
            if (lowerName.equals("save_dashboard")) {
               surfaceIndex = 104;
               break matching;
            }
            break;
         case -1951947780:
            if (lowerName.equals("native_marketplace_browse_tab")) {
               surfaceIndex = 57;
               break matching;
            }
            break;
         case -1945394605:
            if (lowerName.equals("saved_heavy_reminder_notif")) {
               surfaceIndex = 116;
               break matching;
            }
            break;
         case -1906124042:
            if (lowerName.equals("save_list_collaborators_view")) {
               surfaceIndex = 111;
               break matching;
            }
            break;
         case -1778283818:
            if (lowerName.equals("job_opening")) {
               surfaceIndex = 23;
               break matching;
            }
            break;
         case -1743058289:
            // Some entries compare against strings returned by StringPool,
            // ExtraObjectsMethodsForWeb, StringTable, StringConstants or CallConfiguration instead
            // of literals. The case label must equal the hashCode of whatever that call returns at
            // run time, or the entry can never match.
            if (lowerName.equals(StringPool.get(721))) {
               surfaceIndex = 76;
               break matching;
            }
            break;
         case -1634497907:
            if (lowerName.equals("dashboard_all_saves")) {
               surfaceIndex = 11;
               break matching;
            }
            break;
         case -1617411120:
            if (lowerName.equals("saved_list_toast_nux")) {
               surfaceIndex = 121;
               break matching;
            }
            break;
         case -1613336876:
            // The recommendation-view names at 105, 106 and 107 keep their full text in the
            // output; only some prefixed variants elsewhere are shortened.
            if (lowerName.equals("save_dashboard_recommendations_feed_view")) {
               surfaceIndex = 105;
               break matching;
            }
            break;
         case -1609836314:
            if (lowerName.equals(ExtraObjectsMethodsForWeb.$const$string(914))) {
               surfaceIndex = 55;
               break matching;
            }
            break;
         case -1577761726:
            if (lowerName.equals("friend_about_page")) {
               surfaceIndex = 18;
               break matching;
            }
            break;
         case -1562871694:
            if (lowerName.equals(ExtraObjectsMethodsForWeb.$const$string(913))) {
               surfaceIndex = 54;
               break matching;
            }
            break;
         case -1549992243:
            if (lowerName.equals(ExtraObjectsMethodsForWeb.$const$string(99))) {
               surfaceIndex = 81;
               break matching;
            }
            break;
         case -1529311937:
            if (lowerName.equals(StringPool.get(964))) {
               surfaceIndex = 146;
               break matching;
            }
            break;
         case -1480190251:
            if (lowerName.equals("qp_story")) {
               surfaceIndex = 148;
               break matching;
            }
            break;
         case -1469324822:
            if (lowerName.equals("apple_tv_player_view_controls")) {
               surfaceIndex = 4;
               break matching;
            }
            break;
         case -1458073531:
            if (lowerName.equals(StringTable.$const$string(760))) {
               surfaceIndex = 134;
               break matching;
            }
            break;
         case -1384530439:
            if (lowerName.equals("story_fundraiser_page")) {
               surfaceIndex = 137;
               break matching;
            }
            break;
         case -1377472301:
            if (lowerName.equals("instant_game_arcade_menu_bar")) {
               surfaceIndex = 22;
               break matching;
            }
            break;
         case -1310090308:
            if (lowerName.equals("product_details_page")) {
               surfaceIndex = 95;
               break matching;
            }
            break;
         case -1299292813:
            if (lowerName.equals(StringPool.get(723))) {
               surfaceIndex = 80;
               break matching;
            }
            break;
         case -1271818872:
            if (lowerName.equals("mobile_story_timeline")) {
               surfaceIndex = 47;
               break matching;
            }
            break;
         case -1263235618:
            if (lowerName.equals("page_review_tab")) {
               surfaceIndex = 91;
               break matching;
            }
            break;
         case -1248058621:
            if (lowerName.equals("mbasic_profile_page")) {
               surfaceIndex = 30;
               break matching;
            }
            break;
         case -1212850081:
            if (lowerName.equals("note_compose_view")) {
               surfaceIndex = 86;
               break matching;
            }
            break;
         case -1207862977:
            if (lowerName.equals("mobile_saved_dashboard")) {
               surfaceIndex = 42;
               break matching;
            }
            break;
         case -1193638956:
            if (lowerName.equals("save_dashboard_recommendations_list_view")) {
               surfaceIndex = 107;
               break matching;
            }
            break;
         case -1121157087:
            if (lowerName.equals(StringPool.get(908))) {
               surfaceIndex = 139;
               break matching;
            }
            break;
         case -1120366462:
            if (lowerName.equals("native_marketplace_rentals_category_feed_megaphone_nux")) {
               surfaceIndex = 62;
               break matching;
            }
            break;
         case -1116098217:
            if (lowerName.equals("samsung_player_view_controls")) {
               surfaceIndex = 98;
               break matching;
            }
            break;
         case -1048928944:
            if (lowerName.equals("netego")) {
               surfaceIndex = 85;
               break matching;
            }
            break;
         case -1047860588:
            // The bare dashboard entry is index 10, the first of the five indices that share the
            // DASHBOARD output.
            if (lowerName.equals("dashboard")) {
               surfaceIndex = 10;
               break matching;
            }
            break;
         case -1003284487:
            if (lowerName.equals(StringPool.get(722))) {
               surfaceIndex = 79;
               break matching;
            }
            break;
         case -997533735:
            if (lowerName.equals(StringPool.get(696))) {
               surfaceIndex = 27;
               break matching;
            }
            break;
         case -983366538:
            if (lowerName.equals(StringConstants.getConstString(720))) {
               surfaceIndex = 40;
               break matching;
            }
            break;
         case -961981832:
            if (lowerName.equals("native_netego")) {
               surfaceIndex = 65;
               break matching;
            }
            break;
         case -960943465:
            if (lowerName.equals("native_saved_notification_items_unit")) {
               surfaceIndex = 73;
               break matching;
            }
            break;
         case -947791335:
            if (lowerName.equals("native_newsfeed")) {
               surfaceIndex = 66;
               break matching;
            }
            break;
         case -928349488:
            if (lowerName.equals("story_event")) {
               surfaceIndex = 136;
               break matching;
            }
            break;
         case -926611787:
            if (lowerName.equals("story_group")) {
               surfaceIndex = 138;
               break matching;
            }
            break;
         case -919958188:
            if (lowerName.equals("spotlight")) {
               surfaceIndex = 135;
               break matching;
            }
            break;
         case -906336856:
            if (lowerName.equals("search")) {
               surfaceIndex = 128;
               break matching;
            }
            break;
         case -897320210:
            if (lowerName.equals(ExtraObjectsMethodsForWeb.$const$string(239))) {
               surfaceIndex = 15;
               break matching;
            }
            break;
         case -873476022:
            if (lowerName.equals("vertex_page")) {
               surfaceIndex = 145;
               break matching;
            }
            break;
         case -819389744:
            if (lowerName.equals("native_search")) {
               surfaceIndex = 74;
               break matching;
            }
            break;
         case -747557731:
            if (lowerName.equals("place_visit_updater")) {
               surfaceIndex = 94;
               break matching;
            }
            break;
         case -731692386:
            if (lowerName.equals("dummy_story")) {
               surfaceIndex = 12;
               break matching;
            }
            break;
         case -706485848:
            if (lowerName.equals(StringConstants.getConstString(893))) {
               surfaceIndex = 129;
               break matching;
            }
            break;
         case -673510620:
            if (lowerName.equals("events_unknown")) {
               surfaceIndex = 16;
               break matching;
            }
            break;
         case -615773759:
            if (lowerName.equals("led_story")) {
               surfaceIndex = 25;
               break matching;
            }
            break;
         case -611012567:
            if (lowerName.equals("save_collection_recommendations_view")) {
               surfaceIndex = 100;
               break matching;
            }
            break;
         case -584957196:
            // equals compares whole strings, so native_saved_dashboard_video_channel, index 71,
            // never matches native_saved_dashboard, index 72, even though the latter is its
            // prefix; the two map to DASHBOARD_VIDEO_CHANNEL and DASHBOARD respectively.
            if (lowerName.equals("native_saved_dashboard_video_channel")) {
               surfaceIndex = 71;
               break matching;
            }
            break;
         case -553026365:
            if (lowerName.equals("native_article_note")) {
               surfaceIndex = 51;
               break matching;
            }
            break;
         case -544921267:
            if (lowerName.equals("saved_products_notif")) {
               surfaceIndex = 125;
               break matching;
            }
            break;
         case -541224715:
            if (lowerName.equals("notification_hub_story_header")) {
               surfaceIndex = 87;
               break matching;
            }
            break;
         case -498953852:
            if (lowerName.equals("native_messenger_web_view")) {
               surfaceIndex = 64;
               break matching;
            }
            break;
         case -472287635:
            if (lowerName.equals("unit_test")) {
               surfaceIndex = 144;
               break matching;
            }
            break;
         case -411857229:
            if (lowerName.equals("mobile_story_event")) {
               surfaceIndex = 44;
               break matching;
            }
            break;
         case -410119528:
            if (lowerName.equals("mobile_story_group")) {
               surfaceIndex = 45;
               break matching;
            }
            break;
         case -365150407:
            if (lowerName.equals("mobile_product_details_page")) {
               surfaceIndex = 41;
               break matching;
            }
            break;
         case -337792930:
            if (lowerName.equals("native_bookmark")) {
               surfaceIndex = 52;
               break matching;
            }
            break;
         case -298813330:
            if (lowerName.equals("single_save_recommendations_grid_view")) {
               surfaceIndex = 130;
               break matching;
            }
            break;
         case -284840886:
            // The literal unknown gets index 143, and the second switch lists no case 143, so this
            // input also drops to the default and returns UNKNOWN.
            if (lowerName.equals("unknown")) {
               surfaceIndex = 143;
               break matching;
            }
            break;
         case -250966030:
            if (lowerName.equals("native_marketplace_saved_feed")) {
               surfaceIndex = 60;
               break matching;
            }
            break;
         case -240728408:
            if (lowerName.equals("native_story_event")) {
               surfaceIndex = 77;
               break matching;
            }
            break;
         case -238990707:
            if (lowerName.equals(ExtraObjectsMethodsForWeb.$const$string(916))) {
               surfaceIndex = 78;
               break matching;
            }
            break;
         case -229876170:
            if (lowerName.equals("save_collection_recommendations_embedded_view")) {
               surfaceIndex = 99;
               break matching;
            }
            break;
         case -215200127:
            if (lowerName.equals("mobile_dummy_story")) {
               surfaceIndex = 35;
               break matching;
            }
            break;
         case -205462101:
            if (lowerName.equals("save_no_fallback_recommendations_view")) {
               surfaceIndex = 112;
               break matching;
            }
            break;
         case -151592316:
            if (lowerName.equals("mobile_story_permalink")) {
               surfaceIndex = 46;
               break matching;
            }
            break;
         case -128806471:
            if (lowerName.equals("native_marketplace_search_feed")) {
               surfaceIndex = 61;
               break matching;
            }
            break;
         case -118692032:
            if (lowerName.equals("mbasic_dummy_story")) {
               surfaceIndex = 29;
               break matching;
            }
            break;
         case -112872187:
            if (lowerName.equals("save_content_discovery_results_view")) {
               surfaceIndex = 101;
               break matching;
            }
            break;
         case -87441064:
            if (lowerName.equals("saved_reminder_modal")) {
               surfaceIndex = 127;
               break matching;
            }
            break;
         case -44071306:
            if (lowerName.equals("native_dummy_story")) {
               surfaceIndex = 53;
               break matching;
            }
            break;
         case 111309:
            // Worked label: for psp, hashCode is 'p'*31*31 + 's'*31 + 'p' = 112*961 + 115*31 + 112
            // = 107632 + 3565 + 112 = 111309, which is the label above.
            if (lowerName.equals("psp")) {
               surfaceIndex = 96;
               break matching;
            }
            break;
         case 8651398:
            if (lowerName.equals("embedded_video")) {
               surfaceIndex = 13;
               break matching;
            }
            break;
         case 18640781:
            if (lowerName.equals("mobile_netego")) {
               surfaceIndex = 36;
               break matching;
            }
            break;
         case 26659617:
            if (lowerName.equals(StringPool.get(17))) {
               surfaceIndex = 68;
               break matching;
            }
            break;
         case 27588387:
            if (lowerName.equals("native_marketplace_category_feed")) {
               surfaceIndex = 58;
               break matching;
            }
            break;
         case 28657178:
            if (lowerName.equals("native_friend_about_page")) {
               surfaceIndex = 56;
               break matching;
            }
            break;
         case 51615742:
            // saved_list_toast (index 122) and saved_list_toast_nux (index 121) are separate
            // entries with separate outputs; the shorter name never matches the longer one because
            // equals checks the whole string.
            if (lowerName.equals("saved_list_toast")) {
               surfaceIndex = 122;
               break matching;
            }
            break;
         case 52351382:
            if (lowerName.equals("native_notifications_tab")) {
               surfaceIndex = 67;
               break matching;
            }
            break;
         case 109770997:
            // Worked label: for story, 115*923521 + 116*29791 + 111*961 + 114*31 + 121 =
            // 109770997, so only this case can accept it; the resulting index, 141, then joins the
            // STORY group.
            if (lowerName.equals("story")) {
               surfaceIndex = 141;
               break matching;
            }
            break;
         case 113108474:
            if (lowerName.equals("save_count_dialog")) {
               surfaceIndex = 103;
               break matching;
            }
            break;
         case 130719923:
            if (lowerName.equals("native_messenger_message")) {
               surfaceIndex = 63;
               break matching;
            }
            break;
         case 138043553:
            if (lowerName.equals("native_video_home_tab")) {
               surfaceIndex = 83;
               break matching;
            }
            break;
         case 156370921:
            if (lowerName.equals("owned_page")) {
               surfaceIndex = 89;
               break matching;
            }
            break;
         case 161232869:
            if (lowerName.equals("mobile_search")) {
               surfaceIndex = 43;
               break matching;
            }
            break;
         case 170444628:
            if (lowerName.equals("save_list_collaborators_add_view")) {
               surfaceIndex = 110;
               break matching;
            }
            break;
         case 189743157:
            if (lowerName.equals("single_save_recommendations_view")) {
               surfaceIndex = 132;
               break matching;
            }
            break;
         case 385501777:
            if (lowerName.equals("led_feed_unit")) {
               surfaceIndex = 24;
               break matching;
            }
            break;
         case 467501216:
            if (lowerName.equals("reminder_modal")) {
               surfaceIndex = 97;
               break matching;
            }
            break;
         case 533423616:
            if (lowerName.equals("saved_item_followup")) {
               surfaceIndex = 117;
               break matching;
            }
            break;
         case 566144707:
            if (lowerName.equals(StringPool.get(12))) {
               surfaceIndex = 2;
               break matching;
            }
            break;
         case 586186606:
            if (lowerName.equals("galahad_minimall")) {
               surfaceIndex = 20;
               break matching;
            }
            break;
         case 596508182:
            if (lowerName.equals("saved_list_landing_view")) {
               surfaceIndex = 120;
               break matching;
            }
            break;
         case 636444177:
            if (lowerName.equals("saved_lists_see_all_view")) {
               surfaceIndex = 123;
               break matching;
            }
            break;
         case 646304737:
            if (lowerName.equals(StringPool.get(785))) {
               surfaceIndex = 92;
               break matching;
            }
            break;
         case 665295498:
            if (lowerName.equals("mobile_nonself_about")) {
               surfaceIndex = 37;
               break matching;
            }
            break;
         case 688554815:
            if (lowerName.equals("save_search_dashboard")) {
               surfaceIndex = 113;
               break matching;
            }
            break;
         case 691939086:
            if (lowerName.equals("snowlift")) {
               surfaceIndex = 133;
               break matching;
            }
            break;
         case 701316887:
            if (lowerName.equals("mbasic_story")) {
               surfaceIndex = 32;
               break matching;
            }
            break;
         case 730093092:
            if (lowerName.equals("saved_light_reminder_notif")) {
               surfaceIndex = 118;
               break matching;
            }
            break;
         case 739475635:
            if (lowerName.equals("save_content_discovery_saved_items_view")) {
               surfaceIndex = 102;
               break matching;
            }
            break;
         case 775114827:
            if (lowerName.equals("story_timeline")) {
               surfaceIndex = 140;
               break matching;
            }
            break;
         case 879424439:
            if (lowerName.equals("native_share_extension")) {
               surfaceIndex = 75;
               break matching;
            }
            break;
         case 883765328:
            if (lowerName.equals(ExtraObjectsMethodsForWeb.$const$string(276))) {
               surfaceIndex = 90;
               break matching;
            }
            break;
         case 989866724:
            if (lowerName.equals("native_product_details_page")) {
               surfaceIndex = 69;
               break matching;
            }
            break;
         case 1049358214:
            if (lowerName.equals(CallConfiguration.$const$string(1))) {
               surfaceIndex = 14;
               break matching;
            }
            break;
         case 1071895830:
            if (lowerName.equals("single_save_recommendations_feed_view")) {
               surfaceIndex = 131;
               break matching;
            }
            break;
         case 1078712078:
            if (lowerName.equals("feed_chaining_box")) {
               surfaceIndex = 17;
               break matching;
            }
            break;
         case 1084286289:
            if (lowerName.equals("native_reaction")) {
               surfaceIndex = 70;
               break matching;
            }
            break;
         case 1130356775:
            if (lowerName.equals("messenger_dot_com_message")) {
               surfaceIndex = 33;
               break matching;
            }
            break;
         case 1178180222:
            if (lowerName.equals("mbasic_saved_dashboard")) {
               surfaceIndex = 31;
               break matching;
            }
            break;
         case 1233397720:
            if (lowerName.equals("native_web_view")) {
               surfaceIndex = 84;
               break matching;
            }
            break;
         case 1303680100:
            if (lowerName.equals("local_serp")) {
               surfaceIndex = 26;
               break matching;
            }
            break;
         case 1310921260:
            if (lowerName.equals("save_dashboard_recommendations_grid_view")) {
               surfaceIndex = 106;
               break matching;
            }
            break;
         case 1360307486:
            if (lowerName.equals("pages_videos_tab_search")) {
               surfaceIndex = 93;
               break matching;
            }
            break;
         case 1381726113:
            if (lowerName.equals(StringPool.get(749))) {
               surfaceIndex = 88;
               break matching;
            }
            break;
         case 1388007839:
            if (lowerName.equals("friend_list")) {
               surfaceIndex = 19;
               break matching;
            }
            break;
         case 1400432779:
            if (lowerName.equals("crisis_page")) {
               surfaceIndex = 9;
               break matching;
            }
            break;
         case 1442700339:
            if (lowerName.equals("mobile_bookmark")) {
               surfaceIndex = 34;
               break matching;
            }
            break;
         case 1466933342:
            if (lowerName.equals("timeline_map")) {
               surfaceIndex = 142;
               break matching;
            }
            break;
         case 1476166005:
            if (lowerName.equals("saved_off_fb_notif")) {
               surfaceIndex = 124;
               break matching;
            }
            break;
         case 1487280333:
            if (lowerName.equals("browser_saved_list")) {
               surfaceIndex = 6;
               break matching;
            }
            break;
         case 1532839500:
            if (lowerName.equals("hovercard")) {
               surfaceIndex = 21;
               break matching;
            }
            break;
         case 1533717242:
            if (lowerName.equals("campfire_note")) {
               surfaceIndex = 7;
               break matching;
            }
            break;
         case 1584902834:
            if (lowerName.equals("save_for_chrome")) {
               surfaceIndex = 109;
               break matching;
            }
            break;
         case 1614316758:
            if (lowerName.equals("native_marketplace_product_details")) {
               surfaceIndex = 59;
               break matching;
            }
            break;
         case 1629136404:
            if (lowerName.equals(StringPool.get(423))) {
               surfaceIndex = 0;
               break matching;
            }
            break;
         case 1651720130:
            if (lowerName.equals("watch_save_dashboard")) {
               surfaceIndex = 147;
               break matching;
            }
            break;
         case 1655638846:
            if (lowerName.equals("mobile_timeline")) {
               surfaceIndex = 49;
               break matching;
            }
            break;
         case 1658889082:
            if (lowerName.equals("save_settings_dashboard")) {
               surfaceIndex = 114;
               break matching;
            }
            break;
         case 1725311563:
            if (lowerName.equals("city_guides")) {
               surfaceIndex = 8;
               break matching;
            }
            break;
         case 1840787392:
            if (lowerName.equals("m_info_request_suggestions")) {
               surfaceIndex = 28;
               break matching;
            }
            break;
         case 1842769356:
            if (lowerName.equals("airport_saved_place_notif")) {
               surfaceIndex = 3;
               break matching;
            }
            break;
         case 1867940325:
            if (lowerName.equals("save_fallback_recommendations_view")) {
               surfaceIndex = 108;
               break matching;
            }
            break;
         case 1962982606:
            if (lowerName.equals("native_article")) {
               surfaceIndex = 50;
               break matching;
            }
            break;
         case 2005378358:
            if (lowerName.equals("bookmark")) {
               surfaceIndex = 5;
               break matching;
            }
            break;
         case 2020835417:
            if (lowerName.equals("saved_products_price_drop_notif")) {
               surfaceIndex = 126;
               break matching;
            }
            break;
         case 2047414187:
            if (lowerName.equals("ad_activity")) {
               surfaceIndex = 1;
               break matching;
            }
            break;
         case 2060138093:
            if (lowerName.equals("saved_email_reminder")) {
               surfaceIndex = 115;
               break matching;
            }
            break;
         case 2071115919:
            if (lowerName.equals("saved_link_item_in_app_browser")) {
               surfaceIndex = 119;
               break matching;
            }
            break;
         case 2144549655:
            if (lowerName.equals("native_video_channel")) {
               surfaceIndex = 82;
               break matching;
            }
            break;
         // A string whose hash matches no label skips every equals call and leaves the index at
         // -1.
         default:
            break;
         }

         // Second stage: the index selects the returned name. Indices that share one case body are
         // variants of one surface under different prefixes, so all of their inputs come out with
         // the same name.
         switch(surfaceIndex) {
         case 0:
            // Index 0 returns the value of a ConstStrings call instead of a literal, so its output
            // text is whatever that call yields.
            surfaceName = ConstStrings.$const$string(18);
            break;
         case 1:
            surfaceName = "AD_ACTIVITY";
            break;
         // Index 2 is reached through a StringPool lookup in the first switch, so only this output
         // name is written out here.
         case 2:
            surfaceName = "AFTER_PARTY";
            break;
         case 3:
            surfaceName = "AIRPORT_SAVED_PLACE_NOTIF";
            break;
         case 4:
            surfaceName = "APPLE_TV_PLAYER_VIEW_CONTROLS";
            break;
         case 5:
         // Indices 5, 34 and 52 come from bookmark, mobile_bookmark and native_bookmark, so all
         // three prefixed forms collapse to BOOKMARK.
         case 34:
         case 52:
            surfaceName = "BOOKMARK";
            break;
         case 6:
            surfaceName = "BROWSER_SAVED_LIST";
            break;
         case 7:
            surfaceName = "CAMPFIRE_NOTE";
            break;
         case 8:
            surfaceName = "CITY_GUIDES";
            break;
         case 9:
            surfaceName = "CRISIS_PAGE";
            break;
         case 10:
         // Together with 10 and 104, indices 31, 42 and 72 are mbasic_saved_dashboard,
         // mobile_saved_dashboard and native_saved_dashboard, so five inputs return DASHBOARD.
         case 31:
         case 42:
         case 72:
         case 104:
            surfaceName = "DASHBOARD";
            break;
         case 11:
            surfaceName = "DASHBOARD_ALL_SAVES";
            break;
         case 12:
         // Indices 12, 29, 35 and 53 are dummy_story and its mbasic_, mobile_ and native_ forms.
         case 29:
         case 35:
         case 53:
            surfaceName = "DUMMY_STORY";
            break;
         case 13:
            surfaceName = "EMBEDDED_VIDEO";
            break;
         case 14:
            // Indices 14 and 15 match strings from CallConfiguration and ExtraObjectsMethodsForWeb
            // lookups; in this file only their outputs, EVENT_PERMALINK and EVENTS_DASHBOARD, are
            // written out.
            surfaceName = "EVENT_PERMALINK";
            break;
         case 15:
            surfaceName = "EVENTS_DASHBOARD";
            break;
         case 16:
            surfaceName = "EVENTS_UNKNOWN";
            break;
         case 17:
         // Index 17 is the literal feed_chaining_box; index 55 comes from an
         // ExtraObjectsMethodsForWeb lookup, and both return FEED_CHAINING_BOX.
         case 55:
            surfaceName = "FEED_CHAINING_BOX";
            break;
         case 18:
         // friend_about_page (18) and native_friend_about_page (56) share this name; the native_
         // prefix is simply dropped.
         case 56:
            surfaceName = "FRIEND_ABOUT_PAGE";
            break;
         case 19:
            surfaceName = "FRIEND_LIST";
            break;
         case 20:
            surfaceName = "GALAHAD_MINIMALL";
            break;
         case 21:
            surfaceName = "HOVERCARD";
            break;
         case 22:
            surfaceName = "INSTANT_GAME_ARCADE_MENU_BAR";
            break;
         case 23:
            surfaceName = "JOB_OPENING";
            break;
         case 24:
            surfaceName = "LED_FEED_UNIT";
            break;
         case 25:
            surfaceName = "LED_STORY";
            break;
         case 26:
            surfaceName = "LOCAL_SERP";
            break;
         case 27:
            surfaceName = "LOCAL_SURFACE";
            break;
         case 28:
            surfaceName = "M_INFO_REQUEST_SUGGESTIONS";
            break;
         // mbasic_profile_page is the only source of PROFILE_PAGE; the mbasic_ prefix is removed,
         // while the lookup-backed entries at 40 and 68 go to the separate PAGE_PROFILE.
         case 30:
            surfaceName = "PROFILE_PAGE";
            break;
         case 32:
         // STORY collects mbasic_story (32), mobile_story (48), story (141) and the lookup-backed
         // entry at 81. For example, Mobile_Story lowercases to mobile_story, gets index 48 and
         // returns STORY.
         case 48:
         case 81:
         case 141:
            surfaceName = "STORY";
            break;
         case 33:
            surfaceName = "MESSENGER_DOT_COM_MESSAGE";
            break;
         case 36:
         // mobile_netego (36), native_netego (65) and netego (85) all return NETEGO.
         case 65:
         case 85:
            surfaceName = "NETEGO";
            break;
         case 37:
            surfaceName = "NONSELF_ABOUT";
            break;
         case 38:
            surfaceName = "NONSELF_COLLECTION";
            break;
         case 39:
            surfaceName = "NONSELF_OG_SECTION";
            break;
         case 40:
         // Both inputs for PAGE_PROFILE come from lookups, StringConstants for 40 and StringPool
         // for 68, so no literal input name leads here.
         case 68:
            surfaceName = "PAGE_PROFILE";
            break;
         case 41:
         // mobile_, native_ and unprefixed product_details_page (41, 69, 95) share one output.
         case 69:
         case 95:
            surfaceName = "PRODUCT_DETAILS_PAGE";
            break;
         case 43:
         // mobile_search (43), native_search (74) and search (128) return SEARCH;
         // save_search_dashboard is separate at 113.
         case 74:
         case 128:
            surfaceName = "SEARCH";
            break;
         case 44:
         // mobile_story_event, native_story_event and story_event (44, 77, 136) return
         // STORY_EVENT.
         case 77:
         case 136:
            surfaceName = "STORY_EVENT";
            break;
         case 45:
         // mobile_story_group (45) and story_group (138) share this name with the lookup-backed
         // entry at 78.
         case 78:
         case 138:
            surfaceName = "STORY_GROUP";
            break;
         case 46:
         // Index 46 is mobile_story_permalink; 79 and 139 come from StringPool lookups, and the
         // returned name itself comes from StringPool.get(39) instead of a literal.
         case 79:
         case 139:
            surfaceName = StringPool.get(39);
            break;
         case 47:
         // mobile_story_timeline (47) and story_timeline (140) share STORY_TIMELINE with the
         // lookup-backed entry at 80; plain TIMELINE comes only from mobile_timeline.
         case 80:
         case 140:
            surfaceName = "STORY_TIMELINE";
            break;
         case 49:
            // Index 49, mobile_timeline, loses its prefix; timeline_map stays distinct at 142 and
            // returns TIMELINE_MAP.
            surfaceName = "TIMELINE";
            break;
         case 50:
            surfaceName = "ARTICLE";
            break;
         case 51:
            surfaceName = "ARTICLE_NOTE";
            break;
         case 54:
            surfaceName = "EVENT";
            break;
         // Indices 57 to 62 are the native_marketplace_ names, and each drops native_ and keeps
         // MARKETPLACE_ plus the rest, e.g. native_marketplace_search_feed becomes
         // MARKETPLACE_SEARCH_FEED.
         case 57:
            surfaceName = "MARKETPLACE_BROWSE_TAB";
            break;
         case 58:
            surfaceName = "MARKETPLACE_CATEGORY_FEED";
            break;
         case 59:
            surfaceName = "MARKETPLACE_PRODUCT_DETAILS";
            break;
         case 60:
            surfaceName = "MARKETPLACE_SAVED_FEED";
            break;
         case 61:
            surfaceName = "MARKETPLACE_SEARCH_FEED";
            break;
         case 62:
            surfaceName = "MARKETPLACE_RENTALS_CATEGORY_FEED_MEGAPHONE_NUX";
            break;
         // Indices 63 and 64 also drop their native_ prefix and keep the remaining words
         // unchanged.
         case 63:
            surfaceName = "MESSENGER_MESSAGE";
            break;
         case 64:
            surfaceName = "MESSENGER_WEB_VIEW";
            break;
         case 66:
            surfaceName = "NEWSFEED";
            break;
         case 67:
            surfaceName = "NOTIFICATIONS_TAB";
            break;
         case 70:
            surfaceName = "REACTION";
            break;
         // Index 71 drops native_saved_ and keeps DASHBOARD_VIDEO_CHANNEL, which is why it stays
         // apart from the DASHBOARD group.
         case 71:
            surfaceName = "DASHBOARD_VIDEO_CHANNEL";
            break;
         case 73:
            surfaceName = "NOTIFICATION_ITEMS_UNIT";
            break;
         case 75:
            surfaceName = "SHARE_EXTENSION";
            break;
         // Index 76 is matched through a StringPool lookup, so this output is the only text for
         // that entry shown in this file.
         case 76:
            surfaceName = "SOCIAL_VIDEO_PLAYER";
            break;
         case 82:
         // native_video_channel (82) and the StringPool-backed entry at 146 share VIDEO_CHANNEL.
         case 146:
            surfaceName = "VIDEO_CHANNEL";
            break;
         case 83:
            surfaceName = "VIDEO_HOME_TAB";
            break;
         case 84:
            surfaceName = "WEB_VIEW";
            break;
         case 86:
            surfaceName = "NOTE_COMPOSE_VIEW";
            break;
         case 87:
            surfaceName = "NOTIFICATION_HUB_STORY_HEADER";
            break;
         case 88:
            // Indices 88, 90 and 92 are matched only through lookups; their outputs are
            // OFFERS_WALLET, PAGE_POST and PAGE_SEE_ALL_REVIEWS.
            surfaceName = "OFFERS_WALLET";
            break;
         case 89:
            surfaceName = "OWNED_PAGE";
            break;
         case 90:
            surfaceName = "PAGE_POST";
            break;
         case 91:
            surfaceName = "PAGE_REVIEW_TAB";
            break;
         case 92:
            surfaceName = "PAGE_SEE_ALL_REVIEWS";
            break;
         case 93:
            surfaceName = "PAGES_VIDEOS_TAB_SEARCH";
            break;
         case 94:
            surfaceName = "PLACE_VISIT_UPDATER";
            break;
         case 96:
            surfaceName = "PSP";
            break;
         case 97:
            surfaceName = "REMINDER_MODAL";
            break;
         case 98:
            surfaceName = "SAMSUNG_PLAYER_VIEW_CONTROLS";
            break;
         case 99:
            surfaceName = "SAVE_COLLECTION_RECOMMENDATIONS_EMBEDDED_VIEW";
            break;
         case 100:
            surfaceName = "SAVE_COLLECTION_RECOMMENDATIONS_VIEW";
            break;
         case 101:
            surfaceName = "SAVE_CONTENT_DISCOVERY_RESULTS_VIEW";
            break;
         case 102:
            surfaceName = "SAVE_CONTENT_DISCOVERY_SAVED_ITEMS_VIEW";
            break;
         case 103:
            surfaceName = "SAVE_COUNT_DIALOG";
            break;
         case 105:
            surfaceName = "SAVE_DASHBOARD_RECOMMENDATIONS_FEED_VIEW";
            break;
         case 106:
            surfaceName = "SAVE_DASHBOARD_RECOMMENDATIONS_GRID_VIEW";
            break;
         case 107:
            surfaceName = "SAVE_DASHBOARD_RECOMMENDATIONS_LIST_VIEW";
            break;
         case 108:
            surfaceName = "SAVE_FALLBACK_RECOMMENDATIONS_VIEW";
            break;
         case 109:
            surfaceName = "SAVE_FOR_CHROME";
            break;
         case 110:
            surfaceName = "SAVE_LIST_COLLABORATORS_ADD_VIEW";
            break;
         case 111:
            surfaceName = "SAVE_LIST_COLLABORATORS_VIEW";
            break;
         case 112:
            surfaceName = "SAVE_NO_FALLBACK_RECOMMENDATIONS_VIEW";
            break;
         // save_search_dashboard (113) and save_settings_dashboard (114) lose their save_ prefix,
         // unlike the other save_ entries from 99 to 112, which keep their full text.
         case 113:
            surfaceName = "SEARCH_DASHBOARD";
            break;
         case 114:
            surfaceName = "SETTINGS_DASHBOARD";
            break;
         case 115:
            surfaceName = "SAVED_EMAIL_REMINDER";
            break;
         // saved_heavy_reminder_notif, saved_light_reminder_notif, and the saved_ notification
         // entries at 124, 125 and 126 drop saved_. Indices 115, 117, 119 to 123, and 127 keep it.
         case 116:
            surfaceName = "HEAVY_REMINDER_NOTIF";
            break;
         case 117:
            surfaceName = "SAVED_ITEM_FOLLOWUP";
            break;
         case 118:
            surfaceName = "LIGHT_REMINDER_NOTIF";
            break;
         case 119:
            surfaceName = "SAVED_LINK_ITEM_IN_APP_BROWSER";
            break;
         case 120:
            surfaceName = "SAVED_LIST_LANDING_VIEW";
            break;
         case 121:
            surfaceName = "SAVED_LIST_TOAST_NUX";
            break;
         case 122:
            surfaceName = "SAVED_LIST_TOAST";
            break;
         case 123:
            surfaceName = "SAVED_LISTS_SEE_ALL_VIEW";
            break;
         case 124:
            surfaceName = "OFF_FB_NOTIF";
            break;
         case 125:
            surfaceName = "PRODUCTS_NOTIF";
            break;
         case 126:
            surfaceName = "PRODUCTS_PRICE_DROP_NOTIF";
            break;
         case 127:
            // saved_reminder_modal keeps its prefix, so it stays distinct from reminder_modal,
            // which returns REMINDER_MODAL at 97.
            surfaceName = "SAVED_REMINDER_MODAL";
            break;
         // Indices 129 and 134 come from StringConstants and StringTable lookups and return
         // SHARE_DIALOG and SOCIAL_PLUGIN.
         case 129:
            surfaceName = "SHARE_DIALOG";
            break;
         case 130:
            surfaceName = "SINGLE_SAVE_RECOMMENDATIONS_GRID_VIEW";
            break;
         case 131:
            surfaceName = "SINGLE_SAVE_RECOMMENDATIONS_FEED_VIEW";
            break;
         case 132:
            surfaceName = "SINGLE_SAVE_RECOMMENDATIONS_VIEW";
            break;
         case 133:
            surfaceName = "SNOWLIFT";
            break;
         case 134:
            surfaceName = "SOCIAL_PLUGIN";
            break;
         case 135:
            surfaceName = "SPOTLIGHT";
            break;
         case 137:
            surfaceName = "STORY_FUNDRAISER_PAGE";
            break;
         case 142:
            surfaceName = "TIMELINE_MAP";
            break;
         // No case 143 sits between 142 and 144, so the literal unknown reaches the default below.
         case 144:
            surfaceName = "UNIT_TEST";
            break;
         case 145:
            surfaceName = "VERTEX_PAGE";
            break;
         case 147:
            surfaceName = "WATCH_SAVE_DASHBOARD";
            break;
         case 148:
            surfaceName = "QP_STORY";
            break;
         // Reached for -1, meaning no match or a hash collision, and for 143. Assigning here means
         // an unmatched string is never returned as passed.
         default:
            surfaceName = "UNKNOWN";
         }

         // Each path through the index switch overwrites the parameter, so this branch returns a
         // table name, never the lowercased copy.
         return surfaceName;
      }
   }
}
