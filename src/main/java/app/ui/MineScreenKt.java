/*
 * Builds the account page as Jetpack Compose UI. MineScreen lays out one vertically scrolling
 * column linked to a top app bar's nested scrolling: an account card, a support row, a heading
 * with three contact rows that open links, then a heading and two more action rows. The tutorial
 * and settings rows use vector icons that are built on first use and kept in static fields. Each
 * of the five restart-group composables packs three change bits per parameter into an int, skips
 * its body when every slot reports "same", and registers an updater so the runtime can call it
 * again. The recompose* entry points call back in with bit 0 set, and openUrl starts a VIEW
 * intent, showing a message when that throws.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.CurveTo;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Abstract and made only of static members, so no instance is needed for any of them; every
 * composable takes the Composer plus packed change flags as its trailing arguments.
 */
public abstract class MineScreenKt {

    /**
     * flags holds three bits per parameter, starting at bit 1, in parameter order: bar, account,
     * the four callbacks, then modifier in slot 6. Bit 0 of flags is the force bit. Bit 6 of
     * defaultFlag tells the method that the caller left modifier at its default.
     */
    public static final void MineScreen(
            TopAppBarScrollBehavior bar, UserProfile account,
            Function0 onSettingsClick, Function0 onSupportClick, Function0 onTutorialClick,
            Function0 onAccountClick, Modifier modifier, Composer composer, int flags, int defaultFlag) {
        // Opens the restart group under this key; the same key appears in the trace event. Both
        // the execute path and the skip path reach endRestartGroup below, so the group is always
        // closed.
        Composer restartGroup = composer.startRestartGroup(407779605);
        int iChanged;
        // Slot 0 (mask 6) belongs to bar. When the caller left it 0, the composer compares the
        // value: 4 means changed and 2 means same. A non-zero caller value is kept as is and
        // nothing is compared.
        if ((flags & 6) == 0) {
            iChanged = (restartGroup.changed(bar) ? 4 : 2) | flags;
        } else {
            iChanged = flags;
        }
        // The same scheme moves up three bits per parameter. account uses changed, which compares
        // with equals. The four callbacks use changedInstance, which compares identity, at masks
        // 0x180, 0xc00, 0x6000 and 0x30000.
        if ((flags & 0x30) == 0) {
            iChanged |= restartGroup.changed(account) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            iChanged |= restartGroup.changedInstance(onSettingsClick) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            iChanged |= restartGroup.changedInstance(onSupportClick) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            iChanged |= restartGroup.changedInstance(onTutorialClick) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            iChanged |= restartGroup.changedInstance(onAccountClick) ? 131072 : 65536;
        }
        // Bit 0x40 of defaultFlag is the "omitted" bit for parameter 6 (modifier); iChanged2 keeps
        // it for the substitution inside the execute branch.
        int iChanged2 = defaultFlag & 0x40;
        Modifier modifier2;
        // An omitted modifier gets 0x180000, both low bits of slot 6. The slot then counts as
        // static, so it can never be the reason the body runs.
        if (iChanged2 != 0) {
            iChanged |= 0x180000;
            modifier2 = modifier;
        } else if ((0x180000 & flags) == 0) {
            modifier2 = modifier;
            iChanged |= restartGroup.changed(modifier) ? 1048576 : 524288;
        } else {
            modifier2 = modifier;
        }
        // 0x92493 keeps bit 0 plus the lowest bit of each of the seven slots, and 599186 (0x92492)
        // is that low bit set in all seven. Example: flags 0 with every value unchanged and
        // modifier omitted gives 2+16+128+1024+8192+65536+0x180000. Masked, that is 599186, so the
        // body is skipped unless bit 0 forces a run.
        if (restartGroup.shouldExecute((0x92493 & iChanged) != 599186, iChanged & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            // The default is resolved only here, so modifier2 holds Modifier.Companion for the
            // rest of composition and for the restart updater built at the end.
            if (iChanged2 != 0) {
                modifier2 = modifierCompanion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(407779605, iChanged, -1, "com.draronex.app.ui.screens.MineScreen (MineScreen.kt:55)");
            }
            // Reads the Android Context from composition locals. It is captured by the three link
            // callbacks below and, through changedInstance, decides when they are rebuilt.
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Builds on the caller's modifier. It adds the app bar's nested scroll connection, so
            // the bar reacts to this column's scrolling, and a remembered scroll state that starts
            // at 0, with scrolling enabled and not reversed. Two further layout values, 18 and 16,
            // are applied on top.
            Modifier modifierH = androidx.compose.foundation.layout.a.h(ScrollKt.verticalScroll(NestedScrollModifierKt.nestedScroll(modifier2.then(androidx.compose.foundation.layout.c.c),
                    bar.getNestedScrollConnection(), null), ScrollKt.rememberScrollState(0, restartGroup, 0, 1), true, null, false), 18.0f, 16.0f);
            // Column measure policy that spaces children 14 apart with the shared column
            // alignment; every row emitted below becomes a child of this node in call order.
            MeasurePolicy cmaColumnMeasurePolicyB = ColumnKt.columnMeasurePolicy(ScreenCalls.spacedBy(14.0f), AlignmentDefaults.columnAlignment, restartGroup, 6);
            long j = ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0);
            // Folds the 64-bit composite key hash into an int by XORing its two halves. For
            // example, 0x0000000100000002 becomes 0x...00000003, which truncates to 3.
            int iHashCode = (int) (j ^ j >>> 32);
            CompositionLocalMap compositionLocalMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = CaseUtil.materialize(restartGroup, modifierH);
            NodeConstructor factory = ComposeNodeFactory.CONSTRUCTOR;
            // A node can only be emitted with an applier present; invalidApplier is called when
            // there is none.
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Starts the column node: on first composition a new node is created from the factory,
            // and on later passes the existing node is reused. The endNode after the last child
            // must balance this start.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }
            // The updater writes measure policy, composition locals, key hash and the materialized
            // modifier into the node before any child is emitted.
            Composer nodeComposer = Updater.constructor_impl(restartGroup);
            Updater.set_impl_2(nodeComposer, cmaColumnMeasurePolicyB, ComposeNodeFactory.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer, compositionLocalMap, ComposeNodeFactory.SET_LOCAL_MAP);
            NodeSetter nodeSetter = ComposeNodeFactory.SET_KEY_HASH;
            // The key hash is written only while inserting or when the remembered value no longer
            // matches, so a stable hash causes no write on ordinary recompositions.
            if (nodeComposer.getInserting() || !CaseUtil.sameKey(nodeComposer.rememberedValue(), iHashCode)) {
                ComposeRememberHelper.updateNodeKey(iHashCode, nodeComposer, iHashCode, nodeSetter);
            }
            Updater.set_impl_2(nodeComposer, modifierMaterializeModifier, ComposeNodeFactory.SET_MODIFIER);
            // Shifting right by 3 moves every slot down one parameter position. The result is
            // reused for the account hero and the tutorial row.
            int shiftedChanged = iChanged >> 3;
            // Maps MineScreen slots onto AccountHero's. account sits in bits 4–6 (0x70) and, after
            // the shift by 3, lands in slot 0 (0xe). onAccountClick sits in bits 16–18 and, after
            // a shift by 12, lands in slot 1 (0x70).
            AccountHero(account, onAccountClick, restartGroup, shiftedChanged & 0xe | iChanged >> 12 & 0x70);

            // onSupportClick occupies bits 10–12 (0x1c00), which is also MineActionRow's onClick
            // slot, so it passes through unshifted. 0x1b0 marks title and subtitle static because
            // they are literals. The icon slot stays 0, so MineActionRow compares the icon itself.
            MineActionRow(ContactIcons.supportIcon(), "支持 Draronex", "开通赞助，解锁更多网盘能力", onSupportClick, restartGroup,
                    iChanged & 0x1c00 | 0x1b0);
            // 54 is 0x36, the static pattern 0b11 in both slots of MineSectionTitle. Both
            // arguments are literals, so that method skips both comparisons.
            MineSectionTitle("联系与服务", "官方渠道，欢迎加入", restartGroup, 54);

            ImageVector icon2 = ContactIcons.webIcon();
            // The link callback is remembered in the group's slot table. It is rebuilt only when
            // the Context instance changes or nothing is stored yet, so ContactRow usually
            // receives the same instance and its identity check reports "same".
            boolean changedInstance = restartGroup.changedInstance(context);
            Object objRememberedValue = restartGroup.rememberedValue();
            if (changedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                // The lambda captures the context plus an int that differs per row (5 here, 6 and
                // 7 below).
                objRememberedValue = new OpenLinkLambda(context, 5);
                restartGroup.updateRememberedValue(objRememberedValue);
            }
            // 3504 is 0xDB0: title, subtitle and actionText slots are marked static (0b11). The
            // icon and onClick slots are left 0, so ContactRow compares those two itself.
            ContactRow(icon2, "官方网站", "http://official-site.example", "打开", (Function0) objRememberedValue, restartGroup, 3504);

            ImageVector composeArgsQqIcon = ContactIcons.qqIcon();
            // Same remember-by-context pattern. Remembered values are matched by position, so
            // these three remember blocks must keep their order across compositions.
            boolean changedInstance1 = restartGroup.changedInstance(context);
            Object objRememberedValue1 = restartGroup.rememberedValue();
            if (changedInstance1 || objRememberedValue1 == Composer.Companion.getEmpty()) {
                objRememberedValue1 = new OpenLinkLambda(context, 6);
                restartGroup.updateRememberedValue(objRememberedValue1);
            }
            ContactRow(composeArgsQqIcon, "QQ群聊", "官方交流群 (100000000)", "加群", (Function0) objRememberedValue1, restartGroup, 3504);

            ImageVector composeArgsTelegramIcon = ContactIcons.telegramIcon();
            boolean changedInstance2 = restartGroup.changedInstance(context);
            Object objRememberedValue2 = restartGroup.rememberedValue();
            if (changedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new OpenLinkLambda(context, 7);
                restartGroup.updateRememberedValue(objRememberedValue2);
            }
            ContactRow(composeArgsTelegramIcon, "Telegram 群聊", "https://t.me/example_group", "打开", (Function0) objRememberedValue2, restartGroup, 3504);
            // Second heading, with the same static flags 54 as the first.
            MineSectionTitle("应用", "常用入口集中在这里", restartGroup, 54);
            // The icon is read from a static cache and built only when the cache is still null.
            // The first composition pays the construction cost and later ones reuse the stored
            // ImageVector.
            ImageVector composeArgsMenuBookIcon = MenuBookIcons.menuBookIcon;
            if (composeArgsMenuBookIcon == null) {
                // Vector builder for a 24 by 24 size and viewport, labelled by the given name. The
                // boolean is true here and false for the settings icon.
                ImageVector.Builder iconBuilder = ScreenCalls.vectorBuilder("AutoMirrored.Outlined.MenuBook", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = VectorKt.getDefaultFillType();
                // Every sub-path of this icon uses this one colour, opaque black, through a
                // separate SolidColor brush per path.
                long fillColor = ColorKt.Color(0xFF000000);
                SolidColor colorBrush = ScreenCalls.solidColor(fillColor);
                // The first sub-path goes through the path builder, and its node list is handed to
                // addPath once both of its closed contours are written.
                VectorPathBuilder pathBuilder = new VectorPathBuilder(1, false);
                pathBuilder.moveTo(21.0f, 5.0f);
                pathBuilder.relativeCurveTo(-1.11f, -0.35f, -2.33f, -0.5f, -3.5f, -0.5f);
                pathBuilder.relativeCurveTo(-1.95f, 0.0f, -4.05f, 0.4f, -5.5f, 1.5f);
                pathBuilder.relativeCurveTo(-1.45f, -1.1f, -3.55f, -1.5f, -5.5f, -1.5f);
                pathBuilder.relativeQuadTo(2.45f, 4.9f, 1.0f, 6.0f);
                pathBuilder.verticalLineTo(14.65f);
                pathBuilder.relativeCurveTo(0.0f, 0.25f, 0.25f, 0.5f, 0.5f, 0.5f);
                pathBuilder.relativeCurveTo(0.1f, 0.0f, 0.15f, -0.05f, 0.25f, -0.05f);
                pathBuilder.curveTo(3.1f, 20.45f, 5.05f, 20.0f, 6.5f, 20.0f);
                pathBuilder.relativeCurveTo(1.95f, 0.0f, 4.05f, 0.4f, 5.5f, 1.5f);
                pathBuilder.relativeCurveTo(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                pathBuilder.relativeCurveTo(1.65f, 0.0f, 3.35f, 0.3f, 4.75f, 1.05f);
                pathBuilder.relativeCurveTo(0.1f, 0.05f, 0.15f, 0.05f, 0.25f, 0.05f);
                pathBuilder.relativeCurveTo(0.25f, 0.0f, 0.5f, -0.25f, 0.5f, -0.5f);
                pathBuilder.horizontalLineTo(6.0f);
                pathBuilder.curveTo(22.4f, 5.55f, 21.75f, 5.25f, 21.0f, 5.0f);
                pathBuilder.close();
                pathBuilder.moveTo(21.0f, 18.5f);
                pathBuilder.relativeCurveTo(-1.1f, -0.35f, -2.3f, -0.5f, -3.5f, -0.5f);
                pathBuilder.relativeCurveTo(-1.7f, 0.0f, -4.15f, 0.65f, -5.5f, 1.5f);
                pathBuilder.horizontalLineTo(8.0f);
                pathBuilder.relativeCurveTo(1.35f, -0.85f, 3.8f, -1.5f, 5.5f, -1.5f);
                pathBuilder.relativeCurveTo(1.2f, 0.0f, 2.4f, 0.15f, 3.5f, 0.5f);
                pathBuilder.horizontalLineTo(18.5f);
                pathBuilder.close();
                ScreenCalls.addPath(iconBuilder, pathBuilder.nodes, colorBrush);
                SolidColor colorBrush2 = ScreenCalls.solidColor(fillColor);
                // The other three sub-paths are written directly as PathNode lists with capacity
                // 32, and each ends with the shared Close instance.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new MoveTo(17.5f, 10.5f));
                arrayList.add(new RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                arrayList.add(new PathNode.VerticalTo(9.24f));
                arrayList.add(new CurveTo(19.21f, 9.09f, 18.36f, 9.0f, 17.5f, 9.0f));
                arrayList.add(new RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
                arrayList.add(new PathNode.RelativeVerticalTo(1.66f));
                arrayList.add(new CurveTo(14.13f, 10.85f, 15.7f, 10.5f, 17.5f, 10.5f));
                PathNode.Close close = PathNode.Close.INSTANCE;
                arrayList.add(close);
                ScreenCalls.addPath(iconBuilder, arrayList, colorBrush2);
                SolidColor colorBrush3 = ScreenCalls.solidColor(fillColor);
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new MoveTo(13.0f, 12.49f));
                arrayList2.add(new PathNode.RelativeVerticalTo(1.66f));
                arrayList2.add(new RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
                arrayList2.add(new RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                arrayList2.add(new PathNode.VerticalTo(11.9f));
                arrayList2.add(new RelativeCurveTo(-0.79f, -0.15f, -1.64f, -0.24f, -2.5f, -0.24f));
                arrayList2.add(new CurveTo(15.8f, 11.66f, 14.26f, 11.96f, 13.0f, 12.49f));
                arrayList2.add(close);
                ScreenCalls.addPath(iconBuilder, arrayList2, colorBrush3);
                SolidColor colorBrush4 = ScreenCalls.solidColor(fillColor);
                ArrayList arrayList3 = new ArrayList(32);
                arrayList3.add(new MoveTo(17.5f, 14.33f));
                arrayList3.add(new RelativeCurveTo(-1.7f, 0.0f, -3.24f, 0.29f, -4.5f, 0.83f));
                arrayList3.add(new PathNode.RelativeVerticalTo(1.66f));
                arrayList3.add(new RelativeCurveTo(1.13f, -0.64f, 2.7f, -0.99f, 4.5f, -0.99f));
                arrayList3.add(new RelativeCurveTo(0.88f, 0.0f, 1.73f, 0.09f, 2.5f, 0.26f));
                arrayList3.add(new PathNode.RelativeVerticalTo(-1.52f));
                arrayList3.add(new CurveTo(19.21f, 14.41f, 18.36f, 14.33f, 17.5f, 14.33f));
                arrayList3.add(close);
                ScreenCalls.addPath(iconBuilder, arrayList3, colorBrush4);
                // Builds the immutable vector and stores it in the static field, so every later
                // composition skips all of the path construction above.
                composeArgsMenuBookIcon = iconBuilder.build();
                MenuBookIcons.menuBookIcon = composeArgsMenuBookIcon;
            }
            // onTutorialClick occupies bits 13–15. After the earlier shift by 3 it sits at bits
            // 10–12 (0x1c00), MineActionRow's onClick slot, and 0x1b0 again marks the literal
            // strings static.
            MineActionRow(composeArgsMenuBookIcon, "使用教程", "了解解析分享链接、下载与管理文件", onTutorialClick, restartGroup,
                    shiftedChanged & 0x1c00 | 0x1b0);

            // Same lazily built, statically cached pattern as the tutorial icon. Here all four
            // closed sub-paths go through one path builder and a single addPath call.
            ImageVector settingsIcon = SettingsIcons.settingsIcon;
            if (settingsIcon == null) {
                ImageVector.Builder iconBuilder2 = ScreenCalls.vectorBuilder("Outlined.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType2 = VectorKt.getDefaultFillType();
                SolidColor colorBrush5 = ScreenCalls.solidColor(ColorKt.Color(0xFF000000));
                VectorPathBuilder pathBuilder2 = new VectorPathBuilder(1, false);
                pathBuilder2.moveTo(19.43f, 12.98f);
                pathBuilder2.relativeCurveTo(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
                pathBuilder2.relativeCurveTo(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
                pathBuilder2.relativeLineTo(2.11f, -1.65f);
                pathBuilder2.relativeCurveTo(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
                pathBuilder2.relativeLineTo(-2.0f, -3.46f);
                pathBuilder2.relativeCurveTo(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
                pathBuilder2.relativeCurveTo(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
                pathBuilder2.relativeLineTo(-2.49f, 1.0f);
                pathBuilder2.relativeCurveTo(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
                pathBuilder2.relativeLineTo(-0.38f, -2.65f);
                pathBuilder2.curveTo(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
                pathBuilder2.relativeHorizontalLineTo(-4.0f);
                pathBuilder2.relativeCurveTo(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
                pathBuilder2.relativeLineTo(-0.38f, 2.65f);
                pathBuilder2.relativeCurveTo(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
                pathBuilder2.relativeLineTo(-2.49f, -1.0f);
                pathBuilder2.relativeCurveTo(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
                pathBuilder2.relativeCurveTo(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
                pathBuilder2.relativeLineTo(-2.0f, 3.46f);
                pathBuilder2.relativeCurveTo(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
                pathBuilder2.relativeLineTo(2.11f, 1.65f);
                pathBuilder2.relativeCurveTo(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
                pathBuilder2.relativeCurveTo(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
                pathBuilder2.relativeLineTo(-2.11f, 1.65f);
                pathBuilder2.relativeCurveTo(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
                pathBuilder2.relativeLineTo(2.0f, 3.46f);
                pathBuilder2.relativeCurveTo(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
                pathBuilder2.relativeCurveTo(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
                pathBuilder2.relativeLineTo(2.49f, -1.0f);
                pathBuilder2.relativeCurveTo(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
                pathBuilder2.relativeLineTo(0.38f, 2.65f);
                pathBuilder2.relativeCurveTo(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
                pathBuilder2.relativeHorizontalLineTo(4.0f);
                pathBuilder2.relativeCurveTo(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
                pathBuilder2.relativeLineTo(0.38f, -2.65f);
                pathBuilder2.relativeCurveTo(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
                pathBuilder2.relativeLineTo(2.49f, 1.0f);
                pathBuilder2.relativeCurveTo(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
                pathBuilder2.relativeCurveTo(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
                pathBuilder2.relativeLineTo(2.0f, -3.46f);
                pathBuilder2.relativeCurveTo(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
                pathBuilder2.relativeLineTo(-2.11f, -1.65f);
                pathBuilder2.close();
                pathBuilder2.moveTo(17.45f, 11.27f);
                pathBuilder2.relativeCurveTo(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
                pathBuilder2.relativeCurveTo(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
                pathBuilder2.relativeLineTo(-0.14f, 1.13f);
                pathBuilder2.relativeLineTo(0.89f, 0.7f);
                pathBuilder2.relativeLineTo(1.08f, 0.84f);
                pathBuilder2.relativeLineTo(-0.7f, 1.21f);
                pathBuilder2.relativeLineTo(-1.27f, -0.51f);
                pathBuilder2.relativeLineTo(-1.04f, -0.42f);
                pathBuilder2.relativeLineTo(-0.9f, 0.68f);
                pathBuilder2.relativeCurveTo(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
                pathBuilder2.relativeLineTo(-1.06f, 0.43f);
                pathBuilder2.relativeLineTo(-0.16f, 1.13f);
                pathBuilder2.relativeLineTo(-0.2f, 1.35f);
                pathBuilder2.relativeHorizontalLineTo(-1.4f);
                pathBuilder2.relativeLineTo(-0.19f, -1.35f);
                pathBuilder2.relativeLineTo(-0.16f, -1.13f);
                pathBuilder2.relativeLineTo(-1.06f, -0.43f);
                pathBuilder2.relativeCurveTo(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
                pathBuilder2.relativeLineTo(-0.91f, -0.7f);
                pathBuilder2.relativeLineTo(-1.06f, 0.43f);
                pathBuilder2.relativeLineTo(-1.27f, 0.51f);
                pathBuilder2.relativeLineTo(-0.7f, -1.21f);
                pathBuilder2.relativeLineTo(1.08f, -0.84f);
                pathBuilder2.relativeLineTo(0.89f, -0.7f);
                pathBuilder2.relativeLineTo(-0.14f, -1.13f);
                pathBuilder2.relativeCurveTo(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
                pathBuilder2.reflectiveQuadTo(0.02f, -0.43f, 0.05f, -0.73f);
                pathBuilder2.relativeLineTo(0.14f, -1.13f);
                pathBuilder2.relativeLineTo(-0.89f, -0.7f);
                pathBuilder2.relativeLineTo(-1.08f, -0.84f);
                pathBuilder2.relativeLineTo(0.7f, -1.21f);
                pathBuilder2.relativeLineTo(1.27f, 0.51f);
                pathBuilder2.relativeLineTo(1.04f, 0.42f);
                pathBuilder2.relativeLineTo(0.9f, -0.68f);
                pathBuilder2.relativeCurveTo(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
                pathBuilder2.relativeLineTo(1.06f, -0.43f);
                pathBuilder2.relativeLineTo(0.16f, -1.13f);
                pathBuilder2.relativeLineTo(0.2f, -1.35f);
                pathBuilder2.relativeHorizontalLineTo(1.39f);
                pathBuilder2.relativeLineTo(0.19f, 1.35f);
                pathBuilder2.relativeLineTo(0.16f, 1.13f);
                pathBuilder2.relativeLineTo(1.06f, 0.43f);
                pathBuilder2.relativeCurveTo(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
                pathBuilder2.relativeLineTo(0.91f, 0.7f);
                pathBuilder2.relativeLineTo(1.06f, -0.43f);
                pathBuilder2.relativeLineTo(1.27f, -0.51f);
                pathBuilder2.relativeLineTo(0.7f, 1.21f);
                pathBuilder2.relativeLineTo(-1.07f, 0.85f);
                pathBuilder2.relativeLineTo(-0.89f, 0.7f);
                pathBuilder2.relativeLineTo(0.14f, 1.13f);
                pathBuilder2.close();
                pathBuilder2.moveTo(12.0f, 8.0f);
                pathBuilder2.relativeCurveTo(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                pathBuilder2.reflectiveQuadTo(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder2.reflectiveQuadTo(4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder2.reflectiveQuadTo(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(12.0f, 14.0f);
                pathBuilder2.relativeCurveTo(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                pathBuilder2.reflectiveQuadTo(0.9f, -2.0f, 2.0f, -2.0f);
                pathBuilder2.reflectiveQuadTo(2.0f, 0.9f, 2.0f, 2.0f);
                pathBuilder2.reflectiveQuadTo(-0.9f, 2.0f, -2.0f, 2.0f);
                pathBuilder2.close();
                ScreenCalls.addPath(iconBuilder2, pathBuilder2.nodes, colorBrush5);
                settingsIcon = iconBuilder2.build();
                SettingsIcons.settingsIcon = settingsIcon;
            }
            // onSettingsClick occupies bits 7–9 (0x380). Shifting left by 3 moves it to bits 10–12
            // (0x1c00), the onClick slot of MineActionRow.
            MineActionRow(settingsIcon, "设置", "下载偏好", onSettingsClick, restartGroup, iChanged << 3 & 0x1c00 | 0x1b0);
            // Trailing spacer built from Modifier.Companion with 8, so it does not inherit the
            // caller's modifier.
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(modifierCompanion, 8.0f), restartGroup, 6);
            // Closes the column node. It comes after the last child, so every row and the spacer
            // are children of the column.
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Every slot was known "same" and nothing forced a run, so the previous output is kept
            // and the group is skipped to its end.
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope is
        // given an updater that can re-invoke MineScreen alone.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The updater keeps the original flags and defaultFlag, not iChanged, so a restart
            // recomputes the change bits from scratch.
            scopeUpdateScopeEndRestartGroup.updateScope(new MineScreenUpdater(bar, account, onSettingsClick, onSupportClick,
                    onTutorialClick, onAccountClick, modifier2, flags, defaultFlag));
        }
    }

    /**
     * Draws the account card. Slot 0 is account and slot 1 the action callback. The card body is a
     * remembered composable lambda that forwards both, plus the card's column scope, to
     * accountHeroContent.
     */
    private static final void AccountHero(final UserProfile account, final Function0 onActionClick, Composer composer, final int i) {
        Composer restartGroup = composer.startRestartGroup(2069887546);
        int iChanged;
        if ((i & 6) == 0) {
            iChanged = (restartGroup.changed(account) ? 4 : 2) | i;
        } else {
            iChanged = i;
        }
        if ((i & 0x30) == 0) {
            iChanged |= restartGroup.changedInstance(onActionClick) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bit of both slots. It equals 18 (0x12) only when both slots
        // are known "same" and bit 0 is clear, and only then is the body skipped.
        if (restartGroup.shouldExecute((iChanged & 0x13) != 18, iChanged & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2069887546, iChanged, -1, "com.draronex.app.ui.screens.AccountHero (MineScreen.kt:116)");
            }
            Modifier modifierC = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            Shape shape = appTheme.getShapes(restartGroup, 0).e;
            long containerColor = appTheme.getColorScheme(restartGroup, 0).c;
            // rememberComposableLambda under key 735478316 keeps one lambda instance across
            // recompositions while updating the account and callback it captures, so the Card is
            // not handed a new content object on each pass.
            CardKt.Card(modifierC, shape, ScreenCalls.cardColors(containerColor, 0L, 0L, 0L, restartGroup, 0, 14), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(735478316, true, (Function3) (scope, c, f) -> accountHeroContent(account, onActionClick, (ColumnScope) scope, (Composer) c, (Integer) f), restartGroup, 54),
                    restartGroup, 196614, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartGroup.endRestartGroup();
        // Returns when there is no restart scope. Otherwise AccountHeroUpdater captures the
        // arguments and the original i.
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        scopeUpdateScopeEndRestartGroup.updateScope(new AccountHeroUpdater(account, onActionClick, i, 17));
    }

    /**
     * Card content: a row holding the avatar, a spacer, a weighted column of three text lines,
     * another spacer and a text button. It returns Unit so it can serve as the lambda's result.
     */
    private static final Unit accountHeroContentBody(final UserProfile account, final Function0 onActionClick, final ColumnScope cardScope, final Composer composer, int i) {
        // Skips only when the masked bits equal 16, meaning bit 4 is set and bit 0 is clear; a set
        // bit 0 always makes the mask differ, so the body runs.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(735478316, i, -1, "com.draronex.app.ui.screens.AccountHero.<anonymous> (MineScreen.kt:124)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierG = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 14.0f);
            Alignment.Vertical rowAlignment = AlignmentDefaults.rowAlignment;
            // Row measure policy with the shared arrangement and vertical alignment; the avatar,
            // spacers, column and button become its children in the order they are emitted.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, rowAlignment, composer, 48);
            long j = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Same 64-bit to int key fold as in MineScreen, here for the row node.
            int iHashCode = (int) (j ^ j >>> 32);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = CaseUtil.materialize(composer, modifierG);
            NodeConstructor factory = ComposeNodeFactory.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            Updater.set_impl_2(nodeComposer, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactory.SET_LOCAL_MAP;
            Updater.set_impl_2(nodeComposer, compositionLocalMap, setLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactory.SET_KEY_HASH;
            if (nodeComposer.getInserting() || !CaseUtil.sameKey(nodeComposer.rememberedValue(), iHashCode)) {
                ComposeRememberHelper.updateNodeKey(iHashCode, nodeComposer, iHashCode, nodeSetter);
            }
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            Updater.set_impl_2(nodeComposer, modifierMaterializeModifier, setModifier);
            // A QQ mail account shows the QQ avatar of the number in front of '@'
            String avatarUrl = null;
            // A null account leaves avatarUrl null, so RemoteAvatar receives no address, only the
            // icon argument.
            if (account != null) {
                String email = account.getEmail();
                // The email is trimmed and its suffix compared ignoring case, so an address with
                // an upper-case domain and surrounding spaces still qualifies.
                if (StringsKt.endsWith(StringsKt.trim((CharSequence) email).toString(), "@qq.com", true)) {
                    // Trimmed again because the earlier trim result was used only for the suffix
                    // test.
                    String trimmedEmail = StringsKt.trim((CharSequence) email).toString();
                    // lastIndexOf searching back from the last index finds the final '@', which
                    // the suffix check guarantees is present; the part before it is trimmed and
                    // used as the number.
                    int lastIndexOf = trimmedEmail.lastIndexOf("@", trimmedEmail.length() - 1);
                    String qqNumber = StringsKt.trim((CharSequence) (lastIndexOf != -1 ? trimmedEmail.substring(0, lastIndexOf) : trimmedEmail)).toString();
                    // A blank local part, as in a bare "@qq.com", leaves avatarUrl null rather
                    // than building an address with an empty number.
                    if (!StringsKt.isBlank(qqNumber)) {
                        avatarUrl = "https://q.qlogo.cn/headimg_dl?dst_uin=" + qqNumber + "&spec=640&img_type=jpg";
                    }
                }
            }
            // avatarUrl may be null at this point; the icon is passed alongside it in either case.
            RemoteAvatars.RemoteAvatar_942rkJo(avatarUrl, ContactIcons.qqIcon(), 46.0f, null, composer, 384, 8);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(modifierCompanion, 12.0f), composer, 6);
            // Weight 1 with fill set lets the text column take whatever width the avatar, spacers
            // and button leave in the row.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            // Nested column node, opened the same way as the row. It must be closed with endNode
            // before the trailing spacer and button so that those become row children.
            MeasurePolicy cmaColumnMeasurePolicyB = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, AlignmentDefaults.columnAlignment, composer, 0);
            long j2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iHashCode2 = (int) (j2 ^ j2 >>> 32);
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = CaseUtil.materialize(composer, weightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // A helper receives the column's measure policy and locals together with their
            // setters, in place of the separate updater calls used for the row.
            Composer columnComposer = ComposeRememberHelper.createNodeComposer(composer, cmaColumnMeasurePolicyB, setMeasurePolicy, compositionLocalMap2, setLocalMap);
            if (columnComposer.getInserting() || !CaseUtil.sameKey(columnComposer.rememberedValue(), iHashCode2)) {
                ComposeRememberHelper.updateNodeKey(iHashCode2, columnComposer, iHashCode2, nodeSetter);
            }
            Updater.set_impl_2(columnComposer, modifierMaterializeModifier2, setModifier);
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle textStyleN = appTheme.getTypography(composer, 0).n;
            TextKt.Text_Nvy7gAk("我的账号", null, appTheme.getColorScheme(composer, 0).d, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleN, composer, 6, 0, 131066);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(modifierCompanion, 2.0f), composer, 6);
            // While account is null, the email line shows a loading placeholder; the email is
            // shown untrimmed here, unlike in the avatar check.
            String strConcat = account != null ? account.getEmail() : "账号信息加载中";
            TextStyle textStyleH = appTheme.getTypography(composer, 0).h;
            FontWeight textColorHolder = FontWeight.Companion.getSemiBold();
            TextKt.Text_Nvy7gAk(strConcat, null, appTheme.getColorScheme(composer, 0).d, null, 0L, null, textColorHolder, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, textStyleH, composer, 1572864, 24960, 110522);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(modifierCompanion, 2.0f), composer, 6);
            // Three cases: a null account gives the syncing label, a sponsor account gives the
            // sponsor-active label, and any other account gives the signed-in label. The line is
            // drawn at alpha 0.78 of the base text colour.
            String infoCardStateLabel = account == null ? "正在同步账号状态" : account.getSponsor() ? "赞助已生效" : "已登录";
            TextStyle textStyleO = appTheme.getTypography(composer, 0).o;
            TextKt.Text_Nvy7gAk(infoCardStateLabel, null, ScreenCalls.withAlpha(appTheme.getColorScheme(composer, 0).d, 0.78f), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyleO, composer, 0, 0, 131066);
            // Closes the text column; the spacer and button that follow belong to the row.
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(modifierCompanion, 8.0f), composer, 6);
            // The button invokes onActionClick, which MineScreen wires to onAccountClick; its
            // label comes from the shared LogoutLabel lambda.
            ButtonKt.TextButton(onActionClick, null, false, null, null, null, null, null, null, (Function3) MineScreenComposables.LogoutLabel, composer, 805306368, 510);
            // Closes the row node opened at the top of the body.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * One clickable contact card. The whole card is the click target, and its body is a remembered
     * lambda that forwards actionText, icon, title and subtitle to contactRowContent.
     */
    private static final void ContactRow(final ImageVector icon, final String title, final String subtitle, final String actionText, final Function0 onClick, Composer composer, final int i) {
        Composer restartGroup = composer.startRestartGroup(724075971);
        int i1;
        // Five slots: icon, title, subtitle and actionText are compared with equals through
        // changed, and onClick by identity through changedInstance.
        if ((i & 6) == 0) {
            i1 = (restartGroup.changed(icon) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= restartGroup.changed(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= restartGroup.changed(subtitle) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= restartGroup.changed(actionText) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= restartGroup.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of all five slots. Example: flags 3504 from
        // MineScreen, with an unchanged icon (2) and an unchanged callback (8192), give 11698
        // (0x2DB2). Masked, that is 0x2492 = 9362, so the body is skipped.
        if (restartGroup.shouldExecute((i1 & 0x2493) != 9362, i1 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(724075971, i1, -1, "com.draronex.app.ui.screens.ContactRow (MineScreen.kt:206)");
            }
            Modifier modifierC = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            Shape shape = appTheme.getShapes(restartGroup, 0).d;
            long containerColor = appTheme.getColorScheme(restartGroup, 0).I;
            // i1 >> 12 & 0xe moves onClick from slot 4 (bits 13–15) into the Card's first slot.
            // 0x6000030 marks the Card's modifier slot and its ninth, content slot (bits 25–26) as
            // static.
            CardKt.Card(onClick, modifierC, false, shape, ScreenCalls.cardColors(containerColor, 0L, 0L, 0L, restartGroup, 0, 14), null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(712051438, true, (Function3) (scope, c, f) -> contactRowContent(actionText, icon, title, subtitle, (ColumnScope) scope, (Composer) c, (Integer) f), restartGroup, 54),
                    restartGroup, i1 >> 12 & 0xe | 0x6000030, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // Registers ContactRowUpdater with all five arguments and the original i, so a restart
        // redoes the comparisons.
        scopeUpdateScopeEndRestartGroup.updateScope(new ContactRowUpdater(icon, title, subtitle, actionText, onClick, i, 2));
    }

    /**
     * Row inside the contact card: an icon surface, a spacer, a weighted column of title and
     * subtitle, then actionText. actionText sits outside the weighted column, so it ends up at the
     * row's end.
     */
    private static final Unit contactRowContentBody(final String actionText, final ImageVector icon, final String title, final String subtitle, final ColumnScope cardScope, final Composer composer, int i) {
        // Same skip rule as the account card body: the masked bits must equal 16 with bit 0 clear.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(712051438, i, -1, "com.draronex.app.ui.screens.ContactRow.<anonymous> (MineScreen.kt:215)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 14.0f, 9.0f);
            Alignment.Vertical rowAlignment = AlignmentDefaults.rowAlignment;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, rowAlignment, composer, 48);
            long j = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iHashCode = (int) (j ^ j >>> 32);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = CaseUtil.materialize(composer, modifierH);
            NodeConstructor factory = ComposeNodeFactory.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            Updater.set_impl_2(nodeComposer, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactory.SET_LOCAL_MAP;
            Updater.set_impl_2(nodeComposer, compositionLocalMap, setLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactory.SET_KEY_HASH;
            if (nodeComposer.getInserting() || !CaseUtil.sameKey(nodeComposer.rememberedValue(), iHashCode)) {
                ComposeRememberHelper.updateNodeKey(iHashCode, nodeComposer, iHashCode, nodeSetter);
            }
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            Updater.set_impl_2(nodeComposer, modifierMaterializeModifier, setModifier);
            AppTheme appTheme = AppTheme.INSTANCE;
            // Icon surface taking its shape and colour from the theme. Its content,
            // SwitchContent(icon, 3), is remembered under key 597046223, the key that
            // contactRowIconBody also uses for tracing.
            SurfaceKt.Surface_T9BRK9s(null, appTheme.getShapes(composer, 0).c, appTheme.getColorScheme(composer, 0).h, 0L, 0.0f, 0.0f,
                    null, ComposableLambdaKt.rememberComposableLambda(597046223, true, new SwitchContent(icon, 3), composer, 54),
                    composer, 12582912, 121);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(modifierCompanion, 12.0f), composer, 6);
            // Weight 1 gives the title column the leftover row width, which pushes actionText to
            // the right.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy cmaColumnMeasurePolicyB = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, AlignmentDefaults.columnAlignment, composer, 0);
            long j2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iHashCode2 = (int) (j2 >>> 32 ^ j2);
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = CaseUtil.materialize(composer, weightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Same helper as in the account card, setting the nested column's measure policy and
            // locals.
            Composer columnComposer = ComposeRememberHelper.createNodeComposer(composer, cmaColumnMeasurePolicyB, setMeasurePolicy, compositionLocalMap2, setLocalMap);
            if (columnComposer.getInserting() || !CaseUtil.sameKey(columnComposer.rememberedValue(), iHashCode2)) {
                ComposeRememberHelper.updateNodeKey(iHashCode2, columnComposer, iHashCode2, nodeSetter);
            }
            Updater.set_impl_2(columnComposer, modifierMaterializeModifier2, setModifier);
            TextKt.Text_Nvy7gAk(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    appTheme.getTypography(composer, 0).m, composer, 0, 0, 131070);
            TextStyle textStyleO = appTheme.getTypography(composer, 0).o;
            // The subtitle shares the style and colour fields used by the action rows' subtitles,
            // so both card kinds read alike.
            TextKt.Text_Nvy7gAk(subtitle, null, appTheme.getColorScheme(composer, 0).s, null, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, textStyleO, composer, 0, 24960, 110586);
            // Closes the title column, so actionText becomes the last child of the row.
            composer.endNode();
            TextStyle textStyleM = appTheme.getTypography(composer, 0).m;
            TextKt.Text_Nvy7gAk(actionText, null, appTheme.getColorScheme(composer, 0).a, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyleM, composer, 0, 0, 131066);
            // Closes the row node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the contact icon with modifier values 8 and 18. The action-row icon uses the same
     * values but a different colour-scheme field. The body runs unless bits 0–1 masked equal 2.
     */
    private static final Unit contactRowIconBody(ImageVector icon, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(597046223, i, -1, "com.draronex.app.ui.screens.ContactRow.<anonymous>.<anonymous>.<anonymous> (MineScreen.kt:225)");
            }
            IconComponents.Icon_ww6aTOc_3(icon, null,
                    androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.a.g(Modifier.Companion, 8.0f), 18.0f),
                    AppTheme.INSTANCE.getColorScheme(composer, 0).i, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Twin of contactRowIconBody, differing only in trace key and tint field. 1790664757 is the
     * key MineActionRow's content uses when it remembers the surface lambda.
     */
    private static final Unit mineActionIconBody(ImageVector icon, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1790664757, i, -1, "com.draronex.app.ui.screens.MineActionRow.<anonymous>.<anonymous>.<anonymous> (MineScreen.kt:275)");
            }
            IconComponents.Icon_ww6aTOc_3(icon, null,
                    androidx.compose.foundation.layout.c.j(androidx.compose.foundation.layout.a.g(Modifier.Companion, 8.0f), 18.0f),
                    AppTheme.INSTANCE.getColorScheme(composer, 0).m, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation-style card row: an icon surface, title, subtitle and a trailing glyph. Four
     * slots: icon, title and subtitle are compared by equals, and onClick by identity.
     */
    private static final void MineActionRow(final ImageVector icon, final String title, final String subtitle, final Function0 onClick, Composer composer, final int i) {
        Composer restartGroup = composer.startRestartGroup(1368181801);
        int iChanged;
        if ((i & 6) == 0) {
            iChanged = (restartGroup.changed(icon) ? 4 : 2) | i;
        } else {
            iChanged = i;
        }
        if ((i & 0x30) == 0) {
            iChanged |= restartGroup.changed(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            iChanged |= restartGroup.changed(subtitle) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            iChanged |= restartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of the four slots. Example: caller flags 0x1b0|1024
        // with an unchanged icon (2) give 0x5B2. Masked, that is 0x492 = 1170, so the body is
        // skipped.
        if (restartGroup.shouldExecute((iChanged & 0x493) != 1170, iChanged & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1368181801, iChanged, -1, "com.draronex.app.ui.screens.MineActionRow (MineScreen.kt:258)");
            }
            Modifier modifierC = androidx.compose.foundation.layout.c.c(Modifier.Companion, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            Shape shape = appTheme.getShapes(restartGroup, 0).d;
            long containerColor = appTheme.getColorScheme(restartGroup, 0).I;
            // iChanged >> 9 & 0xe moves onClick from slot 3 (bits 10–12) into the Card's first
            // slot. 0x6000030 marks the modifier and content slots static, as in ContactRow.
            CardKt.Card(onClick, modifierC, false, shape, ScreenCalls.cardColors(containerColor, 0L, 0L, 0L, restartGroup, 0, 14), null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1683710252, true, new RowContentLambda(icon, title, subtitle, 1), restartGroup, 54),
                    restartGroup, iChanged >> 9 & 0xe | 0x6000030, 228);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // Restart registration through DelegatingComposable with the four arguments and the
        // original i.
        scopeUpdateScopeEndRestartGroup.updateScope(new DelegatingComposable(icon, title, subtitle, onClick, i, 1));
    }

    /**
     * Same row layout as the contact card body. The end element is a fixed glyph instead of caller
     * text, and the surface lambda is SwitchContent(icon, 2).
     */
    private static final Unit mineActionRowContentBody(final ImageVector icon, final String title, final String subtitle, final ColumnScope cardScope, final Composer composer, int i) {
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1683710252, i, -1, "com.draronex.app.ui.screens.MineActionRow.<anonymous> (MineScreen.kt:265)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierH = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f), 14.0f, 10.0f);
            Alignment.Vertical rowAlignment = AlignmentDefaults.rowAlignment;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.rowArrangement, rowAlignment, composer, 48);
            long j = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iHashCode = (int) (j ^ j >>> 32);
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = CaseUtil.materialize(composer, modifierH);
            NodeConstructor factory = ComposeNodeFactory.CONSTRUCTOR;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeFactory.SET_MEASURE_POLICY;
            Updater.set_impl_2(nodeComposer, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeFactory.SET_LOCAL_MAP;
            Updater.set_impl_2(nodeComposer, compositionLocalMap, setLocalMap);
            NodeSetter nodeSetter = ComposeNodeFactory.SET_KEY_HASH;
            if (nodeComposer.getInserting() || !CaseUtil.sameKey(nodeComposer.rememberedValue(), iHashCode)) {
                ComposeRememberHelper.updateNodeKey(iHashCode, nodeComposer, iHashCode, nodeSetter);
            }
            NodeSetter setModifier = ComposeNodeFactory.SET_MODIFIER;
            Updater.set_impl_2(nodeComposer, modifierMaterializeModifier, setModifier);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The surface content is remembered under key 1790664757, which mineActionIconBody
            // also uses for tracing.
            SurfaceKt.Surface_T9BRK9s(null, appTheme.getShapes(composer, 0).c, appTheme.getColorScheme(composer, 0).l, 0L, 0.0f, 0.0f,
                    null, ComposableLambdaKt.rememberComposableLambda(1790664757, true, new SwitchContent(icon, 2), composer, 54),
                    composer, 12582912, 121);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(modifierCompanion, 12.0f), composer, 6);
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicy cmaColumnMeasurePolicyB = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, AlignmentDefaults.columnAlignment, composer, 0);
            long j2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            int iHashCode2 = (int) (j2 >>> 32 ^ j2);
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = CaseUtil.materialize(composer, weightElement);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer columnComposer = ComposeRememberHelper.createNodeComposer(composer, cmaColumnMeasurePolicyB, setMeasurePolicy, compositionLocalMap2, setLocalMap);
            if (columnComposer.getInserting() || !CaseUtil.sameKey(columnComposer.rememberedValue(), iHashCode2)) {
                ComposeRememberHelper.updateNodeKey(iHashCode2, columnComposer, iHashCode2, nodeSetter);
            }
            Updater.set_impl_2(columnComposer, modifierMaterializeModifier2, setModifier);
            TextKt.Text_Nvy7gAk(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    appTheme.getTypography(composer, 0).m, composer, 0, 0, 131070);
            TextStyle textStyleO = appTheme.getTypography(composer, 0).o;
            TextKt.Text_Nvy7gAk(subtitle, null, appTheme.getColorScheme(composer, 0).s, null, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, textStyleO, composer, 0, 24960, 110586);
            // Closes the title column before the trailing glyph, which is a direct row child.
            composer.endNode();
            TextStyle textStyleH = appTheme.getTypography(composer, 0).h;
            // The glyph is a literal, so its Text slot is passed 6, the static pattern, and never
            // compared.
            TextKt.Text_Nvy7gAk("›", null, appTheme.getColorScheme(composer, 0).A, null, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyleH, composer, 6, 0, 131066);
            // Closes the row node.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-line heading with no card: a semibold title over a subtitle. MineScreen calls it with
     * flags 54, so both strings already count as static.
     */
    private static final void MineSectionTitle(final String title, final String subtitle, Composer composer, final int i) {
        Composer restartGroup = composer.startRestartGroup(564338038);
        int iChanged;
        if ((i & 6) == 0) {
            iChanged = i | (restartGroup.changed(title) ? 4 : 2);
        } else {
            iChanged = i;
        }
        if ((i & 0x30) == 0) {
            iChanged |= restartGroup.changed(subtitle) ? 32 : 16;
        }
        // Same rule as AccountHero: the masked value 0x12 (18) means both slots are known "same"
        // and nothing is forced, so the body is skipped.
        if (restartGroup.shouldExecute((iChanged & 0x13) != 18, iChanged & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(564338038, iChanged, -1, "com.draronex.app.ui.screens.MineSectionTitle (MineScreen.kt:183)");
            }
            Modifier modifierH = androidx.compose.foundation.layout.a.h(Modifier.Companion, 2.0f, 2.0f);
            MeasurePolicy cmaColumnMeasurePolicyB = ColumnKt.columnMeasurePolicy(CaseUtil.columnArrangement, AlignmentDefaults.columnAlignment, restartGroup, 0);
            long j = ComposablesKt.getCurrentCompositeKeyHashCode(restartGroup, 0);
            int iHashCode = (int) (j >>> 32 ^ j);
            CompositionLocalMap compositionLocalMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = CaseUtil.materialize(restartGroup, modifierH);
            NodeConstructor factory = ComposeNodeFactory.CONSTRUCTOR;
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(factory);
            } else {
                restartGroup.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(restartGroup);
            Updater.set_impl_2(nodeComposer, cmaColumnMeasurePolicyB, ComposeNodeFactory.SET_MEASURE_POLICY);
            Updater.set_impl_2(nodeComposer, compositionLocalMap, ComposeNodeFactory.SET_LOCAL_MAP);
            NodeSetter nodeSetter = ComposeNodeFactory.SET_KEY_HASH;
            if (nodeComposer.getInserting() || !CaseUtil.sameKey(nodeComposer.rememberedValue(), iHashCode)) {
                ComposeRememberHelper.updateNodeKey(iHashCode, nodeComposer, iHashCode, nodeSetter);
            }
            Updater.set_impl_2(nodeComposer, modifierMaterializeModifier, ComposeNodeFactory.SET_MODIFIER);
            AppTheme appTheme = AppTheme.INSTANCE;
            TextStyle textStyleH = appTheme.getTypography(restartGroup, 0).h;
            FontWeight textColorHolder = FontWeight.Companion.getSemiBold();
            // iChanged & 0xe forwards the title slot to Text's first slot. 0x180000 marks the
            // seventh argument, the FontWeight, as static (bits 19–20).
            TextKt.Text_Nvy7gAk(title, null, appTheme.getColorScheme(restartGroup, 0).q, null, 0L, null, textColorHolder, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyleH, restartGroup, iChanged & 0xe | 0x180000, 0, 131002);
            TextStyle textStyleL = appTheme.getTypography(restartGroup, 0).l;
            // iChanged >> 3 & 0xe moves the subtitle slot from bits 4–6 down to Text's first slot.
            TextKt.Text_Nvy7gAk(subtitle, null, appTheme.getColorScheme(restartGroup, 0).s, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyleL, restartGroup, iChanged >> 3 & 0xe, 0, 131066);
            // Closes the heading column.
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = restartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // SectionTitleUpdater receives the original i and both strings, so a restart compares them
        // again.
        scopeUpdateScopeEndRestartGroup.updateScope(new SectionTitleUpdater(i, 0, title, subtitle));
    }

    /**
     * Public forwarders let lambda objects outside this class reach the private bodies; each
     * passes its arguments through unchanged and returns the body's Unit.
     */
    public static Unit contactRowContent(String actionText, ImageVector icon, String title, String subtitle, ColumnScope cardScope, Composer composer, int i) {
        return contactRowContentBody(actionText, icon, title, subtitle, cardScope, composer, i);
    }

    /**
     * Forwards to the action-row icon body.
     */
    public static Unit mineActionIcon(ImageVector icon, Composer composer, int i) {
        return mineActionIconBody(icon, composer, i);
    }

    /**
     * Forwards to the account card body.
     */
    public static Unit accountHeroContent(UserProfile account, Function0 onActionClick, ColumnScope cardScope, Composer composer, int i) {
        return accountHeroContentBody(account, onActionClick, cardScope, composer, i);
    }

    /**
     * Forwards to the action-row card body.
     */
    public static Unit mineActionRowContent(ImageVector icon, String title, String subtitle, ColumnScope cardScope, Composer composer, int i) {
        return mineActionRowContentBody(icon, title, subtitle, cardScope, composer, i);
    }

    /**
     * Forwards to the contact icon body.
     */
    public static Unit contactRowIcon(ImageVector icon, Composer composer, int i) {
        return contactRowIconBody(icon, composer, i);
    }

    /**
     * Restart entry for AccountHero: i | 1 sets bit 0 before the flags pass through
     * updateChangedFlags. Bit 0 is the bit each skip check reads as the second shouldExecute
     * argument, and it also sits inside each skip mask.
     */
    public static final void recomposeAccountHero(UserProfile account, Function0 onActionClick, Composer composer, int i) {
        AccountHero(account, onActionClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    /**
     * Restart entry for ContactRow, setting bit 0 the same way.
     */
    public static final void recomposeContactRow(ImageVector icon, String title, String subtitle, String actionText, Function0 onClick, Composer composer, int i) {
        ContactRow(icon, title, subtitle, actionText, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    /**
     * Restart entry for MineActionRow, setting bit 0 the same way.
     */
    public static final void recomposeMineActionRow(ImageVector icon, String title, String subtitle, Function0 onClick, Composer composer, int i) {
        MineActionRow(icon, title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    /**
     * Restart entry for MineSectionTitle, setting bit 0 the same way.
     */
    public static final void recomposeMineSectionTitle(String title, String subtitle, Composer composer, int i) {
        MineSectionTitle(title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
    }

    /**
     * Opens url in whatever activity handles a VIEW intent. Any failure ends in a user-facing
     * message, so the method never throws to its caller.
     */
    public static final void openUrl(Context context, String url) {
        Object result;
        try {
            String normalized =
                    !StringsKt.contains(url, "://", false) ? "https://".concat(url) : url;
            // The normalized string is parsed to a Uri and started from the given context with
            // ACTION_VIEW.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(normalized)));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Only the failure case shows the message; on success the method returns without further
        // output.
        if (result instanceof kotlin.Result.Failure) {
            LaunchHolder.show("暂时无法打开此入口");
        }
    }

}
