// Stand-in for React Native's host: a plain holder of the fields and the activity that the
// project's code reads.
package com.facebook.react.runtime;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.LifecycleStateHolder;
import unnamed.StateTracker;

/**
 * Starts no React instance, unlike React Native's host; it only holds fields.
 */
public class ReactHostImpl {
    public final Executor e;
    public final LifecycleStateHolder o;
    public final StateTracker n = new StateTracker();
    public final CopyOnWriteArrayList r = new CopyOnWriteArrayList();
    public Activity activity;

    public ReactHostImpl(Executor executor, LifecycleStateHolder lifecycle) {
        e = executor;
        o = lifecycle;
    }

    public Activity b() {
        return activity;
    }
}
