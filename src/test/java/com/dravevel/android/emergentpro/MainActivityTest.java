/*
 * Drives the home page from the real start path: AppFixture.startApp runs the splash screen, then
 * startMain builds TabMainActivity and the MainActivity that its tab points to. Each test checks
 * one part of the page: the tile grid, the banner, the hotline dialog and the video server login.
 * The banner and login tests need the StandInServer running, because the data they assert on comes
 * from its answers.
 */
package com.dravevel.android.emergentpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.android.daqsoft.emergent.R;
import com.dravevel.android.emergentpro.common.WebPageActivity;
import com.dravevel.android.emergentpro.scenery.SceneryDetailActivity;
import com.dravevel.android.emergentpro.splash.SplashActivity;
import com.dravevel.android.emergentpro.vedio.VedioListActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import z.com.basic.SpFile;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void frameHoldsHomePageWhoseTilesOpenPagesAndScreens() throws Exception {
        AppFixture.startApp();
        // Set after startApp because the splash screen fills propertiesmap from config.properties
        // and would overwrite it. "3,2" yields two tiles, and the third name, "普查", comes first.
        SplashActivity.propertiesmap.put("show", "3,2");
        MainActivity main = AppFixture.startMain();
        GridView grid = (GridView) main.findViewById(R.id.index_gridview);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("普查", grid.getAdapter().getItem(0));

        // The first tile (show 3) opens WebPageActivity. Building it from the intent checks that
        // the WebView really loads the asset page.
        grid.performItemClick(null, 0, 0);
        Intent page = AppFixture.nextStarted();
        WebPageActivity web = Robolectric.buildActivity(WebPageActivity.class, page).setup().get();
        assertEquals("file:///android_asset/web/Operator.html", ((WebView) web.findViewById(R.id.web_view)).getUrl());
        assertEquals("经营情况", page.getStringExtra("title"));

        // The second tile (show 2) opens the video list screen.
        grid.performItemClick(null, 1, 1);
        assertEquals(VedioListActivity.class.getName(), AppFixture.nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannerShowsKeptListAndOpensTheShownScenery() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        try {
            // With the server up, the splash fetch keeps a two-entry banner list, so the banner's
            // third child holds two children.
            AppFixture.startApp();
            MainActivity main = AppFixture.startMain();
            ViewGroup banner = (ViewGroup) main.findViewById(R.id.index_top_images);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(2, ((ViewGroup) banner.getChildAt(2)).getChildCount());

            // Moving the clock on 3 s advances the banner, so the click opens the second entry:
            // scenicCode SC002, id 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            banner.performClick();
            Intent detail = AppFixture.nextStarted();
            assertEquals(SceneryDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("SC002", detail.getStringExtra("scenicCode"));
            assertEquals("2", detail.getStringExtra("id"));
        } finally {
            server.stop();
        }

        // An entry with no scenicCode opens the detail screen with "0".
        SpFile.putString("indexScenicInfo", "[{\"urlphoto\":\"upload/banner1.png\",\"name\":\"A\"}]");
        AppFixture.startMain().findViewById(R.id.index_top_images).performClick();
        assertEquals("0", AppFixture.nextStarted().getStringExtra("scenicCode"));
        // An empty kept list hides the banner altogether.
        SpFile.putString("indexScenicInfo", "[]");
        assertEquals(View.GONE, AppFixture.startMain().findViewById(R.id.index_top_images).getVisibility());
    }

    @Test
    public void hotlineAsksThenCalls12301() throws Exception {
        // No server runs here; the splash screen still goes on to the login screen, and the
        // hotline needs no back end.
        AppFixture.startApp();
        MainActivity main = AppFixture.startMain();
        main.findViewById(R.id.main_hujiao).performClick();
        // The click only shows a confirm dialog; nothing starts until its positive button is
        // pressed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent call = AppFixture.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:12301", call.getDataString());
    }

    @Test
    public void videoServerLoginShowsEachState() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        AppFixture.startApp();
        AppFixture.startMain();
        // The login is asynchronous, so waitFor keeps the main looper running until the toast
        // shows; "连接成功" comes before "登录成功".
        assertTrue(AppFixture.waitFor(() -> ShadowToast.showedToast("登录成功")));
        assertTrue(ShadowToast.showedToast("连接成功"));
        assertTrue(MainActivity.isLogin);

        // The server now expects a different password, so the next login gets a "LOGIN 0" answer
        // and isLogin goes false.
        server.videoPassword = "another";
        MainActivity.login();
        assertTrue(AppFixture.waitFor(() -> ShadowToast.showedToast("登录出错，用户名或密码错误")));
        assertFalse(MainActivity.isLogin);

        // With the server gone the connect itself fails, which gives a different toast.
        server.stop();
        MainActivity.login();
        assertTrue(AppFixture.waitFor(() -> ShadowToast.showedToast("连接服务器失败!")));
    }
}
