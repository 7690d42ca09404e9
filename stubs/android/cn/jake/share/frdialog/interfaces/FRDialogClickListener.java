// Stand-in for FRDialog (cn.jake.share.frdialog.interfaces.FRDialogClickListener): the click listener a dialog view takes.
package cn.jake.share.frdialog.interfaces;

import android.view.View;

public interface FRDialogClickListener {
    /** Returns true to dismiss the dialog after the click. */
    boolean onDialogClick(View view);
}
