/*
 * Gathers what a CameraX shutdown works on: a handler, the current state object, init and shutdown
 * futures, a completion slot, a lock and a camera config's observer list.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class CameraXShutdownState {
    public static final class CameraConfig {
        public final List<Object> observers = new ArrayList<>();
    }

    public final CameraConfig cameraConfig = new CameraConfig();
    public final Object lock = new Object();
    public final Handler handler;
    public Object state;
    public FutureResult initTask;
    public FutureResult shutdownFuture;
    public Object completion;

    public CameraXShutdownState(Handler handler, Object state) {
        this.handler = handler;
        this.state = state;
    }

    /**
     * CompletableFuture ignores the interrupt flag, so true changes nothing; an unfinished task
     * completes with CancellationException.
     */
    public static void cancelTask(FutureResult task) {
        task.cancel(true);
    }
}
