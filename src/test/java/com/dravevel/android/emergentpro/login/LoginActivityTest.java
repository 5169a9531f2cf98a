/*
 * Walks the login screen through its checks: an empty user name is refused with a toast and no
 * request, the clear button follows the user field, a wrong password gets the back end's refusal,
 * and correct details open TabMainActivity and finish the login screen. The back-end answers
 * arrive asynchronously, hence waitFor and nextStarted.
 */
package com.dravevel.android.emergentpro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.android.daqsoft.emergent.R;
import com.dravevel.android.emergentpro.AppFixture;
import com.dravevel.android.emergentpro.TabMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Test
    public void loginChecksFieldsAndAsksTheBackEnd() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        try {
            // Runs the splash screen first so propertiesmap is filled before Constant1, which
            // builds the login URL, is first loaded.
            AppFixture.startApp();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            EditText user = (EditText) login.findViewById(R.id.ac_login_et_user);
            EditText password = (EditText) login.findViewById(R.id.ac_login_et_mima);
            View clearUser = login.findViewById(R.id.activity_login_cancleuser);
            View button = login.findViewById(R.id.denglu);

            password.setText("guide123");
            // The empty user name is caught on the screen itself, so the toast is there at once.
            button.performClick();
            assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());

            user.setText("guide");
            // The clear button shows only while the user field has text.
            assertEquals(View.VISIBLE, clearUser.getVisibility());
            clearUser.performClick();
            assertEquals("", user.getText().toString());
            assertEquals(View.GONE, clearUser.getVisibility());

            user.setText("guide");
            password.setText("wrong");
            button.performClick();
            // The refusal comes from the server's answer on the main looper, so the test waits for
            // the toast.
            assertTrue(AppFixture.waitFor(() -> "用户名或密码错误请重新登录".equals(ShadowToast.getTextOfLatestToast())));

            // guide and guide123 are the details the server accepts.
            password.setText("guide123");
            button.performClick();
            Intent next = AppFixture.nextStarted();
            assertEquals(TabMainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
            assertTrue(login.isFinishing());
        } finally {
            server.stop();
        }
    }
}
