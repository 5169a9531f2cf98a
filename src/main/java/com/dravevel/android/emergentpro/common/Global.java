package com.dravevel.android.emergentpro.common;

import com.androidapi.client.SimpleAndroidClient;

/**
 * Objects that the whole app shares.
 */
public class Global {
    // 视频服务器客户端
    public static SimpleAndroidClient androidClient;
}
