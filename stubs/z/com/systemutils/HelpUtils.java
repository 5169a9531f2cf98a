// Stand-in for the utility library, which no registry serves.
package z.com.systemutils;

import java.util.concurrent.atomic.AtomicInteger;

public class HelpUtils {
    private static final AtomicInteger lastInt = new AtomicInteger();

    /**
     * False for null, for empty text and for JSON's null, whose text is "null".
     */
    public static boolean isnotNull(Object value) {
        if (value == null) {
            return false;
        }
        String text = value.toString();
        return text.length() > 0 && !"null".equals(text);
    }

    /**
     * A new int on each call.
     */
    public static int getIntOnlyOne() {
        return lastInt.incrementAndGet();
    }
}
