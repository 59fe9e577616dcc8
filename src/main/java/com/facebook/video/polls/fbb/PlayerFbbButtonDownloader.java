/*
 * download cancels any earlier future, starts the query and keeps the new future in the shared
 * field. The callback runs on whichever thread completes the future (directExecutor), and clears
 * the field only while it is still its own. toPolls turns the answer tree into VideoPollContext
 * entries for the listener.
 */
package com.facebook.video.polls.fbb;

import app.components.DownloadCallback;
import app.components.GraphQLRequest;
import app.components.GraphQlExecutor;
import app.components.GraphQlFuture;
import app.components.GraphQlQueryBase;
import app.components.InjectorLike;
import app.components.ModelStatus;
import app.components.VideoPollContext;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * Downloads a video's polls (query VideoPollsQuery, variable video_id; answer {"polls": [{"id",
 * "start_time", "end_time", "poll": {"question", "options"}}]}) and hands them to its listener.
 * A new download cancels the one before.
 */
public final class PlayerFbbButtonDownloader {
    public DownloadCallback listener;
    public Future future;
    private final InjectorLike injector;

    public PlayerFbbButtonDownloader(InjectorLike injector) {
        this.injector = injector;
    }

    public void download(String videoId) {
        if (future != null) {
            // cancel(false) does not interrupt work already running. The cancelled request then
            // completes as a failure, which onFailure leaves unreported.
            future.cancel(false);
        }
        GraphQlFuture request = GraphQlExecutor.get(injector).execute(
                GraphQLRequest.create(new GraphQlQueryBase("VideoPollsQuery").setString("video_id", videoId)));
        future = request;
        Futures.addCallback(request, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A newer download may already own the field. Clearing it anyway would lose that
                // request's handle, so the next download could no longer cancel it.
                if (future == request) {
                    future = null;
                }
                if (listener != null) {
                    // The listener may receive null when the answer holds no list of polls.
                    listener.onDownloadSucceeded(toPolls(((GraphQLResult) result).value));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Cancellation caused by a newer download is not reported, while any other error
                // is.
                if (listener != null && !request.isCancelled()) {
                    listener.onDownloadFailed(error);
                }
            }
        }, MoreExecutors.directExecutor());
    }

    /** The polls of the answer; null when it holds no list of polls. */
    private static ImmutableList toPolls(Object answer) {
        Object polls = answer instanceof TreeJNI ? ((TreeJNI) answer).fields.get("polls") : null;
        if (!(polls instanceof List)) {
            return null;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : (List) polls) {
            // Each item must be a tree whose start_time and end_time are numbers. A missing "poll"
            // yields a context whose poll model is null.
            Map<Object, Object> fields = ((TreeJNI) item).fields;
            TreeJNI poll = (TreeJNI) fields.get("poll");
            // intValue truncates the times, so a start_time of 12.9 becomes 12.
            builder.add(new VideoPollContext((String) fields.get("id"), ((Number) fields.get("start_time")).intValue(),
                    ((Number) fields.get("end_time")).intValue(), poll == null ? null : poll.reinterpret(ModelStatus.class, 0)));
        }
        return builder.build();
    }
}
