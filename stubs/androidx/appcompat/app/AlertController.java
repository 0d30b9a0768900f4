// Stand-in for AppCompat's AlertController: only its params holder AlertParams (AlertParams), read by androidx.appcompat.app.AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    private AlertController() {
    }

    /** The dialog's params (AlertParams); the field letters are the ones the app writes. */
    public static class AlertParams {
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
