/*
 * A single class implements many unrelated callback interfaces and stores one untyped `target`
 * plus an integer `kind` that the secondary constructors fix. Most methods cast `target` to the
 * one type they need and forward to it, so calling a method on an instance built around a
 * different target fails with ClassCastException. Only `onReleased` and `shutdown` branch on
 * `kind`; all other methods behave the same for every kind. Nothing is shared between callers
 * beyond `target`, which only the camera-setup constructor reassigns.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener
import expo.modules.kotlin.records.Record
import java.io.IOException
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// `kind` selects which of the shared callbacks' behaviours applies to `target`.
class CompatDelegate(val kind: Int, var target: Any?) :
    ResultCallback, ResumeHook, FutureListener, BiMapper, HttpCallback, ViewBoundsHelper,
    ItemMeasurer, ValueConverter, BundleCallback, InstallDiagnostics, SessionVisitor, AsyncTransform {

    /**
     * Uses kind 14 and replaces the null target with the API 29 camera access class on Android Q
     * and later, or the base class below that. The cast of `params.setup` throws if it is any
     * other setup type.
     */
    constructor(context: Context, params: CameraSetupParams) : this(14, null) {
        val threadConfig = (params.setup as CameraSetupInternal).threadConfig
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CameraAccessApi29(context, threadConfig)
        } else {
            CameraAccessBase(context, threadConfig)
        }
    }

    /**
     * Kind 8 starts with an empty list of initial capacity 1 as the target.
     */
    constructor(spec: CollectorSpec) : this(8, ArrayList<Any?>(1))

    constructor() : this(28, DefaultState())

    constructor(owner: StateOwner) : this(27, AtomicStates.create(InitState.PENDING))

    /**
     * Kind 11 stores `measurer` as the target that `measureItem` forwards to.
     */
    constructor(context: MeasureContext, measurer: ItemMeasurer) : this(11, measurer)

    constructor(descriptor: ClassDescriptor) : this(5, descriptor)

    constructor(kind: Int) : this(kind, null)

    /**
     * Kinds 3 and 9 ignore the release. Every other kind logs the target's hash in hex; a hash of
     * 255 prints "0xff".
     */
    public override fun onReleased(t: Void?) {
        when (kind) {
            3 -> return
            9 -> return
            else -> {
                LogHelper.log("Recorder", String.format("Released audio source successfully: 0x%x", (target as AudioSourceHandle).hashCode()))
            }
        }
    }

    /**
     * A NullPointerException or IllegalArgumentException from the map is logged and turned into a
     * null result, as is a null target. Otherwise the primitive array is boxed into Array<Int>.
     */
    fun getOutputFormats(): Array<Int>? {
        var arr: IntArray? = null
        try {
            arr = (target as StreamConfigurationMap?)?.outputFormats
        } catch (npe: NullPointerException) {
            LogHelper.logWithCause("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", npe)
        } catch (iae: IllegalArgumentException) {
            LogHelper.logWithCause("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", iae)
        }
        return arr?.toTypedArray()
    }

    fun getOutputSizes(format: Int): Array<Size>? {
        // Returns null when the target is null.
        return (target as StreamConfigurationMap?)?.getOutputSizes(format)
    }

    fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        // The 0L fallback applies only when the target is null.
        return (target as StreamConfigurationMap?)?.getOutputMinFrameDuration(format, size) ?: 0L
    }

    public override fun onEvent(classification: ClassificationNode, event: Any?) {
    }

    public override fun newSession(session: SessionInfo, classification: ClassificationNode): SessionVisitor? {
        return null
    }

    public override fun onBind(classification: ClassificationNode, session: BindInfo) {
    }

    public override fun createEndpoint(classification: ClassificationNode): Endpoint? {
        // Only a node named exactly "b" gets an endpoint, and it is bound to this instance; all
        // other nodes return null.
        return if ("b" == classification.name()) EndpointHandler(this, 2) else null
    }

    public override fun onTransition(
        classification: ClassificationNode,
        oldSession: SessionInfo,
        newSession: ClassificationNode
    ) {
    }

    override fun onFinish() {
    }

    /**
     * The transform runs synchronously before the future is built, so an exception from it is
     * thrown to the caller rather than placed in the returned future.
     */
    public override fun apply(t: Any?): FutureResult =
        FutureFactory.immediate((target as ValueTransform).apply(t))

    override fun combine(first: Any?, second: Any?): Any? {
        // Only `second` is transformed; `first` does not affect the result.
        return (target as ValueTransform).apply(second)
    }

    fun unregisterCallback(callback: StateCallback) {
        // Active callbacks stay registered. Removal holds the monitor of the listener list so it
        // cannot interleave with other code that synchronizes on that same list.
        if (!callback.isActive) {
            val listenerRegistry = target as ListenerRegistry
            synchronized(listenerRegistry.listeners) {
                listenerRegistry.listeners.remove(callback)
            }
        }
    }

    public override fun onRequestFailed(call: HttpCall, e: IOException) {
        // A cancelled call reports no error to the listener.
        if (call.isCanceled) {
            return
        }
        (target as InspectorNetworkRequestListener).onError(e.message)
    }

    public override fun handleResponse(call: HttpCall, response: HttpResponse) {
        val requestListener = target as InspectorNetworkRequestListener
        val headerList = response.headers
        val headersMap = HashMap<String, String>()
        // Header names are collected case-insensitively, so "Content-Type" and "content-type"
        // become one key. The spelling added first is kept, and its value is looked up through
        // `valueOf`.
        val headerNamesSet = TreeSet(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until headerList.size()) {
            headerNamesSet.add(headerList.nameAt(i))
        }
        for (headerName in Collections.unmodifiableSet(headerNamesSet)) {
            headersMap[headerName] = headerList.valueOf(headerName)
        }
        // Headers are always reported before any body data.
        requestListener.onHeaders(response.code, headersMap)
        try {
            // The body is closed after completion is reported, also when streaming fails.
            response.body.use { responseBody ->
                if (responseBody != null) {
                    responseBody.byteStream().use { input ->
                        val bytes = ByteArray(DEFAULT_BUFFER_SIZE)
                        var bytesRead: Int
                        // Reads up to DEFAULT_BUFFER_SIZE (8192) bytes per pass, and each pass is
                        // sent as its own onData call; a read of -1 ends the loop.
                        while (input.read(bytes).also { bytesRead = it } != -1) {
                            requestListener.onData(String(bytes, 0, bytesRead, Charsets.UTF_8))
                        }
                    }
                }
                // Completion is reported even when the response has no body.
                requestListener.onCompletion()
            }
        } catch (e: IOException) {
            // Any IOException from reading or closing the body is reported through onError instead
            // of propagating.
            requestListener.onError(e.message)
        }
    }

    public override fun shutdown(t: Throwable?) {
        when (kind) {
            // Kind 3 closes its resource, kind 9 runs the camera shutdown below, and other kinds
            // only log.
            3 -> (target as ReleasableResource).close()
            9 -> {
                val lifecycle = target as CameraLifecycle
                val shutdownRunnable = DispatchingRunnable(lifecycle, 19, null)
                // The first shutdown step must run on the main thread. From another thread it is
                // posted and the caller blocks on a latch that is handed to the posted runnable.
                // If `post` returns false, `checkState` fails with the given message.
                if (ThreadChecks.isMainThread()) { // In main thread
                    shutdownRunnable.run()
                } else { // In background thread
                    val latch = CountDownLatch(1)
                    Checks.checkState(
                        "Unable to post to main thread",
                        Handler(Looper.getMainLooper()).post(DispatchingRunnable(shutdownRunnable, 5, latch))
                    )
                    try {
                        // Waits at most 30000 ms; a timeout throws IllegalStateException and an
                        // interrupt is wrapped in RuntimeWrapperException.
                        if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw IllegalStateException("Timeout to wait main thread execution")
                        }
                    } catch (e: InterruptedException) {
                        throw RuntimeWrapperException(e)
                    }
                }

                val cameraX = lifecycle.cameraX as CameraXShutdownState?
                val shutdownFuture: FutureResult
                if (cameraX != null) {
                    // The lifecycle's observers are removed from the camera config before the
                    // shutdown state is examined.
                    ListUtils.removeMatching(cameraX.cameraConfig.observers, DispatchingFunction1(2, lifecycle), true)
                    val current = lifecycle.cameraX as CameraXShutdownState
                    shutdownFuture = synchronized(current.lock) {
                        // Under the state lock, pending work posted with the "retry_token" token
                        // is dropped so it cannot run during shutdown.
                        current.handler.removeCallbacksAndMessages("retry_token")
                        // Ordinal 0 marks the state as 5 and yields an already completed future.
                        // Ordinal 1 (initializing) throws. Ordinals 2 and 3 mark the state, cancel
                        // the init task and create a new shutdown future. Any higher ordinal
                        // returns the stored future unchanged.
                        val stateIndex = EnumOrdinals.ordinalOf(current.state)
                        if (stateIndex != 0) {
                            if (stateIndex == 1) {
                                throw IllegalStateException("CameraX could not be shutdown when it is initializing.")
                            }
                            if (stateIndex == 2 || stateIndex == 3) {
                                current.state = 5
                                CameraXShutdownState.cancelTask(current.initTask)
                                current.shutdownFuture = FutureAdapter.create(ShutdownResolver(7, current))
                            }
                            current.shutdownFuture
                        } else {
                            current.state = 5
                            CompletedFuture.EMPTY
                        }
                    }
                } else {
                    shutdownFuture = CompletedFuture.EMPTY
                }
                // Pending init, the stored future and both camera collections are reset together
                // under the lifecycle lock. `applyState` is then called after the lock is
                // released.
                synchronized(lifecycle.lock) {
                    lifecycle.pendingInit = null
                    lifecycle.shutdownFuture = shutdownFuture
                    lifecycle.cameraMap.clear()
                    lifecycle.cameraSet.clear()
                }
                lifecycle.applyState(null, null)
            }
            else -> {
                LogHelper.log("Recorder", String.format("An error occurred while attempting to release audio source: 0x%x", (target as AudioSourceHandle).hashCode()))
            }
        }
    }

    public override fun onResult(data: Bundle?) {
        (target as PromiseHandle).resolve(data)
    }

    public override fun convertRecord(value: Any?): Any? {
        // A null value converts to null; a non-Record value throws ClassCastException.
        val record = value as Record?
        return record?.let {
            RecordMapper.convert(it, (target as ClassDescriptor))
        }
    }

    public override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    public override fun onInstallResult(resultCode: Int, data: Any?) {
        // Code 9 and any unlisted code map to an empty message.
        val resultMsg = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6 to 8 are logged as errors with `data` as the cause, so `data` must be a
        // Throwable or null for them. All other codes are logged at debug level, and every code is
        // then stored on the receiver.
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8
        ) {
            Log.e("ProfileInstaller", resultMsg, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMsg)
        }
        (target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    public override fun completeResume() {
        (target as ContinuationHolder).resumeWith(Result.success(null))
    }

    fun scaleBy(other: Transform): Transform =
        if (other is IdentityTransform) other else OffsetTransform(-(target as OffsetSource).offset(), other)

    public override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResultData
        val fragmentHostState = target as FragmentHostState
        // The oldest launched sender is removed first, and it stays removed even when its fragment
        // cannot be found.
        val pendingIntentSender =
            fragmentHostState.launchedIntentSenders.pollFirst() as PendingIntentSender?
        if (pendingIntentSender == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this)
            return
        }
        val who = pendingIntentSender.who
        val requestCode = pendingIntentSender.requestCode
        val activityResultCaller = fragmentHostState.fragmentStore.findActiveFragment(who)
        if (activityResultCaller == null) {
            Log.w(
                "FragmentManager",
                "Intent Sender result delivered for unknown Fragment $who"
            )
            return
        }
        activityResultCaller.onActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    override fun getReturnType(): ReturnKind {
        return ReturnKind.MAP
    }

    fun loadClass(name: String): ResolvedClass? {
        val classLoader = target as ClassLoader
        var javaClazz: Class<*>? = null
        try {
            // Passing false for initialization means the class's static initializers do not run
            // here.
            javaClazz = Class.forName(name, false, classLoader)
        } catch (e: ClassNotFoundException) {
            // Unknown classes resolve to null.
        }
        // A missing class or one the resolver rejects both yield null.
        if (javaClazz != null) {
            val descriptor = ClassResolver.resolve(javaClazz)
            if (descriptor != null) {
                return ResolvedClass(descriptor)
            }
        }
        return null
    }

    public override fun getLength(): Int {
        return (target as LayoutManagerHelper).startPadding()
    }

    /**
     * Left edge outside decoration and margin: left 100, inset 4 and margin 8 give 88.
     */
    override fun computeLeftOffset(itemView: View): Int {
        val margin = (itemView.layoutParams as ItemLayoutParams).leftMargin
        val inset = (itemView.layoutParams as ItemLayoutParams).decorInsets.left
        return itemView.left - inset - margin
    }

    /**
     * Right edge outside decoration and margin: right 300, inset 4 and margin 8 give 312.
     */
    override fun computeRightOffset(itemView: View): Int {
        val margin = (itemView.layoutParams as ItemLayoutParams).rightMargin
        val inset = (itemView.layoutParams as ItemLayoutParams).decorInsets.right
        return itemView.right + inset + margin
    }

    @Throws(IOException::class)
    fun appendEntries(builder: StringBuilder, it: Iterator<*>) {
        val entryDelimiter = (target as KeyValueJoiner).separator
        // Entries are written as "key=value" with the separator only between entries. With ", "
        // the entries a→1 and b→2 give "a=1, b=2", and an empty iterator appends nothing. An
        // element that is not a map entry throws ClassCastException.
        if (it.hasNext()) {
            (it.next() as MutableMap.MutableEntry<Any?, Any?>).let { entry ->
                val key: Any? = entry.key
                val value: Any? = entry.value
                builder.append(KeyValueJoiner.toText(key))
                    .append("=")
                    .append(KeyValueJoiner.toText(value))
            }
            while (it.hasNext()) {
                builder.append(entryDelimiter)
                (it.next() as MutableMap.MutableEntry<Any?, Any?>).let { entry ->
                    val key: Any? = entry.key
                    val value: Any? = entry.value
                    builder.append(KeyValueJoiner.toText(key))
                        .append("=")
                        .append(KeyValueJoiner.toText(value))
                }
            }
        }
    }

    fun removeItemView(position: Int) {
        val childView = (target as RecyclerView).getChildAt(position)
        // A missing child skips the animation cleanup, but `removeViewAt` still runs for the
        // position.
        if (childView != null) {
            RecyclerView.J(childView)
            childView.clearAnimation()
        }
        (target as RecyclerView).removeViewAt(position)
    }

    fun checkNotCreating() {
        // The state becomes CREATED even in the case that throws, because the swap happens before
        // the check.
        val value = (target as StateMachine).getAndSet(InitState.CREATED)
        if (value == InitState.CREATING) {
            throw NullPointerException()
        }
    }

    suspend fun runSuspend() {
        // Every call throws, whatever the target.
        throw NullPointerException()
    }

    override fun getTrailingCount(): Int {
        val layoutManager = target as LayoutManagerHelper
        // Extent minus end padding: an extent of 1000 with padding 16 gives 984.
        return layoutManager.extent - layoutManager.endPadding()
    }

    override fun getChildAt(index: Int): View? {
        return (target as LayoutManagerHelper).childAt(index)
    }

    override fun measureItem(item: Any?): Int {
        val wrappedItem = item as WrappedItem
        val innerMeasurer = target as ItemMeasurer
        // The wrapped item is unwrapped and measured by the measurer stored as the target.
        return innerMeasurer.measureItem(wrappedItem.inner.unwrap())
    }
}
