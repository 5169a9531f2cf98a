// Stand-in for the utility library, which no registry serves.
package z.com.basic;

import android.app.Activity;
import android.content.Intent;

public class PageHelper {
    /** Starts the activity of to's class. */
    public static void startActivity(Activity from, Activity to) {
        from.startActivity(new Intent(from, to.getClass()));
    }
}
