/*
 * Handles the result of a GraphQL fetch started by a submit action. On success it reads a URL
 * string from the result, and only if that yields a Uri does it log the offsite click, flush the
 * event sink, open the link and mark the fragment as submitted. On failure it only files a soft
 * report tagged with SearchUnitRuntime's class name, and leaves the fragment's state unchanged.
 */
package app.components;

import android.net.Uri;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Map;

public final class LinkFetchCallback extends FutureCallbackBase {

    public final SearchUnitSubmitAction action;
    public final SearchUnitRuntime host;

    public LinkFetchCallback(SearchUnitRuntime host, SearchUnitSubmitAction action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        SearchUnitSubmitAction action = this.action;
        SearchUnitInputFormFragment fragment = action.fragment;
        // A null string leaves parse null, and the whole branch below is skipped: nothing is
        // logged, no link opens and submitted stays false.
        String uriString = ((GSTModelShape1S0000000) ((GraphResult) graphQLResult).value).A5U(202);
        Uri parse = uriString == null ? null : Uri.parse(uriString);
        if (parse != null) {
            // The map starts with the action, props type and link id entries from buildLogParams;
            // the lines below add values taken from the submit action's params.
            Map buildLogParams = SearchUnitInputFormFragment.buildLogParams(fragment, PersistedQueryCacheConfig.TRAVELER_FIELD);
            buildLogParams.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.TRAVELER_FIELD), action.params.get(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.CHECK_OUT_DATE)));
            buildLogParams.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.CHECK_OUT_DATE), action.params.get(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.CITY)));
            buildLogParams.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.CITY), action.params.get(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.TRAVELER_FIELD)));
            buildLogParams.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.TRAVELER_COUNT), action.params.get(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.FIELD_NAME)));
            buildLogParams.put(LogKeyMapper.logKey(PersistedQueryCacheConfig.ROOM_COUNT), action.params.get(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.ACTION)));
            fragment.eventLogger.logParams(buildLogParams);
            fragment.eventLogger.logEvent("cta_search_unit_visit_offsite_click");
            SearchUnitAnalytics searchUnitAnalytics = fragment.eventLogger;
            searchUnitAnalytics.sink.put(ActivityEvent.EVENT_SEARCH_UNIT, LogValueMapper.logValue(PersistedQueryCacheConfig.TRAVELER_FIELD));
            // The value queued under EVENT_SEARCH_UNIT just above is flushed right away, before
            // navigation takes the user off the form.
            fragment.eventLogger.sink.flush(ActivityEvent.EVENT_SEARCH_UNIT);
            SearchUnitInputFormFragment fragment2 = action.fragment;
            new SearchUnitLinkOpener(fragment2.provider, fragment2.formState.linkInfo).open(action.view, parse.toString());
            // Once this is true, logFormQuit no longer logs a quit, and onResume asks the parent
            // popover to reload its content.
            action.fragment.submitted = true;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        String simpleName = SearchUnitRuntime.selfClass.getSimpleName();
        String str = "Failed to fetch GraphQL. Message: ";
        String message = th.getMessage();
        this.host.errorReporter.softReport(simpleName, StringUtil2.concat(str, message));
    }
}
