package app.components;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * Opens a page, as the app's link for the page's id, for the screen that made it.
 */
public class PageCreationNavigator {
    public static PageCreationNavigator get(InjectorLike injector) {
        return new PageCreationNavigator();
    }

    public boolean openPage(Context context, PageCompletionParams params, CallerContext callerContext) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.page_creation_page_uri, params.pageId)));
        intent.putExtra("source", params.source);
        return TicketingIntentRouter.tryStartActivity(intent, context);
    }
}
