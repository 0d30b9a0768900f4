// Stand-in for EasyImage's DefaultCallback (obfuscated k.a.a.b_2): receives the picker's result.
package k.a.a;

public abstract class b_2 {

    /** Files were picked (reading: onMediaFilesPicked). */
    public abstract void a(h_2[] imageFiles, i_2 source);

    /** Picking failed (reading: onImagePickerError). */
    public abstract void a(Throwable error, i_2 source);

    /** The user backed out (reading: onCanceled). */
    public void b(i_2 source) {
    }
}
