// Stand-in for the utility library, which no registry serves.
package z.com.basic;

import android.widget.Toast;

import z.com.systemutils.InitMainApplication;

public class ShowToast {
    public static void showText(String text) {
        Toast.makeText(InitMainApplication.context, text, Toast.LENGTH_SHORT).show();
    }
}
