/*
 * Each fetchContacts call runs the friends query again and filters its answer on the device;
 * nothing is cached between calls.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.model.FacebookProfile;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The profile picker's contacts (binding 17645): the viewer's friends from the query
 * "ProfilesListFriendsQuery" ({"friends": [{"id", "name", "profile_picture"}, ...]}), in the
 * server's order; with a search, those whose name contains it, ignoring case.
 */
public final class FriendsContactsFetcher implements ContactsFetcher {
    private final GraphQlExecutor executor;

    public FriendsContactsFetcher(InjectorLike injector) {
        this.executor = GraphQlExecutor.getInstance(injector);
    }

    @Override
    public ListenableFuture fetchContacts(final Optional searchString) {
        // An absent search becomes the empty string, which every name contains, so all named
        // friends are returned. Both sides are lowercased in the default locale, so "ann" matches
        // "Joanne".
        final String search = ((String) searchString.or("")).toLowerCase(Locale.getDefault());
        GraphQLRequest request = GraphQLRequest.create(new GraphQlQueryBase("ProfilesListFriendsQuery"));
        // With the direct executor, the filtering runs on whichever thread completes the query's
        // future.
        return Futures.transform(executor.execute(request), result -> {
            List<FacebookProfile> profiles = new ArrayList<>();
            GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) ((BaseResult) result).value;
            // A response without "friends" gives an empty list.
            for (Object item : (List) viewer.fields.getOrDefault("friends", new ArrayList<>())) {
                GSTModelShape1S0000000 friend = (GSTModelShape1S0000000) item;
                String name = (String) friend.fields.get("name");
                // A friend with no name is skipped, even when the search is empty.
                if (name != null && name.toLowerCase(Locale.getDefault()).contains(search)) {
                    profiles.add(new FacebookProfile((String) friend.fields.get("id"), name, (String) friend.fields.get("profile_picture")));
                }
            }
            return profiles;
        }, MoreExecutors.directExecutor());
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }
}
