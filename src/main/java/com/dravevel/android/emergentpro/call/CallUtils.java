/*
 * Starts a phone call straight away, with no dialer screen, through InitMainApplication's context;
 * NEW_TASK lets an activity start from a context that is not an activity.
 */
package com.dravevel.android.emergentpro.call;

import android.content.Intent;
import android.net.Uri;

import z.com.systemutils.InitMainApplication;

public class CallUtils {
    /**
     * Calls the number at once.
     */
    public static void justCall(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        InitMainApplication.context.startActivity(intent);
    }
}
