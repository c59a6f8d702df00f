/*
 * Packs up to five captured objects and an integer kind into one single-argument callback; invoke
 * casts the captures to whatever types the chosen kind needs and runs that branch. Kinds 2, 3, 4,
 * 6, 9 and the default build the same lazy-list screen for different view models: a header, a
 * selection bar when something is selected, empty-state text when there are no items, then one
 * entry per list element. Kind 0 records a key in the maps of the captured registry and delivers
 * any results already waiting for that key. Kind 1 fills a node's fields, kind 5 advances an
 * animation step, kind 7 creates and loads a WebView, and kind 8 draws a text cursor line. Kinds
 * 10 and 11 send file move and rename requests through the drive API.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.draronex.app.data.network.XunleiApi;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ComposeLambda3 implements v11 {
    public final int kind;
    /**
     * The five captures mean something different in each kind; their types are only checked by the
     * casts in invoke, so a wrong capture order fails with ClassCastException there, not here.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ComposeLambda3(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Takes the String as its second argument but stores it in third, so callers can pass a string
     * in that position while invoke still reads it from this.third, as kinds 7, 10 and 11 do.
     */
    public ComposeLambda3(Object first, String third, Object second, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int selector = this.kind;
            jf3 noValue = null;
            cc3 unit = cc3.a;
            switch (selector) {
                case 0: {
                    e3 holder = (e3) this.first;
                    b60 registry = (b60) this.second;
                    String key = (String) this.third;
                    c3 contract = (c3) this.fourth;
                    State callbackState = (State) this.fifth;
                    DisposableEffectScope effectScope = (DisposableEffectScope) object;
                    // The callback State is wrapped in a ue2 and read through it each time, so a
                    // result delivered later reaches the latest callback rather than the one
                    // captured now.
                    ue2 updated = new ue2(callbackState, 2);
                    State currentCallback = (State) updated.b;
                    Bundle pendingResults = registry.g;
                    Map keysByCode = registry.a;
                    LinkedHashMap parsedResults = registry.f;
                    LinkedHashMap codesByKey = registry.b;
                    // A key registered before keeps its integer code; only a new key gets one
                    // assigned.
                    if ((Integer) codesByKey.get(key) == null) {
                        w1 seed = new w1(1);
                        rj0 sequence = new rj0(seed, new bs1(seed, 13), 2);
                        Iterator iterator = new bd0(sequence).iterator();
                        Number number;
                        // Draws numbers from the sequence built on w1 and bs1 until one is not yet
                        // used as a code in registry.a; if the sequence runs out first, the
                        // NoSuchElementException below is thrown.
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                            }
                            number = (Number) iterator.next();
                        } while (keysByCode.containsKey(number.intValue()));
                        int code = number.intValue();
                        keysByCode.put(code, key);
                        codesByKey.put(key, code);
                    }
                    // Stores the callback and contract under the key before pending results are
                    // delivered.
                    registry.e.put(key, new f3(updated, contract));
                    // A result already stored in registry.f for this key is removed before it is
                    // handed to the callback, so it is delivered once.
                    if (parsedResults.containsKey(key)) {
                        Object pending = parsedResults.get(key);
                        parsedResults.remove(key);
                        ((v11) currentCallback.getValue()).invoke(pending);
                    }
                    // A raw result still held in the pending Bundle is removed, parsed by
                    // contract.c from its data and result code, and then delivered the same way.
                    b3 result = (b3) qy1.x(pendingResults, key, b3.class);
                    if (result != null) {
                        pendingResults.remove(key);
                        int resultCode = result.d;
                        Object parsed = contract.c(result.e, resultCode);
                        ((v11) currentCallback.getValue()).invoke(parsed);
                    }
                    // The returned i3 wraps the holder, which now holds a g3 built from the same
                    // registry, key and contract.
                    holder.a = new g3(registry, key, contract);
                    return new i3(holder, 0);
                }
                case 1: {
                    j33 textValue = (j33) this.first;
                    ab owner = (ab) this.second;
                    a81 mapping = (a81) this.third;
                    x1 handler = (x1) this.fourth;
                    v11 callback = (v11) this.fifth;
                    lk1 node = (lk1) object;
                    // The text value, mapping, handler and callback are copied onto the node; the
                    // last three fields come from owner.a, and all three become null when owner.a
                    // is null.
                    fk1 source = owner.a;
                    node.h = textValue;
                    node.i = mapping;
                    node.c = handler;
                    node.d = callback;
                    node.e = source != null ? source.s : null;
                    node.f = source != null ? source.t : null;
                    node.g = source != null ? (jf3) ce1.k(source, ac0.s) : noValue;
                    return unit;
                }
                case 2: {
                    ListWrapper listWrapper = (ListWrapper) this.first;
                    List list = (List) this.second;
                    ListHolder listHolder = (ListHolder) this.third;
                    t11 action = (t11) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    yi1 scope = (yi1) object;
                    // The header is always emitted first, ahead of the optional selection bar and
                    // empty text.
                    p01.w(scope, null,
                            ComposableLambdaKt.composableLambdaInstance(334034158, true, new HeaderItemContent(listHolder, listWrapper, action, 1)), 3);
                    ListContent content = (ListContent) listWrapper;
                    // The selection bar is only added when the content has at least one selected
                    // entry.
                    if (!content.selection.isEmpty()) {
                        p01.w(scope, null,
                                ComposableLambdaKt.composableLambdaInstance(-522252941, true, new LambdaDispatcher(listHolder, 2)), 3);
                    }
                    // Whether the empty text shows is decided by content.items, while the number
                    // of entries emitted below comes from the separate list argument.
                    if (content.items.isEmpty()) {
                        p01.w(scope, null, ComposableSingletons.emptyDirText, 3);
                    }
                    ListKeyLambdas keyLambdas = new ListKeyLambdas(27);
                    // Emits list.size() entries, each with a key taken from DispatchFunction2 and
                    // a type from ListIndexAction, drawn by ListItemContent with the shared state.
                    scope.a(list.size(), new DispatchFunction2(0, keyLambdas, list), new ListIndexAction(list, 0),
                            ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemContent(list, listHolder, state)));
                    return unit;
                }
                case 3: {
                    RenderModifier renderModifier = (RenderModifier) this.first;
                    List list = (List) this.second;
                    FileBrowserViewModel2 viewModel = (FileBrowserViewModel2) this.third;
                    t11 action = (t11) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    yi1 scope = (yi1) object;
                    p01.w(scope, null,
                            ComposableLambdaKt.composableLambdaInstance(-300247586, true, new HeaderItemContent(viewModel, renderModifier, action, 3)),
                            3);
                    RenderContent content = (RenderContent) renderModifier;
                    if (!content.selection.isEmpty()) {
                        p01.w(scope, null,
                                ComposableLambdaKt.composableLambdaInstance(1913895139, true, new LambdaDispatcher(viewModel, 3)), 3);
                    }
                    if (content.items.isEmpty()) {
                        p01.w(scope, null, CloudScreenSingletons.emptyDirectoryText, 3);
                    }
                    SwitchSpecProvider keyLambdas = new SwitchSpecProvider(17);
                    scope.a(list.size(), new DispatchFunction2(3, keyLambdas, list), new ListIndexAction(list, 1),
                            ComposableLambdaKt.composableLambdaInstance(802480018, true, new RenderItemContent(list, viewModel, state)));
                    return unit;
                }
                case 4: {
                    FilterWrapper filterWrapper = (FilterWrapper) this.first;
                    List list = (List) this.second;
                    DownloadTaskState viewModel = (DownloadTaskState) this.third;
                    t11 action = (t11) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    yi1 scope = (yi1) object;
                    p01.w(scope, null,
                            ComposableLambdaKt.composableLambdaInstance(-721450722, true, new HeaderItemContent(viewModel, filterWrapper, action, 6)), 3);
                    FilterContent content = (FilterContent) filterWrapper;
                    if (!content.selection.isEmpty()) {
                        p01.w(scope, null, ComposableLambdaKt.composableLambdaInstance(329515555, true, new LambdaDispatcher(viewModel, 7)),
                                3);
                    }
                    if (content.items.isEmpty()) {
                        p01.w(scope, null, FilterScreenSingletons.emptyText, 3);
                    }
                    KeyCounter keyLambdas = new KeyCounter(24);
                    scope.a(list.size(), new DispatchFunction2(12, keyLambdas, list), new ListIndexAction(list, 4),
                            ComposableLambdaKt.composableLambdaInstance(802480018, true, new FilterItemContent(list, viewModel, state)));
                    return unit;
                }
                case 5: {
                    ak0 animation = (ak0) this.first;
                    cc2 valueRef = (cc2) this.second;
                    zb2 consumed = (zb2) this.third;
                    bl2 converter = (bl2) this.fourth;
                    yb2 changed = (yb2) this.fifth;
                    float floatValue = (Float) object;
                    // A null delta means the animation has nothing more to do: nothing changes and
                    // the lambda returns false.
                    kt1 delta = ak0.f((iu) animation.f);
                    if (delta != null) {
                        animation.g(delta);
                        kt1 updatedValue = ((kt1) valueRef.d).a(delta);
                        valueRef.d = updatedValue;
                        // The new value is accumulated into valueRef, converted through
                        // converter.e and converter.g into consumed.d, and changed.d is set from
                        // !a61.p on the difference between consumed.d and the float argument.
                        changed.d = !a61.p((consumed.d = converter.g(converter.e(updatedValue.a))) - floatValue);
                    }
                    // True tells the caller that a step was applied this time.
                    return delta != null;
                }
                case 6: {
                    ChipWrapper chipWrapper = (ChipWrapper) this.first;
                    List list = (List) this.second;
                    ChipListHolder chipListHolder = (ChipListHolder) this.third;
                    t11 action = (t11) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    yi1 scope = (yi1) object;
                    p01.w(scope, null,
                            ComposableLambdaKt.composableLambdaInstance(205943740, true, new HeaderItemContent(chipListHolder, chipWrapper, action, 9)), 3);
                    ChipSource content = (ChipSource) chipWrapper;
                    if (!content.selection.isEmpty()) {
                        p01.w(scope, null,
                                ComposableLambdaKt.composableLambdaInstance(-943537727, true, new LambdaDispatcher(chipListHolder, 10)), 3);
                    }
                    if (content.items.isEmpty()) {
                        p01.w(scope, null, ChipScreenSingletons.emptyText, 3);
                    }
                    ChipKeyLambdas keyLambdas = new ChipKeyLambdas(9);
                    scope.a(list.size(), new DispatchFunction2(15, keyLambdas, list), new ListIndexAction(list, 5),
                            ComposableLambdaKt.composableLambdaInstance(802480018, true, new ChipItemContent(list, chipListHolder, state)));
                    return unit;
                }
                case 7: {
                    MutableState viewState = (MutableState) this.first;
                    String url = (String) this.third;
                    MutableState firstState = (MutableState) this.second;
                    MutableState secondState = (MutableState) this.fourth;
                    MutableLongState longState = (MutableLongState) this.fifth;
                    Context context = (Context) object;
                    WebView view = new WebView(context);
                    // The view is stored in viewState before it is configured and loaded, so
                    // holders of that state see it even while loading.
                    viewState.setValue(view);
                    // The client receives both MutableStates and the MutableLongState, which lets
                    // page events update Compose state.
                    view.setWebViewClient(new PayWebViewClient("APP_DBG", firstState, secondState, longState));
                    view.getSettings().setJavaScriptEnabled(true);
                    view.getSettings().setDomStorageEnabled(true);
                    view.loadUrl(url);
                    return view;
                }
                case 8: {
                    kg0 cursor = (kg0) this.first;
                    qx1 offsetMapping = (qx1) this.second;
                    j33 textValue = (j33) this.third;
                    kk1 layoutState = (kk1) this.fourth;
                    bu brush = (bu) this.fifth;
                    ig1 drawScope = (ig1) object;
                    drawScope.a();
                    float alpha = cursor.c.getFloatValue();
                    // A cursor alpha of exactly zero skips all drawing, so an invisible cursor
                    // costs no layout lookups.
                    if (alpha != 0.0F) {
                        long selection = textValue.b;
                        int packedConstant = n43.c;
                        // The high 32 bits of the packed selection are the offset used, mapped
                        // through offsetMapping.d before the layout is asked for the cursor
                        // rectangle.
                        int offset = offsetMapping.d((int) (selection >> 32));
                        d43 layoutResult = layoutState.d();
                        wb2 rect;
                        // Without a layout result the cursor uses an all-zero rectangle, so it
                        // draws at the left edge with zero height.
                        if (layoutResult != null) {
                            rect = layoutResult.a.c(offset);
                        } else {
                            rect = new wb2(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The stroke is the density-scaled width of 2, floored to whole pixels and
                        // never below 1.
                        float strokeWidth = (float) Math.floor(drawScope.B(2.0F));
                        if (strokeWidth < 1.0F) {
                            strokeWidth = 1.0F;
                        }
                        float left = rect.a;
                        float cursorX = strokeWidth / 2.0F;
                        float shiftedX = left + cursorX;
                        // The drawing width comes from the high 32 bits of drawScope.d.e.r() read
                        // as a float; half a stroke is subtracted so the line stays inside.
                        float maxX = Float.intBitsToFloat((int) (drawScope.d.e.r() >> 32)) - cursorX;
                        // Clamps x into the range half a stroke to width minus half a stroke. With
                        // width 100 and stroke 2, left 99.5 gives 100.5, clamped to 99; left -3
                        // gives -2, which stays at 1.
                        if (shiftedX > maxX) {
                            shiftedX = maxX;
                        }
                        if (!(shiftedX < cursorX)) {
                            cursorX = shiftedX;
                        }
                        // Odd stroke widths are centered on a half pixel
                        float snappedX;
                        // With stroke 3 and x 10.7 this gives 10.5; with stroke 2, x 10.7 rounds
                        // to 11.
                        if ((int) strokeWidth % 2 == 1) {
                            snappedX = (float) Math.floor(cursorX) + 0.5F;
                        } else {
                            snappedX = (float) Math.rint(cursorX);
                        }
                        float top = rect.b;
                        // Each point packs x into the high 32 bits and y into the low 32 bits as
                        // raw float bits, giving a vertical line from the rectangle's top to its
                        // bottom.
                        long startPoint = (long) Float.floatToRawIntBits(snappedX) << 32
                                | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = rect.d;
                        drawScope.e(brush, startPoint,
                                (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                                strokeWidth, alpha);
                    }
                    return unit;
                }
                case 9: {
                    CollectorState collectorState = (CollectorState) this.first;
                    List list = (List) this.second;
                    Collector collector = (Collector) this.third;
                    t11 action = (t11) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    yi1 scope = (yi1) object;
                    p01.w(scope, null,
                            ComposableLambdaKt.composableLambdaInstance(691981490, true, new HeaderItemContent(collector, collectorState, action, 11)), 3);
                    CollectorContent content = (CollectorContent) collectorState;
                    if (!content.selection.isEmpty()) {
                        p01.w(scope, null,
                                ComposableLambdaKt.composableLambdaInstance(2080201421, true, new LambdaDispatcher(collector, 14)), 3);
                    }
                    if (content.items.isEmpty()) {
                        p01.w(scope, null, CollectorScreenSingletons.emptyText, 3);
                    }
                    CollectorKeyLambdas keyLambdas = new CollectorKeyLambdas(20);
                    scope.a(list.size(), new DispatchFunction2(22, keyLambdas, list), new ListIndexAction(list, 7),
                            ComposableLambdaKt.composableLambdaInstance(802480018, true, new CollectorItemContent(list, collector, state)));
                    return unit;
                }
                case 10: {
                    XunleiApi api = (XunleiApi) this.first;
                    String credential = (String) this.third;
                    String account = (String) this.second;
                    String parentId = (String) this.fourth;
                    Iterable fileIds = (List) this.fifth;
                    String signature = (String) object;
                    JSONObject body = new JSONObject();
                    JSONArray ids = new JSONArray();
                    // The body sent is ids as a JSON array, a to object holding parent_id and an
                    // empty space, plus an empty top-level space.
                    for (String fileId : (Iterable<String>) fileIds) {
                        ids.put(fileId);
                    }
                    // The lambda's argument is passed as the signature, so the same captured ids,
                    // credential and account can be sent with any signature the caller supplies.
                    return api.panRequestM("https://api-pan.xunlei.com/drive/v1/files:batchMove", credential, account, signature, "POST",
                            body.put("ids", ids)
                            .put("to", new JSONObject().put("parent_id", parentId).put("space", "")).put("space", "")
                            .toString());
                }
                case 11: {
                    XunleiApi api = (XunleiApi) this.first;
                    String fileId = (String) this.third;
                    String credential = (String) this.second;
                    String account = (String) this.fourth;
                    String newName = (String) this.fifth;
                    String signature = (String) object;
                    // Renames with PATCH: the URL is built by z43.b from the files path and
                    // fileId, and the body holds only the new name.
                    return api.panRequestM(z43.b("https://api-pan.xunlei.com/drive/v1/files/", fileId), credential, account, signature,
                            "PATCH", new JSONObject().put("name", newName).toString());
                }
                default: {
                    BrowserState browserState = (BrowserState) this.first;
                    List list = (List) this.second;
                    FileBrowserViewModel viewModel = (FileBrowserViewModel) this.third;
                    t11 action = (t11) this.fourth;
                    MutableState state = (MutableState) this.fifth;
                    yi1 scope = (yi1) object;
                    p01.w(scope, null,
                            ComposableLambdaKt.composableLambdaInstance(-1420834392, true, new HeaderItemContent(viewModel, browserState, action, 13)),
                            3);
                    BrowserContent content = (BrowserContent) browserState;
                    if (!content.selection.isEmpty()) {
                        p01.w(scope, null,
                                ComposableLambdaKt.composableLambdaInstance(1724651437, true, new LambdaDispatcher(viewModel, 15)), 3);
                    }
                    if (content.items.isEmpty()) {
                        p01.w(scope, null, BrowserScreenSingletons.emptyText, 3);
                    }
                    BrowserKeyLambdas keyLambdas = new BrowserKeyLambdas(25);
                    scope.a(list.size(), new DispatchFunction2(25, keyLambdas, list), new ListIndexAction(list, 8),
                            ComposableLambdaKt.composableLambdaInstance(802480018, true, new BrowserItemContent(list, viewModel, state)));
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException, which invoke cannot declare;
            // every throwable is handed to sneakyThrow, and the throw keyword here only satisfies
            // the compiler since that call never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable propagates as it was.
        throw (T) thrown;
    }
}
