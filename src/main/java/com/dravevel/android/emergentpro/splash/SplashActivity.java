package com.dravevel.android.emergentpro.splash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.android.daqsoft.emergent.R;
import com.dravevel.android.emergentpro.common.Constant1;
import com.dravevel.android.emergentpro.common.RequestData;
import com.dravevel.android.emergentpro.login.LoginActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Properties;

import z.com.basic.PageHelper;
import z.com.basic.SpFile;

/**
 * 启动页: reads the settings, keeps the home banner list, then opens the login screen.
 */
public class SplashActivity extends Activity {
    /**
     * The settings of assets/config.properties. Constant1 reads them when it loads, so they are
     * filled before anything touches it.
     */
    public static HashMap<String, String> propertiesmap = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        setContentView(name);

        Properties properties = new Properties();
        try {
            properties.load(getAssets().open("config.properties"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String key : properties.stringPropertyNames()) {
            propertiesmap.put(key, properties.getProperty(key));
        }

        // A failed fetch keeps the list kept before.
        RequestData.getData(new RequestData.RequestInterface() {
            @Override
            public void returnFailer(int codeId) {
                toLogin();
            }

            @Override
            public void returnData(String result) {
                SpFile.putString("indexScenicInfo", result);
                toLogin();
            }
        }, Constant1.ALLSECENICSURL);
    }

    private void toLogin() {
        PageHelper.startActivity(this, new LoginActivity());
        finish();
    }
}
