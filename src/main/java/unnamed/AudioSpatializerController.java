/*
 * Keeps the device spatializer's availability and enabled flags in public fields, refreshed by
 * onSpatializerStateChanged whenever the listener registered on the main executor reports a
 * change.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;

/**
 * Follows a spatializer's state: a SpatializerStateListener tells it of each change, and it reads
 * the current availability and enabled state itself.
 */
public final class AudioSpatializerController {
    public final Spatializer spatializer;
    public boolean available;
    public boolean enabled;

    public AudioSpatializerController(Context context) {
        spatializer = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getSpatializer();
        spatializer.addOnSpatializerStateChangedListener(context.getMainExecutor(), new SpatializerStateListener(this));
        // Reads both flags once now, because the listener reports only later changes; without this
        // call both would stay false until the first one.
        onSpatializerStateChanged();
    }

    public void onSpatializerStateChanged() {
        available = spatializer.isAvailable();
        enabled = spatializer.isEnabled();
    }
}
