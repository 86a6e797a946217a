// Stand-in for React Native's builder of an array handed to JavaScript.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class ReadableArrayBuilder {
    public final List<Object> values = new ArrayList<>();

    public void add(int value) {
        values.add(value);
    }
}
