package com.dravevel.android.emergentpro.call;

import z.com.systemutils.BaseActivity;

/**
 * A screen that the home page opens; nothing in the project says what it holds.
 */
public class CallActivity extends BaseActivity {
}
