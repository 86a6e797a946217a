/*
 * Forwards both Spatializer callbacks, for availability and for enabled-state changes, to one host
 * method, ignoring the Spatializer and boolean arguments.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    /**
     * Controller notified on every change, set once in the constructor.
     */
    public final AudioSpatializerController host;

    public SpatializerStateListener(AudioSpatializerController audioSpatializerController) {
        this.host = audioSpatializerController;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.host.onSpatializerStateChanged();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.host.onSpatializerStateChanged();
    }
}
