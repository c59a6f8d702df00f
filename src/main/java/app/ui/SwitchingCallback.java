/*
 * A one-argument callback whose receiver type and behavior depend on kind. Kind 0 starts or stops
 * a session. Kind 1 forwards table invalidations to observers' remote services. Kind 2 passes a
 * throwable to an error handler. Kind 3 launches a timestamped block when the scope has the needed
 * element. Kind 4 registers a function. Every other kind handles a key event and returns whether
 * it was consumed. The remaining kinds return the shared unit value.
 */
package app.ui;

import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class SwitchingCallback extends AbstractLambda implements v11 {
    public final int kind;

    /**
     * The first six arguments go to AbstractLambda, and the last one picks the branch in invoke.
     */
    public SwitchingCallback(int i, Object obj, Class cls, String str, String str2, int i2, int i12) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i12;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        cc3 unit = cc3.a;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Session session = (Session) obj2;
                mu1 scatterMap = session.jobs;
                // true starts the session. false first cancels each stored child job, but only
                // while session.job is set, and then clears the jobs and stops the session.
                if (booleanValue) {
                    session.start();
                } else {
                    if (session.job != null) {
                        // Each long in jArr packs eight one-byte slot markers, read from the low
                        // byte up. A marker below 128 selects the entry at index word × 8 + byte,
                        // and words rejected by the test below are skipped whole.
                        Object[] objArr = scatterMap.c;
                        long[] jArr = scatterMap.a;
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j = jArr[i2];
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // i3 is 8 for each word before index length. At the word where
                                    // i2 equals length, (~0) >>> 31 is 1, so only 7 bytes are read
                                    // and the loop then ends.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i5 = 0; i5 < i3; i5++) {
                                        if ((255 & j) < 128) {
                                            // Cancellation is launched on the session's scope and
                                            // not awaited, so the jobs may still be running when
                                            // stop is called.
                                            CaseUtil.launch(session.scope(), null, new CancelJob(session, (ChildJob) objArr[(i2 << 3) + i5], null, 0), 3);
                                        }
                                        j >>= 8;
                                    }
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                    scatterMap.a();
                    session.stop();
                }
                return unit;
            case 1:
                Set set = (Set) obj;
                set.getClass();
                oc1 invalidationTracker = (oc1) obj2;
                ReentrantLock reentrantLock = invalidationTracker.e;
                reentrantLock.lock();
                Iterable list;
                // The observer values are copied under the lock, so the broadcasts below run
                // without holding it.
                try {
                    list = CollectionUtils.toList((Iterable) invalidationTracker.d.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (mx1 observerWrapper : (Iterable<mx1>) list) {
                    observerWrapper.getClass();
                    int[] iArr = observerWrapper.b;
                    int length2 = iArr.length;
                    Object collectionUnmodifiable = EmptySets.EMPTY;
                    // No ids yield an empty set. One id yields the observer's prepared set when
                    // the id was invalidated. Several ids collect the entries at matching
                    // positions. Example: ids [3, 7] with {7} invalidated pick the entry at
                    // position 1.
                    if (length2 != 0) {
                        if (length2 != 1) {
                            MapBackedSet mapBackedSet = new MapBackedSet();
                            int i6 = 0;
                            for (int i7 : iArr) {
                                int i8 = i6 + 1;
                                if (set.contains(i7)) {
                                    mapBackedSet.add(observerWrapper.c[i6]);
                                }
                                i6 = i8;
                            }
                            collectionUnmodifiable = IntArrays.unmodifiable(mapBackedSet);
                        } else if (set.contains(iArr[0])) {
                            collectionUnmodifiable = observerWrapper.d;
                        }
                    }
                    if (!((Collection) collectionUnmodifiable).isEmpty()) {
                        ObserverHandle observerHandle = observerWrapper.a;
                        observerHandle.getClass();
                        collectionUnmodifiable.getClass();
                        ObserverState observerState = observerHandle.state;
                        // Observers flagged dirty are skipped. A null service sends nothing, and a
                        // RemoteException is logged without stopping the loop over the other
                        // observers.
                        if (observerState.dirty.get()) {
                            continue;
                        } else {
                            try {
                                IInvalidationService iInvalidationService = observerState.service;
                                if (iInvalidationService != null) {
                                    iInvalidationService.broadcast(observerState.clientId, (String[]) ((Collection) collectionUnmodifiable).toArray(new String[0]));
                                }
                            } catch (RemoteException e2) {
                                Log.w("ROOM", "Cannot broadcast invalidation", e2);
                            }
                        }
                    }
                }
                return unit;
            case 2:
                ((ErrorHandler) obj2).handle((Throwable) obj);
                return unit;
            case 3:
                long timestamp = ((TimestampBox) obj).value;
                ScopeOwner scopeOwner = (ScopeOwner) obj2;
                scopeOwner.getClass();
                Element element = (Element) CoroutineDelay.getElement(scopeOwner, ElementKey.INSTANCE);
                // Nothing is launched when the scope has no ElementKey element.
                if (element != null) {
                    CaseUtil.launch(scopeOwner.scope(), null, new ScopedBlock(scopeOwner, element, new TimestampHolder(scopeOwner, timestamp), null, 6), 3);
                }
                return unit;
            case 4:
                v11 function1 = (v11) obj;
                ((SignalPair) obj2).secondary.add(function1);
                return unit;
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
                KeyHandler keyHandler = (KeyHandler) obj2;
                KeyState keyState = keyHandler.state;
                boolean z4 = keyHandler.editable;
                CommitText commitText;
                Integer codePoint;
                // A text key whose code point maps successfully becomes a one-code-point commit.
                if (IntArrays.isTextKey(keyEvent) && (codePoint = keyHandler.codePointMapper.map(keyEvent)) != null) {
                    int codePointValue = codePoint.intValue();
                    commitText = new CommitText(new StringBuilder().appendCodePoint(codePointValue).toString(), 1);
                } else {
                    commitText = null;
                }
                if (commitText != null) {
                    // The commit is emitted only for an editable field, and the pending state is
                    // cleared after it. A read-only field reports the key as not consumed.
                    if (z4) {
                        keyHandler.emit(CollectionsHelper.asEvent(commitText));
                        keyState.pending = null;
                    } else {
                        z = false;
                    }
                } else if (CoroutineDelay.getAction(keyEvent) == 2) {
                    KeyBinding keyBindingLookup = IconCache.INSTANCE.lookup(keyEvent);
                    // A binding flagged repeatable runs only when the field is editable. Others
                    // run either way.
                    if (keyBindingLookup != null && (!keyBindingLookup.repeatable || z4)) {
                        yb2 booleanRef = new yb2();
                        // The result defaults to true, and the binding's invoker may clear it.
                        booleanRef.d = true;
                        KeyInvoker keyInvoker = new KeyInvoker(keyBindingLookup, keyHandler, booleanRef, 19);
                        j33 textFieldValue = keyHandler.value;
                        EditContext editContext = new EditContext(textFieldValue, keyHandler.editorState, keyHandler.inputSession.snapshot(), keyState);
                        keyInvoker.invoke(editContext);
                        boolean zIsSameSelection = SelectionUtils.isSameSelection(editContext.selection, textFieldValue.b);
                        AnnotatedText annotatedText = editContext.annotated;
                        // onChange fires only when the selection or the annotated text actually
                        // changed after the binding ran.
                        if (!zIsSameSelection || !CaseUtil.isSame(annotatedText, textFieldValue.a)) {
                            keyHandler.onChange.invoke(j33.a(textFieldValue, annotatedText, editContext.selection, 4));
                        }
                        keyHandler.focusState.consumed = true;
                        z = booleanRef.d;
                    } else {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
