/*
 * Shows a crash log, passed in the launching intent, as a Compose screen. onCreate reads the log
 * text, enables edge-to-edge and sets a composable keyed 560364635 as the content. onCreateContent
 * wraps a nested composable keyed 380529577 in the app theme. onCreateLogContent renders the text
 * through CrashLogText. The two public lambda$0 methods forward to these private bodies, moving
 * the string to the first argument.
 */
package com.draronex.app.crash;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import app.ui.ComposeThemeKt;
import app.ui.CrashLogLambda;
import app.ui.CrashLogTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CrashActivity extends ComponentActivity {

    public static Unit crashScreenContent$lambda$0(Composer $composer, int $changed, String str) {
        return onCreateContent(str, $composer, $changed);
    }

    public static Unit crashLogContent$lambda$0(Composer $composer, int $changed, String str) {
        return onCreateLogContent(str, $composer, $changed);
    }

    @Override // androidx.activity.ComponentActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        String logContent = getIntent().getStringExtra("extra_crash_log");
        // A missing extra yields null, so a fixed fallback message takes its place and
        // CrashLogText never receives null.
        String logContent2 = logContent == null ? "未知错误" : logContent;
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(560364635, true, new CrashLogLambda(logContent2, 7)));
    }

    private static final Unit onCreateContent(String str, Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 (for example 6 & 3 = 2) and
        // the composer allows skipping.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(560364635, $changed, -1, "com.draronex.app.crash.CrashActivity.onCreate.<anonymous> (CrashActivity.kt:63)");
            }
            // The key 380529577 matches the trace key in onCreateLogContent, and $composer is
            // passed so the lambda is remembered across recompositions.
            ComposeThemeKt.ComposeEmptyActivityTheme(null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(380529577, true, new CrashLogLambda(str, 8), $composer, 54), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped body must still move the composer past this group, or the group structure
            // would fall out of step.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreateLogContent(String str, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(380529577, $changed, -1, "com.draronex.app.crash.CrashActivity.onCreate.<anonymous>.<anonymous> (CrashActivity.kt:64)");
            }
            CrashLogTextKt.CrashLogText(str, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
