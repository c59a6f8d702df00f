/*
 * Holds one object in `value` and tags it with an integer `kind`. Each constructor stores a
 * different object there, and each method casts `value` to the type it needs, so a method only
 * works on an instance built by the matching constructor. The work spans several areas: Tink
 * keyset building and the wrapping of a keyset into a primitive, writing protobuf fields to a
 * CodedOutputStream, pivoted transforms on a DrawContext, a depth-sorted LayoutNode set, popup
 * positioning, emoji metadata loading, snap animations, and backend HTTP calls run on
 * Dispatchers.IO. Keyset methods are @Synchronized on the instance, so the key-id checks and the
 * builder changes made by newKey, addKey and setPrimary don't interleave.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.ArcSpline
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.contextmenu.alignPopupAxis
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.AnimationResult
import androidx.compose.foundation.gestures.snapping.animateDecay
import androidx.compose.foundation.gestures.snapping.animateWithTarget
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalArgumentException
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.DepthComparator
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SortedSet
import androidx.compose.ui.text.font.PlatformTypefacesApi
import androidx.compose.ui.text.font.PlatformTypefacesApi28
import androidx.compose.ui.text.platform.ImmutableBool
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiCompatInitializer
import com.google.crypto.tink.Aead
import com.google.crypto.tink.CryptoFormat
import com.google.crypto.tink.PrimitiveSet
import com.google.crypto.tink.PrimitiveWrapper
import com.google.crypto.tink.Registry
import com.google.crypto.tink.Util as TinkUtil
import com.google.crypto.tink.integration.android.SharedPrefKeysetReader
import com.google.crypto.tink.internal.KeyTypeManager
import com.google.crypto.tink.internal.MutablePrimitiveRegistry
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyTemplate as KeyTemplateProto
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.AbstractMessageLite
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.crypto.tink.shaded.protobuf.CodedOutputStreamWriter
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageInfoFactory
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.ManifestSchemaFactory
import com.google.crypto.tink.shaded.protobuf.MessageInfoFactory
import com.google.crypto.tink.shaded.protobuf.MessageLite
import com.google.crypto.tink.shaded.protobuf.Schema
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import java.nio.IntBuffer
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.draronex.app.security.NativeGuard
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Shared holder whose behaviour depends on [kind]; [value] holds the state for that kind.
 */
open class MultiWrapper(@JvmField var value: Any?, @JvmField val kind: Int) : PopupPositionProvider, EmojiCompat.MetadataRepoLoader {

    /**
     * Picks `value` by kind; `flag` only selects this overload. Kind 3 holds an accessibility
     * provider chosen by API level, 8 holds a lazy, 14 a depth-sorted set, 26 a copy-on-write list
     * and 29 a typeface helper chosen by API level. Every other kind gets a composite protobuf
     * MessageInfoFactory.
     */
    constructor(kind: Int, flag: Byte) : this(null, kind) {
        when (kind) {
            3 -> {
                // On API 26 and above the Api26 provider wraps a fresh
                // AccessibilityNodeProviderCompat; below that the Api19 one does.
                if (Build.VERSION.SDK_INT >= 26) {
                    value = AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26(AccessibilityNodeProviderCompat())
                } else {
                    value = AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19(AccessibilityNodeProviderCompat())
                }
            }
            8 -> {
                val config = ConfigValue(6)
                // The `client` getter reads this Lazy's value, so the initializer built from
                // ConfigValue(6) runs on the first read and its result is reused after that.
                value = lazy(config)
            }
            14 -> {
                val comparator = DepthComparator
                // add, remove and toString cast `value` to this set, so only kind 14 instances may
                // call them; DepthComparator decides the order of the nodes.
                value = SortedSet(comparator)
            }
            26 -> {
                value = CopyOnWriteArrayList<Any>()
                HashMap<Any, Any>()
            }
            // API 28 and above get PlatformTypefacesApi28; older devices get the base
            // PlatformTypefacesApi.
            29 -> value = if (Build.VERSION.SDK_INT >= 28) PlatformTypefacesApi28() else PlatformTypefacesApi()
            else -> {
                // Use the descriptor-based factory when it is on the classpath.
                val descriptorFactory: MessageInfoFactory = try {
                    // Any exception from the reflective lookup, such as a missing class or method,
                    // falls back to EMPTY_FACTORY, so the array below always has two entries.
                    Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                    EMPTY_FACTORY
                }
                // The generated-message factory is placed first and the descriptor factory (or the
                // empty fallback) second.
                val factories = arrayOf<MessageInfoFactory>(GeneratedMessageInfoFactory.getInstance(), descriptorFactory)
                val composite = ManifestSchemaFactory.CompositeMessageInfoFactory()
                composite.factories = factories
                val charset: Charset = Internal.UTF_8
                value = composite
            }
        }
    }

    /**
     * Kind 19: the manager is accepted only if its factory map has a key for `primitiveClass`, or
     * if that class is java.lang.Void; createKeyData later casts `value` back to this manager.
     */
    constructor(manager: KeyTypeManager<*>, primitiveClass: Class<*>) : this(null, 19) {
        if (!manager.factories.keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            throw IllegalArgumentException(
                "Given internalKeyMananger " + manager.toString() +
                    " does not support primitive class " + primitiveClass.name
            )
        }
        value = manager
    }

    /**
     * Kind 7: builds a grid of ArcSpline arcs with one row per time segment. With n times there
     * are n-1 segments, and segment i runs from values[i] at times[i] to values[i+1] at
     * times[i+1].
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) : this(null, 7) {
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<ArcSpline.Arc?>>(segmentCount)
        // `lastArcMode` starts at 1, so the first mode-3 segment flips to 2. Modes 1 and 2 also
        // reset it. Example: modes [3, 3, 1, 3] give arc modes 2, 1, 1, 2. A mode code outside
        // 0..5 keeps the previous segment's mode.
        var lastArcMode = 1
        var mode = 1
        var index = 0
        while (index < segmentCount) {
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastArcMode = 1
                    mode = 1
                }
                2 -> {
                    lastArcMode = 2
                    mode = 2
                }
                3 -> {
                    // Alternate between the two arc directions.
                    lastArcMode = if (lastArcMode == 1) 2 else 1
                    mode = lastArcMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val next = index + 1
            val end = values[next]
            val startTime = times[index]
            val endTime = times[next]
            // Each arc takes one (x, y) pair, so the count is the point size divided by two and
            // rounded up. Example: a start vector of size 4 gives 2 arcs, one from indices 0 and 1
            // and one from 2 and 3.
            val count = start.size / 2 + start.size % 2
            val row = arrayOfNulls<ArcSpline.Arc>(count)
            for (j in 0 until count) {
                val k = j * 2
                row[j] = ArcSpline.Arc(mode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
            }
            segments[index] = row
            index = next
        }
        value = segments
    }

    /**
     * Kind 27 wraps a zeroed IntArray of `size` ints. Any other kind builds an OkHttp connection
     * pool that keeps at most `size` idle connections, each alive for 5 minutes.
     */
    constructor(size: Int, kind: Int) : this(null, kind) {
        when (kind) {
            27 -> value = IntBuffer.wrap(IntArray(size))
            else -> {
                val pool = RealConnectionPool(TaskRunner.INSTANCE, size, 5L, TimeUnit.MINUTES)
                value = pool
            }
        }
    }

    /**
     * Kind 0: the stream stored here is the one that writeBytes, writeGroup and writeMessage write
     * to.
     */
    constructor(writer: CodedOutputStream) : this(null, 0) {
        val charset: Charset = Internal.UTF_8
        value = writer
        CodedOutputStreamWriter.forCodedOutput(writer)
    }

    /**
     * Kind 2: groups the input provider, output mapper and error handler into one ComponentBundle,
     * which also gets its own KindHolder(11).
     */
    constructor(provider: InputProvider, mapper: OutputMapper, handler: ErrorHandler) : this(null, 2) {
        val bundle = ComponentBundle()
        bundle.provider = provider
        bundle.mapper = mapper
        bundle.handler = handler
        bundle.holder = KindHolder(11)
        value = bundle
    }

    /**
     * Only the kind is set; `value` stays null until something assigns it.
     */
    constructor(kind: Int, flag: Char) : this(null, kind)

    /**
     * Kind 18: API 25 and above get the platform-backed content info; older devices get the base
     * implementation, which holds the same three fields.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri?) : this(null, 18) {
        if (Build.VERSION.SDK_INT >= 25) {
            value = InputContentInfoCompat.InputContentInfoCompatApi25Impl(uri, description, linkUri)
        } else {
            value = InputContentInfoCompat.InputContentInfoCompatBaseImpl(uri, description, linkUri)
        }
    }

    /**
     * Kind 16 keeps the application-wide context rather than the passed one; load() casts `value`
     * to Context when it starts the emoji loader.
     */
    constructor(context: Context) : this(null, 16) {
        value = context.applicationContext
    }

    /**
     * Kind 5: `value` is another MultiWrapper, and the handle is built from that inner instance.
     * This lock covers only this instance; the inner call takes the inner one's own lock.
     */
    @Synchronized
    private fun delegateHandle(): MultiWrapper {
        return (value as MultiWrapper).keysetHandle()
    }

    /**
     * Freezes the builder's current keys into a Keyset and refuses one with zero keys. The result
     * is a kind-22 wrapper, whose Keyset getPrimitive and toString read.
     */
    @Synchronized
    private fun buildHandle(): MultiWrapper {
        val keyset = (value as Keyset.Builder).build() as Keyset
        if (keyset.getKeyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return MultiWrapper(keyset, 22)
    }

    /**
     * Always returns false, so no accessibility action is handled here.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * GETs /api/ping through apiGet with no token, logs the outcome and the code, and returns only
     * the ok flag.
     */
    suspend fun ping(): Boolean {
        val result = apiGet(this, "/api/ping", PingParser.INSTANCE) as ApiResult<*>
        Log.d("APP_DBG", "ping result ok=" + result.isOk() + " code=" + result.code + " msg=" + result.message)
        return result.isOk()
    }

    /** Kind 8: the OkHttp client of the app's backend, made on first use. */
    val client: OkHttpClient
        get() = (value as Lazy<*>).value as OkHttpClient

    /** Kind 8: GET [path] without a session. */
    suspend fun <T> fetch(path: String, parser: (JSONObject) -> T): ApiResult<T> {
        // GetBlock runs on the IO dispatcher with a null token; the cast trusts `parser` to have
        // produced the T inside the result.
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, GetBlock(this, path, null, parser, null, 0)) as ApiResult<T>
    }

    /** Kind 8: GET [path] with the session token as bearer. */
    suspend fun <T> getWithToken(path: String, token: String, parser: (JSONObject) -> T): ApiResult<T> {
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, GetBlock(this, path, token, parser, null, 0)) as ApiResult<T>
    }

    /** Kind 8: POST [params] as a form to [path] with the session token as bearer. */
    suspend fun <T> postWithToken(path: String, token: String, parser: (JSONObject) -> T, params: Map<String, String>): ApiResult<T> {
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, PostBlock(this, path, token, parser, params, null)) as ApiResult<T>
    }

    /**
     * An unattached node fails fast with IllegalStateException before the set is touched.
     * Otherwise the result is whether the node was in the set.
     */
    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        return (value as SortedSet<LayoutNode>).remove(node)
    }

    /**
     * `pivot` packs x into its high 32 bits and y into its low 32 bits, each as raw float bits.
     * Moving to the pivot, rotating and moving back turns the drawing about the pivot instead of
     * the origin. Example: pivot (10, 20) gives translate(10, 20), rotate, translate(-10, -20).
     */
    fun rotate(pivot: Long, degrees: Float) {
        val transform = (value as DrawContext).transform
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        transform.translate(x, Float.fromBits(yBits))
        transform.rotate(degrees)
        transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Uses the same pivot unpacking and translate-transform-translate order as rotate, so scaling
     * grows or shrinks around the pivot point.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (value as DrawContext).transform
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        transform.translate(x, Float.fromBits(yBits))
        transform.scale(scaleX, scaleY)
        transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun setPrimary(keyId: Int) {
        // Scans the builder's current keys in order and acts on the first one with a matching id.
        // A match that isn't ENABLED is rejected; if nothing matches, "key not found" is thrown.
        for (index in 0 until ((value as Keyset.Builder).instance as Keyset).getKeyCount()) {
            val key = ((value as Keyset.Builder).instance as Keyset).getKey(index)
            if (key.getKeyId() == keyId) {
                if (key.getStatus() != KeyStatusType.ENABLED) {
                    throw GeneralSecurityException("cannot set key as primary because it's not enabled: $keyId")
                }
                val builder: GeneratedMessageLite.Builder<*, *> = value as Keyset.Builder
                // copyOnWrite comes before the change so that a Keyset already returned by build()
                // keeps its old primary id.
                builder.copyOnWrite()
                (builder.instance as Keyset).setPrimaryKeyId(keyId)
                return
            }
        }
        throw GeneralSecurityException("key not found: $keyId")
    }

    fun translate(x: Float, y: Float) {
        (value as DrawContext).transform.translate(x, y)
    }

    /**
     * Writes a length-delimited field (wire type 2): the tag, then the byte count as a varint,
     * then the raw bytes read straight from the literal's backing array at its offset.
     */
    fun writeBytes(fieldNumber: Int, bytes: ByteString) {
        val writer = value as CodedOutputStream
        writer.writeTag(fieldNumber, 2)
        writer.writeUInt32NoTag(bytes.size())
        val literal = bytes as ByteString.LiteralByteString
        writer.write(literal.bytes, literal.offsetIntoBytes, literal.size())
    }

    /**
     * A group has no length prefix. Its body sits between a start tag (wire type 3) and an end tag
     * (wire type 4) that carry the same field number.
     */
    fun writeGroup(fieldNumber: Int, message: Any?, schema: Schema<Any?>) {
        val writer = value as CodedOutputStream
        val lite = message as MessageLite
        writer.writeTag(fieldNumber, 3)
        schema.writeTo(lite, writer.wrapper)
        writer.writeTag(fieldNumber, 4)
    }

    /**
     * The length has to be written before the body. -1 marks a size that hasn't been computed yet,
     * so the size comes from the schema once and is stored on the message, and later writes reuse
     * it.
     */
    fun writeMessage(fieldNumber: Int, message: Any?, schema: Schema<Any?>) {
        val writer = value as CodedOutputStream
        val lite = message as MessageLite
        writer.writeTag(fieldNumber, 2)
        val generated = lite as GeneratedMessageLite<*, *>
        var memoizedSerializedSize = generated.memoizedSerializedSize
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schema.getSerializedSize(lite)
            generated.memoizedSerializedSize = memoizedSerializedSize
        }
        writer.writeUInt32NoTag(memoizedSerializedSize)
        schema.writeTo(lite, writer.wrapper)
    }

    /**
     * Kind 16 only. The pool has zero core threads, at most one thread and a 15-second keep-alive,
     * and core timeout is allowed, so the single loader thread exits once it is idle. The loader
     * receives this executor as well.
     */
    override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
        val factory = NamedThreadFactory("EmojiCompatInitializer", false)
        val queue = LinkedBlockingDeque<Runnable>()
        val unit = TimeUnit.SECONDS
        val executor = ThreadPoolExecutor(0, 1, 15L, unit, queue, factory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(Runnable { EmojiCompatInitializer.BackgroundDefaultLoader(value as Context).doLoad(callback, executor) })
    }

    override fun calculatePosition(anchor: IntRect, windowSize: IntSize, direction: LayoutDirection, contentSize: IntSize): IntOffset {
        // Kind-specific: `value` is a function returning the popup's extra offset. Its x is added
        // to the anchor's left and its y to the anchor's top.
        val offset = ((value as Function0<*>).invoke() as IntOffset).packedValue
        // x is aligned along the horizontal axis using the layout direction, while y is always
        // aligned with the flag set to true. Results are packed as x in the high 32 bits and y in
        // the low 32 bits. Example: anchor left 100 with offset x 8 passes 108 as the start
        // position.
        return IntOffset((alignPopupAxis(
            anchor.left + (offset shr 32).toInt(),
            (contentSize.packedValue shr 32).toInt(),
            (windowSize.packedValue shr 32).toInt(),
            direction == LayoutDirection.Ltr
        ).toLong() shl 32) or (alignPopupAxis(
            anchor.top + (offset and 0xffffffffL).toInt(),
            (contentSize.packedValue and 0xffffffffL).toInt(),
            (windowSize.packedValue and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL))
    }

    /**
     * An unattached node throws before insertion, so only attached nodes reach the depth-ordered
     * set.
     */
    fun add(node: LayoutNode) {
        if (!node.isAttached) {
            throwIllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        (value as SortedSet<LayoutNode>).add(node)
    }

    suspend fun approachAnimation(scope: ScrollScope, offset: Float, velocity: Float, onStep: (Float) -> Unit): AnimationResult<Float, AnimationVector1D> {
        // Kind 11 (FlingAnimator's SpecFlingRunner) is foundation's TargetApproachAnimation: value is
        // its spec, the target is |offset| in the velocity's direction. Kind 12 and the rest decay.
        if (kind == 11) {
            return scope.animateWithTarget(
                Math.abs(offset) * Math.signum(velocity),
                offset,
                AnimationState(0.0f, velocity),
                value as AnimationSpec<Float>,
                onStep
            )
        }
        return scope.animateDecay(
            offset,
            AnimationState(0.0f, velocity),
            value as DecayAnimationSpec<Float>,
            onStep
        )
    }

    /**
     * Does nothing; no extra data is ever added to the node info.
     */
    fun addExtraData(virtualViewId: Int, info: AccessibilityNodeInfoCompat?, extraDataKey: String?, arguments: Bundle?) {}

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun addKey(template: KeyTemplateProto) {
        // newKey picks an id that isn't in this builder yet. Both methods lock this instance (the
        // lock is reentrant), so no other keyset call can add the same id between the check and
        // the insert.
        val key = newKey(template)
        val builder: GeneratedMessageLite.Builder<*, *> = value as Keyset.Builder
        builder.copyOnWrite()
        (builder.instance as Keyset).addKey(key)
    }

    /**
     * Suspends until the stored Flow completes, passing each element to `sink` in order.
     */
    suspend fun collectInto(sink: FlowCollector<Any?>) {
        val source = value as Flow<*>
        source.collect(sink)
    }

    /**
     * Always returns null, so no virtual node info is exposed; findFocus below does the same.
     */
    fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    suspend fun fetchGates(): ApiResult<GateConfig> {
        val cache = ApiCaches.gates
        // Results are cached under the key "gates", and LoadBlock variant 0 fills the cache on a
        // miss. A null result becomes an ApiResult with code 9 and the fixed failure text.
        val result = cache.getOrLoad("gates", LoadBlock(this, null, 0)) as ApiResult<GateConfig>?
        return result ?: ApiResult(9, null, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25")
    }

    suspend fun fetchPlans(): ApiResult<List<BannerInfo>> {
        val cache = ApiCaches.plans
        // Same pattern as fetchGates, but under the cache key "plans" with LoadBlock variant 1. A
        // null result also maps to code 9.
        val result = cache.getOrLoad("plans", LoadBlock(this, null, 1)) as ApiResult<List<BannerInfo>>?
        return result ?: ApiResult(9, null, "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25")
    }

    fun findFocus(focus: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun emojiLoadedState(): State<*> {
        val loader = EmojiCompat.get()
        // Fast path without the lock: an already loaded EmojiCompat yields a constant true state,
        // and no callback is registered.
        if (loader.loadState == 1) {
            return ImmutableBool(true)
        }
        // The returned state starts false and turns true when onInitialized runs on the callback
        // registered below.
        val state: MutableState<Boolean> = mutableStateOf(false)
        val callback: EmojiCompat.InitCallback = object : EmojiCompat.InitCallback() { override fun onInitialized() { state.value = true } }
        (loader.mInitLock as ReadWriteLock).writeLock().lock()
        try {
            if (loader.mLoadState != 1 && loader.mLoadState != 2) {
                loader.mInitCallbacks.add(callback)
            } else {
                // Already finished loading: notify on the loader's handler.
                val handler: Handler = loader.mMainHandler
                val loadState = loader.mLoadState
                val list = Arrays.asList(callback)
                handler.post(EmojiCompat.ListenerDispatcher(list, loadState, null))
            }
        } finally {
            (loader.mInitLock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    fun keysetHandle(): MultiWrapper {
        // Kind 5 builds its handle through the wrapped MultiWrapper; every other kind treats
        // `value` as a Keyset.Builder.
        return when (kind) {
            5 -> delegateHandle()
            else -> buildHandle()
        }
    }

    fun layoutInfo(): LayoutInfo {
        // A null `value` is reported as an uninitialized "layoutInfo" property rather than as a
        // cast failure.
        val info = value as LayoutInfo?
        if (info == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfo")
            throw NullPointerException()
        }
        return info
    }

    fun getPrimitive(primitiveType: Class<*>): Any? {
        // Looks up the wrapper registered for `primitiveType` in the global registry and takes the
        // primitive class it consumes. With no wrapper registered, the call fails before the
        // keyset is read.
        val wrapper = MutablePrimitiveRegistry.globalInstance().registry.get().primitiveWrapperMap.get(primitiveType) as PrimitiveWrapper<Any?, Any?>?
        val wrappedClass: Class<*>? = if (wrapper == null) null else wrapper.primitiveClass
        if (wrappedClass == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveType.name)
        }
        val keyset = value as Keyset
        val marker = TinkUtil.UTF_8
        val primaryId = keyset.getPrimaryKeyId()
        val iterator = keyset.getKeyList().iterator()
        // The first pass checks every ENABLED key. It counts the enabled keys, notes whether one
        // of them has the primary id, and tracks whether all of them hold asymmetric public
        // material. Keys in any other status are skipped.
        var enabledCount = 0
        var hasPrimary = false
        var allPublic = true
        val enabled = KeyStatusType.ENABLED
        while (iterator.hasNext()) {
            val key = iterator.next() as Keyset.Key
            if (key.getStatus() != enabled) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()))
            }
            if (key.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()))
            }
            if (key.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()))
            }
            // A second enabled key with the primary id is rejected, so at most one enabled entry
            // can become primary.
            if (key.getKeyId() == primaryId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                    return null
                }
                hasPrimary = true
            }
            if (key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        // With zero enabled keys the build is skipped and the call ends with "must contain at
        // least one ENABLED key".
        if (enabledCount != 0) {
            // A keyset without a primary is allowed only when every enabled key is public.
            // Example: two enabled ASYMMETRIC_PUBLIC keys, neither with the primary id, pass this
            // check; add one enabled symmetric key and the call throws.
            if (!hasPrimary && !allPublic) {
                throw GeneralSecurityException("keyset doesn't contain a valid primary key")
                return null
            }
            // Starts from an empty set; the check below stops the build if the set's class differs
            // from the wrapper's input class.
            val set = PrimitiveSet.newPrimitiveSet(wrappedClass as Class<Any?>)
            set.primitives.clear()
            check(set.primitiveClass == wrappedClass)
            val setClass = set.primitiveClass as Class<*>
            for (key in keyset.getKeyList() as List<Keyset.Key>) {
                if (key.getStatus() == enabled) {
                    // The registry builds each primitive from its key's type URL and serialized
                    // key value, for the wrapper's primitive class.
                    val primitive = Registry.getPrimitive(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), wrappedClass)
                    val entries = set.primitives as ConcurrentHashMap<Any, Any>
                    if (key.getStatus() == enabled) {
                        // Output prefix: LEGACY uses 0x01, TINK and CRUNCHY 0x00 followed by the key id, RAW none.
                        val prefix: ByteArray = when (key.getOutputPrefixType().ordinal) {
                            // ByteBuffer is big-endian by default, so the id follows the marker
                            // byte with its high byte first. Example: id 0x01020304 after marker 0
                            // gives 00 01 02 03 04.
                            1 -> ByteBuffer.allocate(5).put(1.toByte()).putInt(key.getKeyId()).array()
                            2 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                            3 -> CryptoFormat.RAW_PREFIX
                            4 -> ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                            else -> {
                                throw GeneralSecurityException("unknown output prefix type")
                                return null
                            }
                        }
                        val status = key.getStatus()
                        val prefixType = key.getOutputPrefixType()
                        val entry = PrimitiveSet.Entry<Any?>(null, primitive, prefix, status, prefixType, key.getKeyId(), key.getKeyData().getTypeUrl(), null)
                        val list = ArrayList<Any?>()
                        list.add(entry)
                        val identifier = entry.identifier
                        val prefixKey = PrimitiveSet.Prefix(identifier)
                        // Entries are grouped by prefix. If another key already has the same
                        // prefix, as RAW keys all share theirs, the old list plus the new entry
                        // replaces it, in key order. The stored lists are unmodifiable.
                        val previous = entries.put(prefixKey, Collections.unmodifiableList(list)) as List<*>?
                        if (previous != null) {
                            val merged = ArrayList<Any?>()
                            merged.addAll(previous)
                            merged.add(entry)
                            entries.put(prefixKey, Collections.unmodifiableList(merged))
                        }
                        // The primary is set only if the set already holds an entry under its
                        // identifier. The entry was inserted just above, so the lookup finds it.
                        if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                            if (entry.status == enabled) {
                                if (!set.getPrimitive(entry.identifier).isEmpty()) {
                                    set.primary = entry
                                    continue
                                }
                                throw IllegalArgumentException("the primary entry cannot be set to an entry which is not held by this primitive set")
                                return null
                            }
                            throw IllegalArgumentException("the primary entry has to be ENABLED")
                            return null
                        }
                        continue
                    }
                    throw GeneralSecurityException("only ENABLED key is allowed")
                    return null
                }
            }
            // Looks up the wrapper for `primitiveType` again and checks that it still accepts the
            // set's class before wrapping the set into the final primitive.
            val registered = MutablePrimitiveRegistry.globalInstance().registry.get().primitiveWrapperMap.get(primitiveType) as PrimitiveWrapper<Any?, Any?>?
            if (registered == null) {
                throw GeneralSecurityException("No wrapper found for " + setClass.name)
            }
            if (registered.primitiveClass != setClass) {
                throw GeneralSecurityException(
                    "Wrong input primitive class, expected " + registered.primitiveClass + ", got " + setClass
                )
            }
            return registered.wrap(set)
        }
        throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        return null
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 14 prints the node set. Kind 22 prints Tink's keyset info, which lists ids,
            // statuses and types but no key material; other kinds use the default text.
            14 -> (value as SortedSet<LayoutNode>).toString()
            22 -> TinkUtil.getKeysetInfo(value as Keyset).toString()
            else -> super.toString()
        }
    }

    /**
     * Shrinks the drawing size by the horizontal and vertical insets and moves the origin to
     * (left, top). Example: a 100×50 size with insets left 10, top 2, right 5, bottom 3 becomes
     * 85×45, with the origin moved by (10, 2).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val box = value as DrawContext
        val transform = box.transform
        val width = Float.fromBits((box.size.packedValue shr 32).toInt()) - (right + left)
        val height = Float.fromBits((box.size.packedValue and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val packed = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // The negated `>= 0` tests reject both negative sizes and NaN, since any comparison with
        // NaN is false.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            throwIllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        box.size = Size(packed)
        transform.translate(left, top)
    }

    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        // Linear scan over the builder's current keys, not over any keyset built from it earlier.
        val iterator = Collections.unmodifiableList(((value as Keyset.Builder).instance as Keyset).getKeyList()).iterator()
        while (iterator.hasNext()) {
            val key = iterator.next() as Keyset.Key
            if (key.getKeyId() == keyId) {
                return true
            }
        }
        return false
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun newKey(template: KeyTemplateProto): Keyset.Key {
        // The registry creates the key material from the template, and the id comes from newKeyId,
        // so it is unique within this builder.
        val keyData = Registry.newKeyData(template)
        val keyId = newKeyId()
        val prefix = template.getOutputPrefixType()
        // A template with UNKNOWN_PREFIX gets TINK output. Example: RAW stays RAW, but
        // UNKNOWN_PREFIX becomes TINK.
        val effectivePrefix = if (prefix == OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else prefix
        val builder: GeneratedMessageLite.Builder<*, *> = Keyset.Key.newBuilder()
        // Each setter is preceded by copyOnWrite, which keeps the builder's instance writable
        // before it is changed.
        builder.copyOnWrite()
        (builder.instance as Keyset.Key).setKeyData(keyData)
        builder.copyOnWrite()
        (builder.instance as Keyset.Key).setKeyId(keyId)
        builder.copyOnWrite()
        (builder.instance as Keyset.Key).setStatus(KeyStatusType.ENABLED)
        builder.copyOnWrite()
        (builder.instance as Keyset.Key).setOutputPrefixType(effectivePrefix)
        return builder.build() as Keyset.Key
    }

    @Throws(GeneralSecurityException::class)
    fun createKeyData(format: ByteString): KeyData {
        val manager = value as KeyTypeManager<MessageLite>
        try {
            val factory = manager.keyFactory() as KeyTypeManager.KeyFactory<MessageLite, MessageLite>
            // The format bytes are parsed and validated before a key is created, so a bad format
            // fails here and no key is made.
            val parsed = factory.parseKeyFormat(format)
            factory.validateKeyFormat(parsed)
            val key = factory.createKey(parsed) as MessageLite
            val builder: GeneratedMessageLite.Builder<*, *> = KeyData.newBuilder()
            val typeUrl = manager.keyType
            builder.copyOnWrite()
            (builder.instance as KeyData).setTypeUrl(typeUrl)
            val serialized = try {
                val size = key.serializedSize
                val empty = ByteString.EMPTY
                val buffer = ByteArray(size)
                // The buffer is sized to the key's reported serialized size. Encoding into exactly
                // that many bytes and then checking the position finds any mismatch between the
                // computed size and what writeTo actually wrote.
                val writer = CodedOutputStream.ArrayEncoder(buffer, 0, size)
                key.writeTo(writer)
                if (size - writer.position != 0) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                ByteString.LiteralByteString(buffer)
            } catch (e: IOException) {
                // An IOException from the in-memory encoder is rethrown unchecked, with the
                // message's own serialization error text.
                throw RuntimeException((key as AbstractMessageLite<*, *>).getSerializingExceptionMessage("ByteString"), e)
            }
            builder.copyOnWrite()
            (builder.instance as KeyData).setValue(serialized)
            // Asymmetric private, asymmetric public and remote kinds keep their type; every other
            // kind is recorded as SYMMETRIC.
            val materialType = when (manager.keyMaterialType().ordinal) {
                2 -> KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE
                3 -> KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC
                4 -> KeyData.KeyMaterialType.REMOTE
                else -> KeyData.KeyMaterialType.SYMMETRIC
            }
            builder.copyOnWrite()
            (builder.instance as KeyData).setKeyMaterialType(materialType)
            return builder.build() as KeyData
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    @Synchronized
    fun newKeyId(): Int {
        // Draws random ids until one isn't in this builder. The random ids come from a 31-bit
        // positive range, so a repeat is rare and the loop almost always ends after one draw.
        var keyId = randomKeyId()
        while (hasKeyId(keyId)) {
            keyId = randomKeyId()
        }
        return keyId
    }

    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        // Below API 27 the call is skipped and nothing is reported; `value` must be an
        // AutofillManager.
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    companion object {
        @JvmField
        val NO_FLAGS: Int = 0

        @JvmStatic
        val EMPTY_FACTORY: MessageInfoFactory get() = ManifestSchemaFactory.EMPTY_FACTORY

        /**
         * A single KindHolder(23) shared by every user of this field.
         */
        @JvmField
        val DEFAULT_HOLDER: KindHolder = KindHolder(23)

        @JvmStatic
        suspend fun apiPost(client: MultiWrapper, path: String, body: Map<*, *>?, parser: (JSONObject) -> Any?): Any? {
            // PostBlock runs on the IO dispatcher with a null token. A null `body` posts no form
            // fields.
            return withContext(Dispatchers.IO, PostBlock(client, path, null, parser, body, null))
        }

        /** Returns a random non-zero 31-bit key id. */
        @JvmStatic
        fun randomKeyId(): Int {
            // Masking the top byte with 0x7f clears the sign bit, so ids are positive. Example:
            // bytes FF 00 00 01 give 0x7F000001. An all-zero draw is redrawn.
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var keyId = 0
            while (keyId == 0) {
                random.nextBytes(bytes)
                keyId = ((bytes[0].toInt() and 0x7f) shl 24) or
                    ((bytes[1].toInt() and 0xff) shl 16) or
                    ((bytes[2].toInt() and 0xff) shl 8) or
                    (bytes[3].toInt() and 0xff)
            }
            return keyId
        }

        @JvmStatic
        @Throws(
            CharConversionException::class,
            FileNotFoundException::class,
            GeneralSecurityException::class,
            InvalidProtocolBufferException::class
        )
        fun readEncrypted(source: SharedPrefKeysetReader, decrypter: Aead): MultiWrapper? {
            // The stored preference is parsed as an EncryptedKeyset; an empty ciphertext skips
            // decryption and ends with "empty keyset".
            val encrypted = EncryptedKeyset.parseFrom(source.readPref(), ExtensionRegistryLite.getEmptyRegistry())
            if (encrypted.getEncryptedKeyset().size() != 0) {
                val keyset = try {
                    // Decrypts with an empty associated-data array, so the keyset must have been
                    // encrypted with empty associated data too.
                    val parsed = Keyset.parseFrom(
                        decrypter.decrypt(encrypted.getEncryptedKeyset().toByteArray(), ByteArray(0)),
                        ExtensionRegistryLite.getEmptyRegistry()
                    )
                    if (parsed.getKeyCount() <= 0) {
                        throw GeneralSecurityException("empty keyset")
                    }
                    parsed
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("invalid keyset, corrupted key material")
                    return null
                }
                // Kind 22, the same wrapped Keyset that buildHandle returns.
                return MultiWrapper(keyset, 22)
            }
            throw GeneralSecurityException("empty keyset")
            return null
        }

        @JvmStatic
        fun createTemplate(typeUrl: String, bytes: ByteArray): MultiWrapper? {
            val builder: GeneratedMessageLite.Builder<*, *> = KeyTemplateProto.newBuilder()
            builder.copyOnWrite()
            (builder.instance as KeyTemplateProto).setTypeUrl(typeUrl)
            // copyFrom copies the bytes, so later changes to `bytes` don't alter the template.
            val templateValue = ByteString.copyFrom(bytes, 0, bytes.size)
            builder.copyOnWrite()
            (builder.instance as KeyTemplateProto).setValue(templateValue)
            // The proto prefix is chosen from the ordinal of KeyTemplate.OutputPrefixType.TINK
            // through the mapping below.
            val prefix: OutputPrefixType = when (com.google.crypto.tink.KeyTemplate.OutputPrefixType.TINK.ordinal) {
                0 -> OutputPrefixType.TINK
                1 -> OutputPrefixType.LEGACY
                2 -> OutputPrefixType.RAW
                3 -> OutputPrefixType.CRUNCHY
                else -> {
                    throw IllegalArgumentException("Unknown output prefix type")
                    return null
                }
            }
            builder.copyOnWrite()
            (builder.instance as KeyTemplateProto).setOutputPrefixType(prefix)
            // Kind 21 wraps the finished KeyTemplate proto.
            return MultiWrapper(builder.build() as KeyTemplateProto, 21)
        }

        /** Kind 8: POST [params] as a form to [path], without a session. */
        @JvmStatic
        suspend fun <T> requestAsync(api: MultiWrapper, path: String, params: Map<String, String>, parser: (JSONObject) -> T): ApiResult<T> {
            @Suppress("UNCHECKED_CAST")
            return apiPost(api, path, params, parser) as ApiResult<T>
        }

        /** Kind 8: POST to [path] with no form fields, without a session. */
        @JvmStatic
        suspend fun <T> postRequest(api: MultiWrapper, path: String, parser: (JSONObject) -> T): ApiResult<T> {
            @Suppress("UNCHECKED_CAST")
            return apiPost(api, path, null, parser) as ApiResult<T>
        }

        @JvmStatic
        suspend fun apiGet(client: MultiWrapper, path: String, parser: (JSONObject) -> Any?): Any? {
            // GetBlock runs on the IO dispatcher with no token; the result type depends on
            // `parser` and the block.
            return withContext(Dispatchers.IO, GetBlock(client, path, null, parser, null, 0))
        }

        /** Returns the native API base without trailing slashes, or the built-in fallback. */
        @JvmStatic
        fun resolveApiBase(): String {
            // Any Throwable from the native call, errors included, is caught and kept so that it
            // counts as "no base" below.
            val apiBase: Any? = try {
                NativeGuard.instance.getApiBase()
            } catch (e: Throwable) {
                e
            }
            val base = (if (apiBase is Throwable) null else apiBase) as String?
            val trimmed = base?.trimEnd('/')
            // A missing native value falls back to the text from Util's fallback base.
            val resolved = trimmed ?: Util.textOf(Util.fallbackApiBase)
            // Logs the resolved base, whether it came from the native side and its length.
            Log.d(
                "APP_DBG",
                "apiBase resolved=" + resolved + " (fromNative=" + (trimmed != null) + ") len=" + resolved.length
            )
            return resolved
        }
    }
}
