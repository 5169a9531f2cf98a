package com.dravevel.android.emergentpro.weather;

import z.com.systemutils.BaseActivity;

/**
 * A screen that the home page opens; nothing in the project says what it holds.
 */
public class WeatherActivity extends BaseActivity {
}
