// Stand-in for the utility library, which no registry serves.
package z.com.systemutils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An Activity with a title bar of its own: a back button, the title and a right-hand text.
 */
public class BaseActivity extends Activity {
    private Button back;
    private TextView title;
    private TextView right;

    /** Shows the layout under the title bar. */
    public void setContent(int layout) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Color.rgb(30, 90, 150));
        bar.setGravity(Gravity.CENTER_VERTICAL);
        back = new Button(this);
        back.setText("返回");
        title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        right = new TextView(this);
        right.setTextColor(Color.WHITE);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, 120, 1));
        bar.addView(right);
        page.addView(bar);
        getLayoutInflater().inflate(layout, page);
        setContentView(page);
    }

    /**
     * Fills the title bar: the back button shows, and finishes, only when showBack is true; the
     * right-hand text calls the listener when one is given.
     */
    public void setBaseInfo(String titleText, boolean showBack, String rightText, View.OnClickListener listener) {
        title.setText(titleText);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        right.setText(rightText);
        right.setOnClickListener(listener);
    }
}
