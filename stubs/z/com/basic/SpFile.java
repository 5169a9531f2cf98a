// Stand-in for the utility library, which no registry serves.
package z.com.basic;

import android.content.Context;
import android.content.SharedPreferences;

import z.com.systemutils.InitMainApplication;

/**
 * The app's SharedPreferences.
 */
public class SpFile {
    private static SharedPreferences preferences() {
        return InitMainApplication.context.getSharedPreferences("SpFile", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
