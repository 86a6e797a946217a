/*
 * Robolectric tests for DispatchingFunction1, a one-argument function whose constructor kind
 * decides what invoke does with its target and argument. The f helper builds a new instance for
 * every call and invokes it once, so each assertion sees a single dispatch. Results are checked
 * through the returned value, changes to the target, or captured log output. Many kinds map to
 * futures, promises, queues and React host callbacks, and for those the tests record exactly which
 * exception each bad input raises.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CaptureResult;
import android.location.Location;
import android.util.Log;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.bridge.RetryableMountingLayerException;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.devsupport.inspector.FrameTimingSequence;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactHostInspectorTarget;

import expo.modules.location.next.LocationScope;
import expo.modules.location.next.PositionChangedEvent;
import expo.modules.location.next.PositionWatchHandle;
import expo.modules.location.records.LocationResponse;
import expo.modules.video.VideoView;

import io.github.expo.modules.v2.converters.EnumConverter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchingFunction1Test {
    /**
     * Kind and target go to the constructor and p1 goes to invoke, and the raw result comes back
     * for the assertions.
     */
    private static Object f(int kind, Object target, Object p1) {
        return new DispatchingFunction1(kind, target).invoke(p1);
    }

    @Test
    public void collectionElementText() {
        List<Object> items = new ArrayList<>(List.of("a", 1));
        CollectionBase collection = new CollectionBase() {
            public Iterator iterator() {
                return items.iterator();
            }

            public int size() {
                return items.size();
            }
        };
        // The collection now contains itself, so toString must print the "(this Collection)"
        // placeholder instead of recursing without end.
        items.add(collection);
        assertEquals("[a, 1, (this Collection)]", collection.toString());
    }

    @Test
    public void headerLine() {
        Map<String, String> headers = new java.util.LinkedHashMap<>(Map.of("Host", "example.org"));
        // Kind 1 formats name:value with no space; a missing header gives "Age:" with an empty
        // value, and a null name throws NullPointerException.
        assertEquals("Host:example.org", f(1, headers, "Host"));
        assertEquals("Age:", f(1, headers, "Age"));
        assertThrows(NullPointerException.class, () -> f(1, headers, null));
    }

    @Test
    public void eventOwnerMatch() {
        CameraLifecycle owner = new CameraLifecycle();
        // Kind 2 is true only when the event's lifecycle is the very target instance; a separate
        // new lifecycle does not match.
        assertEquals(true, f(2, owner, new CameraEvent(owner)));
        assertEquals(false, f(2, owner, new CameraEvent(new CameraLifecycle())));
    }

    @Test
    public void documentScanLaunch() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IntentSender sender = PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender();
        DocumentScannerModule module = new DocumentScannerModule();
        // Before the launcher is set, kind 3 throws Kotlin's uninitialized-property exception.
        assertThrows(UninitializedPropertyAccessException.class, () -> f(3, module, sender));
        module.documentScannerLauncher = new ScanLauncher(activity, module);
        // Once the launcher is set, kind 3 returns Unit, stores the sender on the module and
        // starts an IntentSender request on the activity.
        assertSame(Unit.INSTANCE, f(3, module, sender));
        assertSame(sender, module.intentSender);
        assertSame(sender, shadowOf(activity).getLastIntentSenderRequest().intentSender);
        // The launcher's result callback is a CompatDelegate of kind 6 that points back at the
        // module.
        CompatDelegate callback = (CompatDelegate) module.documentScannerLauncher.callback;
        assertEquals(6, callback.getKind());
        assertSame(module, callback.getTarget());
        assertNotNull(module.documentScannerLauncher.contract);
    }

    @Test
    public void binaryCallback() {
        List<Object> got = new ArrayList<>();
        BinaryCallback callback = new BinaryCallback() {
            public Object invoke(Object first, Object second) {
                got.add(first);
                got.add(second);
                return null;
            }
        };
        // Kind 4 spreads a two-element array into the callback's two parameters, in order.
        f(4, callback, new Object[]{"x", 2});
        assertEquals(List.of("x", 2), got);
    }

    @Test
    public void completionFromThrowable() throws Exception {
        CompletionSignal done = new CompletionSignal(), cancelled = new CompletionSignal(), failed = new CompletionSignal();
        // Kind 5 maps its argument onto the signal: null completes it normally, a
        // CancellationException cancels it, and any other throwable fails it with that cause.
        f(5, done, null);
        f(5, cancelled, new CancellationException());
        Exception cause = new Exception("boom");
        f(5, failed, cause);
        assertNull(done.get());
        assertTrue(cancelled.isCancelled());
        // get wraps the failure in an ExecutionException whose cause is the same exception
        // instance.
        assertSame(cause, assertThrows(ExecutionException.class, failed::get).getCause());
    }

    @Test
    public void enumConversion() {
        // Kind 6 looks up the enum constant by its exact name.
        assertEquals(LocationScope.BACKGROUND, f(6, new EnumConverter(LocationScope.class), "BACKGROUND"));
    }

    @Test
    public void canonicalChildPath() {
        // Kind 7 resolves "../other/." against /base/dir and returns a pair of the base and the
        // normalised result, /base/other.
        assertEquals(new Pair<>(new File("/base/dir"), new File("/base/other")), f(7, "../other/.", new File("/base/dir")));
    }

    @Test
    public void shutdownCompletion() {
        CameraXShutdownState state = new CameraXShutdownState(null, 0);
        state.completion = "done";
        // Kind 8 returns the state's completion field unchanged, whatever its type.
        assertEquals("done", f(8, state, null));
    }

    @Test
    public void locationPromise() {
        Location location = new Location("gps");
        location.setLatitude(48.85);
        location.setTime(1000L);
        PromiseHandle resolved = new PromiseHandle(), rejected = new PromiseHandle();
        // Kind 9 resolves the promise with a LocationResponse copied from the location; given
        // null, it rejects with a reason whose code is 13.
        f(9, resolved, location);
        f(9, rejected, null);
        LocationResponse response = (LocationResponse) resolved.join();
        assertEquals(48.85, response.latitude, 0);
        assertEquals(1000L, response.timestamp);
        assertEquals(13, ((RejectionReason) assertThrows(ExecutionException.class, rejected::get).getCause()).code);
    }

    @Test
    public void progress() {
        ProgressTracker tracker = new ProgressTracker();
        tracker.update(50);
        // Kind 10 sets the tracker's progress to -1 on a progress event, replacing the earlier 50.
        f(10, tracker, new ProgressEvent());
        assertEquals(-1, tracker.progress);
    }

    @Test
    public void viewCommandDispatch() {
        ViewCommandDispatcher dispatcher = new ViewCommandDispatcher();
        List<String> ran = new ArrayList<>();
        // Fabric logging is switched on only around the first call and switched off in finally, so
        // the flag does not carry over even if dispatch throws.
        FeatureFlagHolder.flags.fabricLogs = true;
        try {
            f(11, dispatcher, new ViewCommandMountItem(() -> ran.add("ran")));
        } finally {
            FeatureFlagHolder.flags.fabricLogs = false;
        }
        assertEquals(List.of("ran"), ran);
        // That call ran the command and left exactly one entry under FabricUIManager.
        assertEquals(1, ShadowLog.getLogsForTag("FabricUIManager").size());
        // A command that throws RetryableMountingLayerException is queued for retry with its count
        // raised to 1, and nothing is logged under MountItemDispatcher.
        ViewCommandMountItem retryable = new ViewCommandMountItem(() -> {
            throw new RetryableMountingLayerException("not mounted");
        });
        f(11, dispatcher, retryable);
        assertEquals(1, retryable.retries);
        assertSame(retryable, dispatcher.retries.poll());
        assertTrue(ShadowLog.getLogsForTag("MountItemDispatcher").isEmpty());
        // A second failure of the item already retried is logged instead of queued, and so is a
        // command that throws IllegalStateException, leaving two entries and an empty queue.
        f(11, dispatcher, retryable);
        f(11, dispatcher, new ViewCommandMountItem(() -> {
            throw new IllegalStateException();
        }));
        assertTrue(dispatcher.retries.isEmpty());
        assertEquals(2, ShadowLog.getLogsForTag("MountItemDispatcher").size());
    }

    @Test
    public void clearsResultHolder() {
        ResultHolder holder = new ResultHolder();
        holder.set("result");
        // This constructor takes the holder and a ResultSource directly, and invoking it with any
        // throwable clears the stored result to null.
        new DispatchingFunction1(holder, new ResultSource()).invoke(new Throwable());
        assertNull(holder.result);
    }

    @Test
    public void animatedNodeIds() {
        ReadableArrayBuilder builder = new ReadableArrayBuilder();
        // Kind 13 copies each id in the set into the array builder.
        f(13, new java.util.HashSet<>(Set.of(4)), builder);
        assertEquals(List.of(4), builder.values);
    }

    @Test
    public void predicateOnMatchTarget() {
        MatchTarget target = new MatchTarget();
        // Kind 14 applies the given function to the target and returns its Boolean result; a null
        // result throws NullPointerException.
        assertEquals(true, f(14, target, (Function1<Object, Object>) t -> t == target));
        assertThrows(NullPointerException.class, () -> f(14, target, (Function1<Object, Object>) t -> null));
    }

    @Test
    public void weakReferenceFilter() {
        VideoView view = new VideoView(RuntimeEnvironment.getApplication());
        // Kind 16 is false while the reference still points at the view and true for a reference
        // that holds nothing.
        assertEquals(false, f(16, view, new WeakReference<>(view)));
        assertEquals(true, f(16, view, new WeakReference<>(null)));
    }

    @Test
    public void positionChange() {
        PositionWatchHandle handle = new PositionWatchHandle();
        PositionChangedEvent event = new PositionChangedEvent();
        // Kind 17 emits the event on the watch handle under the name "positionChanged".
        f(17, handle, event);
        assertEquals(List.of(new Pair<>("positionChanged", event)), handle.emitted);
    }

    @Test
    public void queuesAndResumes() {
        QueueingReceiver receiver = new QueueingReceiver();
        // Kind 18 appends the element to the end of the receiver's queue.
        f(18, receiver, "element");
        assertEquals("element", receiver.queue.peekLast());
        ResumableTask task = new ResumableTask();
        // Kinds 19 and 20 both resume a task with Unit; kind 20 reaches the task through a
        // ContinuationHolder and does not pass on the throwable it is given.
        f(19, task, null);
        assertSame(Unit.INSTANCE, task.value);
        ResumableTask waiter = new ResumableTask();
        f(20, new ContinuationHolder(waiter), new Throwable());
        assertSame(Unit.INSTANCE, waiter.value);
        EventSource source = new EventSource();
        IncomingEvent event = new IncomingEvent();
        // Kind 21 wraps the event before putting it on the source's channel, while kind 22 appends
        // its argument directly to the source's backlog.
        f(21, new WrappedEventSource(source), event);
        assertSame(event, ((WrappedEvent) source.channel.peekLast()).event);
        f(22, source, "late");
        assertEquals("late", source.backlog.peekLast());
    }

    @Test
    public void reactHostAlwaysThrows() {
        // Kind 23 fails for every input tried here: a null argument throws NullPointerException
        // and a string throws ClassCastException.
        assertThrows(NullPointerException.class, () -> f(23, new ReactHostProvider(), null));
        assertThrows(ClassCastException.class, () -> f(23, new ReactHostProvider(), "host"));
    }

    @Test
    public void frameTimings() {
        ReactHostInspectorTarget target = new ReactHostInspectorTarget();
        FrameTimingSequence sequence = new FrameTimingSequence();
        // Kind 24 appends the sequence to the target's list of frame timings.
        f(24, target, sequence);
        assertEquals(List.of(sequence), target.frameTimings);
    }

    @Test
    public void instanceStart() {
        List<Runnable> executed = new ArrayList<>();
        // The executor only collects runnables, so posted work runs only when the test calls run
        // itself.
        ReactHostImpl host = new ReactHostImpl(executed::add, new LifecycleStateHolder(new StateTracker()));
        host.activity = new Activity();
        host.r.add(new ListenerGroup());
        ReactContext context = new ReactContext();
        host.o.state = LifecycleState.BEFORE_RESUME;
        // In BEFORE_RESUME, a start result without the resume flag runs the instance listeners but
        // does not resume the context.
        f(25, host, new TaskResult(new InstanceStartResult(context, false), null));
        assertEquals(0, context.resumeCount);
        assertEquals(List.of("getOrCreateReactInstanceTask(): Executing ReactInstanceEventListeners"), host.n.entered);
        // A result with the flag moves the host to RESUMED and hands the host's activity to the
        // context.
        f(25, host, new TaskResult(new InstanceStartResult(context, true), null));
        assertEquals(LifecycleState.RESUMED, host.o.state);
        assertSame(host.activity, context.currentActivity);
        // Once the host is RESUMED, even a result without the flag resumes the context, bringing
        // the count to 2 with two tracked onHostResume steps.
        f(25, host, new TaskResult(new InstanceStartResult(context, false), null));
        assertEquals(2, context.resumeCount);
        assertEquals(List.of("ReactContext.onHostResume()", "ReactContext.onHostResume()"), ((StateTracker) host.o.tracker).entered);
        ((ListenerGroup) host.r.get(0)).listeners.add("listener");
        // With a listener present in the group, the same call throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> f(25, host, new TaskResult(new InstanceStartResult(context, false), null)));
        // A task with neither a result nor an error fails with Kotlin's required-value message.
        assertEquals("Required value was null.", assertThrows(IllegalStateException.class, () -> f(25, host, new TaskResult(null, null))).getMessage());
        // An error is not thrown here; it is posted to the executor as a kind 21 runnable that
        // logs the exception under ReactHost when run.
        f(25, host, new TaskResult(null, new Exception("start failed")));
        DispatchingRunnable report = (DispatchingRunnable) executed.get(0);
        assertEquals(21, report.kind);
        report.run();
        assertEquals("start failed", ShadowLog.getLogsForTag("ReactHost").get(0).throwable.getMessage());
    }

    @Test
    public void captureMetadataMatch() {
        CaptureResult.Key key = CaptureResult.CONTROL_AE_MODE;
        CaptureMetadata metadata = new CaptureMetadata();
        metadata.values.put(key, 2);
        // Kind 26 treats an empty requirement map as a match.
        assertEquals(true, f(26, Map.of(), metadata));
        // A key matches when the metadata's value is in that key's allowed list, so 2 matches [1,
        // 2] but not [3].
        assertEquals(true, f(26, Map.of(key, List.of(1, 2)), metadata));
        assertEquals(false, f(26, Map.of(key, List.of(3)), metadata));
        // A key the metadata does not hold fails even when its allowed list contains 2.
        assertEquals(false, f(26, Map.of(CaptureResult.CONTROL_AF_MODE, java.util.Arrays.asList(2)), metadata));
    }

    @Test
    public void supplierValue() {
        ValueSupplier supplier = () -> "value";
        // Kind 27 returns the supplier's result without using the argument's value, but a null
        // argument throws NullPointerException.
        assertEquals("value", f(27, supplier, "any"));
        assertThrows(NullPointerException.class, () -> f(27, supplier, null));
    }

    @Test
    public void clearsPendingState() {
        PendingState state = new PendingState();
        state.pending = "pending";
        // Kind 28 clears the pending field to null.
        f(28, state, null);
        assertNull(state.pending);
    }

    @Test
    public void cameraGraph() {
        CameraGraphRegistry registry = new CameraGraphRegistry();
        CameraGraphProvider provider = new CameraGraphProvider(registry);
        CameraGraphConfig config = new CameraGraphConfig();
        // Kind 99 creates a new handle on every call, holding the config and a name of the form
        // CameraGraph-N that differs between calls.
        CameraGraphHandle first = (CameraGraphHandle) f(99, provider, config), second = (CameraGraphHandle) f(99, provider, config);
        assertSame(config, first.config);
        assertTrue(first.name.matches("CameraGraph-\\d+"));
        assertNotEquals(first.name, second.name);
        // Once the registry is closed, creating another graph throws IllegalStateException.
        registry.closed = true;
        assertThrows(IllegalStateException.class, () -> f(99, provider, config));
    }
}
