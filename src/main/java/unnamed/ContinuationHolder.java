/*
 * Bridges a Kotlin coroutine's completion to a Resumable, supplying no dispatcher or job.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A continuation that hands what it is resumed with on to its waiter.
 */
public final class ContinuationHolder implements Continuation<Object> {
    public final Resumable waiter;

    public ContinuationHolder(Resumable waiter) {
        this.waiter = waiter;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * The raw result object is forwarded unchanged, so the waiter sees a failure as a value rather
     * than a thrown exception.
     */
    @Override
    public void resumeWith(Object result) {
        waiter.resume(result);
    }
}
