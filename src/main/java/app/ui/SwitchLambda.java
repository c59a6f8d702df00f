package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.compose.runtime.collection.MutableVector;

import com.draronex.app.data.network.model.ShareFile;
import com.draronex.app.data.network.model.ShareInfo;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.KeyGenerator;

import app.ui.a20;
import app.ui.aq1;
import app.ui.ar0;
import app.ui.b40;
import app.ui.bj1;
import app.ui.br0;
import app.ui.cb1;
import app.ui.cc1;
import app.ui.cc3;
import app.ui.ch1;
import app.ui.di1;
import app.ui.hp1;
import app.ui.jd0;
import app.ui.jw1;
import app.ui.k91;
import app.ui.kd0;
import app.ui.oe2;
import app.ui.pe2;
import app.ui.rj1;
import app.ui.rt;
import app.ui.s3;
import app.ui.sa;
import app.ui.sc3;
import app.ui.sf0;
import app.ui.t11;
import app.ui.t3;
import app.ui.up2;
import app.ui.vp2;
import app.ui.vr1;
import app.ui.vs;
import app.ui.w30;
import app.ui.wb2;
import app.ui.wj0;
import app.ui.wt;
import app.ui.wt2;
import app.ui.x11;
import app.ui.xj0;
import app.ui.xp1;
import app.ui.y7;
import app.ui.ya1;
import app.ui.yi1;
import app.ui.yq0;
import app.ui.zq0;
import app.ui.zt;

/**
 * One no-argument callback whose behaviour is chosen by mode. first, second and third are cast to
 * whatever each case needs, so each mode must be built with matching argument types or the cast
 * throws ClassCastException. Any mode outside 0 to 25, negative ones included, runs the default
 * branch.
 */
public final class SwitchLambda implements t11 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds mode 11, which reads first as a State, second as the item provider and third
     * as the ch1 passed into the result.
     */
    public SwitchLambda(State first, rj1 second, ch1 third) {
        this.mode = 11;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The parameters come in the order second, third, first, mode, not the field order, so call
     * sites must keep that order.
     */
    public SwitchLambda(Object second, Object third, Object first, int mode) {
        this.mode = mode;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        // Every throwable from any case, including checked keystore exceptions from mode 18, is
        // rethrown unchanged through sneakyThrow.
        try {
            int i = this.mode;
            // Cases that only cause side effects return this value; modes 2, 11, 12, 13 and 18
            // return something else.
            cc3 unit = cc3.a;
            Object obj = this.first;
            Object obj2 = this.third;
            Object obj3 = this.second;
            switch (i) {
                case 0:
                    FileManagerViewModel fileManagerViewModel = (FileManagerViewModel) obj3;
                    State state = (State) obj;
                    t11 function0 = (t11) obj2;
                    ListWrapper listWrapper = (ListWrapper) state.getValue();
                    ListSource listSource = listWrapper instanceof ListSource ? (ListSource) listWrapper : null;
                    String str = listSource != null ? listSource.path : null;
                    // Falls back to the root path when the current list is not a ListSource or has
                    // no path.
                    if (str == null) {
                        str = "/";
                    }
                    // In select mode the whole selection is moved as one task, and an empty
                    // selection launches nothing. Otherwise only the single selected file is used,
                    // and a null one launches nothing. function0 runs in every case, after any
                    // launch.
                    if (fileManagerViewModel.isSelectMode()) {
                        List list = fileManagerViewModel.selection.toList();
                        if (!list.isEmpty()) {
                            // The trailing int picks the task variant: 2 for a list, 1 for a
                            // single file. Keep each value paired with its argument shape.
                            cc1.H(vs.B(fileManagerViewModel), null, new FileOperationTask2(fileManagerViewModel, list, str, null, 2), 3);
                        }
                    } else {
                        ShareFile file = fileManagerViewModel.getSelectedFile();
                        if (file != null) {
                            cc1.H(vs.B(fileManagerViewModel), null, new FileOperationTask2(fileManagerViewModel, file, str, null, 1), 3);
                        }
                    }
                    function0.invoke();
                    return unit;
                case 1:
                    FileManagerViewModel fileManagerViewModel2 = (FileManagerViewModel) obj3;
                    // The first flag is cleared before the search reset and the second is set only
                    // after it. Modes 4, 9, 14, 23 and 25 follow the same clear, act, set order.
                    MutableState mutableState = (MutableState) obj;
                    ((MutableState) obj2).setValue(Boolean.FALSE);
                    fileManagerViewModel2.resetSearch();
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                case 2:
                    wt node = (wt) obj3;
                    final jw1 childArg = (jw1) obj2;
                    wb2 bounds = wt.M0(node, childArg, (y7) obj);
                    // With no bounds to bring into view, null is returned and nothing else is
                    // computed.
                    if (bounds == null) {
                        return null;
                    }
                    // A position of 0L at this point is reported with the message below, because
                    // it means the parent has not been placed yet.
                    if (cb1.a(node.r.y, 0L)) {
                        k91.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the packed long. When the
                    // halves hold floats this negates both, so (3f, -2f) becomes (-3f, 2f), which
                    // turns the position into an offset back to the origin.
                    return bounds.i(node.r.Q0(node.r.y, bounds) ^ 0x8000000080000000L);
                case 3:
                    DriveFilesViewModel driveFilesViewModel = (DriveFilesViewModel) obj3;
                    t11 function02 = (t11) obj2;
                    // The value may be null and is passed to the task as it is.
                    Integer num = (Integer) ((MutableState) obj).getValue();
                    if (driveFilesViewModel.isSelectMode()) {
                        List list2 = driveFilesViewModel.selectedFiles.toList();
                        if (!list2.isEmpty()) {
                            // List and single-file selections both use FileIndexTask. Only the
                            // argument shape differs.
                            cc1.H(vs.B(driveFilesViewModel), null, new FileIndexTask(driveFilesViewModel, list2, num, null), 3);
                        }
                    } else {
                        ShareFile selectedFile = driveFilesViewModel.getSelectedFile();
                        if (selectedFile != null) {
                            cc1.H(vs.B(driveFilesViewModel), null, new FileIndexTask(driveFilesViewModel, selectedFile, num, null), 3);
                        }
                    }
                    function02.invoke();
                    return unit;
                case 4:
                    DriveFilesViewModel driveFilesViewModel2 = (DriveFilesViewModel) obj3;
                    MutableState mutableState2 = (MutableState) obj;
                    ((MutableState) obj2).setValue(Boolean.FALSE);
                    driveFilesViewModel2.resetSearch();
                    mutableState2.setValue(Boolean.TRUE);
                    return unit;
                case 5:
                    DriveFilesViewModel driveFilesViewModel3 = (DriveFilesViewModel) obj3;
                    t11 function03 = (t11) obj2;
                    RenderModifier renderModifier = (RenderModifier) ((State) obj).getValue();
                    SelectionSource selectionSource = renderModifier instanceof SelectionSource ? (SelectionSource) renderModifier : null;
                    // Falls back to "/" when the state is not a SelectionSource or its path is
                    // null.
                    String str2 = selectionSource != null ? selectionSource.path : null;
                    if (str2 == null) {
                        str2 = "/";
                    }
                    if (driveFilesViewModel3.isSelectMode()) {
                        List list3 = driveFilesViewModel3.selectedFiles.toList();
                        if (!list3.isEmpty()) {
                            // Uses variant 5 for a list and variant 4 for a single file.
                            cc1.H(vs.B(driveFilesViewModel3), null, new FileOperationTask2(driveFilesViewModel3, list3, str2, null, 5), 3);
                        }
                    } else {
                        ShareFile selectedFile2 = driveFilesViewModel3.getSelectedFile();
                        if (selectedFile2 != null) {
                            cc1.H(vs.B(driveFilesViewModel3), null, new FileOperationTask2(driveFilesViewModel3, selectedFile2, str2, null, 4), 3);
                        }
                    }
                    function03.invoke();
                    return unit;
                case 6:
                    Context context = (Context) obj3;
                    String str3 = (String) obj2;
                    ShareInfo shareInfo = (ShareInfo) obj;
                    Object systemService = context.getSystemService("clipboard");
                    // Throws NullPointerException before copying if no clipboard service is
                    // returned.
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("share", str3));
                    // The log records only whether a URL and passcode are present and the text
                    // length, never the copied text itself.
                    Log.d("DEMO_SHARE_DEBUG", "clipboard copied field=all urlPresent=" + (!wt2.Q(shareInfo.getShareUrl())) + " passcodePresent=" + (!wt2.Q(shareInfo.getPasscode())) + " textLength=" + str3.length());
                    LaunchHolder.show("分享内容已复制");
                    return unit;
                case 7:
                    zt animationArg = (zt) obj;
                    kd0 contentNode = (kd0) obj3;
                    sc3 holder = (sc3) obj2;
                    // Pending requests are resolved from the newest end. Each one whose bounds are
                    // null or already visible is resumed with unit and removed. The loop stops at
                    // the first one still outside the viewport, so older requests behind it stay
                    // queued.
                    rt queue = contentNode.u;
                    while (true) {
                        MutableVector requests = queue.a;
                        if (requests.getSize() == 0) {
                            break;
                        }
                        wb2 requestBounds = (wb2) ((jd0) requests.last()).a.invoke();
                        if (requestBounds == null ? false : !contentNode.O0(contentNode.y, requestBounds)) {
                            break;
                        }
                        ((jd0) requests.removeAt(requests.getSize() - 1)).b.resumeWith(unit);
                    }
                    // The w flag is cleared only once the focused bounds are confirmed visible.
                    // Null focused bounds leave it set.
                    if (contentNode.w) {
                        wb2 focusedBounds = contentNode.N0();
                        if (focusedBounds != null && contentNode.O0(contentNode.y, focusedBounds)) {
                            contentNode.w = false;
                        }
                    }
                    // Computed after the queue is drained, so the result reflects only the
                    // requests that are still pending.
                    holder.e = contentNode.M0(animationArg);
                    return unit;
                case 8:
                    x11 function2 = (x11) obj3;
                    MutableState mutableState3 = (MutableState) obj2;
                    MutableState mutableState4 = (MutableState) obj;
                    function2.invoke(wt2.j0((String) mutableState3.getValue()).toString(), wt2.j0((String) mutableState4.getValue()).toString());
                    return unit;
                case 9:
                    DownloadTaskState downloadTaskState = (DownloadTaskState) obj3;
                    MutableState mutableState5 = (MutableState) obj2;
                    MutableState mutableState6 = (MutableState) obj;
                    mutableState5.setValue(Boolean.FALSE);
                    downloadTaskState.confirmPending();
                    mutableState6.setValue(Boolean.TRUE);
                    return unit;
                case 10:
                    AccountViewModel accountViewModel = (AccountViewModel) obj3;
                    MutableState mutableState7 = (MutableState) obj2;
                    MutableState mutableState8 = (MutableState) obj;
                    String str4 = (String) mutableState7.getValue();
                    String str5 = (String) mutableState8.getValue();
                    // Both getClass calls throw NullPointerException on a null field value before
                    // any task is launched.
                    str4.getClass();
                    str5.getClass();
                    cc1.H(vs.B(accountViewModel), null, new SubmitTask(accountViewModel, str4, str5, null, 18), 3);
                    return unit;
                case 11:
                    rj1 itemProvider = (rj1) obj3;
                    yi1 stateValue = (yi1) ((State) obj).getValue();
                    // A fresh content object is built from the provider's current value on every
                    // call, so nothing is cached between invocations.
                    a20 content = new a20((ya1) ((di1) itemProvider.e.e).getValue(), stateValue);
                    return new bj1(itemProvider, stateValue, (ch1) obj2, content);
                case 12:
                    up2 sheetState = (up2) obj3;
                    sf0 coroutineScope = (sf0) obj2;
                    // The close coroutine is launched only when the sheet state accepts Expanded.
                    // The case returns TRUE either way.
                    if (((Boolean) sheetState.e.d.invoke(vp2.Expanded)).booleanValue()) {
                        cc1.H(coroutineScope, null, new vr1((up2) obj, null, 6), 3);
                    }
                    return Boolean.TRUE;
                case 13:
                    return OperationKt.a((Anchor) obj3, (SlotWriter) obj2, (OperationErrorContext) obj);
                case 14:
                    ChipListHolder chipListHolder = (ChipListHolder) obj3;
                    MutableState mutableState9 = (MutableState) obj2;
                    MutableState mutableState10 = (MutableState) obj;
                    mutableState9.setValue(Boolean.FALSE);
                    chipListHolder.confirmPending();
                    mutableState10.setValue(Boolean.TRUE);
                    return unit;
                case 15:
                    CredentialViewModel credentialViewModel = (CredentialViewModel) obj3;
                    MutableState mutableState11 = (MutableState) obj2;
                    MutableState mutableState12 = (MutableState) obj;
                    String str6 = (String) mutableState11.getValue();
                    String str7 = (String) mutableState12.getValue();
                    str6.getClass();
                    str7.getClass();
                    cc1.H(vs.B(credentialViewModel), null, new SubmitTask(credentialViewModel, str6, str7, null, 24), 3);
                    return unit;
                case 16:
                    MutableState mutableState13 = (MutableState) obj3;
                    MutableState mutableState14 = (MutableState) obj2;
                    MutableState mutableState15 = (MutableState) obj;
                    // Clears both text fields and then the flag. Nothing is submitted.
                    mutableState13.setValue("");
                    mutableState14.setValue("");
                    mutableState15.setValue(Boolean.FALSE);
                    return unit;
                case 17:
                    ((DownloadHolder) obj3).submit((String) obj2, (String) obj);
                    return unit;
                case 18:
                    Context context2 = (Context) obj3;
                    SessionData sessionData = (SessionData) obj2;
                    MutableState mutableState16 = (MutableState) obj;
                    context2.getClass();
                    // The spec must describe a 256-bit AES-GCM key with no padding that can both
                    // encrypt and decrypt. Purposes must equal 3, that is PURPOSE_ENCRYPT (1) |
                    // PURPOSE_DECRYPT (2).
                    KeyGenParameterSpec keyGenParameterSpec = aq1.a;
                    if (keyGenParameterSpec.getKeySize() != 256) {
                        throw new IllegalArgumentException("invalid key size, want 256 bits got " + keyGenParameterSpec.getKeySize() + " bits");
                    }
                    if (!Arrays.equals(keyGenParameterSpec.getBlockModes(), new String[]{"GCM"})) {
                        // When a fail helper returns instead of throwing, the case skips the
                        // write, leaves the state as it was and returns null.
                        ArgumentErrors.fail(Arrays.toString(keyGenParameterSpec.getBlockModes()), "invalid block mode, want GCM got ");
                    } else if (keyGenParameterSpec.getPurposes() != 3) {
                        throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keyGenParameterSpec.getPurposes());
                    } else if (!Arrays.equals(keyGenParameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                        ArgumentErrors.fail(Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()), "invalid padding mode, want NoPadding got ");
                    } else if (keyGenParameterSpec.isUserAuthenticationRequired() && keyGenParameterSpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                        Preconditions.fail("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                    } else {
                        String keystoreAlias = keyGenParameterSpec.getKeystoreAlias();
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // AndroidKeyStore must be loaded with a null parameter before aliases can
                        // be queried.
                        keyStore.load(null);
                        // The master key is generated only the first time for this alias and
                        // reused on later calls. Regenerating it would make values written earlier
                        // unreadable.
                        if (!keyStore.containsAlias(keystoreAlias)) {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                            keyGenerator.init(keyGenParameterSpec);
                            keyGenerator.generateKey();
                        }
                        String keystoreAlias2 = keyGenParameterSpec.getKeystoreAlias();
                        keystoreAlias2.getClass();
                        // Preference names use deterministic AES-SIV, so the same name always
                        // encrypts to the same stored key and lookups work. Values use AES-GCM.
                        zq0 keyScheme = zq0.AES256_SIV;
                        ar0 valueScheme = ar0.AES256_GCM;
                        xj0.a();
                        t3.a();
                        sa keysetBuilder = new sa();
                        keysetBuilder.e = keyScheme.d;
                        // The keyset names, the file alias and the keystore URI must stay the same
                        // across runs, or values written earlier cannot be decrypted.
                        keysetBuilder.e(context2, "__androidx_security_crypto_encrypted_prefs_key_keyset__", keystoreAlias2);
                        keysetBuilder.d("android-keystore://xt_secure_session");
                        w30 keysetHandle = keysetBuilder.a().p();
                        sa keysetBuilder2 = new sa();
                        keysetBuilder2.e = valueScheme.d;
                        keysetBuilder2.e(context2, "__androidx_security_crypto_encrypted_prefs_value_keyset__", keystoreAlias2);
                        keysetBuilder2.d("android-keystore://xt_secure_session");
                        w30 keysetHandle2 = keysetBuilder2.a().p();
                        wj0 keyCipher = (wj0) keysetHandle.t(wj0.class);
                        s3 valueCipher = (s3) keysetHandle2.t(s3.class);
                        br0 preferences = new br0(keystoreAlias2, context2.getSharedPreferences(keystoreAlias2, 0), valueCipher, keyCipher);
                        int i2 = sessionData.id;
                        yq0 editor = (yq0) preferences.edit();
                        // The session id is stored under "iu". apply() queues the write without
                        // blocking the caller.
                        editor.putInt("iu", i2);
                        editor.apply();
                        // The state is cleared only after the write has been queued.
                        mutableState16.setValue(null);
                        return unit;
                    }
                    return null;
                case 19:
                    sf0 coroutineScope2 = (sf0) obj3;
                    AuthRepository authRepository = (AuthRepository) obj2;
                    MutableState mutableState17 = (MutableState) obj;
                    cc1.H(coroutineScope2, null, new CloudActionContinuation(authRepository, mutableState17, null, 4), 3);
                    return unit;
                case 20:
                    DownloadSettings downloadSettings = (DownloadSettings) obj3;
                    MutableState mutableState19 = (MutableState) obj2;
                    MutableState mutableState20 = (MutableState) obj;
                    Iterable providers = SettingsScreenKt.cloudDriveProviders;
                    // A computed capacity below 16 is raised to 16. The map keeps the provider
                    // order, and a repeated id keeps the last value put.
                    int capacity = xp1.C(b40.h0(providers, 10));
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (CloudDrive cloudDrive : (Iterable<CloudDrive>) providers) {
                        String str8 = (String) cloudDrive.id;
                        linkedHashMap.put(str8, downloadSettings.downloadThreads(str8));
                    }
                    mutableState19.setValue(linkedHashMap);
                    mutableState20.setValue(Boolean.TRUE);
                    return unit;
                case 21:
                    Context context3 = (Context) obj3;
                    MutableState mutableState21 = (MutableState) obj2;
                    hp1 launcher = (hp1) obj;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below API 23 there is nothing to request. A true flag also skips the
                    // request, and both paths only show a message.
                    if (sdkInt >= 23 && !((Boolean) mutableState21.getValue()).booleanValue()) {
                        // The direct request for this package is tried first. If launching it
                        // throws, the general battery settings list is tried next, and a message
                        // is shown only if both fail.
                        Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context3.getPackageName()));
                        Object launchResult;
                        try {
                            launcher.M(intent);
                            launchResult = unit;
                        } catch (Throwable e1) {
                            // A caught throwable is wrapped so that pe2.a returns it and the
                            // fallback below runs.
                            launchResult = new oe2(e1);
                        }
                        if (pe2.a(launchResult) != null) {
                            Intent intent2 = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                            Object launchResult2;
                            try {
                                launcher.M(intent2);
                                launchResult2 = unit;
                            } catch (Throwable e2) {
                                launchResult2 = new oe2(e2);
                            }
                            if (pe2.a(launchResult2) != null) {
                                LaunchHolder.show("无法打开系统电池设置");
                            }
                        }
                    } else {
                        ToastHost toastHost = LaunchHolder.host;
                        LaunchHolder.show(sdkInt < 23 ? "当前系统无需设置" : "后台运行保护已开启");
                    }
                    return unit;
                case 22:
                    Collector collector = (Collector) obj3;
                    t11 function04 = (t11) obj2;
                    CollectorListState listState = (CollectorListState) ((State) obj).getValue();
                    CollectorFolder folder = listState instanceof CollectorFolder ? (CollectorFolder) listState : null;
                    String str9 = folder != null ? folder.folderId : null;
                    if (str9 == null) {
                        // Falls back to folder "0" when the list is not a CollectorFolder or has
                        // no id.
                        str9 = "0";
                    }
                    if (collector.isSelectMode()) {
                        List list4 = collector.selectedFiles.toList();
                        if (!list4.isEmpty()) {
                            // A list selection uses ShareOperation variant 4, and a single file
                            // uses FileOpTask variant 0.
                            cc1.H(vs.B(collector), null, new ShareOperation(collector, list4, str9, null, 4), 3);
                        }
                    } else {
                        ShareFile file2 = collector.getSelectedFile();
                        if (file2 != null) {
                            cc1.H(vs.B(collector), null, new FileOpTask(collector, file2, str9, null, 0), 3);
                        }
                    }
                    function04.invoke();
                    return unit;
                case 23:
                    Collector collector2 = (Collector) obj3;
                    MutableState mutableState22 = (MutableState) obj2;
                    MutableState mutableState23 = (MutableState) obj;
                    mutableState22.setValue(Boolean.FALSE);
                    collector2.resetSearch();
                    mutableState23.setValue(Boolean.TRUE);
                    return unit;
                case 24:
                    FileBrowserViewModel fileBrowserViewModel = (FileBrowserViewModel) obj3;
                    t11 function05 = (t11) obj2;
                    BrowserListState listState2 = (BrowserListState) ((State) obj).getValue();
                    BrowserFolder folder2 = listState2 instanceof BrowserFolder ? (BrowserFolder) listState2 : null;
                    String str10 = folder2 != null ? folder2.folderId : null;
                    if (str10 == null) {
                        // Falls back to folder "0" when the list is not a BrowserFolder or has no
                        // id.
                        str10 = "0";
                    }
                    if (fileBrowserViewModel.isSelectMode()) {
                        List list5 = fileBrowserViewModel.selection.toList();
                        if (!list5.isEmpty()) {
                            cc1.H(vs.B(fileBrowserViewModel), null, new FileOperationTask(fileBrowserViewModel, list5, str10, null), 3);
                        }
                    } else {
                        ShareFile selectedFile3 = fileBrowserViewModel.getSelectedFile();
                        if (selectedFile3 != null) {
                            cc1.H(vs.B(fileBrowserViewModel), null, new FileMoveRenameTask(fileBrowserViewModel, selectedFile3, str10, null, 0), 3);
                        }
                    }
                    function05.invoke();
                    return unit;
                case 25:
                    FileBrowserViewModel fileBrowserViewModel2 = (FileBrowserViewModel) obj3;
                    MutableState mutableState24 = (MutableState) obj2;
                    MutableState mutableState25 = (MutableState) obj;
                    mutableState24.setValue(Boolean.FALSE);
                    fileBrowserViewModel2.resetSearch();
                    mutableState25.setValue(Boolean.TRUE);
                    return unit;
                default:
                    FormViewModel formViewModel = (FormViewModel) obj3;
                    MutableState mutableState26 = (MutableState) obj2;
                    MutableState mutableState27 = (MutableState) obj;
                    String str11 = (String) mutableState26.getValue();
                    String str12 = (String) mutableState27.getValue();
                    str11.getClass();
                    str12.getClass();
                    cc1.H(vs.B(formViewModel), null, new FormSubmitTask(formViewModel, str11, str12, null), 3);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrown without wrapping, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
