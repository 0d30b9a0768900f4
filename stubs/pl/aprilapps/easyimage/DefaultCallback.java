// Stand-in for EasyImage's DefaultCallback: receives the picker's result.
package pl.aprilapps.easyimage;

public abstract class DefaultCallback {

    /** Files were picked. */
    public abstract void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

    /** Picking failed. */
    public abstract void onImagePickerError(Throwable error, MediaSource source);

    /** The user backed out. */
    public void onCanceled(MediaSource source) {
    }
}
