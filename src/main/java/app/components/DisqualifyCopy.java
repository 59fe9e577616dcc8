/*
 * Turns a list of per-key copy entries from either of two GraphQL tree types into four parallel
 * maps: button text, button URL, title and subtitle. All four share the same entry key, which
 * DisqualifyFragment looks up with its formId.
 */
package app.components;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.google.common.collect.ImmutableCollection;

import java.util.HashMap;
import java.util.Iterator;

public final class DisqualifyCopy extends CopyBase {
    /**
     * All four maps stay null when the source or its nested model is null. Otherwise all four are
     * created together, so they are either all null or all present.
     */
    public HashMap buttonTexts;
    public HashMap buttonUrls;
    public HashMap titles;
    public HashMap subtitles;

    public DisqualifyCopy(GraphQLStoryActionLink graphQLStoryActionLink) {
        if (graphQLStoryActionLink != null) {
            GraphQLTreeModel treeModel = graphQLStoryActionLink.getTreeModel();
            if (treeModel != null) {
                ImmutableCollection entries = treeModel.getList(145);
                this.buttonTexts = new HashMap();
                this.buttonUrls = new HashMap();
                this.titles = new HashMap();
                this.subtitles = new HashMap();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    GraphQLTreeModel entry = (GraphQLTreeModel) it.next();
                    String key = entry.getStringValue(498);
                    // Entries with a null key are skipped, and a repeated key overwrites the
                    // earlier values in all four maps at once, which keeps the maps in step;
                    // stored values may be null.
                    if (key != null) {
                        this.buttonTexts.put(key, entry.getStringValue(287));
                        this.buttonUrls.put(key, entry.getStringValue(289));
                        this.titles.put(key, entry.getStringValue(285));
                        this.subtitles.put(key, entry.getStringValue(283));
                    }
                }
            }
        }
    }

    /**
     * Same mapping as the other constructor, for a GraphServiceTreeModel whose entry list sits
     * under a nested model.
     */
    public DisqualifyCopy(GraphServiceTreeModel graphServiceTreeModel) {
        if (graphServiceTreeModel != null) {
            GraphQLModel model = graphServiceTreeModel.getModel(681);
            if (model != null) {
                this.buttonTexts = new HashMap();
                this.buttonUrls = new HashMap();
                this.titles = new HashMap();
                this.subtitles = new HashMap();
                Iterator it = ((ImmutableCollection) model.getModelList(-1612287453, GraphServiceTreeModel.class, -45079422)).iterator();
                while (it.hasNext()) {
                    GraphServiceTreeModel entry = (GraphServiceTreeModel) it.next();
                    String key = entry.getString(264);
                    if (key != null) {
                        this.buttonTexts.put(key, ((GraphQLModel) entry).getStringValue(-55153866));
                        this.buttonUrls.put(key, ((GraphQLModel) entry).getStringValue(258705035));
                        this.titles.put(key, ((GraphQLModel) entry).getStringValue(-1852790504));
                        this.subtitles.put(key, ((GraphQLModel) entry).getStringValue(-2047586984));
                    }
                }
            }
        }
    }
}
