/*
 * Static fields hold the screen's shared composable lambdas, each built once by
 * composableLambdaInstance with a fixed key and tracking set to false. Private bodies draw labels,
 * titles and icons, and public static wrappers forward to those bodies. Every body follows one
 * pattern: it asks the composer whether to run, based on its change mask. If so, it brackets the
 * work in trace events while tracing is on and calls a text, icon or spacer component; if not, it
 * skips to the end of its group. Some bodies take a column or item scope, which none of them
 * reads, and all return the shared unit instance.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Static composable lambdas of the cloud screen; each body skips its content when the composer allows it.
public abstract class CloudScreenComposablesKt {
    /**
     * The key -119968618 equals the trace key used by lambda__119968618$lambda$0. Each of the
     * seventeen fields likewise shares its key with exactly one private body below, so a field and
     * its body can be found by that number.
     */
    public static final ComposableLambda backLabel = ComposableLambdaKt.composableLambdaInstance(-119968618, false,
            new ContentLambdas(25));
    /**
     * Its matching body takes a column scope, so it tests the mask with 0x11 rather than 3.
     */
    public static final ComposableLambda retryLabel = ComposableLambdaKt.composableLambdaInstance(1046522539, false,
            new ButtonLambdas(2));
    /**
     * Its matching body draws the same navigation icon as backIcon, with a different content
     * description.
     */
    public static final ComposableLambda clearSelectionIcon = ComposableLambdaKt.composableLambdaInstance(-1505936715,
            false, new InputLambdas(1));
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-687215604, false,
            new SingletonLambdas(23));
    public static final ComposableLambda refreshIcon = ComposableLambdaKt.composableLambdaInstance(852874549, false,
            new SingletonLambdas(24));
    /**
     * Its matching body takes an item scope and is the only body that reads typography and colour
     * from the theme.
     */
    public static final ComposableLambda emptyFolderText = ComposableLambdaKt.composableLambdaInstance(1418133014,
            false, new ContentLambdas(26));
    public static final ComposableLambda deleteConfirmLabel = ComposableLambdaKt.composableLambdaInstance(-1375723906,
            false, new ContentLambdas(27));
    public static final ComposableLambda deleteCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1623692100,
            false, new ContentLambdas(28));
    public static final ComposableLambda deleteFileTitle = ComposableLambdaKt.composableLambdaInstance(1734530007,
            false, new SingletonLambdas(25));
    /**
     * Its matching body emits nothing between its trace events, so invoking it adds an empty
     * group.
     */
    public static final ComposableLambda processingSlot = ComposableLambdaKt.composableLambdaInstance(-1892086820,
            false, new SingletonLambdas(26));
    public static final ComposableLambda processingTitle = ComposableLambdaKt.composableLambdaInstance(1906944088,
            false, new SingletonLambdas(27));
    public static final ComposableLambda renameConfirmLabel = ComposableLambdaKt.composableLambdaInstance(-1215767462,
            false, new ContentLambdas(29));
    public static final ComposableLambda renameCancelLabel = ComposableLambdaKt.composableLambdaInstance(-1756196968,
            false, new ButtonLambdas(0));
    public static final ComposableLambda renameTitle = ComposableLambdaKt.composableLambdaInstance(-1391480013, false,
            new SingletonLambdas(28));
    public static final ComposableLambda newFileNameLabel = ComposableLambdaKt.composableLambdaInstance(-105550984,
            false, new SingletonLambdas(29));
    public static final ComposableLambda extractCodeLabel = ComposableLambdaKt.composableLambdaInstance(846341890,
            false, new InputLambdas(0));
    public static final ComposableLambda createShareLabel = ComposableLambdaKt.composableLambdaInstance(-1417385492,
            false, new ButtonLambdas(1));

    /**
     * Like every public wrapper here, this passes its arguments unchanged to the private body and
     * returns that body's unit value.
     */
    public static UnitValue deleteCancelLabelContent(ColumnScopeRef scope, Composer composer, int i) {
        return lambda__1623692100$lambda$7(scope, composer, i);
    }

    public static UnitValue deleteConfirmLabelContent(ColumnScopeRef scope, Composer composer, int i) {
        return lambda__1375723906$lambda$6(scope, composer, i);
    }

    public static UnitValue clearSelectionIconContent(Composer composer, int i) {
        return lambda__1505936715$lambda$2(composer, i);
    }

    public static UnitValue refreshIconContent(Composer composer, int i) {
        return lambda_852874549$lambda$4(composer, i);
    }

    public static UnitValue createShareLabelContent(ColumnScopeRef scope, Composer composer, int i) {
        return lambda__1417385492$lambda$16(scope, composer, i);
    }

    public static UnitValue renameCancelLabelContent(ColumnScopeRef scope, Composer composer, int i) {
        return lambda__1756196968$lambda$12(scope, composer, i);
    }

    public static UnitValue backLabelContent(ColumnScopeRef scope, Composer composer, int i) {
        return lambda__119968618$lambda$0(scope, composer, i);
    }

    public static UnitValue newFileNameLabelContent(Composer composer, int i) {
        return lambda__105550984$lambda$14(composer, i);
    }

    public static UnitValue processingTitleContent(Composer composer, int i) {
        return lambda_1906944088$lambda$10(composer, i);
    }

    public static UnitValue extractCodeLabelContent(Composer composer, int i) {
        return lambda_846341890$lambda$15(composer, i);
    }

    public static UnitValue processingSlotContent(Composer composer, int i) {
        return lambda__1892086820$lambda$9(composer, i);
    }

    public static UnitValue deleteFileTitleContent(Composer composer, int i) {
        return lambda_1734530007$lambda$8(composer, i);
    }

    private static final UnitValue lambda_1046522539$lambda$1(ColumnScopeRef scope, Composer composer, int i) {
        // For bodies with a scope parameter, bit 0 and bit 4 of i decide. For example, i = 16
        // gives 16 & 0x11 = 16, so the first argument is false and bit 0 is 0, and the composer
        // may skip. With i = 17, the first argument is true and the body runs.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            // Start and end events are guarded by the same check, so they stay paired whenever
            // tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1046522539, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$1046522539.<anonymous> (XunleiCloudScreen.kt:155)");
            }
            // The last mask, 262142, sets bits 1 to 17 and clears bit 0, so only the first
            // argument, the text, is marked as supplied and every other parameter takes its
            // default. The changed value 6 marks that text as static.
            AppText.Text_Nvy7gAk("\u91cd\u8bd5", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping must consume the group the composer already holds for this lambda;
            // otherwise the slot table falls out of step with later groups.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1418133014$lambda$5(ItemScopeRef itemScope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1418133014, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$1418133014.<anonymous> (XunleiCloudScreen.kt:243)");
            }
            // The theme is read during composition, so typography and colour follow the current
            // theme on recomposition.
            MaterialThemeAccess theme = MaterialThemeAccess.INSTANCE;
            TextStyleValue style = theme.getTypography(composer, 0).bodyStyle;
            long color = theme.getColorScheme(composer, 0).secondaryTextColor;
            // Here the default mask 130040 clears bits 0, 1, 2 and 10, marking text, modifier,
            // colour and alignment as supplied. Bit 17 is outside the mask, so the style argument
            // is supplied too. The changed value 54 marks both the text and the modifier as
            // static.
            AppText.Text_Nvy7gAk("\u6b64\u76ee\u5f55\u4e3a\u7a7a",
                    androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c(BaseModifier.EMPTY,
                    1.0F), 0.0F, 32.0F, 1), color, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, style, composer, 54, 0, 130040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1734530007$lambda$8(Composer composer, int i) {
        // For bodies without a scope, only the low two bits matter. For example, i = 2 gives 2 & 3
        // = 2, so the first argument is false and the composer may skip, while i = 3 gives 3 and
        // forces execution.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1734530007, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$1734530007.<anonymous> (XunleiCloudScreen.kt:395)");
            }
            // Same call shape as the other plain labels: only the text is supplied, and everything
            // else uses defaults.
            AppText.Text_Nvy7gAk("\u5220\u9664\u6587\u4ef6", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_1906944088$lambda$10(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1906944088, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$1906944088.<anonymous> (XunleiCloudScreen.kt:418)");
            }
            // This title is the one the processing slot pairs with; the slot body itself draws
            // nothing.
            AppText.Text_Nvy7gAk("\u5904\u7406\u4e2d", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_846341890$lambda$15(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(846341890, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$846341890.<anonymous> (XunleiCloudScreen.kt:698)");
            }
            // The literal is a single string passed whole; any wording change goes only here.
            AppText.Text_Nvy7gAk(
                    "\u63d0\u53d6\u7801\uff084 \u4f4d\u5b57\u6bcd\u6570\u5b57\uff0c\u53ef\u7559\u7a7a\uff09", null, 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda_852874549$lambda$4(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(852874549, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$852874549.<anonymous> (XunleiCloudScreen.kt:221)");
            }
            // Changed value 48 marks the content description, the second argument, as static.
            // Default mask 12 sets bits 2 and 3, so modifier and tint use their defaults.
            IconComponents.Icon_ww6aTOc_3(ActionIcons.refreshIcon(), "\u5237\u65b0", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__105550984$lambda$14(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-105550984, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-105550984.<anonymous> (XunleiCloudScreen.kt:546)");
            }
            // Plain label, same masks as the other text-only bodies.
            AppText.Text_Nvy7gAk("\u65b0\u6587\u4ef6\u540d", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__119968618$lambda$0(ColumnScopeRef scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-119968618, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-119968618.<anonymous> (XunleiCloudScreen.kt:154)");
            }
            // Same masks as the retry label: text supplied, every other parameter defaulted.
            AppText.Text_Nvy7gAk("\u8fd4\u56de", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1215767462$lambda$11(ColumnScopeRef scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1215767462, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-1215767462.<anonymous> (XunleiCloudScreen.kt:558)");
            }
            // Only this literal differs from the other plain labels; the masks are the same.
            AppText.Text_Nvy7gAk("\u786e\u5b9a", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1375723906$lambda$6(ColumnScopeRef scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1375723906, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-1375723906.<anonymous> (XunleiCloudScreen.kt:404)");
            }
            // The colour comes from the theme's errorColor. The default mask 262138 is 262142 with
            // bit 2 cleared, so the third argument, the colour, counts as supplied instead of
            // defaulted.
            AppText.Text_Nvy7gAk("\u5220\u9664", null,
                    MaterialThemeAccess.INSTANCE.getColorScheme(composer, 0).errorColor, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1391480013$lambda$13(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1391480013, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-1391480013.<anonymous> (XunleiCloudScreen.kt:540)");
            }
            // Text-only title with the standard default mask 262142.
            AppText.Text_Nvy7gAk("\u91cd\u547d\u540d", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1417385492$lambda$16(ColumnScopeRef scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1417385492, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-1417385492.<anonymous> (XunleiCloudScreen.kt:728)");
            }
            // Icon, spacer and text are emitted in this order into the caller's column scope, so
            // they appear in that sequence.
            VectorIcon icon = ActionIcons.shareIcon();
            BaseModifier modifier = BaseModifier.EMPTY;
            // Default mask 8 leaves only bit 3 set, so the modifier passed here is used and only
            // the tint defaults. Changed value 432 is 48 plus 384, marking the second and third
            // arguments as static.
            IconComponents.Icon_ww6aTOc_3(icon, null, androidx.compose.foundation.layout.c.j(modifier, 18.0F), 0L,
                    composer, 432, 8);
            // The changed value 6 marks the spacer's modifier as static.
            SpacerComponents.Spacer(androidx.compose.foundation.layout.c.n(modifier, 8.0F), composer, 6);
            // The text follows the spacer and takes the standard masks.
            AppText.Text_Nvy7gAk("\u521b\u5efa\u5206\u4eab", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1505936715$lambda$2(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1505936715, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-1505936715.<anonymous> (XunleiCloudScreen.kt:185)");
            }
            // The changed value 48 and default mask 12 match the refresh icon: description static,
            // and modifier and tint defaulted.
            IconComponents.Icon_ww6aTOc_3(NavigationIcons.navigationIcon(), "\u53d6\u6d88\u9009\u62e9", null, 0L,
                    composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1623692100$lambda$7(ColumnScopeRef scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1623692100, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-1623692100.<anonymous> (XunleiCloudScreen.kt:408)");
            }
            // This body emits the same literal as the rename cancel body; each is still a separate
            // lambda with its own key.
            AppText.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1756196968$lambda$12(ColumnScopeRef scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1756196968, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-1756196968.<anonymous> (XunleiCloudScreen.kt:561)");
            }
            // The literal and masks are the same as the delete cancel body.
            AppText.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__1892086820$lambda$9(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1892086820, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-1892086820.<anonymous> (XunleiCloudScreen.kt:417)");
            }
            // Nothing is emitted between start and end, so this lambda only opens and closes its
            // group.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static final UnitValue lambda__687215604$lambda$3(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-687215604, i, -1,
                        "example.demo.app.ui.screens.ComposableSingletons$XunleiCloudScreenKt.lambda$-687215604.<anonymous> (XunleiCloudScreen.kt:204)");
            }
            // The icon and description here are the same as in the back label and the
            // clear-selection icon's navigation graphic.
            IconComponents.Icon_ww6aTOc_3(NavigationIcons.navigationIcon(), "\u8fd4\u56de", null, 0L, composer, 48,
                    12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * This wrapper and the ones after it follow the same forwarding pattern as the wrappers above.
     */
    public static UnitValue backIconContent(Composer composer, int i) {
        return lambda__687215604$lambda$3(composer, i);
    }

    public static UnitValue renameConfirmLabelContent(ColumnScopeRef scope, Composer composer, int i) {
        return lambda__1215767462$lambda$11(scope, composer, i);
    }

    public static UnitValue retryLabelContent(ColumnScopeRef scope, Composer composer, int i) {
        return lambda_1046522539$lambda$1(scope, composer, i);
    }

    public static UnitValue renameTitleContent(Composer composer, int i) {
        return lambda__1391480013$lambda$13(composer, i);
    }

    /**
     * This is the only wrapper taking an item scope, matching its field's body.
     */
    public static UnitValue emptyFolderTextContent(ItemScopeRef itemScope, Composer composer, int i) {
        return lambda_1418133014$lambda$5(itemScope, composer, i);
    }
}
