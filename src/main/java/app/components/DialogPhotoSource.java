package app.components;

/**
 * Photo content that may have a dialog open over it; a swipe closes that dialog.
 */
public abstract class DialogPhotoSource extends PhotoAnimationContentFragment {
    public final DialogController controller = new DialogController();
}
