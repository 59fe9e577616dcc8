/*
 * Receives the result of the home data fetch. A null result, or one with a null value, reports a
 * load failure on the activity. Otherwise the value is stored as the activity's homeModel, and
 * ShowHomeRunnable is posted to the activity's handler to build the screen.
 */
package app.components;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.wem.privatesharing.ui.WemPrivateSharingHomeActivity;

public final class HomeFetchCallback implements ResultCallback3 {
    public final WemPrivateSharingHomeActivity activity;

    public HomeFetchCallback(WemPrivateSharingHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult == null || ((GraphResult) graphQLResult).value == null) {
            WemPrivateSharingHomeActivity.onLoadFailed(this.activity);
            return;
        }
        WemPrivateSharingHomeActivity wemPrivateSharingHomeActivity = this.activity;
        // The model must be stored before posting, because ShowHomeRunnable reads homeModel from
        // the activity when it runs.
        wemPrivateSharingHomeActivity.homeModel = (GSTModelShape1S0000000) ((GraphResult) graphQLResult).value;
        wemPrivateSharingHomeActivity.handler.post(new ShowHomeRunnable(this));
    }

    @Override
    public final void onFailure(Throwable th) {
        // An error takes the same path as an empty result.
        WemPrivateSharingHomeActivity.onLoadFailed(this.activity);
    }
}
