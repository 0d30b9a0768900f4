// Stand-in for AppCompat's AlertDialog: a framework AlertDialog built from AlertController.AlertParams params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;


public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    /** The builder (AlertDialog.Builder): fill {@code a_5}, then {@link #a()} creates the dialog. */
    public static class Builder {
        public AlertController.AlertParams a_5 = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** setView(View): the dialog shows {@code view} as its content. */
        public Builder a(View view) {
            a_5.z = view;
            a_5.y = 0;
            a_5.E = false;
            return this;
        }

        /** setPositiveButton(text, listener). */
        public Builder a(CharSequence text, DialogInterface.OnClickListener listener) {
            a_5.i = text;
            a_5.k = listener;
            return this;
        }

        /** create(): title, message, buttons (each click calls its listener, then dismisses), view, cancelable. */
        public AlertDialog a() {
            AlertController.AlertParams p = a_5;
            AlertDialog dialog = new AlertDialog(context);
            if (p.f != null) {
                dialog.setTitle(p.f);
            }
            if (p.h != null) {
                dialog.setMessage(p.h);
            }
            if (p.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.i, p.k);
            }
            if (p.l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.l, p.n);
            }
            View view = p.z;
            if (view == null && p.y != 0) {
                view = LayoutInflater.from(dialog.getContext()).inflate(p.y, null);
            }
            if (view != null) {
                if (p.E) {
                    // Spacing specified: no spacing values are kept, so the view sits flush.
                    dialog.setView(view, 0, 0, 0, 0);
                } else {
                    dialog.setView(view);
                }
            }
            dialog.setCancelable(p.r);
            if (p.r) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }
}
