// Stand-in for the Expo fetch module's request options record.
package expo.modules.fetch;

import expo.modules.kotlin.records.Record;

import java.util.List;

public class NativeRequestInit implements Record {
    public NativeRequestCredentials credentials = NativeRequestCredentials.INCLUDE;
    public List headers = List.of();
    public String method = "GET";
    public NativeRequestRedirect redirect = NativeRequestRedirect.FOLLOW;

    public NativeRequestCredentials getCredentials() {
        return credentials;
    }

    public List getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public NativeRequestRedirect getRedirect() {
        return redirect;
    }
}
