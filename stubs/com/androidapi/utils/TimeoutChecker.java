// Stand-in for the video server's client library, which can't be had.
package com.androidapi.utils;

/**
 * A thread that throws its exception when the time runs out, unless it was canceled first.
 */
public class TimeoutChecker extends Thread {
    private final long millis;
    private final TimeoutException exception;
    private volatile boolean canceled;

    public TimeoutChecker(long millis, TimeoutException exception) {
        this.millis = millis;
        this.exception = exception;
        setDaemon(true);
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            return;
        }
        if (!canceled) {
            throw exception;
        }
    }
}
