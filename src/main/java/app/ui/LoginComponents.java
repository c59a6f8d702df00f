/*
 * Builds a login screen in Jetpack Compose from three public composables: a scaffolded card, a
 * text field and a submit button. LoginCardScaffold_hYmLsZ8 sets up a Scaffold with a top bar, a
 * snackbar host and a body. The body centers a scrollable rounded card holding a gradient caption
 * badge, the body text, an optional helper text and the caller's content column.
 * LoginField_Na7X2VM and LoginSubmitButton_OadGlvw are meant to be placed inside that content.
 * Each public composable follows the restartable-group protocol: it compares its arguments and
 * skips when none changed, then re-registers itself so Compose can recompose it alone.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members, so the class is never instantiated. The public static wrappers near
 * the end forward to the private lambda bodies.
 */
public abstract class LoginComponents {

    /**
     * Returns a two-stop linear gradient from baseColor to a lighter tint, made by moving
     * baseColor 16% of the way toward white. For example, a mid-blue accent fades to a paler blue.
     * The card's badge and the active submit button share this brush so they match.
     */
    public static final Brush buildGradientBrush(long baseColor) {
        return ScreenCalls.linearGradient(CollectionsHelper.listOf(new Object[]{ScreenCalls.boxedColor(baseColor), ScreenCalls.boxedColor(ScreenCalls.lerp(baseColor, ScreenCalls.WHITE, 0.16F))}), 0L, 9187343241974906880L);
    }


    /**
     * Draws the whole login screen. The composer must have a restart group open for this call, and
     * the group is closed before the method returns on every path. `$changed` carries the caller's
     * knowledge of which arguments are unchanged. `$default` marks omitted optional arguments: bit
     * 16 means helperText was not supplied.
     */
    public static final void LoginCardScaffold_hYmLsZ8(String screenTitle, String body, String caption, long accentColor, String helperText, Function0 onNavigationClick, ComposableFunction3 content, Composer $composer, int $changed, int $default) {
        // Calling getClass() on a null reference throws NullPointerException, so each required
        // argument fails fast here instead of later inside a lambda.
        screenTitle.getClass();
        body.getClass();
        caption.getClass();
        onNavigationClick.getClass();
        content.getClass();
        // The key is fixed for this call site, and the runtime uses it to match this group to its
        // slot on recomposition.
        Composer $composer2 = $composer.startRestartGroup(-1859459195);
        // Each argument gets a pair of bits telling whether it changed since the last composition
        int $dirty;
        // When the caller left an argument's slot empty (zero), the composer compares it with the
        // stored value: 4 means changed, 2 means same. A non-empty slot is trusted as given.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(screenTitle) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(body) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(caption) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 2048 : 1024;
        }
        // An omitted helperText is flagged as 24576, both bits of its slot. The skip test at the
        // next check counts that as unchanged, because the default is constant.
        int helperTextDefault = $default & 16;
        String helperText2 = helperText;
        if (helperTextDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(helperText) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onNavigationClick) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 1048576 : 524288;
        }

        // Skips recomposition only when every argument slot holds the "same" marker and the low
        // force bit is clear. The constant 599186 is the value 2 placed in each of the seven
        // three-bit slots (2+16+128+1024+8192+65536+524288). Any slot holding 4 breaks the
        // equality and forces execution.
        if ($composer2.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            if (helperTextDefault != 0) {
                // The empty-string default is resolved only inside the executing branch. On a
                // skip, helperText2 keeps the passed value for the restart lambda.
                helperText2 = "";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1859459195, $dirty, -1, "com.example.app.ui.components.LoginCardScaffold (LoginCardScaffold.kt:70)");
            }

            // The background follows the system dark setting, so switching themes recomposes with
            // the other color. The same value also colors the top bar, so the bar blends into the
            // screen.
            long screenBackground = DarkThemeKt.isSystemInDarkTheme($composer2, 0) ? ThemeColors.darkBackground : ThemeColors.lightBackground;
            // The snackbar host state comes from a shared helper rather than a local remember, so
            // messages posted elsewhere through that helper can appear on this screen.
            SnackbarHostState snackbarState = GlobalSnackbarKt.rememberGlobalSnackbarHostState($composer2, 0);
            // The brush is rebuilt on every executed composition. The gradient object is not
            // remembered here.
            Brush gradient = buildGradientBrush(accentColor);
            // Passes three remembered composable lambdas into the scaffold slots: the top bar, the
            // snackbar host and the body. The body lambda captures the gradient, the texts and the
            // caller's content. The scaffold supplies the padding that cardBodyContent later
            // applies.
            ScreenCallsKt.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-805292991, true, new TopBarLambda(screenBackground, screenTitle, onNavigationClick), $composer2, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1765065983, true, new SnackbarHostLambda(snackbarState, 2), $composer2, 54), null, 0, screenBackground, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-529427562, true, new CardScaffoldLambda(gradient, body, helperText2, content, caption), $composer2, 54), $composer2, 805309488, 437);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null result means nothing in this group read observable state, so no restart lambda is
        // needed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registers a lambda that calls this composable again with the same arguments and flags
        // when only this scope is invalidated.
        endRestartGroup.updateScope(new CardScaffoldScopeUpdate(screenTitle, body, caption, accentColor, helperText2, onNavigationClick, content, $changed, $default));
    }

    /**
     * Body of the scaffold's top-bar slot. It lays out a top app bar whose title and navigation
     * icon are themselves remembered lambdas. The container color is set to the screen background,
     * and the other color parameters are left at their defaults.
     */
    private static final Unit topBarContent(long containerColor, String screenTitle, Function0 onNavigationClick, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-805292991, $changed, -1, "com.example.app.ui.components.LoginCardScaffold.<anonymous> (LoginCardScaffold.kt:79)");
            }

            // The title lambda captures screenTitle and the navigation lambda captures
            // onNavigationClick, so the bar recomposes when either changes.
            ScreenCallsKt.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(1787483397, true, new CrashLogLambda(screenTitle, 11), $composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1066563975, true, new NavIconLambda(10, onNavigationClick), $composer, 54), null, 0.0f, null, ScreenCallsKt.topAppBarColors(containerColor, 0L, 0L, 0L, 0L, 0L, $composer, 0, 62), null, $composer, 390, 186);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the screen title with the theme's title style. This is reached through titleText,
     * which takes its arguments in a different order.
     */
    private static final Unit titleContent(String screenTitle, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1787483397, $changed, -1, "com.example.app.ui.components.LoginCardScaffold.<anonymous>.<anonymous> (LoginCardScaffold.kt:80)");
            }

            // The trailing mask 131070 marks every optional Text parameter except the first as
            // defaulted. Only the string and the style are effectively supplied.
            TextKt.Text_Nvy7gAk(screenTitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography($composer, 0).titleStyle, $composer, 0, 0, 131070);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the shared navigation icon in an IconButton that calls onNavigationClick when tapped.
     */
    private static final Unit navigationIconContent(Function0 onNavigationClick, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1066563975, $changed, -1, "com.example.app.ui.components.LoginCardScaffold.<anonymous>.<anonymous> (LoginCardScaffold.kt:82)");
            }

            // The icon content comes from a shared holder, so every screen using this scaffold
            // shows the same navigation glyph.
            IconButtonKt.IconButton(onNavigationClick, null, false, null, null, null, IconContentHolder.navigationIcon, $composer, 1572864, 62);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the scaffold's snackbar slot. It shows the snackbars queued on the shared host
     * state.
     */
    private static final Unit snackbarContent(SnackbarHostState snackbarState, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1765065983, $changed, -1, "com.example.app.ui.components.LoginCardScaffold.<anonymous> (LoginCardScaffold.kt:76)");
            }

            // Only the host state is passed. The modifier and the snackbar rendering use
            // SnackbarHost's defaults, as the mask 6 indicates.
            SnackbarHostKt.SnackbarHost(snackbarState, null, null, $composer, 0, 6);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the scaffold's content slot. It receives innerPadding from the scaffold and emits a
     * centering Box that holds the card Surface. innerPadding is compared here because it is the
     * one argument the scaffold supplies per composition.
     */
    private static final Unit cardBodyContent(Brush gradient, String body, String helperText, ComposableFunction3 content, String caption, PaddingValues innerPadding, Composer $composer, int $changed) {
        innerPadding.getClass();
        // Only innerPadding gets a slot check. The captured values are fixed per lambda instance
        // and cause recomposition through the remembered lambda instead.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(innerPadding) ? 4 : 2;
        }
        // Mask 19 checks the force bit together with the slots. Equality with 18 means nothing
        // changed, so the box is skipped.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-529427562, $changed, -1, "com.example.app.ui.components.LoginCardScaffold.<anonymous> (LoginCardScaffold.kt:90)");
            }

            // Box node that centers the card inside the scaffold's content padding
            Modifier paddedModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c.c, innerPadding), 20.0f, 8.0f);
            // The Box centers its single child, so the card stays in the middle of the padded area
            // whatever its width.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            long compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            // Folds the 64-bit composite key into an int by XORing its high and low halves. For
            // example, a hash of 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            // Layout nodes can only be emitted under a UI applier. invalidApplier reports a misuse
            // and does not proceed silently.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, so the setters below only push changed values.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer $composer2 = Updater.constructor_impl($composer);
            Updater.set_impl_2($composer2, boxPolicy, NodeSetters.setMeasurePolicy);
            Updater.set_impl_2($composer2, localMap, NodeSetters.setCompositionLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids redundant node updates.
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash)) {
                ComposeRememberHelper.updateCompositeKeyHash(keyHash, $composer2, keyHash, setKeyHash);
            }
            // The modifier is set last, after the measure policy, locals and key hash, in the same
            // order the other node emissions in this class use.
            Updater.set_impl_2($composer2, materialized, NodeSetters.setModifier);
            // Caps the card width at 400 and makes it scroll vertically. On a small screen with a
            // long form, the card scrolls instead of clipping.
            Modifier cardModifier = ScrollKt.verticalScroll(ScreenCalls.widthIn(EmptyModifier.INSTANCE, 400.0f), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false);
            Shape cardShape = ScreenCalls.rounded(28.0f);
            AppTheme theme = AppTheme.INSTANCE;
            // Draws the card: a Surface with a 28-rounded shape, the theme's surface color and a
            // 1.0 border in outlineVariant. Its content lambda forwards to cardContent, which
            // fills the card.
            SurfaceKt.Surface_T9BRK9s(cardModifier, cardShape, theme.getColorScheme($composer, 0).surface, 0L, 0.0f, 12.0f, ScreenCalls.border(theme.getColorScheme($composer, 0).outlineVariant, 1.0f), ComposableLambdaKt.rememberComposableLambda(-2094907337, true, (Function2) (c, f) -> cardContent(gradient, body, helperText, content, caption, (Composer) c, (Integer) f), $composer, 54), $composer, 12779520, 24);
            // Closes the Box node opened above. Every startReusableNode must be matched before the
            // group ends.
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the card with a Column spaced 14 apart and aligned to the start. In order, it holds
     * the gradient badge with the caption, the body text, the helper text if non-empty, a spacer
     * and the caller's content.
     */
    private static final Unit cardContentBody(Brush gradient, String body, String helperText, ComposableFunction3 content, String caption, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2094907337, $changed, -1, "com.example.app.ui.components.LoginCardScaffold.<anonymous>.<anonymous>.<anonymous> (LoginCardScaffold.kt:106)");
            }

            // Column node holding the badge, the texts and the caller's content
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a.h(emptyModifier, 24.0f, 28.0f);
            Alignment.Horizontal start = Alignments.start;
            // spacedBy(14) adds the gap between every pair of children, so the spacer further down
            // adds to that gap rather than replacing it.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ScreenCalls.spacedBy(14.0f), start, $composer, 54);
            long compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            int keyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // Opens the column node's setters. The measure policy, locals, key hash and modifier
            // are applied in the same order as for the Box in cardBodyContent.
            Composer $composer2 = Updater.constructor_impl($composer);
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set_impl_2($composer2, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocals;
            Updater.set_impl_2($composer2, localMap, setLocals);
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            if ($composer2.getInserting() || !Intrinsics.areEqual($composer2.rememberedValue(), keyHash)) {
                ComposeRememberHelper.updateCompositeKeyHash(keyHash, $composer2, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set_impl_2($composer2, materialized, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Gradient badge showing the caption
            Modifier badgeModifier = BackgroundKt.background(androidx.compose.foundation.layout.c.j(emptyModifier, 76.0f), gradient, ScreenCalls.rounded(22.0f), 1.0f);
            // The badge is its own centered Box nested inside the column. It reuses the column's
            // node factory and setters, so only its policy, locals, key hash and modifier differ.
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
            long badgeCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0);
            int badgeKeyHash = (int) (badgeCompositeKeyHash ^ badgeCompositeKeyHash >>> 32);
            CompositionLocalMap badgeLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier($composer, badgeModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The helper applies the badge's measure policy and composition locals in one call,
            // then the key hash and modifier follow as for the other nodes.
            Composer $composer3 = ComposeRememberHelper.initNode($composer, badgePolicy, setMeasurePolicy, badgeLocalMap, setLocals);
            if ($composer3.getInserting() || !Intrinsics.areEqual($composer3.rememberedValue(), badgeKeyHash)) {
                ComposeRememberHelper.updateCompositeKeyHash(badgeKeyHash, $composer3, badgeKeyHash, setKeyHash);
            }
            Updater.set_impl_2($composer3, badgeMaterialized, setModifier);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle badgeStyle = theme.getTypography($composer, 0).badgeStyle;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            // The caption is drawn in white semibold on top of the gradient, so it stays readable
            // on any accent color.
            TextKt.Text_Nvy7gAk(caption, null, ScreenCalls.WHITE, null, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, $composer, 1573248, 0, 131002);
            // Closes the badge node, so the following texts become siblings of the badge in the
            // column, not its children.
            $composer.endNode();

            // The body text reuses the semibold weight chosen for the caption, with the theme's
            // body style.
            TextKt.Text_Nvy7gAk(body, null, 0L, null, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography($composer, 0).bodyStyle, $composer, 1572864, 0, 131006);
            // The two branches use distinct replace-group keys. Toggling helperText between empty
            // and non-empty therefore swaps groups cleanly instead of mismatching stored slots.
            if (helperText.isEmpty()) {
                $composer.startReplaceGroup(794387873);
            } else {
                $composer.startReplaceGroup(799907795);
                TextStyle supportingStyle = theme.getTypography($composer, 0).supportingStyle;
                TextKt.Text_Nvy7gAk(helperText, null, theme.getColorScheme($composer, 0).onSurfaceVariant, null, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0, false, 0, 0, null, supportingStyle, $composer, 0, 0, 130042);
            }
            $composer.endReplaceGroup();
            // Adds a small gap before the caller's content, on top of the column's 14 spacing.
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 4.0f), $composer, 6);
            // The caller's content runs inside this column node with the column scope as receiver.
            // Its children stack under the texts using the same spacing and start alignment.
            content.invoke(columnScope, $composer, 6);

            // Closes the column node. It must come after the content call so the caller's children
            // are attached to this column.
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a labeled outlined text field with a fixed icon and optional password masking.
     * Optional arguments are flagged in `$default`: 16 for modifier, 32 for isPassword and 64 for
     * keyboardType. The caller owns value and must update it from onValueChange, or typed text
     * will not appear.
     */
    public static final void LoginField_Na7X2VM(String value, Function1 onValueChange, String label, ImageVector leadingIcon, Modifier modifier, boolean isPassword, int keyboardType, Composer $composer, int $changed, int $default) {
        value.getClass();
        onValueChange.getClass();
        label.getClass();
        leadingIcon.getClass();
        Composer $composer2 = $composer.startRestartGroup(823339721);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(value) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onValueChange) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(label) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(leadingIcon) ? 2048 : 1024;
        }

        // Each omitted optional argument is marked with both bits of its slot, so it counts as
        // unchanged in the skip test.
        int modifierDefault = $default & 16;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(modifier) ? 16384 : 8192;
        }
        int isPasswordDefault = $default & 32;
        if (isPasswordDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(isPassword) ? 131072 : 65536;
        }
        int keyboardTypeDefault = $default & 64;
        if (keyboardTypeDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(keyboardType) ? 1048576 : 524288;
        }
        // Same skip rule as the scaffold. Here 599186 again spans seven slots: value,
        // onValueChange, label, leadingIcon, modifier, isPassword and keyboardType.
        if ($composer2.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (isPasswordDefault != 0) {
                isPassword = false;
            }
            if (keyboardTypeDefault != 0) {
                // The replacement values apply only when the caller omitted the argument. Supplied
                // values pass through unchanged.
                keyboardType = 1;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(823339721, $dirty, -1, "com.example.app.ui.components.LoginField (LoginCardScaffold.kt:158)");
            }

            // Password fields are masked and use keyboard type 7
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, androidx.compose.foundation.layout.c.c(modifier2, 1.0f), false, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-947876509, true, new CrashLogLambda(label, 12), $composer2, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1637707999, true, new SwitchContent(leadingIcon, 1), $composer2, 54), null, null, null, null, false, isPassword ? new PasswordVisualTransformation('\u2022') : VisualTransformation.Companion.getNone(), ScreenCalls.keyboardOptions(isPassword ? 7 : keyboardType, 123), null, true, 0, 0, null, AppTheme.INSTANCE.getShapes($composer2, 0).medium, null, $composer2, ($dirty & 14) | 102236160 | ($dirty & 112), 12582912, 0, 6110904);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-registers with the resolved modifier2, isPassword and keyboardType alongside the
        // original `$changed` and `$default` flags.
        endRestartGroup.updateScope(new LoginFieldScopeUpdate(value, onValueChange, label, leadingIcon, modifier2, isPassword, keyboardType, $changed, $default));
    }

    /**
     * Renders the field's label as plain text. The mask 262142 leaves every optional Text
     * parameter, including style, at its default.
     */
    private static final Unit labelContent(String label, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-947876509, $changed, -1, "com.example.app.ui.components.LoginField.<anonymous> (LoginCardScaffold.kt:163)");
            }

            TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the icon passed as leadingIcon. LoginField_Na7X2VM passes this lambda in the ninth
     * argument position of OutlinedTextField.
     */
    private static final Unit trailingIconContent(ImageVector leadingIcon, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1637707999, $changed, -1, "com.example.app.ui.components.LoginField.<anonymous> (LoginCardScaffold.kt:164)");
            }

            // The mask 48 tells Icon that its second argument, the null content description, is
            // static.
            IconComponents.Icon_ww6aTOc_3(leadingIcon, null, null, 0L, $composer, 48, 12);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width submit button with a gradient background and an optional spinner.
     * Optional arguments are flagged in `$default`: 8 for modifier and 16 for loading. The button
     * is clickable only when enabled is true and loading is false.
     */
    public static final void LoginSubmitButton_OadGlvw(String buttonText, long accentColor, boolean enabled, Modifier modifier, boolean loading, Function0 onClick, Composer $composer, int $changed, int $default) {
        buttonText.getClass();
        onClick.getClass();
        Composer $composer2 = $composer.startRestartGroup(1435981339);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(buttonText) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(accentColor) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(enabled) ? 256 : 128;
        }
        // The bit positions here differ from LoginField because this signature has modifier as its
        // fourth argument and loading as its fifth.
        int modifierDefault = $default & 8;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        }
        int loadingDefault = $default & 16;
        if (loadingDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(loading) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 131072 : 65536;
        }

        // There are six slots here, so the unchanged pattern is 2+16+128+1024+8192+65536 = 74898,
        // with mask bit 1 added.
        if ($composer2.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1435981339, $dirty, -1, "com.example.app.ui.components.LoginSubmitButton (LoginCardScaffold.kt:183)");
            }

            // Despite its name, loading2 is true only when the button is active. For example,
            // enabled=true and loading=true gives false, so the button is disabled while a request
            // runs.
            boolean loading2 = enabled && !loading;
            AppTheme theme = AppTheme.INSTANCE;
            Brush gradient;
            // The active branch uses an empty replace group, so the runtime still sees distinct
            // groups for each branch.
            if (loading2) {
                $composer2.startReplaceGroup(1446058113);
                $composer2.endReplaceGroup();
                gradient = buildGradientBrush(accentColor);
            } else {
                // Flat brush made of a single scheme color while the button is inactive
                $composer2.startReplaceGroup(1446104272);
                // The inactive brush lists the same color twice, so it renders flat in the theme's
                // primary color while keeping the Brush type the background call expects.
                long inactiveColor = theme.getColorScheme($composer2, 0).primary;
                List colors = CollectionsHelper.listOf(new Object[]{ScreenCalls.boxedColor(inactiveColor), ScreenCalls.boxedColor(inactiveColor)});
                gradient = ScreenCalls.linearGradient(colors, 0L, 9187343241974906880L);
                $composer2.endReplaceGroup();
            }

            // The gradient is painted by a background modifier clipped to the medium shape. This
            // is why the button's own container color is set to transparent below.
            Modifier buttonModifier = BackgroundKt.background(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(modifier2, 1.0f), 52.0f), gradient, theme.getShapes($composer2, 0).medium, 1.0f);
            Shape buttonShape = theme.getShapes($composer2, 0).medium;
            long containerColor = ScreenCalls.TRANSPARENT;
            // Both the enabled and disabled container colors are transparent, so the background
            // gradient shows through in either state.
            ButtonColors buttonColors = ScreenCallsKt.buttonColors(containerColor, 0L, containerColor, 0L, $composer2, 390, 10);
            boolean isLoading = loading;

            // `($dirty >> 15) & 14` moves onClick's change bits from its sixth slot into Button's
            // first slot. The content lambda captures loading2, isLoading and buttonText.
            ButtonKt.Button(onClick, buttonModifier, loading2, buttonShape, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1442789419, true, (Function3) (rowScope, composer, changed) -> submitButtonBody(loading2, isLoading, buttonText, (RowScope) rowScope, (Composer) composer, (Integer) changed), $composer2, 54), $composer2, (($dirty >> 15) & 14) | 805306368, 480);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-registers with the resolved modifier2 and loading so a restart reproduces this call.
        endRestartGroup.updateScope(new LoginSubmitScopeUpdate(buttonText, accentColor, enabled, modifier2, loading, onClick, $changed, $default));
    }

    /**
     * Draws the button's label row: an optional progress spinner followed by semibold text. The
     * active flag loading2 picks the color for both the text and the spinner.
     */
    private static final Unit submitButtonContent(boolean loading2, boolean isLoading, String buttonText, RowScope $this$Button, Composer $composer, int $changed) {
        $this$Button.getClass();
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1442789419, $changed, -1, "com.example.app.ui.components.LoginSubmitButton.<anonymous> (LoginCardScaffold.kt:204)");
            }

            long textColor;
            // Active buttons get white text. Inactive ones get onSurface at 38% alpha, so for
            // example a black onSurface becomes a translucent grey.
            if (loading2) {
                $composer.startReplaceGroup(-753803120);
                $composer.endReplaceGroup();
                textColor = ScreenCalls.WHITE;
            } else {
                $composer.startReplaceGroup(-753801602);
                textColor = ScreenCalls.withAlpha(AppTheme.INSTANCE.getColorScheme($composer, 0).onSurface, 0.38f);
                $composer.endReplaceGroup();
            }
            // When loading, a 20-sized spinner in the same text color and an 8-wide spacer come
            // before the text. Otherwise only the text is shown.
            if (isLoading) {
                $composer.startReplaceGroup(-1892965781);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(androidx.compose.foundation.layout.c.j(emptyModifier, 20.0f), textColor, 2.0f, 0L, 0, 0.0f, $composer, 390, 56);
                SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 8.0f), $composer, 6);
            } else {
                $composer.startReplaceGroup(-1900819817);
            }
            $composer.endReplaceGroup();
            // The mask 262074 leaves the color and weight as supplied and defaults the rest,
            // including style.
            TextKt.Text_Nvy7gAk(buttonText, null, textColor, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1572864, 0, 262074);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry used by the Surface lambda in cardBodyContent. It forwards unchanged to the private
     * card-filling body.
     */
    public static Unit cardContent(Brush gradient, String body, String helperText, ComposableFunction3 content, String caption, Composer composer, int i) {
        return cardContentBody(gradient, body, helperText, content, caption, composer, i);
    }

    /**
     * Forwards to navigationIconContent with the same argument order.
     */
    public static Unit navigationIconButton(Function0 onNavigationClick, Composer composer, int i) {
        return navigationIconContent(onNavigationClick, composer, i);
    }

    /**
     * Forwards to cardBodyContent, keeping innerPadding just before the composer.
     */
    public static Unit cardBody(Brush gradient, String body, String helperText, ComposableFunction3 content, String caption, PaddingValues innerPadding, Composer composer, int i) {
        return cardBodyContent(gradient, body, helperText, content, caption, innerPadding, composer, i);
    }

    public static Unit snackbarHost(SnackbarHostState hostState, Composer composer, int i) {
        return snackbarContent(hostState, composer, i);
    }

    public static Unit trailingIcon(ImageVector leadingIcon, Composer composer, int i) {
        return trailingIconContent(leadingIcon, composer, i);
    }

    /**
     * Takes the composer and flags first and the title last, then reorders them for titleContent.
     */
    public static Unit titleText(Composer composer, int changed_alt, String str) {
        return titleContent(str, composer, changed_alt);
    }

    /**
     * Entry used by the Button content lambda in LoginSubmitButton_OadGlvw. It keeps the argument
     * order of submitButtonContent.
     */
    public static Unit submitButtonBody(boolean flag, boolean flag2, String str, RowScope this_Button, Composer composer, int i) {
        return submitButtonContent(flag, flag2, str, this_Button, composer, i);
    }

    /**
     * Reorders its arguments like titleText before calling labelContent.
     */
    public static Unit labelText(Composer composer, int changed, String str) {
        return labelContent(str, composer, changed);
    }

    /**
     * Forwards to topBarContent with the same argument order.
     */
    public static Unit topBar(long containerColor, String title, Function0 onBack, Composer composer, int i) {
        return topBarContent(containerColor, title, onBack, composer, i);
    }
}
