package com.dravevel.android.emergentpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dravevel.android.emergentpro.splash.SplashActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app's screens under Robolectric as the app itself joins them.
 */
public class AppFixture {
    /** Runs the main looper until done holds, for at most ten seconds. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** The next activity that the app starts, waiting for it at most ten seconds; null when none. */
    public static Intent nextStarted() throws InterruptedException {
        final Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the manifest's launcher and gives the intent of the screen that it opens. */
    public static Intent startApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return nextStarted();
    }

    /** Starts the home page as the tab of TabMainActivity, after startApp. */
    public static MainActivity startMain() {
        TabMainActivity frame = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        Intent tab = shadowOf(shadowOf(frame.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
        return Robolectric.buildActivity(MainActivity.class, tab).setup().get();
    }
}
