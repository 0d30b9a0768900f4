// Stand-in for the sticker library's StickerIconEvent (obfuscated d.j.a.a.e_2): what an icon does when touched.
package d.j.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface e_2 {

    /** The icon was pressed. */
    default void a(StickerView view, MotionEvent event) {
    }

    /** The finger moved while pressing the icon. */
    default void b(StickerView view, MotionEvent event) {
    }

    /** The finger was lifted after pressing the icon. */
    default void c(StickerView view, MotionEvent event) {
    }
}
