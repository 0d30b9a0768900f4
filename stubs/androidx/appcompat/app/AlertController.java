// Stand-in for AppCompat's AlertController: only its params holder b_2 (AlertParams), read by a.b.k.l.a_2.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    private AlertController() {
    }

    /** The dialog's params (AlertParams); the field letters are the ones the app writes. */
    public static class b_2 {
        /** Title. */
        public CharSequence f;
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        /** Negative button text and listener. */
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        /** Cancelable (back and outside touch close the dialog). */
        public boolean r = true;
        /** Layout resource inflated as the view when {@link #z} is null. */
        public int y;
        /** Custom view. */
        public View z;
        /** Whether view spacing was specified. */
        public boolean E;
    }
}
