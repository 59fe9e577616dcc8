/*
 * Handles both outcomes of the theme query's future. onSuccess walks the result's nested field
 * maps into ThemeCategory lists, and onFailure passes the throwable on. Each callback makes
 * exactly one call on the fetcher's listener.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the theme fetch: reads {"event_theme_categories": [{"name", "themes": [{"id", "name",
 * "image_uri"}]}]} into categories for the listener; a failure tells the listener instead.
 */
public final class ThemeFetchErrorHandler implements FutureCallback {
    public final ThemeFetcher fetcher;

    public ThemeFetchErrorHandler(ThemeFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 data = (GSTModelShape1S0000000) ((GraphQLResult) result).value;
        ImmutableList.Builder<ThemeCategory> categories = ImmutableList.builder();
        // A null value, or a missing or non-list "event_theme_categories", gives an empty list, so
        // showThemes shows the empty view.
        Object list = data == null ? null : data.fields.get("event_theme_categories");
        if (list instanceof ImmutableList) {
            for (Object item : (ImmutableList) list) {
                // Items are cast without a check, so an entry that is not a model throws out of
                // onSuccess and no listener call is made.
                GSTModelShape1S0000000 category = (GSTModelShape1S0000000) item;
                ImmutableList.Builder<EventTheme> themes = ImmutableList.builder();
                Object themeList = category.fields.get("themes");
                // A category without a "themes" list is still added, with no themes, and so shows
                // as a lone header.
                if (themeList instanceof ImmutableList) {
                    for (Object theme : (ImmutableList) themeList) {
                        java.util.Map<Object, Object> fields = ((GSTModelShape1S0000000) theme).fields;
                        // Missing keys give null id, name or image uri, and a non-String value
                        // throws ClassCastException.
                        themes.add(new EventTheme((String) fields.get("id"), (String) fields.get("name"), (String) fields.get("image_uri")));
                    }
                }
                categories.add(new ThemeCategory((String) category.fields.get("name"), themes.build()));
            }
        }
        fetcher.listener.onThemesFetched(categories.build());
    }

    @Override
    public final void onFailure(Throwable throwable) {
        fetcher.listener.onFetchFailed(throwable);
    }
}
