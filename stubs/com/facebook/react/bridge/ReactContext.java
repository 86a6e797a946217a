// Stand-in for React Native's context: it keeps the activity it was last resumed with.
package com.facebook.react.bridge;

import android.app.Activity;

public class ReactContext {
    public int resumeCount;
    public Activity currentActivity;

    /**
     * React Native's also sets the state to RESUMED and notifies its lifecycle listeners.
     */
    public void onHostResume(Activity activity) {
        resumeCount++;
        currentActivity = activity;
    }
}
