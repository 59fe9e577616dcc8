/*
 * Maps integer indices to fixed string constants through one static lookup, getConstString.
 * Indices 0 through 223 each have their own case, and every other int falls to the default, so the
 * method always returns a non-null literal and never throws. The strings range from Android action
 * and extra names and class names to error messages, a format template and a date pattern. Callers
 * depend only on the index-to-string mapping, which makes each number part of the contract.
 */
package app.components;

public final class StringConstants {

    /**
     * Returns the string for value through a direct switch. Any value outside 0..223, including
     * negatives such as -1 and large values such as 224 or Integer.MAX_VALUE, yields the default
     * string. Every branch returns a string literal, so repeated calls with the same value return
     * the same interned String instance.
     */
    public static String getConstString(int value) {
        // Case labels mix plain int constants and char literals, and a char label matches its code
        // point: case '_' is 95 and case '~' is 126. Together the labels cover 0 through 223 with
        // no gaps. Because labels are compared as ints, adding a case 95 beside case '_' would be
        // a duplicate label and fail to compile.
        switch (value) {
            // Entries 0 to 3 follow no visible order. From 4 onward, the strings come in runs
            // (4–9, 10–32, 33–79, and 80–223 plus the default), and each run ascends in
            // character-code order, with uppercase before lowercase.
            case 0:
                return "com.facebook.zero.ACTION_ZERO_REFRESH_TOKEN";
            case 1:
                return "zero_token_request_reason";
            case 2:
                return "android.settings.APPLICATION_DETAILS_SETTINGS";
            case 3:
                return "pages_creation_click";
            case 4:
                return "FRIEND_REQUESTS";
            case 5:
                return "NEARBY_FRIENDS";
            // The returned text ends with a colon and a space, so it reads as a prefix for a value
            // appended after it. Keep the trailing space when editing, because callers receive the
            // text verbatim.
            case 6:
                return "Unknown enum value: ";
            case 7:
                return "context_token_id";
            case 8:
                return "pages_creation_back";
            case 9:
                return "pages_creation_view";
            // Renumbering any case changes the result for callers that pass the old number; for
            // example, moving "CALENDAR" off 11 makes getConstString(11) return a different
            // string.
            case 10:
                return "BUY_TICKETS";
            case 11:
                return "CALENDAR";
            case 12:
                return "CHANGE_PRIVACY";
            case 13:
                return "FINISH";
            case 14:
                return "HIDE_FROM_TIMELINE";
            case 15:
                return "LOADED";
            // Several entries are complete human-readable messages rather than keys, such as this
            // one and 44, 47, 89 and 130; they are returned verbatim, with no formatting applied.
            case 16:
                return "Listener must not be null";
            case 17:
                return "NOT_SUPPORTED";
            case 18:
                return "PEOPLE_TAB";
            case 19:
                return "SELECT";
            case 20:
                return "Smart Capture";
            case 21:
                return "android.widget.Switch";
            case 22:
                return "bucket";
            case 23:
                return "com.google.ar.core";
            case 24:
                return "credential_id";
            case 25:
                return "entity_cards";
            case 26:
                return "entry_point_data";
            case 27:
                return "fb4a_guard_guard_enabled";
            case 28:
                return "fb4a_guard_watermark_enabled";
            case 29:
                return "more_options";
            case 30:
                return "nearby_friends";
            case 31:
                return "pages_creation_skip";
            case 32:
                return "watch_party";
            // Within this run, "GamingTipping" follows "GET_OFFER" and "Map delegate is null"
            // follows "MISSED_CALL", because uppercase letters have lower character codes than
            // lowercase ones.
            case 33:
                return "ACCOUNT";
            case 34:
                return "AD_ACTIVITY";
            case 35:
                return "APPLICATION_ID";
            case 36:
                return "BOOK_NOW";
            case 37:
                return "BOOSTED_LOCAL_AWARENESS";
            case 38:
                return "DELETE_BUTTON";
            case 39:
                return "FACEPILE";
            case 40:
                return "GEMSTONE_STORY";
            case 41:
                return "GET_OFFER";
            case 42:
                return "GamingTipping";
            case 43:
                return "MISSED_CALL";
            case 44:
                return "Map delegate is null";
            case 45:
                return "NAVIGATION";
            case 46:
                return "PAGE_POST";
            case 47:
                return "Parent Story is null";
            case 48:
                return "REQUIRED";
            case 49:
                return "SOCIAL_PLUGIN";
            case 50:
                return "STICKERS";
            case 51:
                return "STREET_PLACE_TYPEAHEAD";
            case 52:
                return "TOGGLE_BUTTON";
            case 53:
                return "VideoId";
            case 54:
                return "all_friends_alphabetic_section";
            case 55:
                return "aspectRatio";
            case 56:
                return "background_collection";
            case 57:
                return "carrier_signal_ping";
            case 58:
                return "categoryName";
            case 59:
                return "change_profile_picture";
            case 60:
                return "data_type";
            case 61:
                return "enter_flow";
            case 62:
                return "extra_event_host_id";
            case 63:
                return "flash_enabled";
            case 64:
                return "friend_count";
            case 65:
                return "fundraiser";
            case 66:
                return "game_name";
            case 67:
                return "groupID";
            case 68:
                return "hintText";
            case 69:
                return "initial_camera_facing";
            case 70:
                return "lead_gen_data_id";
            case 71:
                return "location_storage";
            case 72:
                return "page_count";
            case 73:
                return "page_creation";
            case 74:
                return "pending";
            case 75:
                return "referral_surface";
            case 76:
                return "sdk_version";
            case 77:
                return "should_hide_menu";
            case 78:
                return "tap_back";
            case 79:
                return "upsell_dont_warn_again_checkbox_checked";
            // The longest run starts here and continues through 223 into the default string, which
            // sorts after the date pattern at 223.
            case 80:
                return "ADAPTIVE_INJECTED_VIDEO_VIEW_TAG";
            case 81:
                return "ADD_TO_LIST_BUTTON";
            case 82:
                return "ADD_TO_STORY";
            case 83:
                return "American Express";
            case 84:
                return "AudioTrackThread";
            case 85:
                return "CHEVRON_RIGHT";
            case 86:
                return "COMMENT_MENTION";
            case 87:
                return "CONTACT_IMPORTER";
            case 88:
                return "COPY_LINK_BUTTON";
            case 89:
                return "Can not perform this action after onSaveInstanceState";
            case 90:
                return "DOTS_3_HORIZONTAL";
            case 91:
                return "Deprecated and not implemented.";
            case 92:
                return "EVENTS_DASHBOARD";
            case 93:
                return "EVENT_PERMALINK";
            case 94:
                return "EXTRA_ANALYTICS_TAG";
            // From here the labels are char literals covering 95 through 126; getConstString(97)
            // matches case 'a' and returns "EXTRA_ENABLE_SWIPE_TO_DISMISS".
            case '_':
                return "EXTRA_BACKGROUND_COLOR";
            case '`':
                return "EXTRA_DEFAULT_DISMISS_DIRECTION";
            case 'a':
                return "EXTRA_ENABLE_SWIPE_TO_DISMISS";
            case 'b':
                return "EXTRA_LAUNCH_TIMESTAMP";
            case 'c':
                return "EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS";
            case 'd':
                return "Error parsing JSON tags";
            case 'e':
                return "FRIENDS_CENTER";
            case 'f':
                return "Failed to start video recording";
            // 103 is written as a number between 'f' (102) and 'h' (104), but it is the same kind
            // of int label, so the sequence stays unbroken.
            case 103:
                return "GET_EVENT_TICKETS";
            case 'h':
                return "GET_OFFER_VIEW";
            case 'i':
                return "GROUP_DIRECT";
            case 'j':
                return "GroupMemberListFragment";
            case 'k':
                return "INTERNAL_ERROR";
            // This message ends with a space so that a value can be appended directly; trimming it
            // would join the two without a gap.
            case 'l':
                return "Invalid viewType ";
            case 'm':
                return "LED_FEED_UNIT";
            case 'n':
                return "LOCAL_SURFACE";
            case 'o':
                return "LOYALTY_LEARN_MORE";
            case 'p':
                return "MENTORSHIP_CURRICULUM_STEP";
            case 'q':
                return "MediaRouterJellybeanMr1";
            case 'r':
                return "Missing or malformed object data";
            case 's':
                return "NEVER_ASK_AGAIN";
            case 't':
                return "NT_CVC_BOTTOMSHEET";
            case 'u':
                return "No start tag found";
            case 'v':
                return "PAGE_PROFILE";
            case 'w':
                return "PROFILE_BROWSER";
            case 'x':
                return "Peeking into a list not supported, likely because it's sized";
            case 'y':
                return "SEE_ALL_BUTTON";
            case 'z':
                return "SERVICE_DISABLED";
            case '{':
                return "SETTINGS_BUTTON";
            case '|':
                return "SHARE_DIALOG";
            case '}':
                return "SHARE_EXTENSION";
            case '~':
                return "SOCIAL_CONTEXT_ROW";
            // Numeric labels resume at 127, the code just past '~', and continue through 223.
            case 127:
                return "START_BUTTON_SERVICE";
            case 128:
                return "Should not be called";
            case 129:
                return "TTRCQueryRenderFlag";
            case 130:
                return "Task is not yet complete";
            case 131:
                return "USER_NOTIFICATION_STOP";
            case 132:
                return "Unable to find FbFragmentActivity";
            case 133:
                return "Unknown error";
            case 134:
                return "WHATSAPP_NUMBER";
            case 135:
                return "actionTarget";
            // The template holds eight %s placeholders. Passed to String.format, it needs at least
            // eight arguments, and fewer throw MissingFormatArgumentException; extra arguments are
            // ignored, and null arguments render as "null".
            case 136:
                return "ads_lwi_boost_local_awareness?ad_account_id=%s&boost_id=%s&coupon_promotion_group_id=%s&request_data=%s&page_id=%s&scroll_to_section=%s&source=%s&tracking_data=%s";
            case 137:
                return "all_coworkers_alphabetic_section";
            case 138:
                return "android.intent.action.SEND_MULTIPLE";
            case 139:
                return "android.intent.extra.PROCESS_TEXT_READONLY";
            case 140:
                return "android.media.property.OUTPUT_SAMPLE_RATE";
            case 141:
                return "androidx.drawerlayout.widget.DrawerLayout";
            case 142:
                return "androidx.viewpager.widget.ViewPager";
            case 143:
                return "arg_get_quote_description";
            case 144:
                return "audience_code";
            case 145:
                return "audience_manager_open";
            case 146:
                return "boosted_component_action";
            case 147:
                return "button_color";
            case 148:
                return "cachedResponseTimestamp";
            case 149:
                return "change_flow_option";
            case 150:
                return "close_camera_failed";
            case 151:
                return "close_camera_finished";
            // These fully qualified class names are plain literals, so renaming a class never
            // updates them.
            case 152:
                return "com.facebook.entitypreview.place.movietheater.PlacePreviewMovietheaterModalFragment";
            case 153:
                return "com.facebook.groups.memberlist.GroupsMembershipOneSectionFullListFragment";
            case 154:
                return "com.facebook.movies.permalink.MoviesPermalinkFragment";
            case 155:
                return "com.facebook.movies.showtimepicker.TheaterPermalinkFragment";
            case 156:
                return "com.facebook.stories.ADD_TO_STORY";
            case 157:
                return "com.google.analytics.RADIO_POWERED";
            case 158:
                return "com.google.android.play.core.install.ACTION_INSTALL_STATUS";
            case 159:
                return "commerceInterestId";
            case 160:
                return "connection_quality_class";
            case 161:
                return "connectivity_status";
            case 162:
                return "context_create";
            // "currencyCode" sorts before "currency_amount", and "requestAutofill" before
            // "request_header_compressed_size", because 'A' and 'C' have lower codes than '_'.
            case 163:
                return "currencyCode";
            case 164:
                return "currency_amount";
            case 165:
                return "defaultLocations";
            case 166:
                return "distance_unit";
            case 167:
                return "estimated_bandwidth_bps";
            case 168:
                return "estimated_ttfb_ms";
            case 169:
                return "exception_trace";
            case 170:
                return "experience_type";
            case 171:
                return "extra_end_time";
            case 172:
                return "extra_event_cancel_state";
            case 173:
                return "extra_location_text";
            case 174:
                return "extra_start_time";
            case 175:
                return "group_self_request_join";
            case 176:
                return "groups_member_list";
            case 177:
                return "hands-praying";
            case 178:
                return "heartbeat_interval";
            case 179:
                return "install.status";
            case 180:
                return "instant_games_interstitial";
            case 181:
                return "isCachedResponse";
            case 182:
                return "is_push_request";
            case 183:
                return "location_service_always";
            case 184:
                return "manage_posts";
            case 185:
                return "native_article";
            case 186:
                return "native_url_interstitial";
            case 187:
                return "next_video_id";
            case 188:
                return "openssl_version";
            case 189:
                return "package.name";
            case 190:
                return "pages_creation_complete";
            case 191:
                return "pages_creation_next";
            case 192:
                return "payments_dcp_sync_required";
            case 193:
                return "placement_extra";
            case 194:
                return "prevent_release";
            case 195:
                return "productItemID";
            case 196:
                return "profile_browser";
            case 197:
                return "profile_design_link";
            case 198:
                return "progress_dialog";
            case 199:
                return "promotion_target_id";
            case 200:
                return "quic_client_cid";
            case 201:
                return "quic_server_cid";
            case 202:
                return "range_request";
            case 203:
                return "render_entry_button_error";
            case 204:
                return "reply_attempt";
            case 205:
                return "requestAutofill";
            case 206:
                return "request_header_compressed_size";
            case 207:
                return "response_body_compressed_size";
            case 208:
                return "response_header_compressed_size";
            case 209:
                return "response_num";
            case 210:
                return "result_overlay_fields";
            case 211:
                return "show_notification";
            case 212:
                return "springConfig is required";
            case 213:
                return "submit_flow_click";
            case 214:
                return "submit_flow_error";
            case 215:
                return "tab_redirection";
            case 216:
                return "targeting_spec";
            case 217:
                return "transport_type";
            case 218:
                return "unknown_request";
            case 219:
                return "upsell_dont_warn_again";
            case 220:
                return "video_poll_plugin_share_action";
            case 221:
                return "vod_active_living_room_subscription_key";
            case 222:
                return "watermark_id";
            // A date-time pattern in java.text.SimpleDateFormat syntax: the quoted 'T' is a
            // literal separator between date and time, and Z produces a numeric zone offset such
            // as -0800.
            case 223:
                return "yyyy-MM-dd'T'HH:mm:ssZ";
            // Any value not matched above, whether negative or above 223, lands here. A mistyped
            // index therefore returns this string instead of failing; getConstString(224) and
            // getConstString(-1) both return "zb_ping_free_pixel".
            default:
                return "zb_ping_free_pixel";
        }
    }
}
