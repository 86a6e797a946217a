/*
 * Holds a target, a kind and an argument; run switches on kind to the matching action, and any
 * kind not listed does nothing.
 */
package unnamed;

import com.facebook.react.bridge.ReactSoftExceptionLogger;

import java.util.concurrent.CountDownLatch;

/**
 * One Runnable whose behaviour is picked by kind, as DispatchingFunction1 is one Function1.
 */
public final class DispatchingRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public DispatchingRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // target and arg are cast per kind, so a mismatched pair throws ClassCastException only
        // when run, not when the runnable is built.
        switch (kind) {
            case 5:
                // Counts the latch down once the runnable has finished.
                ((Runnable) target).run();
                ((CountDownLatch) arg).countDown();
                break;
            case 19:
                // The part of CameraLifecycle's shutdown that runs on the main thread.
                ((CameraLifecycle) target).unbindAll();
                break;
            // Reports the task's error through React Native's soft-exception logger under the
            // ReactHost tag instead of throwing it.
            case 21:
                ReactSoftExceptionLogger.logSoftException("ReactHost", ((TaskResult) arg).error);
                break;
        }
    }
}
