/*
 * Packs nineteen unrelated coroutine bodies into one suspend lambda, chosen by caseIndex: 0 to 17
 * each have a branch and every other value runs the last one. invoke builds a fresh copy through
 * create and runs its invokeSuspend at once, so each call starts from the captured subject and
 * extra. The four-argument constructor captures both, while the other two capture only extra and
 * leave subject null until create stores the incoming value there. The bodies update Compose
 * state, run callbacks, launch or wait on coroutines, time a request to a host or fetch an avatar
 * bitmap.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.MutableState;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CoroutineTask extends SuspendLambda implements x11 {
    /**
     * Captured input for tasks built with the four-argument constructor. For cases 3, 4, 5, 12, 14
     * and 15, create writes the value it is given here after construction, so the field cannot be
     * final.
     */
    public Object subject;
    public final Object extra;
    public final int caseIndex;

    public CoroutineTask(Object subject, Object extra, ge0 completion, int caseIndex) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final ge0 create(Object value, ge0 completion) {
        int caseIndex = this.caseIndex;
        Object extra = this.extra;
        // Each branch rebuilds a task with the same caseIndex and captured objects and the new
        // completion. A cast throws ClassCastException if subject or extra is not the type that
        // branch expects. Branches whose bodies read a scope or provider from subject store value
        // there instead of copying the old subject.
        switch(caseIndex) {
            case 0:
                CoroutineTask task0 = new CoroutineTask((ListHolder) this.subject, (t11) extra, (ge0) completion, 0);
                return task0;
            case 1:
                CoroutineTask task1 = new CoroutineTask((FileBrowserViewModel2) this.subject, (t11) extra, (ge0) completion, 1);
                return task1;
            case 2:
                CoroutineTask task2 = new CoroutineTask((FileBrowserViewModel3) this.subject, (t11) extra, (ge0) completion, 2);
                return task2;
            case 3:
                CoroutineTask task3 = new CoroutineTask((JobSlot) extra, (ge0) completion, 3);
                task3.subject = value;
                return task3;
            case 4:
                CoroutineTask task4 = new CoroutineTask(4, (ge0) completion, (SuspendBlock2) extra);
                task4.subject = value;
                return task4;
            case 5:
                CoroutineTask task5 = new CoroutineTask(5, (ge0) completion, (v11) extra);
                task5.subject = value;
                return task5;
            case 6:
                CoroutineTask task6 = new CoroutineTask((String) this.subject, (AccountViewModel) extra, completion, 6);
                return task6;
            case 7:
                CoroutineTask task7 = new CoroutineTask((Context) this.subject, (MutableState) extra, completion, 7);
                return task7;
            case 8:
                CoroutineTask task8 = new CoroutineTask((DownloadHolder) this.subject, (MutableState) extra, completion, 8);
                return task8;
            case 9:
                CoroutineTask task9 = new CoroutineTask((ChipListHolder) this.subject, (t11) extra, completion, 9);
                return task9;
            case 10:
                CoroutineTask task10 = new CoroutineTask((String) this.subject, (ValueHolder) extra, completion, 10);
                return task10;
            case 11:
                CoroutineTask task11 = new CoroutineTask((String) this.subject, (String) extra, completion, 11);
                return task11;
            case 12:
                CoroutineTask task12 = new CoroutineTask((String) extra, (ge0) completion, 12);
                task12.subject = value;
                return task12;
            case 13:
                CoroutineTask task13 = new CoroutineTask((MutableState) this.subject, (MutableState) extra, completion, 13);
                return task13;
            case 14:
                CoroutineTask task14 = new CoroutineTask((x11) extra, (ge0) completion, 14);
                task14.subject = value;
                return task14;
            case 15:
                CoroutineTask task15 = new CoroutineTask((Source) extra, (ge0) completion, 15);
                task15.subject = value;
                return task15;
            case 16:
                CoroutineTask task16 = new CoroutineTask((Collector) this.subject, (t11) extra, completion, 16);
                return task16;
            case 17:
                CoroutineTask task17 = new CoroutineTask((FileBrowserViewModel) this.subject, (t11) extra, completion, 17);
                return task17;
            default:
                CoroutineTask task18 = new CoroutineTask((String) this.subject, (Receiver) extra, (ge0) completion, 18);
                return task18;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int value = this.caseIndex;
        cc3 unit = cc3.a;
        // Cases 3, 4, 5, 11, 12, 14 and 15 return what their body produces; every other case runs
        // its body for its effects and returns cc3.a.
        switch(value) {
            case 0:
                CoroutineTask task0 = (CoroutineTask) this.create(p1, (ge0) p2);
                task0.invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineTask task1 = (CoroutineTask) this.create(p1, (ge0) p2);
                task1.invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineTask task2 = (CoroutineTask) this.create(p1, (ge0) p2);
                task2.invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineTask task3 = (CoroutineTask) this.create(p1, (ge0) p2);
                return task3.invokeSuspend(unit);
            case 4:
                CoroutineTask task4 = (CoroutineTask) this.create(p1, (ge0) p2);
                return task4.invokeSuspend(unit);
            case 5:
                CoroutineTask task5 = (CoroutineTask) this.create(p1, (ge0) p2);
                return task5.invokeSuspend(unit);
            case 6:
                CoroutineTask task6 = (CoroutineTask) this.create(p1, (ge0) p2);
                task6.invokeSuspend(unit);
                return unit;
            case 7:
                CoroutineTask task7 = (CoroutineTask) this.create(p1, (ge0) p2);
                task7.invokeSuspend(unit);
                return unit;
            case 8:
                CoroutineTask task8 = (CoroutineTask) this.create(p1, (ge0) p2);
                task8.invokeSuspend(unit);
                return unit;
            case 9:
                CoroutineTask task9 = (CoroutineTask) this.create(p1, (ge0) p2);
                task9.invokeSuspend(unit);
                return unit;
            case 10:
                CoroutineTask task10 = (CoroutineTask) this.create(p1, (ge0) p2);
                task10.invokeSuspend(unit);
                return unit;
            case 11:
                CoroutineTask task11 = (CoroutineTask) this.create(p1, (ge0) p2);
                return task11.invokeSuspend(unit);
            case 12:
                CoroutineTask task12 = (CoroutineTask) this.create(p1, (ge0) p2);
                return task12.invokeSuspend(unit);
            case 13:
                CoroutineTask task13 = (CoroutineTask) this.create(p1, (ge0) p2);
                task13.invokeSuspend(unit);
                return unit;
            case 14:
                CoroutineTask task14 = (CoroutineTask) this.create(p1, (ge0) p2);
                return task14.invokeSuspend(unit);
            case 15:
                CoroutineTask task15 = (CoroutineTask) this.create(p1, (ge0) p2);
                return task15.invokeSuspend(unit);
            case 16:
                CoroutineTask task16 = (CoroutineTask) this.create(p1, (ge0) p2);
                task16.invokeSuspend(unit);
                return unit;
            case 17:
                CoroutineTask task17 = (CoroutineTask) this.create(p1, (ge0) p2);
                task17.invokeSuspend(unit);
                return unit;
            default:
                CoroutineTask task18 = (CoroutineTask) this.create(p1, (ge0) p2);
                task18.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        // Result of case 3 unless another job turns up in the slot.
        boolean stored = true;
        int value = this.caseIndex;
        cc3 unit1 = cc3.a;
        Object extra = this.extra;
        switch(value) {
            case 0:
                ba1.E(arg);
                MutableState count = ((ListHolder) this.subject).count;
                // Cases 0, 1, 2, 9, 16 and 17 share this pattern: a positive counter is reset to 0
                // and the callback in extra runs once, while a counter at 0 or below is left
                // alone. For example, a count of 3 becomes 0 with one callback, and a second run
                // then does nothing.
                if(((Number) count.getValue()).intValue() > 0) {
                    count.setValue(0);
                    ((t11) extra).invoke();
                }
                return unit1;
            case 1:
                ba1.E(arg);
                MutableState pg = ((FileBrowserViewModel2) this.subject).pageIndex;
                if(((Number) pg.getValue()).intValue() > 0) {
                    pg.setValue(0);
                    ((t11) extra).invoke();
                }
                return unit1;
            case 2:
                ba1.E(arg);
                MutableState pg1 = ((FileBrowserViewModel3) this.subject).pageCount;
                if(((Number) pg1.getValue()).intValue() > 0) {
                    pg1.setValue(0);
                    ((t11) extra).invoke();
                }
                return unit1;
            case 3:
                ba1.E(arg);
                sf0 scope = (sf0) this.subject;
                JobSlot slot = (JobSlot) extra;
                AtomicReference jobRef = slot.job;
                // The previously stored job is taken out, leaving the slot null, and handed to a
                // new SuspendTask started through cc1.H in the scope held in subject.
                zs2 launched = cc1.H(scope, null, new SuspendTask(((yc1) jobRef.getAndSet(null)), slot, null, 16), 3);
                // keeps the new job only if no other job was stored in the meantime
                while(!jobRef.compareAndSet(null, launched)) {
                    // If the swap fails and the slot is non-null, another job was stored after the
                    // getAndSet, so false is returned and the new job is not kept. A failed swap
                    // that then reads null just retries.
                    if(jobRef.get() != null) {
                        stored = false;
                    } else {
                        continue;
                    }
                    return stored;
                }
                return stored;
            case 4:
                ba1.E(arg);
                Provider provider = (Provider) this.subject;
                // getClass throws NullPointerException for a null subject before the cast to
                // ProviderHolder; the block's own result is returned unchanged.
                provider.getClass();
                return ((SuspendBlock2) extra).invoke(((ProviderHolder) provider).provideHandle());
            case 5:
                ba1.E(arg);
                Provider provider1 = (Provider) this.subject;
                // Same as case 4, except that extra is invoked as a v11.
                provider1.getClass();
                return ((v11) extra).invoke(((ProviderHolder) provider1).provideHandle());
            case 6:
                ba1.E(arg);
                String uid = (String) this.subject;
                // A null uid skips the work entirely; otherwise the result state is cleared to
                // null. Case 10 and the default branch use the same guard.
                if(uid != null) {
                    AccountViewModel vm = (AccountViewModel) extra;
                    LaunchHolder.checkNotNull(uid);
                    vm.result.setValue(null);
                }
                return unit1;
            case 7:
                ba1.E(arg);
                // Mode 0 opens the preferences privately. The state becomes true when
                // onboarding_shown is false or was never written, and false once it has been set
                // to true.
                SharedPreferences sp = ((Context) this.subject).getSharedPreferences("xt_prefs", 0);
                ((MutableState) extra).setValue(Boolean.valueOf(!sp.getBoolean("onboarding_shown", false)));
                return unit1;
            case 8:
                ba1.E(arg);
                MutableState showDlg = ((DownloadHolder) this.subject).showDownload;
                // The tab is switched before the flag is cleared, and only while the flag is true,
                // so a later run with the flag false leaves the chosen tab alone.
                if(((Boolean) showDlg.getValue()).booleanValue()) {
                    ((MutableState) extra).setValue(TabType.Download);
                    showDlg.setValue(Boolean.FALSE);
                }
                return unit1;
            case 9:
                ba1.E(arg);
                MutableState count1 = ((ChipListHolder) this.subject).count;
                if(((Number) count1.getValue()).intValue() > 0) {
                    count1.setValue(0);
                    ((t11) extra).invoke();
                }
                return unit1;
            case 10:
                ba1.E(arg);
                String uid1 = (String) this.subject;
                if(uid1 != null) {
                    ValueHolder vm1 = (ValueHolder) extra;
                    LaunchHolder.checkNotNull(uid1);
                    vm1.value.setValue(null);
                }
                return unit1;
            case 11:
                ba1.E(arg);
                List hosts = HostConfig.hosts;
                String hostId = (String) this.subject;
                String cookie = (String) extra;
                // Any failed probe gets Long.MAX_VALUE, which is larger than any latency that
                // could be measured.
                Long maxLatency = Long.MAX_VALUE;
                CloudDrive probe;
                // measures the response time of a one-byte ranged request
                try {
                    // Timing starts before the connection is opened, so the figure covers
                    // connecting as well as waiting for the status line.
                    long start = System.currentTimeMillis();
                    URLConnection conn = new URL(hostId).openConnection();
                    conn.getClass();
                    HttpURLConnection http = (HttpURLConnection)conn;
                    http.setRequestMethod("GET");
                    // Only the first byte is requested, and the cookie passed in extra goes with
                    // the request.
                    http.setRequestProperty("Range", "bytes=0-0");
                    http.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) quark-cloud-drive/2.5.20 Chrome/100.0.4896.160 Electron/18.3.5.12-a038f7b798 Safari/537.36 Channel/pckk_other_ch");
                    http.setRequestProperty("Cookie", cookie);
                    // Connect and read each time out after 1500 ms, and a timeout throws into the
                    // catch below, giving the maximum latency.
                    http.setConnectTimeout(1500);
                    http.setReadTimeout(1500);
                    int code = http.getResponseCode();
                    http.disconnect();
                    // Codes 200 to 206 count as success, which covers 206 Partial Content for the
                    // range request. For example, a 206 that arrives 320 ms after start gives a
                    // latency of 320, while a 404 gives Long.MAX_VALUE.
                    if(200 <= code && code < 207) {
                        probe = new CloudDrive(hostId, Long.valueOf(System.currentTimeMillis() - start));
                    } else {
                        probe = new CloudDrive(hostId, maxLatency);
                    }
                } catch(Exception e) {
                    probe = new CloudDrive(hostId, maxLatency);
                }
                return probe;
            case 12:
                sf0 avatarScope = (sf0) this.subject;
                ba1.E(arg);
                String avatarUrl = (String) extra;
                Object bitmap;
                try {
                    // The request is built from the avatar URL with us0 and executed through nb2
                    // on the client from RemoteAvatars.defaultConfig.
                    ux1 client = RemoteAvatars.defaultConfig;
                    us0 builder = new us0(3);
                    builder.r(avatarUrl);
                    builder.g();
                    ed2 request = builder.e();
                    client.getClass();
                    je2 response = new nb2(client, request).d();
                    try {
                        // Bytes are decoded only when response.g() is true and a body is present;
                        // otherwise the bitmap is null. decodeByteArray itself returns null for
                        // bytes it cannot decode.
                        if(response.g()) {
                            le2 body = response.j;
                            if(body != null) {
                                byte[] bytes = body.a();
                                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            } else {
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                    } catch(Throwable failure) {
                        bc1.b(response, failure);
                        throw failure;
                    }
                    // close is reached only when the body was handled without throwing.
                    response.close();
                } catch(Throwable failure) {
                    // Any failure, from building the request to decoding, is wrapped in oe2 so
                    // that the return line maps it to null; this branch returns either a decoded
                    // bitmap or null.
                    bitmap = new oe2(failure);
                }
                return !(bitmap instanceof oe2) ? bitmap : null;
            case 13:
                ba1.E(arg);
                String nick = (String) ((MutableState) this.subject).getValue();
                // A null value in subject never overwrites the target state.
                if(nick != null) {
                    ((MutableState) extra).setValue(nick);
                }
                return unit1;
            case 14:
                ba1.E(arg);
                // The context must hold an element under key v5.x_3, since getClass throws
                // NullPointerException otherwise; the cast then requires it to be a kf0.
                gf0 interceptor = ((sf0) this.subject).getCoroutineContext().get(v5.x_3);
                interceptor.getClass();
                kf0 dispatcher = (kf0) interceptor;
                Object outcome = dispatcher;
                hd1 deferred = ch0.a();
                EventLoopCoroutine coro = new EventLoopCoroutine(deferred, ((x11) extra), null, 1);
                // The coroutine over extra is started through cc1.G with r21.d, the dispatcher and
                // vf0.UNDISPATCHED, and it completes into deferred.
                cc1.G(r21.d, dispatcher, vf0.UNDISPATCHED, coro);
                // blocks until the started coroutine completes, retrying when interrupted
                while(deferred.I() instanceof h81) {
                    try {
                        // makes the checked InterruptedException catchable below
                        if(false) {
                            throw (InterruptedException) null;
                        }
                        outcome = bc1.u(dispatcher, new ContinuationBody(deferred, null, 22));
                    } catch(InterruptedException interrupted) {
                        continue;
                    }
                    return outcome;
                }
                outcome = deferred.C();
                return outcome;
            case 15:
                ba1.E(arg);
                sf0 collectScope = (sf0) this.subject;
                Source source = (Source) extra;
                // Two collectors, variants 1 and 2, are launched over the same source in the scope
                // from subject; only the second launch's result is returned.
                cc1.H(collectScope, null, new CollectorBlock(source, null, 1), 3);
                return cc1.H(collectScope, null, new CollectorBlock(source, null, 2), 3);
            case 16:
                ba1.E(arg);
                MutableState count2 = ((Collector) this.subject).count;
                if(((Number) count2.getValue()).intValue() > 0) {
                    count2.setValue(0);
                    ((t11) extra).invoke();
                }
                return unit1;
            case 17:
                ba1.E(arg);
                MutableState pg2 = ((FileBrowserViewModel) this.subject).pageNumber;
                if(((Number) pg2.getValue()).intValue() > 0) {
                    pg2.setValue(0);
                    ((t11) extra).invoke();
                }
                return unit1;
            default:
                ba1.E(arg);
                String hw = (String) this.subject;
                // Runs only for a non-null subject, after checkNotNull on it, and then calls
                // receive with null.
                if(hw != null) {
                    Receiver receiver = (Receiver) extra;
                    LaunchHolder.checkNotNull(hw);
                    receiver.receive(null);
                }
                return unit1;
        }
    }

    /**
     * Used for cases 4 and 5; subject stays null until create assigns the incoming value.
     */
    public CoroutineTask(int caseIndex, ge0 continuation, v11 block) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.extra = block;
    }

    /**
     * Used for cases 3, 12, 14 and 15, with subject filled in by create the same way.
     */
    public CoroutineTask(Object extra, ge0 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.extra = extra;
    }
}
