// Stand-in for the sticker library's StickerIconEvent: what an icon does when touched.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {

    /** The icon was pressed. */
    default void onActionDown(StickerView view, MotionEvent event) {
    }

    /** The finger moved while pressing the icon. */
    default void onActionMove(StickerView view, MotionEvent event) {
    }

    /** The finger was lifted after pressing the icon. */
    default void onActionUp(StickerView view, MotionEvent event) {
    }
}
