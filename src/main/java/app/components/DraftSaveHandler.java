package app.components;

import android.os.Bundle;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Saves what a page creation step collected to the page that exists, and tells the step how it
 * ended: its saves run on the step's task runner under fixed keys.
 */
public class DraftSaveHandler {
    public final AsyncDraftSaver taskRunner;
    public final String pageUuid;
    private final PageCreationRequests requests;

    public DraftSaveHandler(APAProviderShape0S0000000 provider, String pageUuid) {
        this.taskRunner = AsyncDraftSaver.get(provider);
        this.requests = new PageCreationRequests(provider);
        this.pageUuid = pageUuid;
    }

    public void save(ListenableFuture future, SaveErrorListener listener) {
        this.taskRunner.addTask("save_website_gql_task_key", future, new SaveAddressCallback(this, listener));
    }

    /**
     * The profile photo that the photo editor returned in extras (its bundle under the editor's
     * key) becomes the page's profile picture.
     */
    public void savePictureExtras(Bundle extras) {
        EditGalleryIpcBundle photo = extras.getParcelable(StringConstants2.$const$string(156));
        savePhoto("PageProfilePhotoUpdate", photo);
    }

    public void saveCoverPhoto(EditGalleryIpcBundle photo) {
        savePhoto("PageCoverPhotoUpdate", photo);
    }

    private void savePhoto(String mutationName, EditGalleryIpcBundle photo) {
        PageDraft draft = PageDataStore.get(null).getDraft(this.pageUuid);
        if (photo == null || draft == null || draft.pageId == null) {
            return;
        }
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("page_id", draft.pageId);
        input.A0A("photo_uri", photo.A02);
        GraphQlMutationBase mutation = new GraphQlMutationBase(mutationName);
        mutation.setParam("input", input);
        this.taskRunner.addTask(mutationName, GraphQlExecutor.toListenableFuture(this.requests.graphQlHelper.mutate(GraphQLRequestFactory.create(mutation))), new SaveAddressCallback(this, null));
    }
}
