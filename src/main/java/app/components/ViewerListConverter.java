/*
 * Each viewer is checked on its own, and ViewerInfo is built from the filled builder in the order
 * the viewers came, skipping those that don't qualify.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.stories.model.ViewerInfo;
import com.google.common.collect.ImmutableList;

/**
 * Reads a story's viewers (id 242, name 321, picture 1271 with its uri 559) as ViewerInfo;
 * viewers without an id or a name are left out.
 */
public final class ViewerListConverter {
    private ViewerListConverter() {
    }

    public static ImmutableList convert(ImmutableList viewers, StoriesGatekeepers gatekeepers, ErrorReporter2 errorReporter) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object item : viewers) {
            GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) item;
            ViewerInfoBuilder info = new ViewerInfoBuilder();
            info.id = viewer.getString(242);
            info.name = viewer.getString(321);
            // For example, a viewer with an id but no name adds nothing, and the loop goes on.
            if (info.id == null || info.name == null) {
                continue;
            }
            // There is no separate short name, so it repeats the full name.
            info.shortName = info.name;
            GSTModelShape1S0000000 picture = viewer.getChild(1271);
            // With no picture child the uri is an empty string, not null.
            info.profilePictureUri = picture == null ? "" : picture.getString(559);
            builder.add(new ViewerInfo(info));
        }
        return builder.build();
    }
}
