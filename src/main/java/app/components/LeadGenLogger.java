/*
 * Central lead-gen logging: one application-wide instance keeps the funnel session id, form
 * identity and ad tracking data. It routes events to a funnel logger, a client-event logger, a
 * link-click logger and a sampled structured logger. openForm starts a session with a random id
 * and reloadForm ends it; the step, event and metric calls tag themselves with whatever id the
 * last openForm set, or 0 before any. loadFromQuestion copies the tracking data that buildEvent
 * reads; with no tracking id, the client-event methods report an error instead of logging.
 */
package app.components;

import android.net.Uri;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.enums.GraphQLLeadGenInfoField;

import java.util.Random;

import javax.inject.Singleton;

@Singleton
public final class LeadGenLogger {
	/**
	 * Volatile, so the unlocked null check in getInstance sees a fully built instance.
	 */
	private static volatile LeadGenLogger instance;

	public final AnalyticsLoggerProvider honeyClient;
	/**
	 * Fixed tag sent with every funnel call; always ActivityEvent.DEFAULT.
	 */
	public final LoggingTarget sourceTag;
	public final ErrorReporter2 errorLogger;
	private final ClickLogger2 linkHandler;
	private final SupplierApi browserMetricsProvider;
	public EventLogger formApi;
	public LeadFormGate formConfig;
	private AnalyticsLogger2 qualifyLogger;
	private DisqualifyEventLogger disqualifyStore;
	/**
	 * Fetched once from browser metrics inside buildEvent, then reused for later popover and share
	 * events.
	 */
	public String browserJoinKey;
	public boolean trackingEnabled;
	/**
	 * When null or when its id is 0, buildEvent returns null and no client event is logged.
	 */
	public AttributionId tracking;
	public String offsiteUrl;
	/**
	 * Sent as item_index unless it is -1.
	 */
	public int pageIndex;
	public String formId;
	/**
	 * Random id chosen by openForm; it stays 0 until openForm runs.
	 */
	public long sessionId;
	/**
	 * Not set in this class; logQualifyQuestion sends it as answer_value.
	 */
	public String answerValue;
	private Random random;

	private LeadGenLogger( AnalyticsLoggerProvider loggerProvider, ErrorReporter2 errorReporter, SupplierApi metricsProvider, EventLogger eventLogger, LeadFormGate experimentGate, ClickLogger2 linkLogger, Random random, AnalyticsLogger2 logger, DisqualifyEventLogger store ) {
		this.sourceTag = ActivityEvent.DEFAULT;
		this.honeyClient = loggerProvider;
		this.errorLogger = errorReporter;
		this.browserMetricsProvider = metricsProvider;
		this.formApi = eventLogger;
		this.formConfig = experimentGate;
		this.linkHandler = linkLogger;
		this.random = random;
		this.qualifyLogger = logger;
		this.disqualifyStore = store;
	}

	// Lazily creates the application-scoped singleton
	public static final LeadGenLogger getInstance( InjectorLike injector ) {
		// Double-checked locking: the outer check skips the lock once the instance exists. If the
		// scope guard returns null, nothing is built and null can be returned.
		if ( LeadGenLogger.instance == null ) {
			synchronized ( LeadGenLogger.class ) {
				final ScopeGuard scope = ScopeGuard.enter( LeadGenLogger.instance, injector );
				if ( scope != null ) {
					try {
						final InjectorContext injectorContext = injector.getApplicationInjector();
						LeadGenLogger.instance = new LeadGenLogger( AnalyticsLoggerProvider.get( injectorContext ), ErrorReporterProvider.get( injectorContext ), ProviderLookup.get( 26745, injectorContext ), FunnelLoggerImpl.A01( injectorContext ), LeadFormGate.get( injectorContext ), ClickLogger2.get( injectorContext ), RandomSource.create(), AnalyticsClientModule.getAnalyticsLogger( injectorContext ), DisqualifyEventLogger.getInstance( injectorContext ) );
					} finally {
						// Released in finally, so a failing lookup or constructor still leaves the
						// scope.
						scope.release();
					}
				}
			}
		}
		return LeadGenLogger.instance;
	}

	/**
	 * Maps a field type string to a screen name: custom, store lookup, store lookup with typeahead
	 * and date-time give mcq_screen; anything else, null included, gives questions.
	 */
	public static String getScreenName( String s ) {
		String screenName = "questions";
		if ( ! GraphQLLeadGenInfoField.CUSTOM.toString().equals( s ) && ! GraphQLLeadGenInfoField.STORE_LOOKUP.toString().equals( s ) && ! GraphQLLeadGenInfoField.STORE_LOOKUP_WITH_TYPEAHEAD.toString().equals( s ) && ! GraphQLLeadGenInfoField.DATE_TIME.toString().equals( s ) ) {
		} else {
			screenName = "mcq_screen";
		}
		return screenName;
	}

	/**
	 * Only ends the funnel session for the current id; a later openForm picks a new id.
	 */
	public final void reloadForm() {
		this.formApi.endSession( this.sourceTag, this.sessionId );
	}

	/**
	 * sessionId is stored before startSession and the open_form event, so both carry the same new
	 * id.
	 */
	public final void openForm() {
		long l = this.random.nextLong();
		this.sessionId = l;
		this.formApi.startSession( this.sourceTag, l );
		logFormEvent( "open_form", AnalyticsEventFactory.create( "unknown", "open_form", null, null, null, null, null ) );
	}

	/**
	 * Must run before the client-event methods, since buildEvent reads these fields; it overwrites
	 * values from any earlier form.
	 */
	public final void loadFromQuestion( FormModel model ) {
		AdInfo adInfo = model.adInfo;
		this.trackingEnabled = adInfo.isTrackingEnabled();
		this.tracking = adInfo.getAttributionId();
		this.offsiteUrl = model.offsiteUrl;
		this.pageIndex = adInfo.getPageIndex();
		this.formId = model.formId;
	}

	/**
	 * Any type not matched below is labelled unanswered. With an input type, the event is
	 * question_<type>_error_<label>, e.g. TEXT gives question_<type>_error_text_field; without one
	 * it is question_error_text_field.
	 */
	public final void logSubmitError( FormFieldType fieldType ) {
		String questionType = "unanswered";
		if ( fieldType == FormFieldType.TEXT ) {
			questionType = "text_field";
		} else if ( fieldType == FormFieldType.PRIVACY ) {
			questionType = "privacy_checkbox";
		} else if ( fieldType == FormFieldType.REQUIRED_CHECKBOX ) {
			questionType = "required_checkbox";
		} else if ( fieldType == FormFieldType.SELECT ) {
			questionType = "select_field";
		} else if ( fieldType == FormFieldType.INLINE_SELECT ) {
			questionType = "inline_select";
		} else if ( fieldType == FormFieldType.STORE_LOOKUP ) {
			questionType = "store_lookup_field";
		}
		String eventName = StringUtil2.concat( "question_error_", questionType );
		String questionGraphQLType = null;
		if ( fieldType.inputType != null ) {
			questionGraphQLType = fieldType.inputType.toString();
			eventName = StringUtil2.concat( "question_", questionGraphQLType, "_error_", questionType );
		}
		logFormEvent( eventName, AnalyticsEventFactory.create( "submitting", "form_submit_error", "client", questionGraphQLType, null, questionType, null ) );
	}

	/**
	 * Pages of the first three checked types and MCQ-style pages keep question_screen_shown.
	 * Privacy or legal pages, question pages and contact-review pages each get their own event.
	 * Any other page logs nothing.
	 */
	public final void logScreenShown( LeadGenFormPager focusTarget ) {
		String eventName = "question_screen_shown";
		AnalyticsParams nativeForm = AnalyticsEventFactory.create( "questions", "navigate_form", "focus_check", "questions", null, null, null );
		if ( ! ( focusTarget.adapter.pages.get( focusTarget.currentIndex ) instanceof LinkedActionWithTreeInfo ) ) {
			if ( ! ( focusTarget.adapter.pages.get( focusTarget.currentIndex ) instanceof LeadGenFormDefinition ) ) {
				if ( ! ( focusTarget.adapter.pages.get( focusTarget.currentIndex ) instanceof DisqualifyScreen ) ) {
					if ( !focusTarget.isCurrentMcqStylePage() ) {
						if ( focusTarget.isCurrentPrivacyPage() || focusTarget.isCurrentLegalPage() ) {
							eventName = "privacy_policy_screen_shown";
							nativeForm = AnalyticsEventFactory.create( "legal_content", "navigate_form", "focus_check", "legal_content", null, null, null );
						} else if ( focusTarget.isCurrentQuestionPage() ) {
							eventName = "mcq_screen_shown";
							nativeForm = AnalyticsEventFactory.create( "mcq_screen", "navigate_form", "focus_check", "mcq_screen", null, null, null );
						} else if ( focusTarget.adapter.pages.get( focusTarget.currentIndex ) instanceof ContactFormState ) {
							eventName = "personal_info_review_screen_shown";
							nativeForm = AnalyticsEventFactory.create( "personal_info_review_screen", "navigate_form", "focus_check", "personal_info_review_screen", null, null, null );
						} else {
							return;
						}
					}
				}
			}
		}
		logFormEvent( eventName, nativeForm );
	}

	public final void logStep( String s ) {
		this.formApi.logStep( this.sourceTag, this.sessionId, s );
	}

	public final void logDismiss( String s ) {
		this.formApi.logDismiss( this.sourceTag, this.sessionId, s );
	}

	/**
	 * Passes -1, so the event has no page_index; the shared LeadGenEventClient is created from
	 * honeyClient on first use.
	 */
	public final void logClientEvent( String s ) {
		AnalyticsEvent event = LeadGenLogger.buildEvent( this, s, -1 );
		if ( event == null ) {
			this.errorLogger.report( "LeadGenLogger", StringUtil2.concat( "Honey Client Event is null as there are no Tracking codes in source: ", s ) );
			return;
		}
		final AnalyticsLoggerProvider provider = this.honeyClient;
		if ( LeadGenEventClient.instance == null ) {
			LeadGenEventClient.instance = new LeadGenEventClient( provider );
		}
		((AnalyticsLogger) LeadGenEventClient.instance).log( event );
	}

	/**
	 * Same as logClientEvent, but page_index is set from i unless i is -1.
	 */
	public final void logClientEventAtIndex( String s, int i ) {
		AnalyticsEvent event = LeadGenLogger.buildEvent( this, s, i );
		if ( event == null ) {
			this.errorLogger.report( "LeadGenLogger", StringUtil2.concat( "Honey Client Event is null as there are no Tracking codes in source: ", s ) );
			return;
		}
		final AnalyticsLoggerProvider provider = this.honeyClient;
		if ( LeadGenEventClient.instance == null ) {
			LeadGenEventClient.instance = new LeadGenEventClient( provider );
		}
		((AnalyticsLogger) LeadGenEventClient.instance).log( event );
	}

	/**
	 * Uses the plain client logger when there is no log context or no form id. Otherwise it sends
	 * the event through the link logger with a fb.me URL carrying the form id as a query
	 * parameter.
	 */
	public final void logClientEventWithLink( String s, LogContext logContext, int i ) {
		AnalyticsEvent event = LeadGenLogger.buildEvent( this, s, i );
		if ( event == null ) {
			this.errorLogger.report( "LeadGenLogger", StringUtil2.concat( "Honey Client Event is null as there are no Tracking codes in source: ", s ) );
			return;
		}
		if ( logContext == null || this.formId == null ) {
			final AnalyticsLoggerProvider provider = this.honeyClient;
			if ( LeadGenEventClient.instance == null ) {
				LeadGenEventClient.instance = new LeadGenEventClient( provider );
			}
			((AnalyticsLogger) LeadGenEventClient.instance).log( event );
			return;
		}
		this.linkHandler.logWithLink( logContext, event, new Uri.Builder().scheme( "http" ).authority( "fb.me" ).appendQueryParameter( StringConstants3.getString(694), this.formId ).build().toString() );
	}

	public final void logFormEvent(String s, AnalyticsParams params) {
		this.formApi.logEvent( this.sourceTag, this.sessionId, s, null, params );
	}

	/**
	 * Same arguments as logFormEvent, but goes to logEventDirect.
	 */
	public final void logFormEventDirect(String s, AnalyticsParams params) {
		this.formApi.logEventDirect( this.sourceTag, this.sessionId, s, null, params );
	}

	/**
	 * Logs only when sampled. seen_disqualify_screen is false without a store; otherwise it comes
	 * from the store's disqualify_screen_seen value. The form id and answerValue come from this
	 * logger; the session key and formatted attribution id come from the model and fill numbered
	 * slots.
	 */
	public final void logQualifyQuestion( String eventName, FormModel model ) {
		final LogEvent2 logEvent = this.qualifyLogger.createEvent( "lead_gen_qualify_question" );
		USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000( logEvent, 529 );
		if ( ( ( SampledEvent) event ).isSampled() ) {
			event.putString( "form_id", formId );
			DisqualifyEventLogger store = disqualifyStore;
			event.putBoolean( "seen_disqualify_screen", store != null ? ((Boolean) store.eventLogger.getValue( "disqualify_screen_seen" )).booleanValue() : false );
			event.putString( "qualify_question_event_name", eventName );
			event.setString( model.adInfo.getSessionKey(), 13 );
			event.putString( "answer_value", answerValue );
			event.setString( FormPredicates.format( model.adInfo.getAttributionId() ), 10 );
			event.log();
		}
	}

	public final void logFormMetric( String s, String s2 ) {
		this.formApi.logMetric( this.sourceTag, this.sessionId, s, s2 );
	}

	public final void logQuestionError(String s, String s2) {
		// e.g. s as the CUSTOM field type string yields screen mcq_screen via getScreenName, while
		// any other s yields questions.
		String eventName = StringUtil2.concat( "question_", s, "_error_", s2 );
		logFormEvent( eventName, AnalyticsEventFactory.create( LeadGenLogger.getScreenName( s ), "question_error", "client", s, null, null, null ) );
	}

	// Returns null when the form has no tracking codes
	public static final AnalyticsEvent buildEvent(LeadGenLogger logger, String eventKey, int page) {
		if ( logger.tracking == null || logger.tracking.getId() == 0 ) {
			return null;
		}
		AnalyticsEvent event = new AnalyticsEvent( "lead_gen" );
		event.setParam( "tracking", logger.tracking );
		event.setTrackingEnabled( logger.trackingEnabled );
		event.setParam( "pigeon_reserved_keyword_module", "native_newsfeed" );
		// A named key is flagged with value 1, and a null key falls back to cta_click. Offsite
		// clicks also carry the offsite URL; popover-open and share clicks carry the cached
		// browser join key.
		if ( eventKey != null ) {
			event.setParam( eventKey, "1" );
			if ( "cta_lead_gen_visit_offsite_click".equals( eventKey ) ) {
				String url = logger.offsiteUrl;
				event.setParam( ExtraObjectsMethodsForWeb.$const$string(0), url);
			} else if ( "cta_lead_gen_open_popover".equals( eventKey ) || "cta_lead_gen_share_click".equals( eventKey ) ) {
				if ( logger.browserJoinKey == null ) {
					logger.browserJoinKey = ((BrowserMetrics) logger.browserMetricsProvider.get()).getJoinKey();
				}
				event.setParam( "browser_metrics_join_key", logger.browserJoinKey );
			}
		} else {
			event.setParam( "cta_click", "1" );
		}
		// -1 means absent for both indexes, e.g. page 2 with pageIndex -1 gives page_index 2 and
		// no item_index.
		if ( page != -1 ) {
			event.setParam( "page_index", page );
		}
		if ( logger.pageIndex != -1 ) {
			event.setParam( "item_index", logger.pageIndex );
		}
		return event;
	}
}
