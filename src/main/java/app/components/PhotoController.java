package app.components;

import com.facebook.litho.LithoView;

/**
 * Shows a page draft's profile and cover photos in a LithoView; refresh shows them again from the
 * stored draft.
 */
public final class PhotoController {
    public final LithoView view;
    public final String pageUuid;

    public PhotoController(LithoView view, String pageUuid) {
        this.view = view;
        this.pageUuid = pageUuid;
    }

    public static void refresh(PhotoController controller) {
        PageDraft draft = PageDataStore.get(null).getDraft(controller.pageUuid);
        PicturesHeaderComponent header = new PicturesHeaderComponent(controller.view.getContext());
        header.profilePhoto = draft.profilePhoto;
        header.coverPhoto = draft.coverPhoto;
        controller.view.A0d(header);
    }
}
