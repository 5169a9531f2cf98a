package com.dravevel.android.emergentpro;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.android.daqsoft.emergent.R;

/**
 * The main frame opened after login: its one tab holds the home page.
 */
@SuppressWarnings("deprecation")
public class TabMainActivity extends TabActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabHost tabHost = getTabHost();
        tabHost.addTab(tabHost.newTabSpec("main")
                .setIndicator(getString(R.string.title_for_main))
                .setContent(new Intent(this, MainActivity.class)));
    }
}
