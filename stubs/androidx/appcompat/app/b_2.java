// Stand-in for the androidx appcompat AlertDialog and its Builder: a thin wrapper over the framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * Unlike androidx's AlertDialog, which is itself a Dialog, b_2 only wraps a framework AlertDialog
 * and offers nothing beyond show and one button lookup.
 */
public class b_2 {
    private final AlertDialog dialog;

    b_2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public Button h(int which) {
        return dialog.getButton(which);
    }

    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 k(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public a_2 g(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public a_2 d(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public a_2 j(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public a_2 h(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public a_2 l(View view) {
            builder.setView(view);
            return this;
        }

        public b_2 a() {
            return new b_2(builder.create());
        }
    }
}
