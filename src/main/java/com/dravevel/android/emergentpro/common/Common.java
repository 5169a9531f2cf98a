package com.dravevel.android.emergentpro.common;

import android.app.Activity;
import android.content.Intent;

public class Common {
    /**
     * Opens the web page of url under a title bar with the title; showBack shows its back button.
     */
    public static void href2WebPage(Activity activity, String url, String title, boolean showBack) {
        Intent intent = new Intent(activity, WebPageActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showBack", showBack);
        activity.startActivity(intent);
    }
}
