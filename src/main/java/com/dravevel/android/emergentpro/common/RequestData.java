/*
 * Runs each back-end request on a new thread and posts its outcome to the main looper, so callers
 * can touch views in their callbacks. Both public methods go through request: a non-null login
 * array turns the call into a form POST, and null keeps it a GET. Exactly one callback runs per
 * request. returnData gets the whole body of a 200 answer. returnFailer gets the HTTP code of any
 * other answer, or CONNECT_FAILED when no answer arrived.
 */
package com.dravevel.android.emergentpro.common;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Asks the back end off the main thread and hands its answer back on the main thread.
 */
public class RequestData {
    /**
     * Connect and read each get their own limit, so a silent server fails after at most about 10 s
     * per phase.
     */
    private static final int TIMEOUT_MILLIS = 10000;
    /** The code given to returnFailer when the back end can't be reached. */
    public static final int CONNECT_FAILED = -1;

    /**
     * Both methods are called on the main thread, never on the worker thread.
     */
    public interface RequestInterface {
        void returnFailer(int codeId);

        void returnData(String result);
    }

    /**
     * 登录: posts the account and the password.
     */
    public static void getlogin(RequestInterface requestInterface, String password, String user) {
        request(requestInterface, Constant1.loginUrl, new String[] {user, password});
    }

    /**
     * Fetches url with GET.
     */
    public static void getData(RequestInterface requestInterface, String url) {
        request(requestInterface, url, null);
    }

    /**
     * login holds the account at index 0 and the password at index 1.
     */
    private static void request(final RequestInterface requestInterface, final String url, final String[] login) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts as CONNECT_FAILED, so an IOException thrown before getResponseCode leaves
                // -1 for returnFailer.
                int code = CONNECT_FAILED;
                String result = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MILLIS);
                    connection.setReadTimeout(TIMEOUT_MILLIS);
                    if (login != null) {
                        // Turning on output makes HttpURLConnection send a POST instead of a GET.
                        connection.setDoOutput(true);
                        OutputStream out = connection.getOutputStream();
                        // Encoding keeps a value such as "a b&c" as "a+b%26c", so an "&" or "=" in
                        // the password can't split the fields.
                        out.write(("account=" + URLEncoder.encode(login[0], "UTF-8")
                                + "&password=" + URLEncoder.encode(login[1], "UTF-8")).getBytes("UTF-8"));
                        out.close();
                    }
                    code = connection.getResponseCode();
                    // A non-200 answer such as 404 leaves result null, so the code itself reaches
                    // returnFailer.
                    if (code == HttpURLConnection.HTTP_OK) {
                        // The "\A" delimiter makes the whole stream one token; an empty body gives
                        // "", which still counts as success.
                        Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                        result = in.hasNext() ? in.next() : "";
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied into final locals so the main-thread Runnable can read them.
                final int failCode = code;
                final String data = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            requestInterface.returnData(data);
                        } else {
                            requestInterface.returnFailer(failCode);
                        }
                    }
                });
            }
        }).start();
    }
}
