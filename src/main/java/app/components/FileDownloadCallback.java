/*
 * Callback contract for a model download, reporting either a failure or a finished download
 * together with its two identifying strings, category and statistics builder.
 */
package app.components;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLAsset3DCategory;

public interface FileDownloadCallback extends CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFDownloadManager$FileDownloadCallback";

    void onError(Throwable th);

    void onFileDownloaded(String str, GraphQLAsset3DCategory graphQLAsset3DCategory, String str2, Asset3DInfoBuilder asset3DInfoBuilder);
}
