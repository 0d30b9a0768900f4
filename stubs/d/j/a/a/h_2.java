// Stand-in for the sticker library's ZoomIconEvent (obfuscated d.j.a.a.h_2): scales the current sticker by dragging.
package d.j.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class h_2 implements e_2 {

    @Override
    public void b(StickerView view, MotionEvent event) {
        view.zoomCurrentSticker(event);
    }
}
