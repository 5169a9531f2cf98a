package com.dravevel.android.emergentpro.vedio;

import z.com.systemutils.BaseActivity;

/**
 * A screen that the home page opens; nothing in the project says what it holds.
 */
public class VedioListActivity extends BaseActivity {
}
