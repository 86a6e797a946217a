/*
 * Callback for a call's outcome: a failure with an IOException, or a response.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback {
    void onRequestFailed(HttpCall call, IOException e);

    void handleResponse(HttpCall call, HttpResponse response);
}
