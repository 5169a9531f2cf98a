// Stand-in for the video server's client library, which can't be had.
package com.androidapi.utils;

public class TimeoutException extends RuntimeException {
    public TimeoutException(String message) {
        super(message);
    }
}
