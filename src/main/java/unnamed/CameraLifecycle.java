/*
 * Holds the state of lifecycle-bound cameras: the CameraX and context objects that applyState sets
 * together, a lock, slots for a pending init and a shutdown future, camera map and set, and the
 * lifecycle camera list that unbindAll empties when DispatchingRunnable kind 19 runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CameraLifecycle implements EventOwner {
    public final Object lock = new Object();
    public Object cameraX;
    public Object context;
    public Object pendingInit;
    public FutureResult shutdownFuture;
    public final HashMap cameraMap = new HashMap();
    public final HashSet cameraSet = new HashSet();
    public final List<Object> lifecycleCameras = new ArrayList<>();

    /**
     * Unbinds the lifecycle cameras; it must run on the main thread.
     */
    public void unbindAll() {
        lifecycleCameras.clear();
    }

    public void applyState(Object cameraX, Object context) {
        this.cameraX = cameraX;
        this.context = context;
    }
}
