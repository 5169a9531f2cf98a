package com.dravevel.android.emergentpro.collect;

import z.com.systemutils.BaseActivity;

/**
 * A screen that the home page opens; nothing in the project says what it holds.
 */
public class CollectActivity extends BaseActivity {
}
