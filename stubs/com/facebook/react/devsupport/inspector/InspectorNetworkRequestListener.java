// Stand-in for React Native's inspector listener of one network request; with no inspector here
// it keeps what it is told.
package com.facebook.react.devsupport.inspector;

import java.util.Map;

/**
 * React Native's passes these callbacks on to the inspector through native methods.
 */
public class InspectorNetworkRequestListener {
    public int status;
    public Map<String, String> headers;
    public final StringBuilder data = new StringBuilder();
    public boolean completed;
    public String error;

    public void onHeaders(int status, Map<String, String> headers) {
        this.status = status;
        this.headers = headers;
    }

    public void onData(String chunk) {
        data.append(chunk);
    }

    public void onCompletion() {
        completed = true;
    }

    public void onError(String message) {
        error = message;
    }
}
