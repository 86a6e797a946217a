/*
 * Packs many unrelated single-argument callbacks into one Function1 class. Each instance stores an
 * integer kind and a target object. invoke switches on kind, casts the target and the argument to
 * the types that branch expects, and acts on them. The branches cover string formatting,
 * completion and cancellation signalling, event forwarding into queues, promise settlement, Fabric
 * view command dispatch with one retry, React host start-up handling, camera capture metadata
 * matching and camera graph creation. A target or argument of the wrong type only fails, with
 * ClassCastException, when invoke runs, and checked exceptions raised inside a branch leave
 * through sneakyThrow unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentSender;
import android.hardware.camera2.CaptureResult;
import android.location.Location;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactNoCrashSoftException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.bridge.RetryableMountingLayerException;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;

import expo.modules.kotlin.sharedobjects.SharedObject;
import expo.modules.location.next.PositionChangedEvent;
import expo.modules.location.next.PositionWatchHandle;
import expo.modules.location.records.LocationResponse;
import expo.modules.video.VideoView;

import io.github.expo.modules.v2.converters.EnumConverter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingFunction1 implements Function1 {
  /**
   * Selects the branch taken in invoke and is fixed for the life of the instance.
   */
  public final int kind;
  /**
   * Object the selected branch acts on; its required type depends on kind, and nothing checks it
   * at construction.
   */
  public final Object target;

  /**
   * Always binds kind 12, which clears the holder when invoked; the source argument is not stored.
   */
  public DispatchingFunction1(ResultHolder resultHolder, ResultSource source) {
        this.kind = 12;
        this.target = resultHolder;
    }

  public DispatchingFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

  /**
   * Lets invoke throw checked exceptions such as IOException without declaring them: the cast to T
   * is erased, so the throwable passes through untouched and the return type is never reached.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each branch casts p1 and target to its own types, so a caller must pair the kind with matching
   * objects.
   */
  @Override
  public final Object invoke(Object p1) {
    try {
        switch (kind) {
            case 0: {
                // Prints a placeholder instead of the element when the collection contains itself,
                // which avoids endless recursion in its string form.
                return (p1 == (CollectionBase)this.target) ? "(this Collection)" : String.valueOf(p1);
            }
            case 1: {
                final String name = (String)p1;
                final LinkedHashMap linkedHashMap = (LinkedHashMap)this.target;
                // Fails fast with NullPointerException on a null name before the map lookup.
                name.getClass();
                String value = (String)linkedHashMap.get(name);
                // A key missing from the map yields an empty value, so an absent name "a" gives
                // "a:".
                if (value == null) {
                    value = "";
                }
                return Strings.concat(name, ":", value);
            }
            case 2: {
                final EventOwner owner = (EventOwner)this.target;
                final CameraEvent event = (CameraEvent)p1;
                // True only for events whose owner is this exact instance, compared by identity
                // rather than equals.
                return event.owner == owner;
            }
            case 3: {
                final IntentSender sender = (IntentSender)p1;
                final DocumentScannerModule documentScannerModule = (DocumentScannerModule)this.target;
                // The sender is stored on the module before launching, so the result callback can
                // reach it later.
                documentScannerModule.intentSender = sender;
                ScanLauncher documentScannerLauncher = documentScannerModule.documentScannerLauncher;
                if (documentScannerLauncher == null) {
                    // The launcher is a late-initialised property, and using it before it is set
                    // throws here; the throw null after it is unreachable.
                    Intrinsics.throwUninitializedPropertyAccessException("documentScannerLauncher");
                    throw null;
                }
                documentScannerLauncher.launch(new IntentSenderContract(), new CompatDelegate(6, documentScannerModule));
                return Unit.INSTANCE;
            }
            case 4: {
                final BinaryCallback callback = (BinaryCallback)this.target;
                final Object[] array = (Object[])p1;
                array.getClass();
                // Unpacks a two-element array into the callback's two parameters; an array shorter
                // than two throws ArrayIndexOutOfBoundsException.
                callback.invoke(array[0], array[1]);
                return Unit.INSTANCE;
            }
            case 5: {
                final CompletionSignal signal = (CompletionSignal)this.target;
                final Throwable cause = (Throwable)p1;
                // Maps a completion cause onto the signal: null completes it, a
                // CancellationException cancels it, and any other throwable fails it with that
                // cause.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        signal.cancel();
                    }
                    else {
                        signal.fail(cause);
                    }
                }
                else {
                    signal.complete(null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                return EnumConverter.convertValue((EnumConverter)this.target, p1);
            }
            case 7: {
                final String childPath = (String)this.target;
                final File file = (File)p1;
                // Resolves childPath against the given directory and canonicalises the result,
                // which can throw IOException. The pair keeps the base next to the resolved file,
                // so base /a with "../b" gives (/a, /b).
                final File canonicalFile = new File(file, childPath).getCanonicalFile();
                return new Pair<File, File>(file, canonicalFile);
            }
            case 8: {
                final Void unused = (Void)p1;
                // The argument is ignored; the stored completion is returned so the caller can
                // chain on the shutdown.
                return ((CameraXShutdownState)this.target).completion;
            }
            case 9: {
                final PromiseHandle promise = (PromiseHandle)this.target;
                final Location location = (Location)p1;
                // A null location rejects the promise, while any real location resolves it wrapped
                // in a LocationResponse.
                if (location == null) {
                    promise.reject(new RejectionReason(13));
                }
                else {
                    promise.resolve(new LocationResponse(location));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final ProgressEvent event = (ProgressEvent)p1;
                final ProgressTracker tracker = (ProgressTracker)this.target;
                // The event's contents are never read; every event updates the tracker with the
                // fixed value -1.
                tracker.update(-1);
                return Unit.INSTANCE;
            }
            case 11: {
                final ViewCommandDispatcher viewCommandDispatcher = (ViewCommandDispatcher)this.target;
                final ViewCommandMountItem viewCommandMountItem = (ViewCommandMountItem)p1;
                viewCommandMountItem.getClass();
                // Logging depends on the feature flag and happens before dispatch, so it runs even
                // when the command then fails.
                if (FeatureFlagHolder.flags.enableFabricLogs()) {
                    FabricLogger.log(viewCommandMountItem, "dispatchMountItems: Executing viewCommandMountItem");
                }
                try {
                    viewCommandDispatcher.dispatchCommand(viewCommandMountItem);
                }
                catch (final RetryableMountingLayerException ex) {
                    // A command that failed for the first time is queued for one retry
                    if (viewCommandMountItem.retries == 0) {
                        // Incrementing before requeueing means a second failure of the same item
                        // takes the else branch and is logged instead of retried.
                        ++viewCommandMountItem.retries;
                        viewCommandDispatcher.retryCommand(viewCommandMountItem);
                    }
                    else {
                        ReactSoftExceptionLogger.logSoftException("MountItemDispatcher", new ReactNoCrashSoftException("Caught exception executing ViewCommand: " + viewCommandMountItem, ex));
                    }
                }
                catch (final Throwable cause) {
                    // Any other failure is logged as a soft exception and swallowed, so invoke
                    // still returns normally.
                    ReactSoftExceptionLogger.logSoftException("MountItemDispatcher", new RuntimeException("Caught exception executing ViewCommand: " + viewCommandMountItem, cause));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // The cause is ignored, so a failed or a normal completion both clear the holder
                // to null.
                final Throwable cause = (Throwable)p1;
                ((ResultHolder)this.target).set(null);
                return Unit.INSTANCE;
            }
            case 13: {
                return NativeAnimatedModule.a((HashSet)this.target, (ReadableArrayBuilder)p1);
            }
            case 14: {
                final MatchTarget matchTarget = (MatchTarget)this.target;
                // Roles are reversed here: the argument is the predicate and the stored target is
                // its input; a null result throws NullPointerException.
                final Boolean matches = (Boolean)((Function1)p1).invoke(matchTarget);
                matches.getClass();
                return matches;
            }
            case 15: {
                final Function1 consumer = (Function1)this.target;
                final SourceValue sourceValue = (SourceValue)p1;
                sourceValue.getClass();
                // The value is converted before the stored consumer receives it.
                consumer.invoke(ValueConverter.convert(sourceValue));
                return Unit.INSTANCE;
            }
            case 16: {
                final VideoView videoView = (VideoView)this.target;
                final WeakReference weakReference = (WeakReference)p1;
                weakReference.getClass();
                // True for references that are cleared or point at another view; false only for
                // the reference to this view.
                return !Intrinsics.areEqual(weakReference.get(), videoView);
            }
            case 17: {
                final SharedObject handle = (PositionWatchHandle)this.target;
                final PositionChangedEvent positionChangedEvent = (PositionChangedEvent)p1;
                positionChangedEvent.getClass();
                handle.f("positionChanged", positionChangedEvent);
                return Unit.INSTANCE;
            }
            // Appends every value to the end of the receiver's queue, which keeps arrival order.
            case 18: {
                ((QueueingReceiver)this.target).queue.addLast(p1);
                return Unit.INSTANCE;
            }
            case 19: {
                final Resumable resumable = (ResumableTask)this.target;
                final Throwable cause = (Throwable)p1;
                // The cause is ignored, so the task resumes with Unit whether or not a failure
                // occurred.
                resumable.resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                final Throwable cause = (Throwable)p1;
                final ContinuationHolder continuationHolder = (ContinuationHolder)this.target;
                // Same as kind 19: the waiter resumes with Unit regardless of the cause.
                continuationHolder.waiter.resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                final IncomingEvent event = (IncomingEvent)p1;
                final WrappedEventSource wrappedEventSource = (WrappedEventSource)this.target;
                event.getClass();
                // Each incoming event is wrapped before it is sent on the source's channel.
                wrappedEventSource.source.channel.send(new WrappedEvent(event));
                return Unit.INSTANCE;
            }
            // Same appending as kind 18, but into the event source's backlog.
            case 22: {
                ((EventSource)this.target).backlog.addLast(p1);
                return Unit.INSTANCE;
            }
            case 23: {
                final ReactHostProvider provider = (ReactHostProvider)this.target;
                if (p1 == null) {
                    provider.getReactHost();
                    throw null;
                }
                throw new ClassCastException();
            }
            case 24: {
                final ReactHostInspectorTarget inspectorTarget = (ReactHostInspectorTarget)this.target;
                final FrameTimingSequence sequence = (FrameTimingSequence)p1;
                // A null sequence throws here, before the inspector target records anything.
                sequence.getClass();
                inspectorTarget.recordFrameTimings(sequence);
                return Unit.INSTANCE;
            }
            case 25: {
                final ReactHostImpl host = (ReactHostImpl)this.target;
                final TaskResult task = (TaskResult)p1;
                task.getClass();
                Unit unit = null;
                // A faulted task is not handled inline; it is passed to a DispatchingRunnable of
                // kind 21 built with the host and the task.
                if (task.isFaulted()) {
                    host.e.execute(new DispatchingRunnable(host, 21, task));
                    unit = Unit.INSTANCE;
                }
                else {
                    final Object result = task.getResult();
                    if (result != null) {
                        final InstanceStartResult startResult = (InstanceStartResult)result;
                        final ReactContext reactContext = startResult.reactContext;
                        final boolean resumeImmediately = startResult.resumeImmediately;
                        final LifecycleStateHolder lifecycle = host.o;
                        final LifecycleState state = lifecycle.state;
                        final StateTracker tracker = lifecycle.tracker;
                        // When the start result asks to resume immediately and the host is not yet
                        // RESUMED, the context is resumed and the stored state becomes RESUMED.
                        // The inner test re-reads the field rather than the local copy.
                        if (resumeImmediately && state != LifecycleState.RESUMED) {
                            final Activity activity = host.b();
                            if (lifecycle.state != LifecycleState.RESUMED) {
                                tracker.enterState("ReactContext.onHostResume()", null);
                                reactContext.onHostResume(activity);
                                lifecycle.state = LifecycleState.RESUMED;
                            }
                        }
                        else {
                            // Only resume the context if the host is already resumed
                            final Activity activity = host.b();
                            if (lifecycle.state == LifecycleState.RESUMED) {
                                tracker.enterState("ReactContext.onHostResume()", null);
                                // In this path the stored lifecycle state is left unchanged.
                                reactContext.onHostResume(activity);
                            }
                        }
                        // The listener phase is recorded on the host's second state tracker before
                        // the listener groups are walked.
                        host.n.enterState("getOrCreateReactInstanceTask()", "Executing ReactInstanceEventListeners");
                        for (ListenerGroup group : (CopyOnWriteArrayList<ListenerGroup>)host.r) {
                            final Iterator iterator = group.listeners.iterator();
                            if (iterator.hasNext()) {
                                throw IteratorErrors.unexpectedElement(iterator);
                            }
                        }
                        unit = Unit.INSTANCE;
                    }
                    else {
                        // A successful task with a null result is an error and goes to
                        // Failures.fail, and unit stays null.
                        Failures.fail("Required value was null.");
                    }
                }
                return unit;
            }
            case 26: {
                final Map expectedValues = (Map)this.target;
                final CaptureMetadata metadata = (CaptureMetadata)p1;
                metadata.getClass();
                // Every expected key must map to a value in its allowed list. The first mismatch
                // returns false, and an empty map returns true. Key K allowed as [1, 2] with
                // metadata value 3 fails.
                final Iterator iterator = expectedValues.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry)iterator.next();
                    final CaptureResult.Key key = (CaptureResult.Key)entry.getKey();
                    final List allowed = (List)entry.getValue();
                    key.getClass();
                    final Object actual = metadata.values.get(key);
                    // A key absent from the metadata yields null, which passes only if its allowed
                    // list contains null.
                    if (!CollectionsKt.contains(allowed, actual)) {
                        return false;
                    }
                }
                return true;
            }
            case 27: {
                // The argument only has to be non-null; the result comes from the supplier alone.
                Objects.requireNonNull(p1);
                final ValueSupplier supplier = (ValueSupplier)this.target;
                return supplier.invoke();
            }
            case 28: {
                // The cause is ignored; any completion clears the pending field.
                final Throwable cause = (Throwable)p1;
                ((PendingState)this.target).pending = null;
                return Unit.INSTANCE;
            }
            default:
            {
                // Reached for every kind not listed above, and builds a camera graph from the
                // given config.
                final CameraGraphRegistry registry = ((CameraGraphProvider)target).registry;
                final CameraGraphConfig config = (CameraGraphConfig)p1;
                config.getClass();
                final CameraGraphHandle handle;
                // Holding the registry lock keeps the closed check, id allocation and creation
                // together. A registry already marked closed throws instead of creating a graph.
                synchronized (registry.lock) {
                    if (registry.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    final GraphIdCounter idCounter = CameraGraphFactory.idCounter;
                    idCounter.getClass();
                    // The shared counter is incremented atomically, so concurrent calls still
                    // receive distinct, increasing numbered names.
                    final String name = "CameraGraph-" + GraphIdCounter.updater.incrementAndGet(idCounter);
                    handle = registry.create(config, new CameraGraphFactory(name));
                }
                return handle;
            }
        }
    }
    catch (Throwable thrown) {
        // Rethrows unchanged, so checked exceptions such as the IOException from kind 7 leave
        // invoke without wrapping.
        throw sneakyThrow(thrown);
    }
  }
}
