/*
 * Holds the cloud drive screen's fixed Compose fragments: button labels, icons with content
 * descriptions, and status texts. Each static field wraps a dispatcher object in a
 * ComposableLambda whose key equals the key its matching build method passes to traceEventStart,
 * so keep the two in step when changing either. The public get methods only forward to private
 * build methods. Each build method runs its body when the composer's shouldExecute allows it,
 * otherwise calls skipToGroupEnd, and returns cc3.a in both cases.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CloudDriveComposables {
    public static final ComposableLambda backText = ComposableLambdaKt.composableLambdaInstance(-709788110, false, new ComposableDispatcher(26));
    public static final ComposableLambda retryText = ComposableLambdaKt.composableLambdaInstance(1800212167, false, new ComposableDispatcher(27));
    public static final ComposableLambda cancelSelectionIcon = ComposableLambdaKt.composableLambdaInstance(1312240593, false, new ComposableFactory(5));
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-859297624, false, new ComposableFactory(6));
    public static final ComposableLambda refreshIcon = ComposableLambdaKt.composableLambdaInstance(4263505, false, new ComposableFactory(7));
    public static final ComposableLambda emptyDirectoryText = ComposableLambdaKt.composableLambdaInstance(501469106, false, new ComposableDispatcher(28));
    public static final ComposableLambda deleteText = ComposableLambdaKt.composableLambdaInstance(1730227354, false, new ComposableDispatcher(29));
    public static final ComposableLambda cancelText = ComposableLambdaKt.composableLambdaInstance(-1407207652, false, new ComposeDispatcher2(0));
    public static final ComposableLambda deleteFileText = ComposableLambdaKt.composableLambdaInstance(-1081270815, false, new ComposableFactory(8));
    public static final ComposableLambda emptyPlaceholder = ComposableLambdaKt.composableLambdaInstance(592997372, false, new ComposableFactory(3));
    public static final ComposableLambda processingText = ComposableLambdaKt.composableLambdaInstance(-1386905344, false, new ComposableFactory(4));

    /**
     * Like every get method here, it only forwards to the private builder of the same name.
     */
    public static cc3 getBackIcon(Composer composer, int changed) {
        return buildBackIcon(composer, changed);
    }

    /**
     * Builders that take a scope fail on a null scope before composing anything.
     */
    public static cc3 getEmptyDirectoryText(bh1 boxScope, Composer composer, int changed) {
        return buildEmptyDirectoryText(boxScope, composer, changed);
    }

    public static cc3 getCancelText(ColumnScopeRef columnScopeRef, Composer composer, int changed) {
        return buildCancelText(columnScopeRef, composer, changed);
    }

    public static cc3 getEmptyPlaceholder(Composer composer, int changed) {
        return buildEmptyPlaceholder(composer, changed);
    }

    public static cc3 getBackText(ColumnScopeRef columnScopeRef, Composer composer, int changed) {
        return buildBackText(columnScopeRef, composer, changed);
    }

    public static cc3 getDeleteFileText(Composer composer, int changed) {
        return buildDeleteFileText(composer, changed);
    }

    public static cc3 getDeleteText(ColumnScopeRef columnScopeRef, Composer composer, int changed) {
        return buildDeleteText(columnScopeRef, composer, changed);
    }

    public static cc3 getProcessingText(Composer composer, int changed) {
        return buildProcessingText(composer, changed);
    }

    public static cc3 getRefreshIcon(Composer composer, int changed) {
        return buildRefreshIcon(composer, changed);
    }

    public static cc3 getRetryText(ColumnScopeRef columnScopeRef, Composer composer, int changed) {
        return buildRetryText(columnScopeRef, composer, changed);
    }

    public static cc3 getCancelSelectionIcon(Composer composer, int changed) {
        return buildCancelSelectionIcon(composer, changed);
    }

    private static final cc3 buildCancelSelectionIcon(Composer composer, int changed) {
        // shouldExecute gets true unless the low two bits of changed equal 2, together with bit 0
        // of changed. Example: changed = 2 gives false and 0, which lets the composer skip;
        // changed = 3 gives true and forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are both guarded by isTraceInProgress, so they are emitted only
            // while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1312240593, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$1312240593.<anonymous> (CloudDriveScreen.kt:182)");
            }
            // Uses the same back-arrow vector and arguments as buildBackIcon; only the description
            // differs, "取消选择" meaning cancel selection.
            IconComponents.Icon_ww6aTOc_3(CollectionsHelper.getBackArrow(), "取消选择", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping to the group end keeps what this group emitted before, instead of drawing
            // it again.
            composer.skipToGroupEnd();
        }
        // The same cc3.a is returned whether or not the body ran.
        return cc3.a;
    }

    private static final cc3 buildDeleteText(ColumnScopeRef columnScopeRef, Composer composer, int changed) {
        // getClass on a null scope throws, so a null scope fails before anything is composed.
        columnScopeRef.getClass();
        // Builders that take a scope test bits 0 and 4 against 16: changed = 16 lets the composer
        // skip, while 17 or 0 runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1730227354, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$1730227354.<anonymous> (CloudDriveScreen.kt:355)");
            }
            // "删除" means delete; unlike the plain labels, which pass 0L, it takes its color from
            // the color scheme's w field.
            z33.Text_Nvy7gAk("删除", null, AppTheme.INSTANCE.getColorScheme(composer, 0).w, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    private static final cc3 buildRetryText(ColumnScopeRef columnScopeRef, Composer composer, int changed) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1800212167, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$1800212167.<anonymous> (CloudDriveScreen.kt:149)");
            }
            // "重试" means retry, shown with the same plain arguments as the other labels.
            z33.Text_Nvy7gAk("重试", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    private static final cc3 buildRefreshIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(4263505, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$4263505.<anonymous> (CloudDriveScreen.kt:218)");
            }
            // Refresh vector described as "刷新", meaning refresh.
            IconComponents.Icon_ww6aTOc_3(RefreshIcons.getRefresh(), "刷新", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    private static final cc3 buildEmptyDirectoryText(bh1 boxScope, Composer composer, int changed) {
        boxScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(501469106, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$501469106.<anonymous> (CloudDriveScreen.kt:242)");
            }
            AppTheme appTheme = AppTheme.INSTANCE;
            // Style and color are read from the theme every time the body runs, so the text
            // follows the current theme.
            u43 textStyle = appTheme.getTypography(composer, 0).k;
            long textColor = appTheme.getColorScheme(composer, 0).s;
            // "此目录为空" means this directory is empty; it is the only label here given a modifier,
            // an alignment and a text style.
            z33.Text_Nvy7gAk("此目录为空", androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c(EmptyModifier.INSTANCE, 1.0f), 0.0f, 32.0f, 1), textColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 130040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    /**
     * Opens and closes the trace but emits nothing, so the slot it fills stays empty.
     */
    private static final cc3 buildEmptyPlaceholder(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(592997372, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$592997372.<anonymous> (CloudDriveScreen.kt:368)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    private static final cc3 buildDeleteFileText(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1081270815, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$-1081270815.<anonymous> (CloudDriveScreen.kt:346)");
            }
            // "删除文件" means delete file.
            z33.Text_Nvy7gAk("删除文件", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    private static final cc3 buildProcessingText(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1386905344, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$-1386905344.<anonymous> (CloudDriveScreen.kt:369)");
            }
            // "处理中" means processing.
            z33.Text_Nvy7gAk("处理中", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    private static final cc3 buildCancelText(ColumnScopeRef columnScopeRef, Composer composer, int changed) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1407207652, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$-1407207652.<anonymous> (CloudDriveScreen.kt:359)");
            }
            // "取消" means cancel.
            z33.Text_Nvy7gAk("取消", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    private static final cc3 buildBackText(ColumnScopeRef columnScopeRef, Composer composer, int changed) {
        columnScopeRef.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-709788110, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$-709788110.<anonymous> (CloudDriveScreen.kt:148)");
            }
            // "返回" means back, the same word used as the description in buildBackIcon.
            z33.Text_Nvy7gAk("返回", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }

    private static final cc3 buildBackIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-859297624, changed, -1, "com.example.app.ui.screens.ComposableSingletons$CloudDriveScreenKt.lambda$-859297624.<anonymous> (CloudDriveScreen.kt:201)");
            }
            // Back arrow described as "返回", meaning back.
            IconComponents.Icon_ww6aTOc_3(CollectionsHelper.getBackArrow(), "返回", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return cc3.a;
    }
}
