// Stand-in for the video server's client library, which can't be had.
// It talks to the video server over TCP in lines of text: it sends "LOGIN <user> <password>" and
// the server answers "LOGIN 1" (success) or "LOGIN 0".
package com.androidapi.client;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import SuperSight.Phone.Common.LoginRespMsg;

public class SimpleAndroidClient {
    private static final int CONNECT_TIMEOUT_MILLIS = 5000;
    private final List<IClientStatusListener> listeners = new CopyOnWriteArrayList<IClientStatusListener>();
    private Socket socket;
    private PrintWriter out;

    public SimpleAndroidClient(Context context) {
    }

    public void addStatusListener(IClientStatusListener listener) {
        listeners.add(listener);
    }

    /** Connects and reports Connected; false when the server can't be reached. */
    public synchronized boolean open(String host, int port) {
        try {
            final Socket opened = new Socket();
            opened.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MILLIS);
            socket = opened;
            out = new PrintWriter(opened.getOutputStream(), true);
            Thread reader = new Thread(new Runnable() {
                @Override
                public void run() {
                    read(opened);
                }
            });
            reader.setDaemon(true);
            reader.start();
        } catch (IOException e) {
            return false;
        }
        notifyListeners(StatusTypez.Connected, null);
        return true;
    }

    /** Sends the login request; its answer arrives as GotMsg with a LoginRespMsg. */
    public synchronized boolean login(String user, String password, boolean flag) {
        if (out == null) {
            return false;
        }
        out.println("LOGIN " + user + " " + password);
        return !out.checkError();
    }

    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
        socket = null;
        out = null;
    }

    private void read(Socket opened) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(opened.getInputStream(), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("LOGIN ")) {
                    notifyListeners(StatusTypez.GotMsg, new LoginRespMsg("1".equals(line.substring(6).trim())));
                }
            }
        } catch (IOException e) {
            // closed here or by the server
        }
        if (!opened.isClosed()) {
            notifyListeners(StatusTypez.DisConnected, null);
        }
    }

    private void notifyListeners(StatusTypez state, Object data) {
        for (IClientStatusListener listener : listeners) {
            listener.StateChange(state, data);
        }
    }
}
