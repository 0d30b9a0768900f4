// Stand-in for AppCompat's AlertController: only its params holder AlertParams (AlertParams), read by AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {
    private AlertController() {
    }

    /** The dialog's params (AlertParams); the field letters are the ones the app writes. */
    public static class AlertParams {
        /** Title. */
        public CharSequence mTitle;
        /** Message. */
        public CharSequence mMessage;
        /** Positive button text and listener. */
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        /** Negative button text and listener. */
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        /** Cancelable (back and outside touch close the dialog). */
        public boolean mCancelable = true;
        /** Layout resource inflated as the view when {@link #mView} is null. */
        public int mViewLayoutResId;
        /** Custom view. */
        public View mView;
        /** Whether view spacing was specified. */
        public boolean mViewSpacingSpecified;
    }
}
