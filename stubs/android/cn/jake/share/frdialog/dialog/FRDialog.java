// Stand-in for FRDialog (cn.jake.share.frdialog.dialog.FRDialog): a Dialog showing one layout, built by CommonBuilder.
package cn.jake.share.frdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import cn.jake.share.frdialog.interfaces.FRDialogClickListener;

public class FRDialog extends Dialog {

    private FRDialog(Context context) {
        super(context);
    }

    /** Calls the listener on a click of that view, and dismisses the dialog when it answers true. */
    public void setOnClickListener(int viewId, FRDialogClickListener listener) {
        findViewById(viewId).setOnClickListener(view -> {
            if (listener.onDialogClick(view)) {
                dismiss();
            }
        });
    }

    public static class CommonBuilder {
        private final Context context;
        private int layoutId;
        private boolean fullWidth;
        private boolean fromBottom;

        public CommonBuilder(Context context) {
            this.context = context;
        }

        public CommonBuilder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public CommonBuilder setFullWidth() {
            fullWidth = true;
            return this;
        }

        public CommonBuilder setFromBottom() {
            fromBottom = true;
            return this;
        }

        /** Inflates the layout, shows the dialog and returns it. */
        public FRDialog show() {
            FRDialog dialog = new FRDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutId);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.show();
            if (fullWidth) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (fromBottom) {
                window.setGravity(Gravity.BOTTOM);
            }
            return dialog;
        }
    }
}
