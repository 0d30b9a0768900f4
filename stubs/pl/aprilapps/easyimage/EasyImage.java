// Stand-in for EasyImage: opens the gallery and copies the picked images to the cache dir.
package pl.aprilapps.easyimage;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {

    /** The request code of the gallery intent. */
    public static final int REQUEST_GALLERY = 0x2f11;

    final Context context;
    final String chooserTitle;
    final String folderName;
    final boolean allowMultiple;
    final ChooserType chooserType;
    /**
     * Stored but never read in this stub, unlike EasyImage, which copies the picked images into a
     * public gallery folder when this is set.
     */
    final boolean copyToPublicGallery;

    /** The builder's fields in order; the last argument is unused. */
    public EasyImage(Context context, String chooserTitle, String folderName, boolean allowMultiple, ChooserType chooserType,
               boolean copyToPublicGallery, Void unused) {
        this.context = context;
        this.chooserTitle = chooserTitle;
        this.folderName = folderName;
        this.allowMultiple = allowMultiple;
        this.chooserType = chooserType;
        this.copyToPublicGallery = copyToPublicGallery;
    }

    /** Opens the gallery for images. */
    public void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Handles an activity result: only the gallery's request code is handled;
     * the picked images are copied to the cache dir and handed over, a failure or a cancel is reported.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(MediaSource.GALLERY);
            return;
        }
        MediaFile[] files;
        try {
            List<Uri> uris = pickedUris(data);
            files = new MediaFile[uris.size()];
            for (int i = 0; i < files.length; i++) {
                files[i] = new MediaFile(uris.get(i), copy(activity, uris.get(i)));
            }
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, MediaSource.GALLERY);
            return;
        }
        callbacks.onMediaFilesPicked(files, MediaSource.GALLERY);
    }

    private static List<Uri> pickedUris(Intent data) throws IOException {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (uris.isEmpty()) {
            throw new IOException("The gallery returned no image");
        }
        return uris;
    }

    private File copy(Activity activity, Uri uri) throws IOException {
        String mime = activity.getContentResolver().getType(uri);
        String extension = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File folder = new File(activity.getCacheDir(), folderName);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = File.createTempFile("picked_", "." + (extension == null ? "jpg" : extension), folder);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            in.transferTo(out);
        } catch (IOException | RuntimeException e) {
            file.delete();
            throw e;
        }
        return file;
    }

    /** The picker's settings, at their defaults; folderName is the cache subfolder. */
    public static class Builder {
        /**
         * Settings here are public fields with no setters and no build(), unlike EasyImage's
         * Builder, which is configured through chained setters and ends with build().
         */
        public Context context;
        public String chooserTitle = "";
        public String folderName = "EasyImage";
        public boolean allowMultiple;
        public ChooserType chooserType = ChooserType.GALLERY;
        public boolean copyImagesToPublicGalleryFolder;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
