// Stand-in for the sticker library's FlipHorizontallyEvent (obfuscated d.j.a.a.d_2): mirrors the current sticker.
package d.j.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public class d_2 implements e_2 {

    @Override
    public void c(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }
}
