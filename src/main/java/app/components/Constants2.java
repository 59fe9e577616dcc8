package app.components;

/**
 * Shared Integer constants that stand for enum values: each is the boxed ordinal of its value (boxed
 * small Integers are cached, so callers compare them by reference), and switches on intValue() see
 * the ordinal. One value may go by several names, one for each enum that uses it.
 */
public final class Constants2 {
    // Session stack changes (FbFragmentActivity, SessionStateNames).
    public static final Integer ORDINAL_0 = 0;
    public static final Integer ORDINAL_1 = 1;
    public static final Integer ORDINAL_2 = 2;
    public static final Integer ORDINAL_3 = 3;
    public static final Integer ORDINAL_4 = 4;

    // Cast device types (CastPlaybackController.getDeviceType switches on 0 and 1) and playback states.
    public static final Integer CAST = 0;
    public static final Integer INSTALLED_APP = 1;
    public static final Integer NONE = 2;
    public static final Integer PLAYING = 3;

    // Cast application and playback states, in order.
    public static final Integer FIRST = 0;
    public static final Integer SECOND = 1;
    public static final Integer THIRD = 2;
    public static final Integer FOURTH = 3;
    public static final Integer FIFTH = 4;
    public static final Integer SIXTH = 5;

    // Statuses of loading rows (AddressEntryView, ChoiceListRowView) and filters; READY is also the installed-app player's ready state.
    public static final Integer IDLE = 0;
    public static final Integer READY = 1;
    public static final Integer PROGRESS = 2;
    public static final Integer EMPTY = 3;
    public static final Integer LOADED = 4;
    public static final Integer ACTIVE = 1;

    // Install and scale-gesture states. The install states take the same values as the Constants states InstallProgressController compares them with (STATE_IDLE is its downloading state, STATE_ERROR its pending state); ScaleGestureHandler treats 1 and 2 as handled.
    public static final Integer STATE_IDLE = 0;
    public static final Integer STATE_NONE = 1;
    public static final Integer STATE_ERROR = 2;
    public static final Integer STATE_READY = 5;
    public static final Integer STATE_UPDATE = 6;
    public static final Integer STATE_BEGIN = 1;
    public static final Integer STATE_SCALING = 2;
    public static final Integer STATE_END = 3;

    // CardlessLoadingView.setLoadingState: 0 shows the loading indicator, 1 the content.
    public static final Integer STATE_LOADING = 0;
    public static final Integer STATE_CONTENT = 1;

    // Selfie capture challenges (SelfieCaptureLauncher.challengeName: 0 shadow, 1 video, 2 photo).
    public static final Integer SHADOW_CHALLENGE = 0;
    public static final Integer VIDEO_CHALLENGE = 1;
    public static final Integer PHOTO_CHALLENGE = 2;
    public static final Integer DEFAULT_CHALLENGE_TYPE = 0;

    // Crowdsourcing map modes: 1 binds the single first question, 0 shows every question.
    public static final Integer MODE_MULTIPLE = 0;
    public static final Integer MODE_SINGLE = 1;

    // Get-quote row kinds (getViewTypeId gives 1, 2 and 3 their own view types; toFlag(NAME) is 1).
    public static final Integer HEADER = 0;
    public static final Integer NAME = 1;
    public static final Integer DESCRIPTION = 2;
    public static final Integer EDIT_FIELD = 3;

    // Payment payload fields (PaymentPayload.keyName).
    public static final Integer DEVELOPER_PAYLOAD = 1;
    public static final Integer PAYEE_ID = 2;
    public static final Integer PAGE_ID = 3;
    public static final Integer VIDEO_ID = 4;
    public static final Integer COMMENT = 5;
    public static final Integer PRODUCT_ID = 6;
    public static final Integer FUNDING_TYPE = 7;
    public static final Integer FUNDING_SUBTYPE = 8;

    // Purchase results (PurchaseErrorTask names 1 to 10; 8 is success).
    public static final Integer RESULT_SYNC_ERROR = 2;
    public static final Integer RESULT_VERIFICATION_ERROR = 2;
    public static final Integer RESULT_STORE_QUERY_FAILED = 4;
    public static final Integer RESULT_PURCHASE_FAILED = 6;
    public static final Integer RESULT_UNVERIFIED = 7;
    public static final Integer RESULT_SYNC_COMPLETE = 8;
    public static final Integer RESULT_SUBSCRIPTION_INTENT_ERROR = 10;

    // Page creation steps (ProgressStateResolver: 0 and 1 swap when the name comes first).
    public static final Integer STEP_CATEGORY = 0;
    public static final Integer STEP_NAME = 1;
    public static final Integer PROGRESS_STEP_ADDRESS = 2;
    public static final Integer STEP_WEBSITE = 3;
    public static final Integer PROGRESS_STEP_PICTURES = 4;

    // Card states of FeatherStackView.
    public static final Integer CARD_PRESENT = 0;
    public static final Integer CARD_END_WITH_DATA = 1;
    public static final Integer CARD_END_EMPTY = 2;
    public static final Integer CARD_OUT_OF_RANGE = 3;

    // Budget input checks (BudgetEditor); NONE above is no check.
    public static final Integer VALID = 0;
    public static final Integer INSUFFICIENT = 1;
    public static final Integer CAN_INCREASE = 3;
    public static final Integer CAN_DECREASE = 4;

    // Lead gen link states, as the thank-you screen reads them: 0 its website url, 1 the
    // disclaimer (messenger) link, 2 the context card (phone) link, 3 no button (ComponentType.HIDDEN).
    public static final Integer LINK_NONE = 0;
    public static final Integer DISCLAIMER = 1;
    public static final Integer CONTEXT_CARD = 2;
    public static final Integer ERROR = 3;

    // Game match events and states.
    public static final Integer RESULT_SELECTED = 0;
    public static final Integer FORFEIT = 1;
    public static final Integer QUIT = 2;
    public static final Integer TIMEOUT = 3;
    public static final Integer CLOSE = 4;
    public static final Integer AWAITING_CONTEXT = 0;
    public static final Integer GAME_STARTED = 1;
    public static final Integer NO_CONTEXT = 0;
    public static final Integer CANCELLED = 0;

    // Shown states of the selfie capture overlay and face guide.
    public static final Integer OVERLAY_SHOWN = 0;
    public static final Integer GUIDE_SHOWN = 0;

    // Package signature checks.
    public static final Integer INSTALLER_SIGNATURE_STATUS = 0;
    public static final Integer INSTALLER_BAD_SIGNATURE_STATUS = 1;
    public static final Integer APP_MANAGER_BAD_SIGNATURE_STATUS = 2;

    // Snackbar logging sources.
    public static final Integer SOURCE_N = 0;
    public static final Integer SOURCE_C = 1;

    // Styles and modes of single widgets.
    public static final Integer DEFAULT = 0;
    public static final Integer ALTERNATE = 1;
    public static final Integer CHECK_STYLE = 0;
    public static final Integer POSITION_BELOW = 1;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_VIEW_MODE = 0;
    public static final Integer LIVE = 1;
    public static final Integer TAGGED_TYPE = 1;
    public static final Integer FORMAT_DATE = 0;
    public static final Integer ERROR_STATE = 2;

    // Logging surfaces, sections and events.
    public static final Integer LOCATION = 0;
    public static final Integer SCROLLING = 1;
    public static final Integer SEARCH_SECTION = 0;
    public static final Integer LIST_CHANGED = 0;
    public static final Integer TRIGGER_KEY = 0;
    public static final Integer TRIGGER_EVENT = 0;
    public static final Integer TRACKED_SEGMENT = 0;

    private Constants2() {
    }

    /**
     * The first count ordinals, in order: the values of an enum with count values.
     */
    public static Integer[] challengeTypes(int count) {
        Integer[] values = new Integer[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }
}
