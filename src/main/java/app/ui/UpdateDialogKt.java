/*
 * Compose UI for an update prompt: UpdateDialog builds an alert dialog from four composable
 * lambdas, and the private methods below are their bodies, matched by identical group keys. The
 * title shows a heading, the new version prefixed with "v" and the current version from str. The
 * text shows a label above a surface that lists release notes built from changelog and the extras
 * map. The download button calls the function0 it receives and is disabled while z is true, and a
 * row holds two text buttons. Each body checks its change mask, emits layout nodes with the same
 * create-or-reuse sequence and skips when nothing changed.
 */
package app.ui;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class UpdateDialogKt {
  public static final void UpdateDialog(
      String str,
      UpdateInfo updateInfo,
      Function0 function0,
      Function0 function02,
      Function0 function03,
      boolean z,
      Composer composer,
      int i,
      int i2) {
    // getClass throws on null, so each of the five reference arguments fails fast before any group
    // is opened; z is primitive and needs no check.
    str.getClass();
    updateInfo.getClass();
    function0.getClass();
    function02.getClass();
    function03.getClass();
    // The restart group opened here is closed by endRestartGroup on both the executing and the
    // skipping path.
    Composer composerStartRestartGroup = composer.startRestartGroup(195707827);
    int iChangedInstance;
    // Each parameter's change state takes three bits of i, starting at bit 1: str uses 6,
    // updateInfo 48, function0 384, function02 3072, function03 24576 and z 196608; an empty slot
    // is filled with its higher bit when changed or its lower bit when unchanged.
    if ((i & 6) == 0) {
      iChangedInstance = (composerStartRestartGroup.changed(str) ? 4 : 2) | i;
    } else {
      iChangedInstance = i;
    }
    if ((i & 48) == 0) {
      iChangedInstance |= composerStartRestartGroup.changedInstance(updateInfo) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      iChangedInstance |= composerStartRestartGroup.changedInstance(function0) ? 256 : 128;
    }
    if ((i & 3072) == 0) {
      iChangedInstance |= composerStartRestartGroup.changedInstance(function02) ? 2048 : 1024;
    }
    if ((i & 24576) == 0) {
      iChangedInstance |= composerStartRestartGroup.changedInstance(function03) ? 16384 : 8192;
    }
    // Bit 32 of i2 marks z as defaulted; its slot is then set to 196608, both bits, without
    // calling changed, and z becomes false in the executing branch.
    int i3 = i2 & 32;
    if (i3 != 0) {
      iChangedInstance |= 196608;
    } else if ((196608 & i) == 0) {
      iChangedInstance |= composerStartRestartGroup.changed(z) ? 131072 : 65536;
    }
    // 74899 selects each slot's unchanged bit plus bit 0, and the body can be skipped only when
    // the masked value equals 74898, all slots unchanged; e.g. a changed str sets 4 instead of 2,
    // the masked value drops to 74896 and the body runs.
    if (composerStartRestartGroup.shouldExecute((74899 & iChangedInstance) != 74898, iChangedInstance & 1)) {
      // The default is applied only when executing; a skipped pass leaves the previously composed
      // content as it was.
      if (i3 != 0) {
        z = false;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            195707827,
            iChangedInstance,
            -1,
            "com.draronex.app.ui.screens.UpdateDialog (UpdateDialog.kt:43)");
      }
      // Each rememberComposableLambda key equals the trace key inside the private body it wraps:
      // 25357931 is the download button, -1297821015 the two-button row, 1673967335 the title
      // column and 1012377862 the notes column. function02 goes first to AlertDialog and also to
      // the row lambda. (iChangedInstance >> 9) & 14 moves function02's bits 10–12 down to bits
      // 1–3, the first argument's slot; e.g. 2048 becomes 4.
      AlertDialogKt.AlertDialog_Oix01E0(
          function02,
          ComposableLambdaKt.rememberComposableLambda(
              25357931,
              true,
              new ComposableSingletons0Function0(function0, z, 3),
              composerStartRestartGroup,
              54),
          null,
          ComposableLambdaKt.rememberComposableLambda(
              -1297821015,
              true,
              new ActionPairLambda(function03, function02, 1),
              composerStartRestartGroup,
              54),
          UpdateDialogComposablesKt.iconLambda,
          ComposableLambdaKt.rememberComposableLambda(
              1673967335,
              true,
              new ComposableSingletons0Function2(18, updateInfo, str),
              composerStartRestartGroup,
              54),
          ComposableLambdaKt.rememberComposableLambda(
              1012377862,
              true,
              new UpdateInfoLambda(updateInfo, 2),
              composerStartRestartGroup,
              54),
          null,
          0L,
          0L,
          0L,
          0L,
          0.0f,
          null,
          composerStartRestartGroup,
          (iChangedInstance >> 9) & 14 | 1797168,
          0,
          16260);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composerStartRestartGroup.skipToGroupEnd();
    }
    // endRestartGroup returns a scope only when this group can be restarted; the wrapper then
    // captures all six arguments plus both original masks.
    ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (scopeUpdateScopeEndRestartGroup != null) {
      scopeUpdateScopeEndRestartGroup.updateScope(
          new ComposableWrapper(str, updateInfo, function0, function02, function03, z, i, i2));
    }
  }

  /**
   * Download-button body: the button calls function0, and its content lambda uses key 2128838779,
   * the trace key of the label body, and carries z so the label can switch.
   */
  private static final Unit UpdateDialog$lambda$1(Function0 function0, boolean z, Composer composer, int i) {
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(25357931, i, -1, "com.draronex.app.ui.screens.UpdateDialog.<anonymous> (UpdateDialog.kt:156)");
      }
      // Passing !z disables the button while z is true, so function0 cannot fire again in that
      // state.
      ButtonKt.Button(function0, null, !z, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2128838779, true, new DownloadLabelLambda(2, z), composer, 54), composer, 805306368, 506);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * The RowScope is only checked for null; both branches emit a leading element, a spacer and a
   * text: a progress indicator with 下载中… when z is true, otherwise the download icon with 下载更新.
   */
  private static final Unit UpdateDialog$lambda$1$lambda$0(boolean z, RowScope columnScopeRef, Composer composer, int i) {
    columnScopeRef.getClass();
    if (composer.shouldExecute((i & 17) != 16, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(2128838779, i, -1, "com.draronex.app.ui.screens.UpdateDialog.<anonymous>.<anonymous> (UpdateDialog.kt:160)");
      }
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      if (z) {
        // Distinct replace-group keys mark the two branches as different content, so toggling z
        // replaces the children instead of updating them in place.
        composer.startReplaceGroup(749015886);
        ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(androidx.compose.foundation.layout.c.j(emptyModifier, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
        SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 6.0f), composer, 6);
        TextKt.Text_Nvy7gAk("下载中…", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(749302109);
        IconComponents.Icon_ww6aTOc_3(DownloadIcons.download(), null, androidx.compose.foundation.layout.c.j(emptyModifier, 16.0f), 0L, composer, 432, 8);
        SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 6.0f), composer, 6);
        TextKt.Text_Nvy7gAk("下载更新", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        composer.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Text body: a column holding a label, a spacer and a surface whose content, key -560496043, is
   * the release-notes body.
   */
  private static final Unit UpdateDialog$lambda$14(UpdateInfo updateInfo, Composer composer, int i) {
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1012377862, i, -1, "com.draronex.app.ui.screens.UpdateDialog.<anonymous> (UpdateDialog.kt:90)");
      }
      // The steps that follow are the node sequence repeated in every layout body here: fail if
      // there is no applier, open a reusable node, create it when inserting or reuse the existing
      // one, then set measure policy, composition locals, composite key hash and modifier before
      // emitting the children and closing with endNode.
      MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.topArrangement, Alignments.start, composer, 0);
      long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      // Folds the 64-bit key hash into an int by XORing its two halves, e.g. 0x0000000100000002
      // gives 3.
      int i2 = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Modifier materializedModifier = CaseUtil.materialize(composer, emptyModifier);
      DefaultsHolder.defaults.getClass();
      LayoutNodeFactory nodeConstructor = ComposeNodeFactory.constructor;
      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      Composer updaterComposer = Updater.constructor_impl(composer);
      Updater.set_impl_2(updaterComposer, measurePolicyColumnMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
      Updater.set_impl_2(updaterComposer, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
      NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
      // The hash is written only when inserting or when the remembered value differs, so a
      // recomposition with an unchanged hash writes nothing.
      if (updaterComposer.getInserting() || !CaseUtil.areEqual(updaterComposer.rememberedValue(), i2)) {
        ComposeRememberHelper.updateCompositeKeyHash(i2, updaterComposer, i2, nodeSetter);
      }
      Updater.set_impl_2(updaterComposer, materializedModifier, ComposeNodeFactory.setModifier);
      AppTheme appTheme = AppTheme.INSTANCE;
      TextStyle textStyle = appTheme.getTypography(composer, 0).bodyMedium;
      // The label uses bodyMedium in onSurfaceVariant; the surface below takes the theme's medium
      // shape and surface color.
      TextKt.Text_Nvy7gAk("更新内容", null, appTheme.getColorScheme(composer, 0).onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 131066);
      SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 6.0f), composer, 6);
      SurfaceKt.Surface_T9BRK9s(null, appTheme.getShapes(composer, 0).medium, appTheme.getColorScheme(composer, 0).surface, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-560496043, true, new UpdateInfoLambda(updateInfo, 1), composer, 54), composer, 12582912, 121);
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
   * Release-notes body: builds a list of (version, text) pairs, then shows them in a vertically
   * scrolling column, or a single placeholder text when the list is empty.
   */
  private static final Unit UpdateDialog$lambda$14$lambda$13$lambda$12(UpdateInfo updateInfo, Composer composer, int i) {
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-560496043, i, -1, "com.draronex.app.ui.screens.UpdateDialog.<anonymous>.<anonymous>.<anonymous> (UpdateDialog.kt:102)");
      }
      List items = CollectionsHelper.newListBuilder();
      String str = updateInfo.changelog;
      String str2 = updateInfo.versionName;
      // The changelog goes first, under the current version name, and only when it is not blank,
      // that is neither empty nor whitespace only.
      if (!StringsKt.isBlank(str)) {
        items.add(new Pair(str2, str));
      }
      // The extras follow the changelog entry, in the order given by EntryComparator(14).
      List<Map.Entry> sortedEntries = (List<Map.Entry>) CollectionsKt.sortedWith((Iterable) updateInfo.extras.entrySet(), new EntryComparator(14));
      for (Map.Entry entry : sortedEntries) {
        String str3 = (String) entry.getKey();
        String str4 = (String) entry.getValue();
        // The current version's notes were already added above.
        if (CaseUtil.areEqual(str3, str2) && !StringsKt.isBlank(str)) {
          continue;
        }
        items.add(new Pair(str3, str4));
      }
      List builtItems = CollectionsHelper.build(items);
      boolean empty = builtItems.isEmpty();
      AppTheme appTheme = AppTheme.INSTANCE;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      if (!empty) {
        // The list branch and the placeholder branch open groups with different keys, 1096497954
        // and 1095966738, and each closes its own with a final endReplaceGroup; the scroll state
        // is remembered inside that group, so each branch keeps its own.
        Modifier paddedModifier = androidx.compose.foundation.layout.a.g(ScrollKt.verticalScroll(ComposeRememberHelper.startGroupSized(composer, 1096497954, emptyModifier, 1.0f, 160.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 12.0f);
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.topArrangement, Alignments.start, composer, 0);
        long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
        int i2 = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = CaseUtil.materialize(composer, paddedModifier);
        DefaultsHolder.defaults.getClass();
        LayoutNodeFactory nodeConstructor = ComposeNodeFactory.constructor;
        if (composer.getApplier() == null) {
          ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(nodeConstructor);
        } else {
          composer.useNode();
        }
        Composer updaterComposer = Updater.constructor_impl(composer);
        Updater.set_impl_2(updaterComposer, measurePolicyColumnMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
        Updater.set_impl_2(updaterComposer, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
        NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
        if (updaterComposer.getInserting() || !CaseUtil.areEqual(updaterComposer.rememberedValue(), i2)) {
          ComposeRememberHelper.updateCompositeKeyHash(i2, updaterComposer, i2, nodeSetter);
        }
        Updater.set_impl_2(updaterComposer, materializedModifier, ComposeNodeFactory.setModifier);
        // This group wraps the whole item loop and is closed after it, before endNode.
        composer.startReplaceGroup(1944876193);
        ListIterator itListIterator = builtItems.listIterator(0);
        int i3 = 0;
        while (true) {
          ListIterator kotlinListIterator = itListIterator;
          if (!kotlinListIterator.hasNext()) {
            break;
          }
          Object next = kotlinListIterator.next();
          int i4 = i3 + 1;
          // i3 goes negative only after passing Integer.MAX_VALUE items, and then the overflow
          // helper throws.
          if (i3 < 0) {
            CollectionsHelper.throwIndexOverflow();
            throw null;
          }
          Pair stringPair = (Pair) next;
          String str5 = (String) stringPair.getFirst();
          String str6 = (String) stringPair.getSecond();
          // Every item but the first gets a spacer before it; the first still opens and closes an
          // empty group with its own key, so each item has one group in both cases.
          if (i3 > 0) {
            composer.startReplaceGroup(1428214293);
            ComposeRememberHelper.spacerAndEndGroup(emptyModifier, 10.0f, composer, 6);
          } else {
            composer.startReplaceGroup(1319394806);
            composer.endReplaceGroup();
          }
          // A pair (2.1, text) renders as v2.1 in the primary color with medium weight, followed
          // by its text in bodySmall.
          String versionLabel = "v" + str5;
          TextStyle textStyle = appTheme.getTypography(composer, 0).bodyMedium;
          TextKt.Text_Nvy7gAk(versionLabel, null, appTheme.getColorScheme(composer, 0).primary, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002);
          SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 2.0f), composer, 6);
          TextStyle textStyle2 = appTheme.getTypography(composer, 0).bodySmall;
          TextKt.Text_Nvy7gAk(str6, null, 0L, null, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, textStyle2, composer, 0, 48, 129022);
          i3 = i4;
        }
        // The closing order matters: first the item-loop group, then the column node, then the
        // branch group opened with the scroll modifier.
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
      } else {
        // Placeholder branch: one text carries the scroll modifier itself, so no column node is
        // created.
        Modifier emptyNotesModifier = androidx.compose.foundation.layout.a.g(ScrollKt.verticalScroll(ComposeRememberHelper.startGroupSized(composer, 1095966738, emptyModifier, 1.0f, 120.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 12.0f);
        TextStyle textStyle3 = appTheme.getTypography(composer, 0).bodySmall;
        TextKt.Text_Nvy7gAk("暂无更新说明", emptyNotesModifier, 0L, null, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, textStyle3, composer, 6, 48, 129020);
        composer.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Button-row body: a row with two text buttons, the first calling function0 with
   * ignoreButtonLambda as its content, the second calling function02 with laterButtonLambda.
   */
  private static final Unit UpdateDialog$lambda$3(Function0 function0, Function0 function02, Composer composer, int i) {
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1297821015, i, -1, "com.draronex.app.ui.screens.UpdateDialog.<anonymous> (UpdateDialog.kt:179)");
      }
      MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.startArrangement, Alignment.Companion.getTop(), composer, 0);
      long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      int i2 = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier = CaseUtil.materialize(composer, EmptyModifier.INSTANCE);
      DefaultsHolder.defaults.getClass();
      LayoutNodeFactory nodeConstructor = ComposeNodeFactory.constructor;
      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      Composer updaterComposer = Updater.constructor_impl(composer);
      Updater.set_impl_2(updaterComposer, measurePolicyRowMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
      Updater.set_impl_2(updaterComposer, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
      NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
      if (updaterComposer.getInserting() || !CaseUtil.areEqual(updaterComposer.rememberedValue(), i2)) {
        ComposeRememberHelper.updateCompositeKeyHash(i2, updaterComposer, i2, nodeSetter);
      }
      Updater.set_impl_2(updaterComposer, materializedModifier, ComposeNodeFactory.setModifier);
      ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, (Function3) UpdateDialogComposablesKt.ignoreButtonLambda, composer, 805306368, 510);
      ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, (Function3) UpdateDialogComposablesKt.laterButtonLambda, composer, 805306368, 510);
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
   * Title body: a column with the heading text, a spacer, and a vertically centered row holding
   * the new and the current version.
   */
  private static final Unit UpdateDialog$lambda$6(UpdateInfo updateInfo, String str, Composer composer, int i) {
    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1673967335, i, -1, "com.draronex.app.ui.screens.UpdateDialog.<anonymous> (UpdateDialog.kt:66)");
      }
      MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(CaseUtil.topArrangement, Alignments.start, composer, 0);
      long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      int i2 = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Modifier materializedModifier = CaseUtil.materialize(composer, emptyModifier);
      DefaultsHolder.defaults.getClass();
      LayoutNodeFactory nodeConstructor = ComposeNodeFactory.constructor;
      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      Composer updaterComposer = Updater.constructor_impl(composer);
      Updater.set_impl_2(updaterComposer, measurePolicyColumnMeasurePolicy, ComposeNodeFactory.setMeasurePolicy);
      Updater.set_impl_2(updaterComposer, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
      NodeSetter nodeSetter = ComposeNodeFactory.setCompositeKeyHash;
      if (updaterComposer.getInserting() || !CaseUtil.areEqual(updaterComposer.rememberedValue(), i2)) {
        ComposeRememberHelper.updateCompositeKeyHash(i2, updaterComposer, i2, nodeSetter);
      }
      Updater.set_impl_2(updaterComposer, materializedModifier, ComposeNodeFactory.setModifier);
      AppTheme appTheme = AppTheme.INSTANCE;
      TextStyle textStyle = appTheme.getTypography(composer, 0).title;
      TextKt.Text_Nvy7gAk("发现新版本", null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131006);
      SpacerKt.Spacer(androidx.compose.foundation.layout.c.d(emptyModifier, 2.0f), composer, 6);
      // The row's node is built while the column node is still open, and it reuses the
      // nodeConstructor and nodeSetter fetched for the column.
      MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(CaseUtil.startArrangement, Alignments.centerVertically, composer, 48);
      long currentCompositeKeyHashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      int i3 = (int) (currentCompositeKeyHashCode2 ^ (currentCompositeKeyHashCode2 >>> 32));
      CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
      Modifier materializedModifier2 = CaseUtil.materialize(composer, emptyModifier);
      if (composer.getApplier() == null) {
        ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeConstructor);
      } else {
        composer.useNode();
      }
      Composer rowComposer = ComposeRememberHelper.initNode(composer, measurePolicyRowMeasurePolicy, ComposeNodeFactory.setMeasurePolicy, currentCompositionLocalMap2, ComposeNodeFactory.setCompositionLocalMap);
      if (rowComposer.getInserting() || !CaseUtil.areEqual(rowComposer.rememberedValue(), i3)) {
        ComposeRememberHelper.updateCompositeKeyHash(i3, rowComposer, i3, nodeSetter);
      }
      Updater.set_impl_2(rowComposer, materializedModifier2, ComposeNodeFactory.setModifier);
      // E.g. versionName 2.1 and str 2.0 give v2.1 in the primary color and 当前 2.0 in
      // onSurfaceVariant; str is shown as passed, without a v prefix.
      String versionLabel = "v".concat(updateInfo.versionName);
      TextStyle textStyle2 = appTheme.getTypography(composer, 0).titleMedium;
      TextKt.Text_Nvy7gAk(versionLabel, null, appTheme.getColorScheme(composer, 0).primary, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 1572864, 0, 131002);
      SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(emptyModifier, 6.0f), composer, 6);
      String currentLabel = "当前 " + str;
      TextStyle textStyle3 = appTheme.getTypography(composer, 0).bodyMedium;
      TextKt.Text_Nvy7gAk(currentLabel, null, appTheme.getColorScheme(composer, 0).onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 131066);
      // The first endNode closes the row and the second the column, matching the two
      // startReusableNode calls above.
      composer.endNode();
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
   * The public methods from here on forward to the private bodies with their arguments unchanged
   * and return the resulting Unit.
   */
  public static Unit titleContent(UpdateInfo updateInfo, String str, Composer composer, int i) {
    return UpdateDialog$lambda$6(updateInfo, str, composer, i);
  }

  public static Unit confirmButton(Function0 function0, boolean z, Composer composer, int i) {
    return UpdateDialog$lambda$1(function0, z, composer, i);
  }

  public static Unit confirmButtonContent(boolean z, RowScope columnScopeRef, Composer composer, int i) {
    return UpdateDialog$lambda$1$lambda$0(z, columnScopeRef, composer, i);
  }

  public static Unit releaseNotesContent(UpdateInfo updateInfo, Composer composer, int i) {
    return UpdateDialog$lambda$14$lambda$13$lambda$12(updateInfo, composer, i);
  }

  public static Unit textContent(UpdateInfo updateInfo, Composer composer, int i) {
    return UpdateDialog$lambda$14(updateInfo, composer, i);
  }

  public static Unit dismissButtons(Function0 function0, Function0 function02, Composer composer, int i) {
    return UpdateDialog$lambda$3(function0, function02, composer, i);
  }
}
