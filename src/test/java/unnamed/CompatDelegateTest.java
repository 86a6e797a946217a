/*
 * Robolectric tests for CompatDelegate, which is built from an integer kind and a target object
 * and exposes many unrelated callbacks. Each test builds a real or test target, wraps it, calls
 * one method, and then checks effects on the target, the returned value or captured Android log
 * output. Log entries are read per tag through the messages helper. Static state, such as
 * Build.VERSION.SDK_INT, is changed in only one test and is set back in a finally block so the
 * change cannot carry into other tests.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompatDelegateTest {
    /**
     * Formats each log entry as its numeric priority, a space and then the text; because Log.DEBUG
     * is 3, an entry reads "3 Released ...", and the expectations build the same string from the
     * Log constants.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag(tag).forEach(log -> messages.add(log.type + " " + log.msg));
        return messages;
    }

    @Test
    public void audioSourceReleaseLogging() {
        // Of the four calls on the same handle, only two leave Recorder entries, a success message
        // followed by an error message; the other two must log nothing under that tag.
        AudioSourceHandle handle = new AudioSourceHandle();
        new CompatDelegate(3, handle).onReleased(null);
        new CompatDelegate(9, handle).onReleased(null);
        new CompatDelegate(1, handle).onReleased(null);
        new CompatDelegate(1, handle).shutdown(null);
        // The handle is named by its identity hash in lowercase hexadecimal with no leading zeros,
        // after a literal 0x prefix.
        String hex = Integer.toHexString(handle.hashCode());
        assertEquals(List.of(Log.DEBUG + " Released audio source successfully: 0x" + hex, Log.DEBUG + " An error occurred while attempting to release audio source: 0x" + hex), messages("Recorder"));
    }

    @Test
    public void shutdownClosesResource() {
        ReleasableResource resource = new ReleasableResource();
        // A kind 3 shutdown on a ReleasableResource must set its closed flag.
        new CompatDelegate(3, resource).shutdown(null);
        assertTrue(resource.closed);
    }

    /**
     * Builds a CameraLifecycle whose CameraX state posts to the main looper and starts at the
     * given state value, with fresh init and shutdown futures so each case can check which future
     * was cancelled or settled.
     */
    private static CameraLifecycle lifecycle(Object state) {
        CameraLifecycle lifecycle = new CameraLifecycle();
        CameraXShutdownState cameraX = new CameraXShutdownState(new Handler(Looper.getMainLooper()), state);
        cameraX.initTask = new FutureResult();
        cameraX.shutdownFuture = new FutureResult();
        lifecycle.cameraX = cameraX;
        return lifecycle;
    }

    @Test
    public void cameraShutdown() throws Exception {
        // Starting from state 2, the full teardown runs, as the assertions below show.
        CameraLifecycle lifecycle = lifecycle(2);
        CameraXShutdownState cameraX = (CameraXShutdownState) lifecycle.cameraX;
        // This observer is bound to a different lifecycle, so it must survive the teardown while
        // the observer bound to this lifecycle is removed.
        CameraEvent other = new CameraEvent(new CameraLifecycle());
        cameraX.cameraConfig.observers.addAll(List.of(new CameraEvent(lifecycle), other));
        // Fills every collection and reference that the teardown should release, so each one can
        // be checked empty or null afterwards.
        lifecycle.lifecycleCameras.add("camera");
        lifecycle.cameraMap.put("id", "info");
        lifecycle.cameraSet.add("key");
        lifecycle.pendingInit = new Object();
        lifecycle.context = RuntimeEnvironment.getApplication();
        FutureResult initTask = cameraX.initTask;
        // From another thread, the main-thread part is posted and awaited.
        Thread thread = new Thread(() -> new CompatDelegate(9, lifecycle).shutdown(null));
        thread.start();
        // After 300 ms the worker must still be alive and the camera list untouched, which shows
        // it is waiting on work posted to the main looper rather than doing that work itself.
        thread.join(300);
        assertTrue(thread.isAlive());
        assertEquals(List.of("camera"), lifecycle.lifecycleCameras);
        // Alternately drains the paused main looper and joins the worker for 10 ms at a time,
        // until the posted work has run and shutdown returns.
        while (thread.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            thread.join(10);
        }
        assertTrue(lifecycle.lifecycleCameras.isEmpty());
        assertEquals(List.of(other), cameraX.cameraConfig.observers);
        assertTrue(initTask.isCancelled());
        // State 5 marks a finished shutdown, the same value the last case below starts from.
        assertEquals(5, cameraX.state);
        // The completion stored on the state is the shutdown future itself, and that future has
        // been settled.
        assertSame(cameraX.completion, cameraX.shutdownFuture);
        assertTrue(cameraX.shutdownFuture.isDone());
        assertSame(cameraX.shutdownFuture, lifecycle.shutdownFuture);
        // Everything else the lifecycle held is released: the camera map and set, the pending
        // init, the CameraX state and the context.
        assertTrue(lifecycle.cameraMap.isEmpty() && lifecycle.cameraSet.isEmpty());
        assertNull(lifecycle.pendingInit);
        assertNull(lifecycle.cameraX);
        assertNull(lifecycle.context);

        CameraLifecycle uninitialized = lifecycle(0);
        // Called on the test thread, which Robolectric treats as the main thread, so nothing is
        // posted or awaited here.
        new CompatDelegate(9, uninitialized).shutdown(null);
        // State 0 needs no teardown and yields the shared, already completed future.
        assertSame(CompletedFuture.EMPTY, uninitialized.shutdownFuture);
        // State 1 makes shutdown throw IllegalStateException instead of returning a future.
        assertThrows(IllegalStateException.class, () -> new CompatDelegate(9, lifecycle(1)).shutdown(null));
        CameraLifecycle shutDown = lifecycle(5);
        FutureResult stored = ((CameraXShutdownState) shutDown.cameraX).shutdownFuture;
        // From state 5 the stored future is returned as it is, and no new shutdown is started.
        new CompatDelegate(9, shutDown).shutdown(null);
        assertSame(stored, shutDown.shutdownFuture);
        CameraLifecycle none = new CameraLifecycle();
        // With no CameraX state at all, shutdown also yields the shared completed future.
        new CompatDelegate(9, none).shutdown(null);
        assertSame(CompletedFuture.EMPTY, none.shutdownFuture);
    }

    @Test
    public void streamConfiguration() {
        Size size = new Size(640, 480);
        // Robolectric's builder produces a real map with a single YUV_420_888 output size of
        // 640x480.
        StreamConfigurationMap map = StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.YUV_420_888, size).build();
        CompatDelegate delegate = new CompatDelegate(0, map);
        assertTrue(List.of(delegate.getOutputFormats()).contains(ImageFormat.YUV_420_888));
        assertArrayEquals(new Size[]{size}, delegate.getOutputSizes(ImageFormat.YUV_420_888));
        // The delegate must report the same minimum frame duration as the map itself for the same
        // format and size.
        assertEquals(map.getOutputMinFrameDuration(ImageFormat.YUV_420_888, size), delegate.getOutputMinFrameDuration(ImageFormat.YUV_420_888, size));
        // With a null map, every query returns an empty answer instead of throwing: null arrays
        // and a frame duration of 0.
        CompatDelegate empty = new CompatDelegate(0, null);
        assertNull(empty.getOutputFormats());
        assertNull(empty.getOutputSizes(ImageFormat.YUV_420_888));
        assertEquals(0L, empty.getOutputMinFrameDuration(ImageFormat.YUV_420_888, size));
    }

    @Test
    public void sessionVisitor() {
        CompatDelegate visitor = new CompatDelegate(0);
        // A node named "b" yields an EndpointHandler of kind 2 that points back at the visitor,
        // while a node named "a" yields null.
        EndpointHandler endpoint = (EndpointHandler) visitor.createEndpoint(new ClassificationNode("b"));
        assertSame(visitor, endpoint.visitor);
        assertEquals(2, endpoint.kind);
        assertNull(visitor.createEndpoint(new ClassificationNode("a")));
    }

    @Test
    public void transformsAndMappers() {
        ValueTransform exclaim = value -> value + "!";
        // apply returns a future that is already complete, because getNow returns the transformed
        // "x!" rather than the default null.
        FutureResult future = new CompatDelegate(0, exclaim).apply("x");
        assertEquals("x!", future.getNow(null));
        // combine keeps only its second argument and transforms it, so "a" and "b" give "b!".
        assertEquals("b!", new CompatDelegate(0, exclaim).combine("a", "b"));
    }

    @Test
    public void unregisterInactiveCallback() {
        ListenerRegistry registry = new ListenerRegistry();
        StateCallback active = new StateCallback(), inactive = new StateCallback();
        active.active = true;
        registry.listeners.addAll(List.of(active, inactive));
        CompatDelegate delegate = new CompatDelegate(0, registry);
        // Unregistering the active callback leaves it in place, and only the inactive one is
        // removed, so the list ends as [active].
        delegate.unregisterCallback(active);
        delegate.unregisterCallback(inactive);
        assertEquals(List.of(active), registry.listeners);
    }

    @Test
    public void networkInspector() {
        InspectorNetworkRequestListener listener = new InspectorNetworkRequestListener();
        CompatDelegate callback = new CompatDelegate(0, listener);
        // A body of 9003 characters ending in "end", so a copy that was cut short or reordered
        // would fail the equality check below.
        String body = "x".repeat(9000) + "end";
        // Two spellings of the content type differ only in case; the expected map keeps the first
        // one, "text/plain", and drops the later one.
        HttpResponse.Headers headers = new HttpResponse.Headers("Content-Type", "text/plain", "content-type", "text/html", "ETag", "1");
        callback.handleResponse(new HttpCall(), new HttpResponse(200, headers, new HttpResponse.Body(new ByteArrayInputStream(body.getBytes()))));
        assertEquals(200, listener.status);
        assertEquals(Map.of("Content-Type", "text/plain", "ETag", "1"), listener.headers);
        assertEquals(body, listener.data.toString());
        assertTrue(listener.completed);

        InspectorNetworkRequestListener noBody = new InspectorNetworkRequestListener();
        // A 204 response with no body still marks the listener completed.
        new CompatDelegate(0, noBody).handleResponse(new HttpCall(), new HttpResponse(204, new HttpResponse.Headers(), null));
        assertTrue(noBody.completed);
        InspectorNetworkRequestListener failing = new InspectorNetworkRequestListener();
        // This stream fails on its first read; the IOException message reaches the listener as its
        // error, and completion is never signalled.
        InputStream broken = new InputStream() {
            public int read() throws IOException {
                throw new IOException("reset");
            }
        };
        new CompatDelegate(0, failing).handleResponse(new HttpCall(), new HttpResponse(200, headers, new HttpResponse.Body(broken)));
        assertEquals("reset", failing.error);
        assertFalse(failing.completed);

        InspectorNetworkRequestListener failed = new InspectorNetworkRequestListener();
        HttpCall call = new HttpCall();
        // A failure on a cancelled call is not reported to the listener, while the same kind of
        // failure on a call that was not cancelled reports its message.
        call.canceled = true;
        new CompatDelegate(0, failed).onRequestFailed(call, new IOException("cancelled"));
        assertNull(failed.error);
        call.canceled = false;
        new CompatDelegate(0, failed).onRequestFailed(call, new IOException("refused"));
        assertEquals("refused", failed.error);
    }

    @Test
    public void bundleResultResolvesPromise() {
        PromiseHandle promise = new PromiseHandle();
        Bundle bundle = new Bundle();
        // The promise resolves with the very Bundle that was passed in.
        new CompatDelegate(0, promise).onResult(bundle);
        assertSame(bundle, promise.join());
    }

    @Test
    public void profileInstallDiagnostics() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        CompatDelegate diagnostics = new CompatDelegate(0, receiver);
        // Code 1 logs RESULT_INSTALL_SUCCESS at debug level, code 7 with an exception logs
        // RESULT_IO_EXCEPTION at error level, and code 9 logs an empty debug message; the receiver
        // records the code for both 1 and 7.
        diagnostics.onInstallResult(1, null);
        assertEquals(1, receiver.resultCode);
        diagnostics.onInstallResult(7, new IOException());
        assertEquals(7, receiver.resultCode);
        diagnostics.onInstallResult(9, null);
        // Adds a fixed debug message after the three result entries, so the expected list holds
        // four entries in call order.
        diagnostics.logCompressedProfile();
        assertEquals(List.of(Log.DEBUG + " RESULT_INSTALL_SUCCESS", Log.ERROR + " RESULT_IO_EXCEPTION", Log.DEBUG + " ", Log.DEBUG + " DIAGNOSTIC_PROFILE_IS_COMPRESSED"), messages("ProfileInstaller"));
    }

    @Test
    public void completeResume() {
        ResumableTask waiter = new ResumableTask();
        // Resumes the held task with a null value and marks it as resumed.
        new CompatDelegate(0, new ContinuationHolder(waiter)).completeResume();
        assertTrue(waiter.resumed);
        assertNull(waiter.value);
    }

    @Test
    public void transformOffset() {
        CompatDelegate delegate = new CompatDelegate(0, new OffsetSource(5));
        IdentityTransform identity = new IdentityTransform();
        // An identity transform comes back as the same instance.
        assertSame(identity, delegate.scaleBy(identity));
        // The result is an OffsetTransform of -5, the negation of the source's 5, wrapping a
        // transform whose own offset is still 1.
        OffsetTransform shifted = (OffsetTransform) delegate.scaleBy(new OffsetTransform(1, identity));
        assertEquals(-5, shifted.offset);
        assertEquals(1, ((OffsetTransform) shifted.inner).offset);
    }

    @Test
    public void intentSenderResult() {
        List<Object> received = new ArrayList<>();
        Fragment fragment = new Fragment() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                received.addAll(List.of(requestCode, resultCode, data));
            }
        };
        FragmentHostState host = new FragmentHostState();
        host.fragmentStore.active.put("f0", fragment);
        // Senders are kept in launch order: the first names the live fragment f0 with request code
        // 7, and the second names an id that is missing from the store.
        host.launchedIntentSenders.add(new PendingIntentSender("f0", 7));
        host.launchedIntentSenders.add(new PendingIntentSender("gone", 8));
        CompatDelegate callback = new CompatDelegate(0, host);
        Intent data = new Intent("scanned");
        // The first result reaches f0 as request 7, together with the result code and the same
        // Intent.
        callback.onActivityResult(new ActivityResultData(Activity.RESULT_OK, data));
        assertEquals(List.of(7, Activity.RESULT_OK, data), received);
        // The second result finds no fragment for "gone" and only logs a warning; the third finds
        // no senders left and warns again, so nothing more is delivered.
        callback.onActivityResult(new ActivityResultData(Activity.RESULT_OK, data));
        callback.onActivityResult(new ActivityResultData(Activity.RESULT_OK, data));
        // Still the three values from the first delivery.
        assertEquals(3, received.size());
        List<String> warnings = messages("FragmentManager");
        assertEquals(Log.WARN + " Intent Sender result delivered for unknown Fragment gone", warnings.get(0));
        assertTrue(warnings.get(1).startsWith(Log.WARN + " No IntentSenders were started for"));
    }

    @Test
    public void classLoading() {
        CompatDelegate loader = new CompatDelegate(0, getClass().getClassLoader());
        // Loading by name returns metadata whose d2 strings equal those of the class's own Kotlin
        // Metadata annotation.
        assertArrayEquals(CompatDelegate.class.getAnnotation(kotlin.Metadata.class).d2(), loader.loadClass("unnamed.CompatDelegate").metadata.d2());
        // DispatchingFunction1 loads as null, the same as a class that does not exist, so a null
        // result does not prove the class is absent.
        assertNull(loader.loadClass("unnamed.DispatchingFunction1"));
        assertNull(loader.loadClass("unnamed.NoSuchClass"));
    }

    @Test
    public void viewBounds() {
        RecyclerView group = new RecyclerView(RuntimeEnvironment.getApplication());
        group.setPadding(10, 0, 40, 0);
        View child = new View(group.getContext());
        ItemLayoutParams params = new ItemLayoutParams(100, 10);
        params.leftMargin = params.rightMargin = 4;
        params.decorInsets.set(8, 0, 8, 0);
        group.addView(child, params);
        // Lays out the views by hand so the child's edges are known without a layout pass.
        group.layout(0, 0, 1080, 100);
        child.layout(100, 0, 200, 10);
        CompatDelegate helper = new CompatDelegate(0, new LayoutManagerHelper(group));
        assertEquals(10, helper.getLength());
        // 1040 matches the 1080 width less the 40 of right padding.
        assertEquals(1040, helper.getTrailingCount());
        assertSame(child, helper.getChildAt(0));
        // 88 is the child's left edge of 100 less its 4 margin and its 8 decor inset; 212 is its
        // right edge of 200 plus the same 4 and 8.
        assertEquals(88, helper.computeLeftOffset(child));
        assertEquals(212, helper.computeRightOffset(child));
    }

    @Test
    public void mapEntriesJoined() throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", 1);
        // A null value is written as the text null rather than skipped.
        map.put("b", null);
        StringBuilder builder = new StringBuilder();
        // Entries are written as key=value and joined by the separator, in the insertion order of
        // the LinkedHashMap.
        new CompatDelegate(0, new KeyValueJoiner(", ")).appendEntries(builder, map.entrySet().iterator());
        assertEquals("a=1, b=null", builder.toString());
    }

    @Test
    public void removeItemView() {
        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        View first = new View(recycler.getContext()), second = new View(recycler.getContext());
        recycler.addView(first);
        recycler.addView(second);
        // Removes the child at index 0, so the second view moves down to index 0.
        new CompatDelegate(0, recycler).removeItemView(0);
        assertEquals(1, recycler.getChildCount());
        assertSame(second, recycler.getChildAt(0));
    }

    @Test
    public void creationGuard() {
        CompatDelegate guard = new CompatDelegate(new StateOwner());
        // The guard's target is the StateMachine it holds for the owner, and passing the check
        // leaves that machine at CREATED.
        StateMachine state = (StateMachine) guard.getTarget();
        guard.checkNotCreating();
        assertEquals(InitState.CREATED, state.get());
        state.set(InitState.CREATING);
        // While the machine is CREATING, the check throws NullPointerException, yet the machine is
        // back at CREATED after the throw.
        assertThrows(NullPointerException.class, guard::checkNotCreating);
        assertEquals(InitState.CREATED, state.get());
    }

    @Test
    public void wrappedItemMeasure() {
        ItemMeasurer length = item -> ((String) item).length();
        // Measures the inner item's value "four" rather than the outer "outer", giving 4 and not
        // 5.
        assertEquals(4, new CompatDelegate(new MeasureContext(), length).measureItem(new WrappedItem(new WrappedItem(null, "four"), "outer")));
    }

    @Test
    public void cameraAccessBySdk() {
        CameraSetupParams params = new CameraSetupParams(new CameraSetupInternal("threads"));
        // At the runner's SDK level, the factory builds a CameraAccessApi29 and passes the thread
        // configuration through.
        CameraAccessBase access = (CameraAccessBase) new CompatDelegate(RuntimeEnvironment.getApplication(), params).getTarget();
        assertEquals(CameraAccessApi29.class, access.getClass());
        assertEquals("threads", access.threadConfig);
        // At SDK 28 the plain base class is built instead.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            assertEquals(CameraAccessBase.class, new CompatDelegate(RuntimeEnvironment.getApplication(), params).getTarget().getClass());
        } finally {
            // Sets SDK_INT back to 35 in finally, so the value 28 cannot carry into later tests in
            // the same runner.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
