// Stand-in for the utility library, which no registry serves.
package z.com.systemutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class PhoneUtils {
    private static final long AUTO_PLAY_MILLIS = 3000;

    /** Starts the activity of to's class. */
    public static void hrefActivity(Activity from, Activity to, int requestCode) {
        hrefActivity(from, to, null, requestCode);
    }

    /** Starts the activity of to's class with the bundle's extras. */
    public static void hrefActivity(Activity from, Activity to, Bundle bundle, int requestCode) {
        Intent intent = new Intent(from, to.getClass());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the images in the view one at a time, moving on by itself when autoPlay is set; a row
     * of dots when showCircle is set, the shown one with dotSelect; the alt texts kept under
     * Z_VIEWPAGELOOK_PICS_OF_ALT; a tap calls listener.returnclick with the shown position.
     */
    public static void setImagesPageView2(final PicsandcirclePageView view, String[] images, boolean showCircle,
            boolean autoPlay, int dotNormal, int dotSelect, int dotWidth, int dotHeight, int dotsBottom, int dotGap,
            final ViewpageLookfunClickinterface listener, int imageId) {
        view.images = images;
        view.alts = (String[]) InitMainApplication.STATICMAP.get("Z_VIEWPAGELOOK_PICS_OF_ALT");
        view.dotNormal = dotNormal;
        view.dotSelect = dotSelect;
        view.image.setId(imageId);
        view.dots.removeAllViews();
        view.dots.setPadding(0, 0, 0, dotsBottom);
        for (int i = 0; showCircle && i < images.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotWidth, dotHeight);
            params.setMargins(dotGap, 0, dotGap, 0);
            view.dots.addView(new View(view.getContext()), params);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.returnclick(view.current);
            }
        });
        view.show(0);
        if (autoPlay && images.length > 1) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.show((view.current + 1) % view.images.length);
                    view.postDelayed(this, AUTO_PLAY_MILLIS);
                }
            }, AUTO_PLAY_MILLIS);
        }
    }
}
