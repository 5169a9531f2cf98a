// Stand-in for the utility library, which no registry serves.
package z.com.systemutils;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

/**
 * The app's Application: keeps the application context for the library's helpers, and a static
 * map that the app puts shared values in.
 */
public class InitMainApplication extends Application {
    public static Context context;
    public static HashMap<String, Object> STATICMAP = new HashMap<String, Object>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
