// Stand-in for the sticker library's DeleteIconEvent (obfuscated d.j.a.a.b_2): removes the current sticker.
package d.j.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class b_2 implements e_2 {

    @Override
    public void c(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
