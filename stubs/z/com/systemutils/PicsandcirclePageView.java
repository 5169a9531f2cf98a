// Stand-in for the utility library, which no registry serves.
package z.com.systemutils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A banner that shows its images one at a time, with a row of dots and an alt text; filled by
 * PhoneUtils.setImagesPageView2.
 */
public class PicsandcirclePageView extends FrameLayout {
    final ImageView image;
    final LinearLayout dots;
    final TextView alt;
    String[] images;
    String[] alts;
    int dotNormal;
    int dotSelect;
    int current;

    public PicsandcirclePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        alt = new TextView(context);
        alt.setTextColor(Color.WHITE);
        alt.setShadowLayer(2, 1, 1, Color.BLACK);
        addView(alt, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    void show(int position) {
        current = position;
        Glide.with(getContext()).load(images[position]).into(image);
        alt.setText(alts != null && position < alts.length ? alts[position] : "");
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setBackgroundResource(i == position ? dotSelect : dotNormal);
        }
    }
}
