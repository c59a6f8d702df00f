/*
 * Packs several unrelated one-argument callbacks into one class. The constructor captures up to
 * four objects, and kind picks which block invoke runs and how those objects and the argument are
 * cast. The blocks clamp an animation step, build file-browser and download lists, open a playback
 * connection, drive a frame-timed animation group, bind a render surface, forward a drag to a
 * scroll handler, refill a resolve form from history, handle a route event and post a batch trash
 * request. Any throwable from a block leaves invoke through rethrow, so checked exceptions
 * propagate unwrapped.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.draronex.app.data.db.DownloadTaskEntity;
import com.draronex.app.data.network.XunleiApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ComposeActionBlock implements Function1 {
    // Selects which of the captured blocks invoke() runs.
    public final int kind;
    /**
     * The captured objects have no fixed type; each case casts them. first to fourth must match
     * the kind chosen at construction, or a ClassCastException is thrown.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeActionBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        // The try wraps every case so that checked exceptions can leave an invoke that declares
        // none. JSONException from JSONObject.put in the default case is one example.
        try {
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.kind) {
                case 0: {
                    AnimatableValue animatable = (AnimatableValue) this.first;
                    AnimationEndState endState = (AnimationEndState) this.second;
                    Function1 onUpdate = (Function1) this.third;
                    BooleanRef clamped = (BooleanRef) this.fourth;
                    DismissibleItemState itemState = (DismissibleItemState) arg;
                    // Syncs the item state with the animatable's internal state before the value
                    // is read, so the clamp below sees the latest value.
                    AnimationHelpers.updateState(itemState, animatable.internalState);
                    State valueState = itemState.valueState;
                    Object bounded = animatable.clamp(valueState.getValue());
                    // If clamp moves the value, say 120 bounded to 100, the bounded value goes to
                    // both the animatable and the end state. onUpdate still receives the
                    // animatable, the item is dismissed, and clamped records that a bound was hit.
                    // An in-range value only triggers onUpdate.
                    if (!CoreUtils.areEqual(bounded, valueState.getValue())) {
                        animatable.internalState.valueState.setValue(bounded);
                        endState.valueState.setValue(bounded);
                        if (onUpdate != null) {
                            onUpdate.invoke(animatable);
                        }
                        itemState.dismiss();
                        clamped.value = true;
                    } else if (onUpdate != null) {
                        onUpdate.invoke(animatable);
                    }
                    return unit;
                }
                case 1: {
                    ListSource source = (ListSource) this.first;
                    List translateList = (List) this.second;
                    FileBrowserViewModel3 fileBrowserViewModel3 = (FileBrowserViewModel3) this.third;
                    Function0 function0 = (Function0) this.fourth;
                    ComposeScope scope = (ComposeScope) arg;
                    // Item order fixes display order. The header row comes first. The
                    // LambdaDispatcher row follows only when parentStack is non-empty, and the
                    // empty-state row only when files is empty. One row per translateList entry
                    // comes last.
                    ListScopeHelpers.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1542796356, true, new ComposableBlock(fileBrowserViewModel3, source, function0, 4)), 3);
                    // source must be a ListSourceA here, because its parentStack and files decide
                    // the optional rows.
                    ListSourceA listSource = (ListSourceA) source;
                    if (!listSource.parentStack.isEmpty()) {
                        ListScopeHelpers.item(scope, null, ComposableLambdaKt.composableLambdaInstance(686509257, true, new LambdaDispatcher(fileBrowserViewModel3, 4)), 3);
                    }
                    if (listSource.files.isEmpty()) {
                        ListScopeHelpers.item(scope, null, CloudDriveComposables.emptyState, 3);
                    }
                    SwitchSpecProvider switchSpecProvider = new SwitchSpecProvider(25);
                    // translateList.size() rows are emitted, each keyed and rendered from
                    // translateList by position.
                    scope.items(translateList.size(), new DispatchFunction2(6, switchSpecProvider, translateList), new ListIndexAction(translateList, 2), ComposableLambdaKt.composableLambdaInstance(802480018, true, new FileItemContent(translateList, fileBrowserViewModel3)));
                    return unit;
                }
                case 2: {
                    PlaybackController controller = (PlaybackController) this.first;
                    ConnectionManager connectionManager = (ConnectionManager) this.second;
                    ConnectionTarget target = (ConnectionTarget) this.third;
                    ConnectionConfig config = (ConnectionConfig) this.fourth;
                    // Only an active controller gets a connection. Either way the block returns a
                    // new EffectDisposer.
                    if (controller.isActive()) {
                        PlaybackEngine engine = controller.engine;
                        PlaybackOptions primaryOptions = controller.primaryOptions;
                        PlaybackOptions secondaryOptions = controller.secondaryOptions;
                        // connectionRef is created empty and handed to the callback before the
                        // connection exists. It is filled below, so the callback can reach the
                        // connection made after the handshake call.
                        ObjectRef connectionRef = new ObjectRef();
                        MultiCallback callback = new MultiCallback(engine, primaryOptions, connectionRef, 18);
                        ConnectionEvents connectionEvents = connectionManager.events;
                        connectionEvents.onHandshake(target, config, callback, secondaryOptions);
                        ActiveConnection activeConnection = new ActiveConnection(connectionManager, connectionEvents);
                        // The same ActiveConnection is published in three places: the manager's
                        // current slot, the callback's reference and the controller.
                        connectionManager.current.set(activeConnection);
                        connectionRef.value = activeConnection;
                        controller.connection = activeConnection;
                    }
                    return new EffectDisposer(1);
                }
                case 3: {
                    ArrayList list = (ArrayList) this.first;
                    DownloadStatsViewModel downloadStatsViewModel = (DownloadStatsViewModel) this.second;
                    State state = (State) this.third;
                    MutableState mutableState = (MutableState) this.fourth;
                    ComposeScope scope = (ComposeScope) arg;
                    // Splits tasks by whether the file name contains '/'. Names without it stay
                    // top-level and the rest are nested. The list is scanned once per partition,
                    // so each partition keeps source order.
                    ArrayList topLevel = new ArrayList();
                    for (Object task : list) {
                        if (!StringUtils.contains(((DownloadTaskEntity) task).getFileName(), '/')) {
                            topLevel.add(task);
                        }
                    }
                    ArrayList nested = new ArrayList();
                    for (Object task : list) {
                        if (StringUtils.contains(((DownloadTaskEntity) task).getFileName(), '/')) {
                            nested.add(task);
                        }
                    }
                    // Groups nested tasks by the folder part of their file name.
                    LinkedHashMap folders = new LinkedHashMap();
                    // LinkedHashMap keeps folders in the order their first task appears. For
                    // a.mp4, Show/e1.mp4 and Show/e2.mp4 with Show as the prefix, the top level
                    // holds a.mp4 and one folder Show holds both episodes.
                    for (Object task : nested) {
                        String folderName = StringUtils.prefixBefore(((DownloadTaskEntity) task).getFileName(), '/');
                        Object group = folders.get(folderName);
                        if (group == null) {
                            group = new ArrayList();
                            folders.put(folderName, group);
                        }
                        ((List) group).add(task);
                    }
                    KeyCounter keyCounter = new KeyCounter(10);
                    // All top-level rows are emitted before any folder group.
                    scope.items(topLevel.size(), new DispatchFunction2(10, keyCounter, topLevel), new ListItemAction(topLevel, 6), ComposableLambdaKt.composableLambdaInstance(802480018, true, new DownloadRowContent(topLevel, downloadStatsViewModel, state, mutableState)));
                    for (Map.Entry entry : (Set<Map.Entry>) folders.entrySet()) {
                        String folderName = (String) entry.getKey();
                        List items = (List) entry.getValue();
                        // Each folder becomes a single item keyed "folder_" plus its name. Map
                        // keys are unique, so no two folder items share a key.
                        ListScopeHelpers.item(scope, Strings.concat("folder_", folderName), ComposableLambdaKt.composableLambdaInstance(1556209686, true, new FolderGroupContent(folderName, items, downloadStatsViewModel, state, mutableState)), 2);
                    }
                    return unit;
                }
                case 4: {
                    MutableState playTimeOverride = (MutableState) this.first;
                    AnimationGroup group = (AnimationGroup) this.second;
                    FloatHolder floatHolder = (FloatHolder) this.third;
                    CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                    // arg is the frame time. A non-null state held in playTimeOverride replaces it
                    // as the play time, but the start time below is still taken from the real
                    // frame time.
                    long frameTime = (Long) arg;
                    State overrideState = (State) playTimeOverride.getValue();
                    long playTime = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTime;
                    MutableVector animations = group.animations;
                    // The group restarts when it has not started, marked by Long.MIN_VALUE, or
                    // when the context's duration scale differs from the stored one. The start
                    // time then becomes this frame, and every entry is flagged to take a new start
                    // offset.
                    if (group.startTimeNanos == Long.MIN_VALUE || floatHolder.value != AnimationHelpers.durationScale(coroutineScope.getCoroutineContext())) {
                        group.startTimeNanos = frameTime;
                        Object[] content = animations.content;
                        int size = animations.getSize();
                        for (int i = 0; i < size; i++) {
                            ((AnimationEntry) content[i]).needsReset = true;
                        }
                        floatHolder.value = AnimationHelpers.durationScale(coroutineScope.getCoroutineContext());
                    }
                    float scale = floatHolder.value;
                    // A scale of 0 skips timing: every entry jumps to its target value and stays
                    // flagged for reset. isRunningState is left unchanged on this path.
                    if (scale == 0.0f) {
                        Object[] content = animations.content;
                        int size = animations.getSize();
                        for (int i = 0; i < size; i++) {
                            AnimationEntry entry = (AnimationEntry) content[i];
                            Object target = entry.animation.targetValue;
                            entry.valueState.setValue(target);
                            entry.needsReset = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale, so 200 units since start with a
                        // scale of 2 gives each entry 100.
                        long elapsed = (long) ((playTime - group.startTimeNanos) / scale);
                        Object[] content = animations.content;
                        int size = animations.getSize();
                        boolean allFinished = true;
                        for (int i = 0; i < size; i++) {
                            AnimationEntry entry = (AnimationEntry) content[i];
                            boolean finished = entry.finished;
                            if (!finished) {
                                entry.parent.activeState.setValue(Boolean.FALSE);
                                // A flagged entry takes the current elapsed time as its own zero,
                                // so an entry reset mid-run starts from the beginning of its
                                // animation.
                                if (entry.needsReset) {
                                    entry.needsReset = false;
                                    entry.startOffset = elapsed;
                                }
                                long time = elapsed - entry.startOffset;
                                Object value = entry.animation.valueAt(time);
                                entry.valueState.setValue(value);
                                finished = AnimationChecks.isFinishedAt(entry.animation, time);
                                entry.finished = finished;
                            }
                            // Entries finished on earlier frames are skipped but still counted as
                            // finished. isRunningState turns false only once every entry has
                            // finished.
                            if (!finished) {
                                allFinished = false;
                            }
                        }
                        group.isRunningState.setValue(!allFinished);
                    }
                    return unit;
                }
                case 5: {
                    SurfaceHost host = (SurfaceHost) this.first;
                    RenderTarget renderTarget = (RenderTarget) this.second;
                    RenderSettings renderSettings = (RenderSettings) this.third;
                    PlaybackRequest request = (PlaybackRequest) this.fourth;
                    // The binding is replaced on every run. The returned DisposeAction receives
                    // the same host.
                    host.binding = new SurfaceBinding(renderTarget, renderSettings, request);
                    return new DisposeAction(host, 11);
                }
                case 6: {
                    FloatHolder zb = (FloatHolder) this.first;
                    ScrollHandler scrollHandler = (ScrollHandler) this.second;
                    ScrollContext zk = (ScrollContext) this.third;
                    ComposeLambda3 h1 = (ComposeLambda3) this.fourth;
                    DismissibleItemState dismissibleItem = (DismissibleItemState) arg;
                    // floatValue is the drag movement not yet passed on: the current value minus
                    // what has already been consumed into zb.
                    float floatValue = ((Number) dismissibleItem.valueState.getValue()).floatValue() - zb.value;
                    if (!FloatChecks.isZero(floatValue)) {
                        // scrollBy's result is treated as the consumed part, and any leftover
                        // dismisses the item without advancing zb. With value 30 and zb 10, a
                        // delta of 20 fully consumed moves zb to 30. If only 15 is consumed, the
                        // item is dismissed and zb stays 10.
                        if (!FloatChecks.isZero(floatValue - scrollHandler.scrollBy(zk, floatValue))) {
                            dismissibleItem.dismiss();
                            return unit;
                        }
                        zb.value += floatValue;
                    }
                    // h1 then decides from the running total whether to dismiss as well.
                    if ((Boolean) h1.invoke(zb.value)) {
                        dismissibleItem.dismiss();
                    }
                    return unit;
                }
                case 7: {
                    DownloadHolder fe = (DownloadHolder) this.first;
                    MutableState linkState = (MutableState) this.second;
                    MutableState passwordState = (MutableState) this.third;
                    MutableState visibleState = (MutableState) this.fourth;
                    ResolveHistoryItem resolveHistoryItem = (ResolveHistoryItem) arg;
                    String link = resolveHistoryItem.link;
                    // Both text states and the visibility flag are set before resolve runs, so the
                    // form shows the same link and password being resolved.
                    linkState.setValue(link);
                    String password = resolveHistoryItem.password;
                    passwordState.setValue(password);
                    visibleState.setValue(Boolean.TRUE);
                    fe.resolve(link, password);
                    return unit;
                }
                case 8: {
                    Function0 t = (Function0) this.first;
                    Function0 t1 = (Function0) this.second;
                    MediaPlayerHolder fc = (MediaPlayerHolder) this.third;
                    ScreenRoute route = (ScreenRoute) this.fourth;
                    ScrollEvent fy = (ScrollEvent) arg;
                    // t always runs first. t1 may be null, which counts as true and closes the
                    // event. dispatch to route happens in every case.
                    t.invoke();
                    boolean booleanValue = t1 != null ? ((Boolean) t1.invoke()).booleanValue() : true;
                    if (booleanValue) {
                        fy.close();
                    }
                    fc.dispatch(route);
                    return unit;
                }
                default: {
                    XunleiApi api = (XunleiApi) this.first;
                    String userToken = (String) this.second;
                    String captchaToken = (String) this.third;
                    Iterable ids = (List) this.fourth;
                    String requestToken = (String) arg;
                    // The ids array holds the ids in list order, and an empty list still sends an
                    // empty array alongside the space field.
                    JSONObject body = new JSONObject();
                    JSONArray idArray = new JSONArray();
                    for (String id : (Iterable<String>) ids) {
                        idArray.put(id);
                    }
                    // arg supplies the request token, and the user and captcha tokens come from
                    // the captured values. Whatever panRequestM returns becomes invoke's result.
                    return api.panRequestM("https://api-pan.xunlei.com/drive/v1/files:batchTrash", userToken, captchaToken, requestToken,
                            "POST", body.put("ids", idArray).put("space", "").toString());
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw lets the compiler treat this line as
            // the end of the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, not
        // wrapped.
        throw (T) thrown;
    }
}
