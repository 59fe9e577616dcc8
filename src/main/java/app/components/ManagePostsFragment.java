/*
 * Builds a multiple-choice ListView whose adapter rows are post messages, with postIds holding the
 * matching post ids at the same indices. onViewCreated fills both lists from the query result, and
 * hideSelectedPosts maps the list's checked positions back through postIds to build the mutation.
 * Both requests deliver their callbacks through the executor bound to id 34310, the main-thread
 * executor, so the adapter and the activity are changed on the UI thread. listener must be set
 * before any item click or successful hide, because both read it.
 */
package app.components;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.timeline.postscuration.ManagePostsActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Lists the viewer's profile posts, fetched with "ManagePostsQuery" (answered by "posts", each
 * with "id" and "message"), for the viewer to pick some. Each pick updates the activity's title
 * and button; hiding sends "HidePostsFromProfileMutation" (variable post_ids) and, once the server
 * accepts it, flags success and closes the screen. A refusal shows a toast.
 */
public final class ManagePostsFragment extends LifecycleFragment {
    /**
     * Read on each item click and on a successful hide, and it is never null-checked there.
     */
    public ManagePostsActivityHolder listener;
    /**
     * Set once the selected posts were hidden; the activity then reports RESULT_OK.
     */
    public boolean resultOk;
    /**
     * Holds the post id of each adapter row at that row's index; it is filled only when the query
     * succeeds.
     */
    public final List<String> postIds = new ArrayList<>();
    public ListView listView;
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        listView.setId(R.id.manage_posts_list);
        // Multiple-choice mode makes the list track checked positions, which hideSelectedPosts
        // reads back.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_multiple_choice);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the number of checked rows after this click; checking a second row passes
                // 2.
                ManagePostsActivity.updateTitleAndButton(listener.activity, listView.getCheckedItemCount(), true);
            }
        });
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GraphQlMutationBase query = new GraphQlMutationBase("ManagePostsQuery");
        FutureUtil.addCallback(GraphQlExecutor.getInstance(serviceContext).execute(GraphQLRequest2.create(query)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Object posts = ((GSTModelShape1S0000000) ((GraphQLResult) result).value).fields.get("posts");
                // A result whose posts are not an ImmutableList leaves the list empty, and no
                // error is shown.
                if (posts instanceof ImmutableList && adapter != null) {
                    for (Object post : (ImmutableList) posts) {
                        // The id and the message are added in the same pass, which keeps postIds
                        // index i matched with adapter row i.
                        postIds.add((String) ((GSTModelShape1S0000000) post).fields.get("id"));
                        adapter.add((String) ((GSTModelShape1S0000000) post).fields.get("message"));
                    }
                }
            }

            // A failed fetch leaves the list empty and shows the same toast as a failed hide.
            @Override
            public void onFailure(Throwable error) {
                ((ToastManager) ServiceLocator.getService(0, 17622, serviceContext)).show(new ToastMessage(R.string.manage_posts_failed));
            }
        }, (Executor) ServiceLocator.getService(0, 34310, serviceContext));
    }

    /**
     * Hides the selected posts from the profile.
     */
    public void hideSelectedPosts() {
        List<String> selected = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        // Positions that were never checked read as false; with rows 0, 1 and 2 and rows 0 and 2
        // checked, selected becomes the ids at 0 and 2.
        for (int i = 0; i < postIds.size(); i++) {
            if (checked.get(i)) {
                selected.add(postIds.get(i));
            }
        }
        GraphQlMutationBase mutation = new GraphQlMutationBase("HidePostsFromProfileMutation");
        // The mutation is sent even when nothing is checked, in which case post_ids is an empty
        // list.
        mutation.setList("post_ids", selected);
        FutureUtil.addCallback(GraphQlExecutor.getInstance(serviceContext).mutate(GraphQLRequestFactory.create(mutation)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // The flag is set before finish is called, so it is already true when the screen
                // starts closing.
                resultOk = true;
                listener.activity.finish();
            }

            @Override
            public void onFailure(Throwable error) {
                ((ToastManager) ServiceLocator.getService(0, 17622, serviceContext)).show(new ToastMessage(R.string.manage_posts_failed));
            }
        }, (Executor) ServiceLocator.getService(0, 34310, serviceContext));
    }
}
