// Stand-in for the video server's client library, which can't be had.
package com.androidapi.client;

public enum StatusTypez {
    Connected, DisConnected, Timeout, ReConnectSuccess, ReConnectFailed, GotMsg
}
