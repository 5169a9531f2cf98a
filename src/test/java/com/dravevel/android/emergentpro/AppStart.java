package com.dravevel.android.emergentpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * The start command of the README (not a test: a plain test run does not pick it). Brings up the
 * stand-in server, starts the manifest's launcher as a phone does, follows each activity that the
 * app opens, and prints each screen's class and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Activity activity = show(intent);
            if (activity instanceof TabActivity) {
                show(shadowOf(shadowOf(((TabActivity) activity).getTabHost()).getCurrentTabSpec()).getContentAsIntent());
            }
            intent = AppFixture.nextStarted();
        }
        server.stop();
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("== " + screen.getName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                System.out.println("   " + shown);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
