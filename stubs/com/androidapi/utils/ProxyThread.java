// Stand-in for the video server's client library, which can't be had.
package com.androidapi.utils;

public class ProxyThread {
    /** Runs the task on a new thread. */
    public void start(Runnable task) {
        new Thread(task).start();
    }
}
