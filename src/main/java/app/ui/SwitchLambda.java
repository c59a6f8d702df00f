package app.ui;
import kotlin.text.StringsKt;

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
import androidx.compose.runtime.collection.MutableVector;

import com.draronex.app.data.network.model.ShareFile;
import com.draronex.app.data.network.model.ShareInfo;

import java.security.KeyStore;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.crypto.KeyGenerator;

import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.security.crypto.MasterKeys;
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme;
import kotlin.collections.CollectionsKt;
import androidx.security.crypto.EncryptedPrefsAccess;
import androidx.compose.foundation.gestures.ContentInViewNode;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import kotlin.Result;
import com.google.crypto.tink.KeysetHandle;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;
import app.ui.t11;
import com.google.crypto.tink.aead.AeadConfig;
import androidx.compose.material3.SheetValue;
import androidx.lifecycle.ViewModelKt;
import android.content.SharedPreferences;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import com.google.crypto.tink.DeterministicAead;
import androidx.compose.ui.geometry.Rect;
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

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
    public SwitchLambda(State first, LazyListState second, LazyItemScopeImpl third) {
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
            Unit unit = Unit.INSTANCE;
            Object obj = this.first;
            Object obj2 = this.third;
            Object obj3 = this.second;
            switch (i) {
                case 0:
                    ListHolder fileManagerViewModel = (ListHolder) obj3;
                    State state = (State) obj;
                    Function0 function0 = (Function0) obj2;
                    LoadingState listWrapper = (LoadingState) state.getValue();
                    LoadingState.ListSource listSource = listWrapper instanceof LoadingState.ListSource ? (LoadingState.ListSource) listWrapper : null;
                    String str = listSource != null ? listSource.getDir() : null;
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
                        List list = fileManagerViewModel.getItems().toList();
                        if (!list.isEmpty()) {
                            // The trailing int picks the task variant: 2 for a list, 1 for a
                            // single file. Keep each value paired with its argument shape.
                            CaseUtil.launch(ViewModelKt.getViewModelScope(fileManagerViewModel), null, new FileOperationTask2(fileManagerViewModel, list, str, null, 2), 3);
                        }
                    } else {
                        ShareFile file = fileManagerViewModel.getSelectedFile();
                        if (file != null) {
                            CaseUtil.launch(ViewModelKt.getViewModelScope(fileManagerViewModel), null, new FileOperationTask2(fileManagerViewModel, file, str, null, 1), 3);
                        }
                    }
                    function0.invoke();
                    return unit;
                case 1:
                    ListHolder fileManagerViewModel2 = (ListHolder) obj3;
                    // The first flag is cleared before the search reset and the second is set only
                    // after it. Modes 4, 9, 14, 23 and 25 follow the same clear, act, set order.
                    MutableState mutableState = (MutableState) obj;
                    ((MutableState) obj2).setValue(Boolean.FALSE);
                    fileManagerViewModel2.openMoveFolder(CollectionsKt.emptyList());
                    mutableState.setValue(Boolean.TRUE);
                    return unit;
                case 2:
                    BringIntoViewResponderNode node = (BringIntoViewResponderNode) obj3;
                    final LayoutCoordinates childArg = (LayoutCoordinates) obj2;
                    Rect bounds = SwitchLambdaCalls.localRect(node, childArg, (Function0) obj);
                    // With no bounds to bring into view, null is returned and nothing else is
                    // computed.
                    if (bounds == null) {
                        return null;
                    }
                    // A position of 0L at this point is reported with the message below, because
                    // it means the parent has not been placed yet.
                    if (SwitchLambdaCalls.viewportSize((ContentInViewNode) node.getResponder()) == 0L) {
                        InlineClassHelperKt.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips the top bit of each 32-bit half of the packed long. When the
                    // halves hold floats this negates both, so (3f, -2f) becomes (-3f, 2f), which
                    // turns the position into an offset back to the origin.
                    return SwitchLambdaCalls.translate(bounds, SwitchLambdaCalls.relocationOffset((ContentInViewNode) node.getResponder(), SwitchLambdaCalls.viewportSize((ContentInViewNode) node.getResponder()), bounds) ^ 0x8000000080000000L);
                case 3:
                    FileBrowserViewModel2 driveFilesViewModel = (FileBrowserViewModel2) obj3;
                    Function0 function02 = (Function0) obj2;
                    // The value may be null and is passed to the task as it is.
                    Integer num = (Integer) ((MutableState) obj).getValue();
                    if (driveFilesViewModel.isSelectMode()) {
                        List list2 = driveFilesViewModel.getSelectedIds().toList();
                        if (!list2.isEmpty()) {
                            // List and single-file selections both use FileIndexTask. Only the
                            // argument shape differs.
                            CaseUtil.launch(ViewModelKt.getViewModelScope(driveFilesViewModel), null, new FileIndexTask(driveFilesViewModel, list2, num, null), 3);
                        }
                    } else {
                        ShareFile selectedFile = driveFilesViewModel.getCurrentSelectedFile();
                        if (selectedFile != null) {
                            CaseUtil.launch(ViewModelKt.getViewModelScope(driveFilesViewModel), null, new FileIndexTask(driveFilesViewModel, selectedFile, num, null), 3);
                        }
                    }
                    function02.invoke();
                    return unit;
                case 4:
                    FileBrowserViewModel2 driveFilesViewModel2 = (FileBrowserViewModel2) obj3;
                    MutableState mutableState2 = (MutableState) obj;
                    ((MutableState) obj2).setValue(Boolean.FALSE);
                    driveFilesViewModel2.resetSearch();
                    mutableState2.setValue(Boolean.TRUE);
                    return unit;
                case 5:
                    FileBrowserViewModel2 driveFilesViewModel3 = (FileBrowserViewModel2) obj3;
                    Function0 function03 = (Function0) obj2;
                    CloudState renderModifier = (CloudState) ((State) obj).getValue();
                    CloudState.Loaded selectionSource = renderModifier instanceof CloudState.Loaded ? (CloudState.Loaded) renderModifier : null;
                    // Falls back to "/" when the state is not a SelectionSource or its path is
                    // null.
                    String str2 = selectionSource != null ? selectionSource.getFolderId() : null;
                    if (str2 == null) {
                        str2 = "/";
                    }
                    if (driveFilesViewModel3.isSelectMode()) {
                        List list3 = driveFilesViewModel3.getSelectedIds().toList();
                        if (!list3.isEmpty()) {
                            // Uses variant 5 for a list and variant 4 for a single file.
                            CaseUtil.launch(ViewModelKt.getViewModelScope(driveFilesViewModel3), null, new FileOperationTask2(driveFilesViewModel3, list3, str2, null, 5), 3);
                        }
                    } else {
                        ShareFile selectedFile2 = driveFilesViewModel3.getCurrentSelectedFile();
                        if (selectedFile2 != null) {
                            CaseUtil.launch(ViewModelKt.getViewModelScope(driveFilesViewModel3), null, new FileOperationTask2(driveFilesViewModel3, selectedFile2, str2, null, 4), 3);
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
                    Log.d("DEMO_SHARE_DEBUG", "clipboard copied field=all urlPresent=" + (!StringsKt.isBlank(shareInfo.getShareUrl())) + " passcodePresent=" + (shareInfo.getPasscode() != null && !StringsKt.isBlank(shareInfo.getPasscode())) + " textLength=" + str3.length());
                    LaunchHolder.show("分享内容已复制");
                    return unit;
                case 7:
                    BringIntoViewSpec animationArg = (BringIntoViewSpec) obj;
                    ContentInViewNode contentNode = (ContentInViewNode) obj3;
                    UpdatableAnimationState holder = (UpdatableAnimationState) obj2;
                    // Pending requests are resolved from the newest end. Each one whose bounds are
                    // null or already visible is resumed with unit and removed. The loop stops at
                    // the first one still outside the viewport, so older requests behind it stay
                    // queued.
                    BringIntoViewRequestPriorityQueue queue = SwitchLambdaCalls.bringIntoViewRequests(contentNode);
                    while (true) {
                        MutableVector requests = SwitchLambdaCalls.requests(queue);
                        if (requests.getSize() == 0) {
                            break;
                        }
                        Rect requestBounds = (Rect) ((ContentInViewNode.Request) requests.last()).getCurrentBounds().invoke();
                        if (requestBounds == null ? false : !SwitchLambdaCalls.isMaxVisible(contentNode, SwitchLambdaCalls.viewportSize(contentNode), requestBounds)) {
                            break;
                        }
                        ((ContentInViewNode.Request) requests.removeAt(requests.getSize() - 1)).getContinuation().resumeWith(unit);
                    }
                    // The w flag is cleared only once the focused bounds are confirmed visible.
                    // Null focused bounds leave it set.
                    if (SwitchLambdaCalls.trackingFocusedChild(contentNode)) {
                        Rect focusedBounds = SwitchLambdaCalls.focusedChildBounds(contentNode);
                        if (focusedBounds != null && SwitchLambdaCalls.isMaxVisible(contentNode, SwitchLambdaCalls.viewportSize(contentNode), focusedBounds)) {
                            SwitchLambdaCalls.setTrackingFocusedChild(contentNode, false);
                        }
                    }
                    // Computed after the queue is drained, so the result reflects only the
                    // requests that are still pending.
                    SwitchLambdaCalls.updateScrollDelta(holder, contentNode, animationArg);
                    return unit;
                case 8:
                    Function2 function2 = (Function2) obj3;
                    MutableState mutableState3 = (MutableState) obj2;
                    MutableState mutableState4 = (MutableState) obj;
                    function2.invoke(StringsKt.trim((CharSequence) mutableState3.getValue()).toString(), StringsKt.trim((CharSequence) mutableState4.getValue()).toString());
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
                    CaseUtil.launch(ViewModelKt.getViewModelScope(accountViewModel), null, new SubmitTask(accountViewModel, str4, str5, null, 18), 3);
                    return unit;
                case 11:
                    LazyListState itemProvider = (LazyListState) obj3;
                    LazyListIntervalContent stateValue = (LazyListIntervalContent) ((State) obj).getValue();
                    // A fresh content object is built from the provider's current value on every
                    // call, so nothing is cached between invocations.
                    NearestRangeKeyIndexMap content = new NearestRangeKeyIndexMap(itemProvider.getNearestRange$foundation(), stateValue);
                    return SwitchLambdaCalls.lazyListItemProvider(itemProvider, stateValue, (LazyItemScopeImpl) obj2, content);
                case 12:
                    SheetState sheetState = (SheetState) obj3;
                    CoroutineScope coroutineScope = (CoroutineScope) obj2;
                    // The close coroutine is launched only when the sheet state accepts Expanded.
                    // The case returns TRUE either way.
                    if (((Boolean) sheetState.getAnchoredDraggableState$material3().getConfirmValueChange$material3().invoke(SheetValue.Expanded)).booleanValue()) {
                        CaseUtil.launch(coroutineScope, null, (Function2) SwitchLambdaCalls.expandSheet((SheetState) obj), 3);
                    }
                    return Boolean.TRUE;
                case 13:
                    return SwitchLambdaCalls.operationStackTrace((Anchor) obj3, (SlotWriter) obj2, (OperationErrorContext) obj);
                case 14:
                    ChipListHolder chipListHolder = (ChipListHolder) obj3;
                    MutableState mutableState9 = (MutableState) obj2;
                    MutableState mutableState10 = (MutableState) obj;
                    mutableState9.setValue(Boolean.FALSE);
                    chipListHolder.loadMoveTarget();
                    mutableState10.setValue(Boolean.TRUE);
                    return unit;
                case 15:
                    Pan123LoginState credentialViewModel = (Pan123LoginState) obj3;
                    MutableState mutableState11 = (MutableState) obj2;
                    MutableState mutableState12 = (MutableState) obj;
                    String str6 = (String) mutableState11.getValue();
                    String str7 = (String) mutableState12.getValue();
                    str6.getClass();
                    str7.getClass();
                    credentialViewModel.login(str6, str7, () -> Unit.INSTANCE);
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
                    UpdateInfo sessionData = (UpdateInfo) obj2;
                    MutableState mutableState16 = (MutableState) obj;
                    context2.getClass();
                    // The spec must describe a 256-bit AES-GCM key with no padding that can both
                    // encrypt and decrypt. Purposes must equal 3, that is PURPOSE_ENCRYPT (1) |
                    // PURPOSE_DECRYPT (2).
                    KeyGenParameterSpec keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC;
                    if (keyGenParameterSpec.getKeySize() != 256) {
                        throw new IllegalArgumentException("invalid key size, want 256 bits got " + keyGenParameterSpec.getKeySize() + " bits");
                    }
                    if (!Arrays.equals(keyGenParameterSpec.getBlockModes(), new String[]{"GCM"})) {
                        // When a fail helper returns instead of throwing, the case skips the
                        // write, leaves the state as it was and returns null.
                        Preconditions.failArgument("invalid block mode, want GCM got " + Arrays.toString(keyGenParameterSpec.getBlockModes()));
                    } else if (keyGenParameterSpec.getPurposes() != 3) {
                        throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + keyGenParameterSpec.getPurposes());
                    } else if (!Arrays.equals(keyGenParameterSpec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                        Preconditions.failArgument("invalid padding mode, want NoPadding got " + Arrays.toString(keyGenParameterSpec.getEncryptionPaddings()));
                    } else if (keyGenParameterSpec.isUserAuthenticationRequired() && keyGenParameterSpec.getUserAuthenticationValidityDurationSeconds() < 1) {
                        Preconditions.failArgument("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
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
                        PrefKeyEncryptionScheme keyScheme = PrefKeyEncryptionScheme.AES256_SIV;
                        PrefValueEncryptionScheme valueScheme = PrefValueEncryptionScheme.AES256_GCM;
                        DeterministicAeadConfig.register();
                        AeadConfig.register();
                        AndroidKeysetManager.Builder keysetBuilder = new AndroidKeysetManager.Builder();
                        keysetBuilder.withKeyTemplate(EncryptedPrefsAccess.keyTemplate(keyScheme));
                        // The keyset names, the file alias and the keystore URI must stay the same
                        // across runs, or values written earlier cannot be decrypted.
                        keysetBuilder.withSharedPref(context2, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "xt_secure_session");
                        keysetBuilder.withMasterKeyUri("android-keystore://" + keystoreAlias2);
                        KeysetHandle keysetHandle = keysetBuilder.build().getKeysetHandle();
                        AndroidKeysetManager.Builder keysetBuilder2 = new AndroidKeysetManager.Builder();
                        keysetBuilder2.withKeyTemplate(EncryptedPrefsAccess.keyTemplate(valueScheme));
                        keysetBuilder2.withSharedPref(context2, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "xt_secure_session");
                        keysetBuilder2.withMasterKeyUri("android-keystore://" + keystoreAlias2);
                        KeysetHandle keysetHandle2 = keysetBuilder2.build().getKeysetHandle();
                        DeterministicAead keyCipher = (DeterministicAead) keysetHandle.getPrimitive(DeterministicAead.class);
                        Aead valueCipher = (Aead) keysetHandle2.getPrimitive(Aead.class);
                        SharedPreferences preferences = EncryptedPrefsAccess.newInstance("xt_secure_session", keystoreAlias2, context2.getSharedPreferences("xt_secure_session", 0), valueCipher, keyCipher);
                        int i2 = sessionData.latestCode;
                        SharedPreferences.Editor editor = preferences.edit();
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
                    CoroutineScope coroutineScope2 = (CoroutineScope) obj3;
                    AuthRepository authRepository = (AuthRepository) obj2;
                    MutableState mutableState17 = (MutableState) obj;
                    CaseUtil.launch(coroutineScope2, null, new CloudActionContinuation(authRepository, mutableState17, null, 4), 3);
                    return unit;
                case 20:
                    SettingsStore downloadSettings = (SettingsStore) obj3;
                    MutableState mutableState19 = (MutableState) obj2;
                    MutableState mutableState20 = (MutableState) obj;
                    Iterable providers = SettingsScreenKt.cloudDriveProviders;
                    // A computed capacity below 16 is raised to 16. The map keeps the provider
                    // order, and a repeated id keeps the last value put.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(providers, 10));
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
                    ActivityResultLauncher launcher = (ActivityResultLauncher) obj;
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
                            launcher.launch(intent);
                            launchResult = unit;
                        } catch (Throwable e1) {
                            // A caught throwable is wrapped so that pe2.a returns it and the
                            // fallback below runs.
                            launchResult = new Result.Failure(e1);
                        }
                        if ((launchResult instanceof Result.Failure ? ((Result.Failure) launchResult).exception : null) != null) {
                            Intent intent2 = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                            Object launchResult2;
                            try {
                                launcher.launch(intent2);
                                launchResult2 = unit;
                            } catch (Throwable e2) {
                                launchResult2 = new Result.Failure(e2);
                            }
                            if ((launchResult2 instanceof Result.Failure ? ((Result.Failure) launchResult2).exception : null) != null) {
                                LaunchHolder.show("无法打开系统电池设置");
                            }
                        }
                    } else {
                        LaunchHolder toastHost = LaunchHolder.INSTANCE;
                        LaunchHolder.show(sdkInt < 23 ? "当前系统无需设置" : "后台运行保护已开启");
                    }
                    return unit;
                case 22:
                    Collector collector = (Collector) obj3;
                    Function0 function04 = (Function0) obj2;
                    ListState listState = (ListState) ((State) obj).getValue();
                    ListLoaded folder = listState instanceof ListLoaded ? (ListLoaded) listState : null;
                    String str9 = folder != null ? folder.getFolderId() : null;
                    if (str9 == null) {
                        // Falls back to folder "0" when the list is not a CollectorFolder or has
                        // no id.
                        str9 = "0";
                    }
                    if (((Boolean) collector.isSelectMode().getValue()).booleanValue()) {
                        List list4 = collector.getSelectedFiles().toList();
                        if (!list4.isEmpty()) {
                            // A list selection uses ShareOperation variant 4, and a single file
                            // uses FileOpTask variant 0.
                            collector.moveHere();
                        }
                    } else {
                        ShareFile file2 = (ShareFile) CollectionsKt.firstOrNull(collector.targets());
                        if (file2 != null) {
                            CaseUtil.launch(ViewModelKt.getViewModelScope(collector), null, new FileOpTask(collector, file2, str9, null, 0), 3);
                        }
                    }
                    function04.invoke();
                    return unit;
                case 23:
                    Collector collector2 = (Collector) obj3;
                    MutableState mutableState22 = (MutableState) obj2;
                    MutableState mutableState23 = (MutableState) obj;
                    mutableState22.setValue(Boolean.FALSE);
                    collector2.openMoveFolder(null);
                    mutableState23.setValue(Boolean.TRUE);
                    return unit;
                case 24:
                    FileBrowserViewModel fileBrowserViewModel = (FileBrowserViewModel) obj3;
                    Function0 function05 = (Function0) obj2;
                    XunleiListState listState2 = (XunleiListState) ((State) obj).getValue();
                    XunleiListState.Loaded folder2 = listState2 instanceof XunleiListState.Loaded ? (XunleiListState.Loaded) listState2 : null;
                    String str10 = folder2 != null ? folder2.getFolderId() : null;
                    if (str10 == null) {
                        // Falls back to folder "0" when the list is not a BrowserFolder or has no
                        // id.
                        str10 = "0";
                    }
                    if (((Boolean) fileBrowserViewModel.getSelectMode().getValue()).booleanValue()) {
                        List list5 = fileBrowserViewModel.getSelection().toList();
                        if (!list5.isEmpty()) {
                            fileBrowserViewModel.moveTargets();
                        }
                    } else {
                        ShareFile selectedFile3 = fileBrowserViewModel.selectedFileValue();
                        if (selectedFile3 != null) {
                            fileBrowserViewModel.moveTargets();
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
                    XunleiLoginViewModel formViewModel = (XunleiLoginViewModel) obj3;
                    MutableState mutableState26 = (MutableState) obj2;
                    MutableState mutableState27 = (MutableState) obj;
                    String str11 = (String) mutableState26.getValue();
                    String str12 = (String) mutableState27.getValue();
                    str11.getClass();
                    str12.getClass();
                    formViewModel.signIn(str11, str12, () -> Unit.INSTANCE);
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
