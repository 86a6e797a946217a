// Stand-in for React Native's animated module: only the helper that lists node ids.
package com.facebook.react.animated;

import com.facebook.react.bridge.ReadableArrayBuilder;

import java.util.HashSet;

import kotlin.Unit;

public class NativeAnimatedModule {
    public static Unit a(HashSet ids, ReadableArrayBuilder builder) {
        for (Object id : ids) {
            builder.add((Integer) id);
        }
        return Unit.INSTANCE;
    }
}
