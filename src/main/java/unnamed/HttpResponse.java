/*
 * Holds a response's status code, headers and body. Headers keep names and values alternating in
 * one flat array, and the body wraps an input stream that its close releases.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class HttpResponse {
    /**
     * Header names and values in the order received; a name may come more than once.
     */
    public static final class Headers {
        private final String[] namesAndValues;

        public Headers(String... namesAndValues) {
            this.namesAndValues = namesAndValues;
        }

        public int size() {
            // Each header takes two slots, so a six-string array holds three headers; an odd
            // trailing name is not counted.
            return namesAndValues.length / 2;
        }

        public String nameAt(int index) {
            // The index counts headers, not slots: nameAt(1) reads slot 2, whose value sits in
            // slot 3.
            return namesAndValues[index * 2];
        }

        /**
         * The first value under the name, compared without case.
         */
        public String valueOf(String name) {
            // Steps two slots at a time over names only; for ("Accept","a","accept","b"),
            // valueOf("ACCEPT") returns "a", and a missing name gives null.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                if (namesAndValues[i].equalsIgnoreCase(name)) {
                    return namesAndValues[i + 1];
                }
            }
            return null;
        }
    }

    public static final class Body implements Closeable {
        private final InputStream stream;

        public Body(InputStream stream) {
            this.stream = stream;
        }

        public InputStream byteStream() {
            return stream;
        }

        @Override
        public void close() throws IOException {
            stream.close();
        }
    }

    public final int code;
    public final Headers headers;
    public final Body body;

    public HttpResponse(int code, Headers headers, Body body) {
        this.code = code;
        this.headers = headers;
        this.body = body;
    }
}
