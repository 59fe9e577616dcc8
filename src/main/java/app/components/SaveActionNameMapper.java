/*
 * Turns a free-form save-action name into an uppercase action constant string. A null name yields
 * "UNKNOWN". A name that the save-mechanism enum lookup accepts is returned as given. Any other
 * name is lowercased with US rules and matched in two steps: a switch on its hash code, confirmed
 * by an equals check, picks an index, and a second switch maps that index to the constant. Several
 * names share one constant, and any name with no match, including "unknown" itself, ends at
 * "UNKNOWN". No state is kept between calls, so each result depends only on the argument.
 */
package app.components;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLSaveMechanism;
import com.facebook.webrtc.config.CallConfiguration;

import java.util.Locale;

/**
 * Final holder for one static mapping method. It has no fields and no instance methods, so nothing
 * is carried from one call to the next and callers never need to create an instance.
 */
public final class SaveActionNameMapper {
    /**
     * Returns one of three kinds of result. Null input gives "UNKNOWN". A name the enum lookup
     * accepts comes back exactly as passed. Anything else gives the constant chosen by the two
     * switches, or "UNKNOWN" when neither switch matches. For example, "Mobile_Add_Button" is
     * lowercased to "mobile_add_button", picks index 64, and returns "ADD_BUTTON". The method
     * never throws for an unmatched name. Unmatched names fall to the default branch rather than
     * raising an error.
     */
    public static String toActionConstant(String saveActionName) {
        // Null is checked first because the enum lookup, toLowerCase and hashCode all use the
        // reference. A null argument skips everything and reaches the final return of "UNKNOWN".
        if (saveActionName != null) {
            // The sentinel value is passed as the lookup's default and is then compared by
            // identity. Getting this sentinel back means the name was not recognized as a save
            // mechanism, so the string mapping below is needed.
            GraphQLSaveMechanism mechanism = GraphQLSaveMechanism.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            // Names that already match a known save mechanism are returned unchanged.
            if ((GraphQLSaveMechanism) EnumHelper.valueOfOrDefault(saveActionName, mechanism) == mechanism) {
                String lowerName = saveActionName.toLowerCase(Locale.US);
                // This local holds the constant shared by indices 42 and 96. Both
                // "edit_list_button" and "rename_list_menu_button" therefore return the same
                // value, "RENAME_LIST_MENU_BUTTON".
                String str = "RENAME_LIST_MENU_BUTTON";
                // The index stays -1 when no case below both matches the hash and passes the
                // equals check. The second switch has no case for -1, so it falls to its default
                // and returns "UNKNOWN".
                int i = -1;
                // This is the first of two dispatch steps. The hash code narrows the input to at
                // most one candidate literal per label, and the equals inside each case confirms
                // it. A different string that happens to share a label's hash fails the equals,
                // breaks with the index still at -1, and ends as "UNKNOWN". Each label must equal
                // the hashCode of the lowercased literal it guards. If a literal is edited without
                // recomputing its label, that name can never match.
                switch (lowerName.hashCode()) {
                    // For example, "Collection_Discovery_Xout_Button" is lowercased, lands here,
                    // passes equals and sets index 29. Index 29 maps to
                    // "COLLECTION_DISCOVERY_XOUT_BUTTON". Every case has two breaks: the inner one
                    // follows a successful match, and the outer one is reached when equals fails.
                    // Both leave the switch, so the only difference between them is whether the
                    // index was set.
                    case -2119111477:
                        if (lowerName.equals("collection_discovery_xout_button")) {
                            i = 29;
                            break;
                        }
                        break;
                    case -1993145735:
                        if (lowerName.equals("save_option_menu_nux")) {
                            i = 104;
                            break;
                        }
                        break;
                    case -1977950068:
                        if (lowerName.equals("add_link_snackbar")) {
                            i = 7;
                            break;
                        }
                        break;
                    case -1941673414:
                        if (lowerName.equals("note_edit_button")) {
                            i = 76;
                            break;
                        }
                        break;
                    // Notes get four separate entries: add, edit, cancel and save. They use
                    // indices 75, 76, 77 and 78, which map to the matching NOTE_* constants. In
                    // this switch they sit under unrelated hash labels because the cases are
                    // ordered by hash value, not by name.
                    case -1874056664:
                        if (lowerName.equals("section_filter_selected")) {
                            i = 124;
                            break;
                        }
                        break;
                    case -1866230156:
                        if (lowerName.equals("edit_menu")) {
                            i = 43;
                            break;
                        }
                        break;
                    case -1831853925:
                        if (lowerName.equals("caret_menu")) {
                            i = 17;
                            break;
                        }
                        break;
                    case -1826194144:
                        if (lowerName.equals("send_as_message_button")) {
                            i = 127;
                            break;
                        }
                        break;
                    case -1788002851:
                        if (lowerName.equals("share_save")) {
                            i = 131;
                            break;
                        }
                        break;
                    case -1769535620:
                        if (lowerName.equals("omni_m_suggestion")) {
                            i = 84;
                            break;
                        }
                        break;
                    case -1768614751:
                        if (lowerName.equals("unlike_button")) {
                            i = 141;
                            break;
                        }
                        break;
                    case -1734930134:
                        if (lowerName.equals("section_filter_cancel_button")) {
                            i = 120;
                            break;
                        }
                        break;
                    case -1664623085:
                        if (lowerName.equals("screenshot_save_sales_promo")) {
                            i = 115;
                            break;
                        }
                        break;
                    case -1640165252:
                        if (lowerName.equals("add_to_saved_list")) {
                            i = 9;
                            break;
                        }
                        break;
                    case -1612738147:
                        if (lowerName.equals("save_ads_banner")) {
                            i = 100;
                            break;
                        }
                        break;
                    case -1573128710:
                        if (lowerName.equals("view_post")) {
                            i = 148;
                            break;
                        }
                        break;
                    case -1569855387:
                        if (lowerName.equals("no_content_search_button")) {
                            i = 74;
                            break;
                        }
                        break;
                    // The literal compared here is fetched from StringTable by index 162 at run
                    // time, not written inline. A match sets index 69, which returns
                    // "MORE_BUTTON". The case label is still a fixed hash, so it only matches if
                    // the fetched text, already in lowercase, hashes to that label.
                    case -1562742948:
                        if (lowerName.equals(StringTable.$const$string(162))) {
                            i = 69;
                            break;
                        }
                        break;
                    // "remind_later_today_option" sets index 154, which returns
                    // "REMIND_LATER_TODAY_OPTION". The other reminder durations are at hash labels
                    // further down and return constants whose wording differs from their input
                    // names.
                    case -1457026176:
                        if (lowerName.equals("remind_later_today_option")) {
                            i = 154;
                            break;
                        }
                        break;
                    case -1455934658:
                        if (lowerName.equals("edit_list_button")) {
                            i = 42;
                            break;
                        }
                        break;
                    case -1427317885:
                        if (lowerName.equals("chrome_extension_install_link")) {
                            i = 23;
                            break;
                        }
                        break;
                    // "manage_collaborator_option" sets 57 → "MANAGE_COLLABORATOR_OPTION". As with
                    // every entry, a caller who passes the uppercase constant itself still reaches
                    // this case after lowercasing, as long as the enum lookup above did not
                    // already accept it.
                    case -1343543052:
                        if (lowerName.equals("manage_collaborator_option")) {
                            i = 57;
                            break;
                        }
                        break;
                    case -1314619180:
                        if (lowerName.equals("create_list_menu_button")) {
                            i = 33;
                            break;
                        }
                        break;
                    case -1270019378:
                        if (lowerName.equals("settings_button")) {
                            i = 126;
                            break;
                        }
                        break;
                    case -1263765533:
                        if (lowerName.equals("saved_see_all_lists_view_list_card")) {
                            i = 108;
                            break;
                        }
                        break;
                    case -1223155757:
                        if (lowerName.equals("remind_custom_time_option")) {
                            i = 158;
                            break;
                        }
                        break;
                    // "share_menu_button" sets 130. It is one of several share entries:
                    // "share_button_nux" (129), "share_save" (131), and the index-128 entry whose
                    // literal and result are both looked up from StringConstants.
                    case -1173164622:
                        if (lowerName.equals("share_menu_button")) {
                            i = 130;
                            break;
                        }
                        break;
                    case -1142228155:
                        if (lowerName.equals("add_contributor_typeahead")) {
                            i = 4;
                            break;
                        }
                        break;
                    case -1033109031:
                        if (lowerName.equals("filter_button")) {
                            i = 47;
                            break;
                        }
                        break;
                    case -986286028:
                        if (lowerName.equals("chrome_extension_toast_nux")) {
                            i = 24;
                            break;
                        }
                        break;
                    case -973503623:
                        if (lowerName.equals("only_me_sharer_nux")) {
                            i = 85;
                            break;
                        }
                        break;
                    case -893168600:
                        if (lowerName.equals("unarchive_button")) {
                            i = 139;
                            break;
                        }
                        break;
                    case -873476022:
                        if (lowerName.equals("vertex_page")) {
                            i = 144;
                            break;
                        }
                        break;
                    // The name compared here comes from ExtraObjectsMethodsForWeb by index 945. A
                    // match sets 89, which returns the literal "PAGE_EVENTS_LIST". Only the input
                    // side of this entry is a lookup; the output is written inline.
                    case -861818284:
                        if (lowerName.equals(ExtraObjectsMethodsForWeb.$const$string(945))) {
                            i = 89;
                            break;
                        }
                        break;
                    // Both sides of this entry are lookups. The input literal is StringConstants
                    // index 889, and index 128 returns StringConstants index 47. The returned text
                    // therefore cannot be read from this method alone.
                    case -752088174:
                        if (lowerName.equals(StringConstants.getConstString(889))) {
                            i = 128;
                            break;
                        }
                        break;
                    // The input literal is ExtraObjectsMethodsForWeb index 293. A match sets 116,
                    // which returns "SEARCH_BAR". The related "search_bar_submit" entry sets 117
                    // and returns "SEARCH_BAR_SUBMIT".
                    case -710148868:
                        if (lowerName.equals(ExtraObjectsMethodsForWeb.$const$string(293))) {
                            i = 116;
                            break;
                        }
                        break;
                    case -698852506:
                        if (lowerName.equals("dashboard_nux")) {
                            i = 37;
                            break;
                        }
                        break;
                    case -670183221:
                        if (lowerName.equals("offline_toast")) {
                            i = 82;
                            break;
                        }
                        break;
                    case -667370732:
                        if (lowerName.equals("save_recommendations_xout_button")) {
                            i = 111;
                            break;
                        }
                        break;
                    case -636162885:
                        if (lowerName.equals("search_bar_submit")) {
                            i = 117;
                            break;
                        }
                        break;
                    case -609416261:
                        if (lowerName.equals("xout_button")) {
                            i = 152;
                            break;
                        }
                        break;
                    case -565278019:
                        if (lowerName.equals("marketplace_with_autocategorization")) {
                            i = 62;
                            break;
                        }
                        break;
                    case -546619799:
                        if (lowerName.equals("learn_more_link")) {
                            i = 51;
                            break;
                        }
                        break;
                    case -541224715:
                        if (lowerName.equals("notification_hub_story_header")) {
                            i = 79;
                            break;
                        }
                        break;
                    // The input literal is ConstantStrings index 468. A match sets 40, which
                    // returns "DELETE_BUTTON".
                    case -538642362:
                        if (lowerName.equals(ConstantStrings.$const$string(468))) {
                            i = 40;
                            break;
                        }
                        break;
                    case -495572837:
                        if (lowerName.equals("mark_as_seen_button")) {
                            i = 58;
                            break;
                        }
                        break;
                    case -472287635:
                        if (lowerName.equals("unit_test")) {
                            i = 143;
                            break;
                        }
                        break;
                    case -380035839:
                        if (lowerName.equals("remove_from_saved_list_button")) {
                            i = 93;
                            break;
                        }
                        break;
                    // "remind_in_one_day_option" sets 155. Index 155 returns
                    // "REMIND_ONE_DAY_OPTION", without the "in" from the input. The output is not
                    // always the input uppercased, so the second switch cannot be replaced by a
                    // simple toUpperCase.
                    case -375125103:
                        if (lowerName.equals("remind_in_one_day_option")) {
                            i = 155;
                            break;
                        }
                        break;
                    case -326696768:
                        if (lowerName.equals("long_press")) {
                            i = 55;
                            break;
                        }
                        break;
                    // The lowercased name "unknown" sets index 142. No case in the second switch
                    // handles 142, so it reaches the default and returns "UNKNOWN". The result is
                    // the same as for an unmatched name, but the explicit case makes the equals
                    // check succeed instead of failing.
                    case -284840886:
                        if (lowerName.equals("unknown")) {
                            i = 142;
                            break;
                        }
                        break;
                    case -272531540:
                        if (lowerName.equals("move_to_saved_list")) {
                            i = 70;
                            break;
                        }
                        break;
                    case -247351432:
                        if (lowerName.equals("clickable_content_image")) {
                            i = 26;
                            break;
                        }
                        break;
                    case -237293451:
                        if (lowerName.equals("clickable_content_title")) {
                            i = 27;
                            break;
                        }
                        break;
                    case -139919088:
                        if (lowerName.equals("campaign")) {
                            i = 15;
                            break;
                        }
                        break;
                    // The input literal is StringConstants index 433. A match sets index 1, which
                    // returns "ACTIONBAR_BUTTON".
                    case -129290348:
                        if (lowerName.equals(StringConstants.getConstString(433))) {
                            i = 1;
                            break;
                        }
                        break;
                    case -82909787:
                        if (lowerName.equals("right_click")) {
                            i = 98;
                            break;
                        }
                        break;
                    case -75077247:
                        if (lowerName.equals("list_upsell_card")) {
                            i = 54;
                            break;
                        }
                        break;
                    case -65258017:
                        if (lowerName.equals("marketplace_autocreate")) {
                            i = 61;
                            break;
                        }
                        break;
                    case -33217196:
                        if (lowerName.equals("view_save_recommendations_save_menu")) {
                            i = 150;
                            break;
                        }
                        break;
                    case -21446044:
                        if (lowerName.equals("create_list_upsell_card")) {
                            i = 34;
                            break;
                        }
                        break;
                    case 6606180:
                        if (lowerName.equals("share_button_nux")) {
                            i = 129;
                            break;
                        }
                        break;
                    case 59501328:
                        if (lowerName.equals("navigation_chevron")) {
                            i = 72;
                            break;
                        }
                        break;
                    case 94431107:
                        if (lowerName.equals("caret")) {
                            i = 16;
                            break;
                        }
                        break;
                    case 106221653:
                        if (lowerName.equals("add_to_saved_list_button")) {
                            i = 10;
                            break;
                        }
                        break;
                    case 125433554:
                        if (lowerName.equals("rename_list_menu_button")) {
                            i = 96;
                            break;
                        }
                        break;
                    // "mobile_remove" sets 66, which returns "REMOVE". The "mobile_" prefix is
                    // dropped in the output, just as index 64 maps "mobile_add_button" to
                    // "ADD_BUTTON".
                    case 132958913:
                        if (lowerName.equals("mobile_remove")) {
                            i = 66;
                            break;
                        }
                        break;
                    case 156370921:
                        if (lowerName.equals("owned_page")) {
                            i = 87;
                            break;
                        }
                        break;
                    case 188119785:
                        if (lowerName.equals("saved_add")) {
                            i = 105;
                            break;
                        }
                        break;
                    case 188139072:
                        if (lowerName.equals("saved_ufi")) {
                            i = 109;
                            break;
                        }
                        break;
                    case 199290189:
                        if (lowerName.equals("copy_link_button")) {
                            i = 32;
                            break;
                        }
                        break;
                    case 261718798:
                        if (lowerName.equals("dashboard_opt_in_nux")) {
                            i = 38;
                            break;
                        }
                        break;
                    case 267858317:
                        if (lowerName.equals("add_to_list_button")) {
                            i = 8;
                            break;
                        }
                        break;
                    case 272623877:
                        if (lowerName.equals("snackbar")) {
                            i = 132;
                            break;
                        }
                        break;
                    case 281564412:
                        if (lowerName.equals("fixing_data")) {
                            i = 153;
                            break;
                        }
                        break;
                    case 300911179:
                        if (lowerName.equals("marketplace")) {
                            i = 60;
                            break;
                        }
                        break;
                    case 348607190:
                        if (lowerName.equals("observer")) {
                            i = 80;
                            break;
                        }
                        break;
                    // The input literal is ConstantStrings index 162. Note that this is a
                    // different table from the StringTable index 162 used by the index-69 entry,
                    // so equal indices do not mean equal strings. A match sets 101, whose result
                    // is fetched from StringTable index 38.
                    case 356789300:
                        if (lowerName.equals(ConstantStrings.$const$string(162))) {
                            i = 101;
                            break;
                        }
                        break;
                    case 358881540:
                        if (lowerName.equals("button_nux")) {
                            i = 14;
                            break;
                        }
                        break;
                    case 359997331:
                        if (lowerName.equals("swiper_like_button")) {
                            i = 135;
                            break;
                        }
                        break;
                    case 362277341:
                        if (lowerName.equals("bulk_add_button")) {
                            i = 13;
                            break;
                        }
                        break;
                    case 382813519:
                        if (lowerName.equals("archive_button")) {
                            i = 11;
                            break;
                        }
                        break;
                    case 421636309:
                        if (lowerName.equals("add_friend_button")) {
                            i = 5;
                            break;
                        }
                        break;
                    case 424377084:
                        if (lowerName.equals("see_all_button")) {
                            i = 125;
                            break;
                        }
                        break;
                    // "remind_in_two_days_option" sets 156, which returns
                    // "REMIND_TWO_DAYS_OPTION". Again the "in" is dropped between input and
                    // output.
                    case 459035210:
                        if (lowerName.equals("remind_in_two_days_option")) {
                            i = 156;
                            break;
                        }
                        break;
                    case 473202408:
                        if (lowerName.equals("reminder_story")) {
                            i = 92;
                            break;
                        }
                        break;
                    case 481446556:
                        if (lowerName.equals("ufi_action_link")) {
                            i = 138;
                            break;
                        }
                        break;
                    case 497541391:
                        if (lowerName.equals("facepile")) {
                            i = 45;
                            break;
                        }
                        break;
                    // "remind_in_one_week_option" sets 157, which returns
                    // "REMIND_ONE_WEEK_OPTION". The custom, default and later-today reminder
                    // options keep their wording apart from the casing.
                    case 568712487:
                        if (lowerName.equals("remind_in_one_week_option")) {
                            i = 157;
                            break;
                        }
                        break;
                    case 576592629:
                        if (lowerName.equals("friend_search_box")) {
                            i = 49;
                            break;
                        }
                        break;
                    case 605070360:
                        if (lowerName.equals("save_travel_xout_button")) {
                            i = 113;
                            break;
                        }
                        break;
                    case 621415630:
                        if (lowerName.equals("overlay_toggle_button")) {
                            i = 86;
                            break;
                        }
                        break;
                    case 642075402:
                        if (lowerName.equals("note_cancel_button")) {
                            i = 77;
                            break;
                        }
                        break;
                    case 701493401:
                        if (lowerName.equals("offer_claim")) {
                            i = 81;
                            break;
                        }
                        break;
                    // The input literal is StringConstants index 82. A match sets 97, which
                    // returns "REVIEW_BUTTON".
                    case 720812537:
                        if (lowerName.equals(StringConstants.getConstString(82))) {
                            i = 97;
                            break;
                        }
                        break;
                    // "mobile_bookmark_nux" sets 65. In the second switch, 65 falls through to the
                    // same return as 12, so both this name and "bookmark_nux" produce
                    // "BOOKMARK_NUX".
                    case 782984581:
                        if (lowerName.equals("mobile_bookmark_nux")) {
                            i = 65;
                            break;
                        }
                        break;
                    case 789187096:
                        if (lowerName.equals("add_friend_option")) {
                            i = 6;
                            break;
                        }
                        break;
                    case 800336314:
                        if (lowerName.equals("leave_button")) {
                            i = 52;
                            break;
                        }
                        break;
                    case 801363569:
                        if (lowerName.equals("section_filter_clear_button")) {
                            i = 121;
                            break;
                        }
                        break;
                    case 808603157:
                        if (lowerName.equals("save_recommendations_hscroll_unit")) {
                            i = 110;
                            break;
                        }
                        break;
                    case 866513200:
                        if (lowerName.equals("suggested_collection_bottom_sheet")) {
                            i = 91;
                            break;
                        }
                        break;
                    // "mobile_video_channel_button_nux" sets 67, which returns
                    // "VIDEO_CHANNEL_BUTTON_NUX". The "mobile_" prefix is dropped from the output.
                    case 912396545:
                        if (lowerName.equals("mobile_video_channel_button_nux")) {
                            i = 67;
                            break;
                        }
                        break;
                    case 931143338:
                        if (lowerName.equals("message_page_button")) {
                            i = 63;
                            break;
                        }
                        break;
                    case 980413160:
                        if (lowerName.equals("remove_from_saved_list_x_button")) {
                            i = 94;
                            break;
                        }
                        break;
                    case 982618537:
                        if (lowerName.equals("search_button")) {
                            i = 118;
                            break;
                        }
                        break;
                    case 995971316:
                        if (lowerName.equals("travel_discover_destination_button")) {
                            i = 137;
                            break;
                        }
                        break;
                    // "mobile_video_home_tab_nux" sets 68, which returns "VIDEO_HOME_TAB_NUX". As
                    // with index 67, the output drops the "mobile_" prefix.
                    case 998451336:
                        if (lowerName.equals("mobile_video_home_tab_nux")) {
                            i = 68;
                            break;
                        }
                        break;
                    case 1016749348:
                        if (lowerName.equals("caret_nux_link")) {
                            i = 19;
                            break;
                        }
                        break;
                    case 1016874442:
                        if (lowerName.equals("caret_nux_post")) {
                            i = 21;
                            break;
                        }
                        break;
                    case 1070394847:
                        if (lowerName.equals("reminder_snackbar_button")) {
                            i = 161;
                            break;
                        }
                        break;
                    // The input literal is StringTable index 538. A match sets 30, which returns
                    // "CONTEXT_ITEM".
                    case 1116615587:
                        if (lowerName.equals(StringTable.$const$string(538))) {
                            i = 30;
                            break;
                        }
                        break;
                    case 1160896359:
                        if (lowerName.equals("note_save_button")) {
                            i = 78;
                            break;
                        }
                        break;
                    case 1161178199:
                        if (lowerName.equals("section_filter_open")) {
                            i = 123;
                            break;
                        }
                        break;
                    case 1166518969:
                        if (lowerName.equals("remove_highlight")) {
                            i = 95;
                            break;
                        }
                        break;
                    case 1179225698:
                        if (lowerName.equals("clickable_notification_content")) {
                            i = 28;
                            break;
                        }
                        break;
                    case 1180568794:
                        if (lowerName.equals("like_button")) {
                            i = 53;
                            break;
                        }
                        break;
                    case 1184661245:
                        if (lowerName.equals("note_add_button")) {
                            i = 75;
                            break;
                        }
                        break;
                    case 1196239265:
                        if (lowerName.equals("watch_queue")) {
                            i = 151;
                            break;
                        }
                        break;
                    case 1199365855:
                        if (lowerName.equals("story_bumped")) {
                            i = 134;
                            break;
                        }
                        break;
                    case 1220821741:
                        if (lowerName.equals("undo_button")) {
                            i = 140;
                            break;
                        }
                        break;
                    case 1223387236:
                        if (lowerName.equals("video_pause_resume_download_button")) {
                            i = 146;
                            break;
                        }
                        break;
                    case 1229172880:
                        if (lowerName.equals("remove_option")) {
                            i = 159;
                            break;
                        }
                        break;
                    case 1265350457:
                        if (lowerName.equals("saved_dashboard_bookmark")) {
                            i = 106;
                            break;
                        }
                        break;
                    case 1282109512:
                        if (lowerName.equals("dashboard_opt_in_nux_content")) {
                            i = 39;
                            break;
                        }
                        break;
                    case 1344861678:
                        if (lowerName.equals("add_contributors_cancel_button")) {
                            i = 3;
                            break;
                        }
                        break;
                    case 1360307486:
                        if (lowerName.equals("pages_videos_tab_search")) {
                            i = 90;
                            break;
                        }
                        break;
                    case 1362909876:
                        if (lowerName.equals("feed_save_overlay_button_nux")) {
                            i = 46;
                            break;
                        }
                        break;
                    case 1388753931:
                        if (lowerName.equals("video_watch")) {
                            i = 147;
                            break;
                        }
                        break;
                    case 1392374336:
                        if (lowerName.equals("screenshot_ad_save")) {
                            i = 114;
                            break;
                        }
                        break;
                    case 1393373249:
                        if (lowerName.equals("cta_button")) {
                            i = 35;
                            break;
                        }
                        break;
                    case 1397728205:
                        if (lowerName.equals("save_count")) {
                            i = 102;
                            break;
                        }
                        break;
                    case 1414109265:
                        if (lowerName.equals("launchpad_button")) {
                            i = 50;
                            break;
                        }
                        break;
                    // The input literal is CallConfiguration index 369. A match sets 119, whose
                    // result is fetched from ConstantStrings index 20. This is the only entry that
                    // reads from the imported CallConfiguration class.
                    case 1425879700:
                        if (lowerName.equals(CallConfiguration.$const$string(369))) {
                            i = 119;
                            break;
                        }
                        break;
                    case 1436054113:
                        if (lowerName.equals("nav_bar_search_button")) {
                            i = 71;
                            break;
                        }
                        break;
                    case 1458124360:
                        if (lowerName.equals("caret_nux_photo")) {
                            i = 20;
                            break;
                        }
                        break;
                    case 1463684241:
                        if (lowerName.equals("caret_nux_video")) {
                            i = 22;
                            break;
                        }
                        break;
                    case 1479770785:
                        if (lowerName.equals("caret_menu_save")) {
                            i = 18;
                            break;
                        }
                        break;
                    case 1480881903:
                        if (lowerName.equals("remind_default_time_option")) {
                            i = 160;
                            break;
                        }
                        break;
                    case 1484250845:
                        if (lowerName.equals("save_for_vr_button")) {
                            i = 103;
                            break;
                        }
                        break;
                    case 1517426977:
                        if (lowerName.equals("offline_toggle_button")) {
                            i = 83;
                            break;
                        }
                        break;
                    // The input literal is ConstantStrings index 101. A match sets 41, whose
                    // result is fetched from StringTable index 27.
                    case 1549186823:
                        if (lowerName.equals(ConstantStrings.$const$string(101))) {
                            i = 41;
                            break;
                        }
                        break;
                    // "add_button" sets index 2. The second switch gives index 2 the same return
                    // as 64, which comes from "mobile_add_button", so both produce "ADD_BUTTON".
                    case 1574364304:
                        if (lowerName.equals("add_button")) {
                            i = 2;
                            break;
                        }
                        break;
                    // "action_hook" sets index 0, the lowest index used. It returns "ACTION_HOOK".
                    // Index 0 is a real match; only -1 means no match.
                    case 1583391116:
                        if (lowerName.equals("action_hook")) {
                            i = 0;
                            break;
                        }
                        break;
                    case 1599571345:
                        if (lowerName.equals("save_travel_hscroll_unit")) {
                            i = 112;
                            break;
                        }
                        break;
                    case 1625594251:
                        if (lowerName.equals("section_filter_close")) {
                            i = 122;
                            break;
                        }
                        break;
                    case 1650980227:
                        if (lowerName.equals("contextual_recommendation_action_button")) {
                            i = 31;
                            break;
                        }
                        break;
                    case 1688295446:
                        if (lowerName.equals("page_actionbar_button_nux")) {
                            i = 88;
                            break;
                        }
                        break;
                    case 1718437637:
                        if (lowerName.equals("video_download_button")) {
                            i = 145;
                            break;
                        }
                        break;
                    case 1723296120:
                        if (lowerName.equals("social_context_row")) {
                            i = 133;
                            break;
                        }
                        break;
                    case 1731099676:
                        if (lowerName.equals("sales_promo")) {
                            i = 99;
                            break;
                        }
                        break;
                    case 1766189612:
                        if (lowerName.equals("saved_notification_card")) {
                            i = 107;
                            break;
                        }
                        break;
                    case 1786965921:
                        if (lowerName.equals("reminder_switch")) {
                            i = 162;
                            break;
                        }
                        break;
                    case 1825520351:
                        if (lowerName.equals("end_of_content_search_button")) {
                            i = 44;
                            break;
                        }
                        break;
                    case 1840787392:
                        if (lowerName.equals("m_info_request_suggestions")) {
                            i = 56;
                            break;
                        }
                        break;
                    case 1923743171:
                        if (lowerName.equals("news_feed_ufi")) {
                            i = 73;
                            break;
                        }
                        break;
                    case 1929233021:
                        if (lowerName.equals("toggle_button")) {
                            i = 136;
                            break;
                        }
                        break;
                    case 1951593736:
                        if (lowerName.equals("bookmark_nux")) {
                            i = 12;
                            break;
                        }
                        break;
                    case 1966791596:
                        if (lowerName.equals("filter_list_button")) {
                            i = 48;
                            break;
                        }
                        break;
                    case 2006667341:
                        if (lowerName.equals("mobile_add_button")) {
                            i = 64;
                            break;
                        }
                        break;
                    case 2037968906:
                        if (lowerName.equals("view_save_recommendations_post_consume")) {
                            i = 149;
                            break;
                        }
                        break;
                    case 2071526178:
                        if (lowerName.equals("mark_as_unseen_button")) {
                            i = 59;
                            break;
                        }
                        break;
                    case 2086924501:
                        if (lowerName.equals("dashboard_filter_nux")) {
                            i = 36;
                            break;
                        }
                        break;
                    // This is the final hash label. A name whose hash matches no label leaves the
                    // switch with the index still at -1.
                    case 2095067164:
                        if (lowerName.equals("clickable_content")) {
                            i = 25;
                            break;
                        }
                        break;
                }
                // This is the second dispatch step: the index chosen above selects the constant.
                // Each matched index returns at once, so no case falls past its own return. The
                // only shared results are the stacked labels 2/64, 12/65 and 42/96, plus the
                // default. When adding a name, both switches need an entry with the same new
                // index. An index set above but absent here returns "UNKNOWN".
                switch (i) {
                    case 0:
                        return "ACTION_HOOK";
                    case 1:
                        return "ACTIONBAR_BUTTON";
                    case 2:
                    // Index 64 comes from "mobile_add_button". Stacking it under 2 gives both
                    // names one return, "ADD_BUTTON".
                    case 64:
                        return "ADD_BUTTON";
                    case 3:
                        return "ADD_CONTRIBUTORS_CANCEL_BUTTON";
                    case 4:
                        return "ADD_CONTRIBUTOR_TYPEAHEAD";
                    case 5:
                        return "ADD_FRIEND_BUTTON";
                    case 6:
                        return "ADD_FRIEND_OPTION";
                    case 7:
                        return "ADD_LINK_SNACKBAR";
                    case 8:
                        return "ADD_TO_LIST_BUTTON";
                    case 9:
                        return "ADD_TO_SAVED_LIST";
                    case 10:
                        return "ADD_TO_SAVED_LIST_BUTTON";
                    case 11:
                        return "ARCHIVE_BUTTON";
                    case 12:
                    // Index 65 comes from "mobile_bookmark_nux". Stacked with 12 from
                    // "bookmark_nux", both return "BOOKMARK_NUX".
                    case 65:
                        return "BOOKMARK_NUX";
                    case 13:
                        return "BULK_ADD_BUTTON";
                    case 14:
                        return "BUTTON_NUX";
                    case 15:
                        return "CAMPAIGN";
                    case 16:
                        return "CARET";
                    case 17:
                        return "CARET_MENU";
                    case 18:
                        return "CARET_MENU_SAVE";
                    case 19:
                        return "CARET_NUX_LINK";
                    case 20:
                        return "CARET_NUX_PHOTO";
                    case 21:
                        return "CARET_NUX_POST";
                    case 22:
                        return "CARET_NUX_VIDEO";
                    case 23:
                        return "CHROME_EXTENSION_INSTALL_LINK";
                    case 24:
                        return "CHROME_EXTENSION_TOAST_NUX";
                    case 25:
                        return "CLICKABLE_CONTENT";
                    case 26:
                        return "CLICKABLE_CONTENT_IMAGE";
                    case 27:
                        return "CLICKABLE_CONTENT_TITLE";
                    case 28:
                        return "CLICKABLE_NOTIFICATION_CONTENT";
                    case 29:
                        return "COLLECTION_DISCOVERY_XOUT_BUTTON";
                    case 30:
                        return "CONTEXT_ITEM";
                    case 31:
                        return "CONTEXTUAL_RECOMMENDATION_ACTION_BUTTON";
                    case 32:
                        return "COPY_LINK_BUTTON";
                    case 33:
                        return "CREATE_LIST_MENU_BUTTON";
                    case 34:
                        return "CREATE_LIST_UPSELL_CARD";
                    case 35:
                        return "CTA_BUTTON";
                    case 36:
                        return "DASHBOARD_FILTER_NUX";
                    case 37:
                        return "DASHBOARD_NUX";
                    case 38:
                        return "DASHBOARD_OPT_IN_NUX";
                    case 39:
                        return "DASHBOARD_OPT_IN_NUX_CONTENT";
                    case 40:
                        return "DELETE_BUTTON";
                    case 41:
                        // The result for index 41 is fetched from StringTable index 27 when the
                        // method runs, rather than written as a literal.
                        return StringTable.$const$string(27);
                    case 42:
                    case 96:
                        return str;
                    case 43:
                        return "EDIT_MENU";
                    case 44:
                        return "END_OF_CONTENT_SEARCH_BUTTON";
                    case 45:
                        return "FACEPILE";
                    case 46:
                        return "FEED_SAVE_OVERLAY_BUTTON_NUX";
                    case 47:
                        return "FILTER_BUTTON";
                    case 48:
                        return "FILTER_LIST_BUTTON";
                    case 49:
                        return "FRIEND_SEARCH_BOX";
                    case 50:
                        return "LAUNCHPAD_BUTTON";
                    case 51:
                        return "LEARN_MORE_LINK";
                    case 52:
                        return "LEAVE_BUTTON";
                    case 53:
                        return "LIKE_BUTTON";
                    case 54:
                        return "LIST_UPSELL_CARD";
                    case 55:
                        return "LONG_PRESS";
                    case 56:
                        return "M_INFO_REQUEST_SUGGESTIONS";
                    case 57:
                        return "MANAGE_COLLABORATOR_OPTION";
                    case 58:
                        return "MARK_AS_SEEN_BUTTON";
                    case 59:
                        return "MARK_AS_UNSEEN_BUTTON";
                    case 60:
                        return "MARKETPLACE";
                    case 61:
                        return "MARKETPLACE_AUTOCREATE";
                    case 62:
                        return "MARKETPLACE_WITH_AUTOCATEGORIZATION";
                    case 63:
                        return "MESSAGE_PAGE_BUTTON";
                    case 66:
                        return "REMOVE";
                    case 67:
                        return "VIDEO_CHANNEL_BUTTON_NUX";
                    case 68:
                        return "VIDEO_HOME_TAB_NUX";
                    case 69:
                        return "MORE_BUTTON";
                    case 70:
                        return "MOVE_TO_SAVED_LIST";
                    case 71:
                        return "NAV_BAR_SEARCH_BUTTON";
                    case 72:
                        return "NAVIGATION_CHEVRON";
                    case 73:
                        return "NEWS_FEED_UFI";
                    case 74:
                        return "NO_CONTENT_SEARCH_BUTTON";
                    case 75:
                        return "NOTE_ADD_BUTTON";
                    case 76:
                        return "NOTE_EDIT_BUTTON";
                    case 77:
                        return "NOTE_CANCEL_BUTTON";
                    case 78:
                        return "NOTE_SAVE_BUTTON";
                    case 79:
                        return "NOTIFICATION_HUB_STORY_HEADER";
                    case 80:
                        return "OBSERVER";
                    case 81:
                        return "OFFER_CLAIM";
                    case 82:
                        return "OFFLINE_TOAST";
                    case 83:
                        return "OFFLINE_TOGGLE_BUTTON";
                    case 84:
                        return "OMNI_M_SUGGESTION";
                    case 85:
                        return "ONLY_ME_SHARER_NUX";
                    case 86:
                        return "OVERLAY_TOGGLE_BUTTON";
                    case 87:
                        return "OWNED_PAGE";
                    case 88:
                        return "PAGE_ACTIONBAR_BUTTON_NUX";
                    case 89:
                        return "PAGE_EVENTS_LIST";
                    case 90:
                        return "PAGES_VIDEOS_TAB_SEARCH";
                    // Index 91 comes from "suggested_collection_bottom_sheet". It sits among the
                    // reminder and removal indices, so its place in the numbering does not follow
                    // the alphabetical order of its constant.
                    case 91:
                        return "SUGGESTED_COLLECTION_BOTTOM_SHEET";
                    case 92:
                        return "REMINDER_STORY";
                    case 93:
                        return "REMOVE_FROM_SAVED_LIST_BUTTON";
                    case 94:
                        return "REMOVE_FROM_SAVED_LIST_X_BUTTON";
                    case 95:
                        return "REMOVE_HIGHLIGHT";
                    case 97:
                        return "REVIEW_BUTTON";
                    case 98:
                        return "RIGHT_CLICK";
                    case 99:
                        return "SALES_PROMO";
                    case 100:
                        return "SAVE_ADS_BANNER";
                    case 101:
                        // The result for index 101 is fetched from StringTable index 38 at call
                        // time.
                        return StringTable.$const$string(38);
                    case 102:
                        return "SAVE_COUNT";
                    case 103:
                        return "SAVE_FOR_VR_BUTTON";
                    case 104:
                        return "SAVE_OPTION_MENU_NUX";
                    case 105:
                        return "SAVED_ADD";
                    case 106:
                        return "SAVED_DASHBOARD_BOOKMARK";
                    case 107:
                        return "SAVED_NOTIFICATION_CARD";
                    case 108:
                        return "SAVED_SEE_ALL_LISTS_VIEW_LIST_CARD";
                    case 109:
                        return "SAVED_UFI";
                    case 110:
                        return "SAVE_RECOMMENDATIONS_HSCROLL_UNIT";
                    case 111:
                        return "SAVE_RECOMMENDATIONS_XOUT_BUTTON";
                    case 112:
                        return "SAVE_TRAVEL_HSCROLL_UNIT";
                    case 113:
                        return "SAVE_TRAVEL_XOUT_BUTTON";
                    case 114:
                        return "SCREENSHOT_AD_SAVE";
                    case 115:
                        return "SCREENSHOT_SAVE_SALES_PROMO";
                    case 116:
                        return "SEARCH_BAR";
                    case 117:
                        return "SEARCH_BAR_SUBMIT";
                    case 118:
                        // The result for index 118 ("search_button") is fetched from
                        // ExtraObjectsMethodsForWeb index 55, rather than written as a literal.
                        return ExtraObjectsMethodsForWeb.$const$string(55);
                    case 119:
                        // The result for index 119 is fetched from ConstantStrings index 20.
                        return ConstantStrings.$const$string(20);
                    case 120:
                        return "SECTION_FILTER_CANCEL_BUTTON";
                    case 121:
                        return "SECTION_FILTER_CLEAR_BUTTON";
                    case 122:
                        return "SECTION_FILTER_CLOSE";
                    case 123:
                        return "SECTION_FILTER_OPEN";
                    case 124:
                        return "SECTION_FILTER_SELECTED";
                    case 125:
                        return "SEE_ALL_BUTTON";
                    case 126:
                        return "SETTINGS_BUTTON";
                    case 127:
                        return "SEND_AS_MESSAGE_BUTTON";
                    case 128:
                        // The result for index 128 is fetched from StringConstants index 47. Both
                        // the input and the output of this entry are lookups.
                        return StringConstants.getConstString(47);
                    case 129:
                        return "SHARE_BUTTON_NUX";
                    case 130:
                        return "SHARE_MENU_BUTTON";
                    case 131:
                        return "SHARE_SAVE";
                    case 132:
                        return "SNACKBAR";
                    case 133:
                        return "SOCIAL_CONTEXT_ROW";
                    case 134:
                        return "STORY_BUMPED";
                    case 135:
                        return "SWIPER_LIKE_BUTTON";
                    case 136:
                        return "TOGGLE_BUTTON";
                    case 137:
                        return "TRAVEL_DISCOVER_DESTINATION_BUTTON";
                    case 138:
                        return "UFI_ACTION_LINK";
                    case 139:
                        return "UNARCHIVE_BUTTON";
                    case 140:
                        return "UNDO_BUTTON";
                    case 141:
                        return "UNLIKE_BUTTON";
                    // This case list jumps from 141 to 143. Index 142, set by the name "unknown",
                    // therefore reaches the default below.
                    case 143:
                        return "UNIT_TEST";
                    case 144:
                        return "VERTEX_PAGE";
                    case 145:
                        return "VIDEO_DOWNLOAD_BUTTON";
                    case 146:
                        return "VIDEO_PAUSE_RESUME_DOWNLOAD_BUTTON";
                    case 147:
                        return "VIDEO_WATCH";
                    case 148:
                        return "VIEW_POST";
                    case 149:
                        return "VIEW_SAVE_RECOMMENDATIONS_POST_CONSUME";
                    case 150:
                        return "VIEW_SAVE_RECOMMENDATIONS_SAVE_MENU";
                    case 151:
                        return "WATCH_QUEUE";
                    case 152:
                        return "XOUT_BUTTON";
                    case 153:
                        return "FIXING_DATA";
                    case 154:
                        return "REMIND_LATER_TODAY_OPTION";
                    case 155:
                        return "REMIND_ONE_DAY_OPTION";
                    case 156:
                        return "REMIND_TWO_DAYS_OPTION";
                    case 157:
                        return "REMIND_ONE_WEEK_OPTION";
                    case 158:
                        return "REMIND_CUSTOM_TIME_OPTION";
                    case 159:
                        return "REMOVE_OPTION";
                    case 160:
                        return "REMIND_DEFAULT_TIME_OPTION";
                    case 161:
                        return "REMINDER_SNACKBAR_BUTTON";
                    case 162:
                        return "REMINDER_SWITCH";
                    // Two situations reach this branch: index -1, when no name matched, and index
                    // 142, from the name "unknown". Both return "UNKNOWN".
                    default:
                        return "UNKNOWN";
                }
            }
            // This is reached only when the enum lookup returned something other than the
            // sentinel. The caller's string comes back exactly as passed, with its original
            // casing, because the lowercased copy was used only for matching.
            return saveActionName;
        }
        // A null argument ends here. It returns the same "UNKNOWN" as an unmatched name, so a
        // caller cannot tell null input apart from an unrecognized one by the result.
        return "UNKNOWN";
    }
}
