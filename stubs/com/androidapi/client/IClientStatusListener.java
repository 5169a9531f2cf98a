// Stand-in for the video server's client library, which can't be had.
package com.androidapi.client;

public interface IClientStatusListener {
    /** Each change of the connection; with GotMsg, data is the message that arrived. */
    void StateChange(StatusTypez state, Object data);
}
