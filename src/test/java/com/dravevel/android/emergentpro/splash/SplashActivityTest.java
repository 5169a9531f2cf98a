/*
 * Checks the splash screen's two outcomes. With the server up, it fills propertiesmap and keeps
 * the banner list in SpFile. With no server, the kept list stays as it was. Either way, the next
 * screen is LoginActivity.
 */
package com.dravevel.android.emergentpro.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dravevel.android.emergentpro.AppFixture;
import com.dravevel.android.emergentpro.login.LoginActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import z.com.basic.SpFile;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void startFillsSettingsKeepsBannerListAndOpensLogin() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        try {
            // Cleared so the assertion below proves that this start refilled it.
            SplashActivity.propertiesmap.clear();
            Intent next = AppFixture.startApp();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            // config.properties points the back end at port 18090 on this machine.
            assertEquals("http://127.0.0.1:18090/", SplashActivity.propertiesmap.get("rootRUL"));
            JSONArray banners = new JSONArray(SpFile.getString("indexScenicInfo"));
            assertEquals(2, banners.length());
            assertEquals("upload/banner1.png", banners.getJSONObject(0).getString("urlphoto"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void startWithBackEndDownStillOpensLogin() throws Exception {
        // No server is started here, so the fetch fails and this earlier list has to survive
        // unchanged.
        SpFile.putString("indexScenicInfo", "[]");
        Intent next = AppFixture.startApp();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("[]", SpFile.getString("indexScenicInfo"));
    }
}
