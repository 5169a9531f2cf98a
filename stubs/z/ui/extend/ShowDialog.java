// Stand-in for the utility library, which no registry serves.
package z.ui.extend;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import z.com.systemutils.Thread.CompleteFuncData;

public class ShowDialog {
    /** A confirm dialog: OK calls success, cancel only closes it. */
    public static void showDialog(Activity activity, String title, String message, final CompleteFuncData complete) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        complete.success("");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
