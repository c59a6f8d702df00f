/*
 * Builds a Compose dialog for a DownloadLink. DownloadLinkDialog works out which arguments
 * changed, then passes d7.AlertDialog_Oix01E0 four remembered composable lambdas for the confirm
 * button, dismiss button, title and body. Their keys match the trace keys of the private methods
 * below, and each of those methods also has a public forwarding wrapper. The filename feeds the
 * title. The URL, a Context read from a composition local and a global snackbar host state feed
 * the body. onDismiss serves as both the dismiss request and the dismiss button's action.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.draronex.app.data.network.model.DownloadLink;

import app.ui.a50;
import app.ui.cc1;
import app.ui.cc3;
import app.ui.d7;
import app.ui.dq1;
import app.ui.fs2;
import app.ui.g01;
import app.ui.hy;
import app.ui.je;
import app.ui.jv0;
import app.ui.ls1;
import app.ui.m81;
import app.ui.os1;
import app.ui.oy;
import app.ui.qb0;
import app.ui.qq1;
import app.ui.rb0;
import app.ui.t11;
import app.ui.u43;
import app.ui.v5;
import app.ui.vq2;
import app.ui.x40;
import app.ui.xu;
import app.ui.yb0;
import app.ui.z33;
import app.ui.zq2;

public abstract class DownloadLinkDialogKt {
   public static final void DownloadLinkDialog(DownloadLink downloadLink, t11 onConfirm, t11 onDismiss, os1 modifier, Composer composer, int changed, int defaults) {
      os1 modifier2;
      Composer composerStartRestartGroup = composer.startRestartGroup(-492975707);
      int dirty;
      // Each parameter has a 3-bit field in changed and dirty, and bit 0 is reserved for forced
      // recomposition. When the caller left a field at 0, the composer is asked, and 4 (differs)
      // or 2 (same) is stored in that parameter's field.
      if ((changed & 6) == 0) {
         dirty = changed | (composerStartRestartGroup.changed(downloadLink) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 48) == 0) {
         dirty |= composerStartRestartGroup.changedInstance(onConfirm) ? 32 : 16;
      }
      if ((changed & 384) == 0) {
         dirty |= composerStartRestartGroup.changedInstance(onDismiss) ? 256 : 128;
      }
      // Bit 8 of defaults means modifier was omitted, so its field is marked static (3072 is 6 <<
      // 9) without a comparison. The default itself is substituted only inside the executing
      // branch.
      if ((defaults & 8) != 0) {
         dirty |= 3072;
         modifier2 = modifier;
      } else {
         modifier2 = modifier;
         if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier2) ? 2048 : 1024;
         }
      }
      // Mask 1171 keeps the force bit and the same bit of all four fields. For example, changed 0
      // with every argument unchanged gives dirty 2|16|128|1024 = 1170, so the body is skipped
      // unless recomposition is forced.
      if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         if ((defaults & 8) != 0) {
            modifier2 = ls1.d;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-492975707, dirty, -1, "com.draronex.app.ui.resolve.DownloadLinkDialog (DownloadLinkDialog.kt:45)");
         }
         Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
         zq2 snackbarHostState = GlobalSnackbarKt.rememberGlobalSnackbarHostState(composerStartRestartGroup, 0);
         // (dirty >> 6) & 14 moves onDismiss's field from bits 7-9 to the first slot, and (dirty
         // >> 3) & 896 moves modifier's field to the third. 1772592 is 48 + 3072 + 196608 +
         // 1572864, which marks the lambdas in slots 1, 3, 5 and 6 as static.
         d7.AlertDialog_Oix01E0(onDismiss, ComposableLambdaKt.rememberComposableLambda(-980303267, true, new CallbackLambda(5, onConfirm), composerStartRestartGroup, 54), modifier2, ComposableLambdaKt.rememberComposableLambda(-642015717, true, new CallbackLambda(6, onDismiss), composerStartRestartGroup, 54), null, ComposableLambdaKt.rememberComposableLambda(-303728167, true, new DispatchFunction(downloadLink, 5), composerStartRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-134584392, true, new BodyContentLambda(snackbarHostState, downloadLink, context, 2, false), composerStartRestartGroup, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composerStartRestartGroup, (dirty >> 6) & 14 | 1772592 | (dirty >> 3) & 896, 0, 16272);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composerStartRestartGroup.skipToGroupEnd();
      }
      // When a scope comes back, it receives a ComposableLambdaDispatcher holding the same
      // arguments and the original changed and defaults. A restart therefore recomputes dirty from
      // scratch, and defaults bit 8 makes modifier fall back to ls1.d again.
      ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
      if (scopeUpdateScopeEndRestartGroup != null) {
         scopeUpdateScopeEndRestartGroup.updateScope(new ComposableLambdaDispatcher(downloadLink, onConfirm, onDismiss, modifier2, changed, defaults, 2));
      }
   }

   /**
    * Emits the dialog body as one column node by hand: a hint, a card whose content uses
    * linkCardContent's key, a second hint, and the snackbar host bound to the state from
    * DownloadLinkDialog.
    */
   private static final cc3 DownloadLinkDialog$lambda$11(zq2 snackbarHostState, DownloadLink downloadLink, Context context, Composer composer, int changed) {
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
         return cc3.a;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-134584392, changed, -1, "com.draronex.app.ui.resolve.DownloadLinkDialog.<anonymous> (DownloadLinkDialog.kt:61)");
      }
      qq1 measurePolicy = x40.columnMeasurePolicy(cc1.d, v5.q, composer, 0);
      long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
      // Folds the 64-bit key hash into an int by XORing its halves; for 0x0000000100000002 this
      // gives 1 ^ 2 = 3.
      int compositeKeyHash = (int) (currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      ls1 modifier = ls1.d;
      os1 materializedModifier = cc1.K(composer, modifier);
      rb0.b.getClass();
      yb0 nodeFactory = qb0.b;
      // startReusableNode and endNode must stay paired. A node is created only while inserting;
      // otherwise the existing one is reused and only its properties are updated.
      if (composer.getApplier() == null) {
         ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(nodeFactory);
      } else {
         composer.useNode();
      }
      Composer composerConstructor_impl = Updater.constructor_impl(composer);
      Updater.set_impl_2(composerConstructor_impl, measurePolicy, qb0.f);
      Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, qb0.e);
      je setCompositeKeyHash = qb0.g;
      // The key hash is written only on insertion or when the remembered value differs, which
      // skips redundant updates on recomposition.
      if (composerConstructor_impl.getInserting() || !cc1.c(composerConstructor_impl.rememberedValue(), compositeKeyHash)) {
         jv0.F(compositeKeyHash, composerConstructor_impl, compositeKeyHash, setCompositeKeyHash);
      }
      Updater.set_impl_2(composerConstructor_impl, materializedModifier, qb0.d);
      dq1 theme = dq1.a;
      u43 textStyle = theme.getTypography(composer, 0).n;
      // This fixed hint states the link's lifetime; nothing in this code checks or enforces that
      // duration.
      z33.Text_Nvy7gAk("下载直链已生成（有效期约 15-30 分钟）", null, theme.getColorScheme(composer, 0).s, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 131066);
      fs2.Spacer(androidx.compose.foundation.layout.c.d(modifier, 8.0F), composer, 6);
      os1 cardModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
      long containerColor = theme.getColorScheme(composer, 0).I;
      oy.Card(cardModifier, null, hy.a.cardColors_ro_MJ88(containerColor, 0L, 0L, 0L, composer, 0, 14), null, null, ComposableLambdaKt.rememberComposableLambda(-1727787824, true, new DispatchLambda(4, downloadLink, context), composer, 54), composer, 196614, 26);
      fs2.Spacer(androidx.compose.foundation.layout.c.d(modifier, 8.0F), composer, 6);
      u43 textStyle2 = theme.getTypography(composer, 0).n;
      z33.Text_Nvy7gAk("点击「开始下载」将文件保存到 Download 目录", null, theme.getColorScheme(composer, 0).s, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 0, 131066);
      vq2.SnackbarHost(snackbarHostState, null, null, composer, 0, 6);
      composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return cc3.a;
   }

   private static final cc3 DownloadLinkDialog$lambda$11$lambda$10$lambda$9(DownloadLink downloadLink, Context context, a50 columnScope, Composer composer, int changed) {
      if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         composer.skipToGroupEnd();
         return cc3.a;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1727787824, changed, -1, "com.draronex.app.ui.resolve.DownloadLinkDialog.<anonymous>.<anonymous>.<anonymous> (DownloadLinkDialog.kt:74)");
      }
      String downloadUrl = downloadLink.getDownloadUrl();
      os1 paddedModifier = androidx.compose.foundation.layout.a.g(ls1.d, 12.0F);
      // The non-short-circuit | makes both comparisons run every time, because each changed call
      // advances the composer's slot for its argument.
      boolean inputsChanged = composer.changedInstance(context) | composer.changed(downloadLink);
      Object rememberedValue = composer.rememberedValue();
      // Rebuilt when the Context instance or the link changes, or on first composition while the
      // slot is still empty.
      if (inputsChanged || rememberedValue == Composer.Companion_2.getEmpty()) {
         Object clickAction = new ActionThunk(16, context, downloadLink);
         composer.updateRememberedValue(clickAction);
         rememberedValue = clickAction;
      }
      t11 onClick = (t11) rememberedValue;
      Object rememberedValue2 = composer.rememberedValue();
      // Has no keys, so it is created once and reused for the life of this group.
      if (rememberedValue2 == Composer.Companion_2.getEmpty()) {
         rememberedValue2 = new NoOpCallback(18);
         composer.updateRememberedValue(rememberedValue2);
      }
      os1 clickableModifier = androidx.compose.foundation.a.h(paddedModifier, onClick, (t11) rememberedValue2);
      dq1 theme = dq1.a;
      u43 baseStyle = theme.getTypography(composer, 0).o;
      long fontSize = m81.m(11);
      long lineHeight = m81.m(15);
      u43 urlStyle = u43.a(baseStyle, 0L, fontSize, null, g01.d, 0L, lineHeight, null, 16646109);
      z33.Text_Nvy7gAk(downloadUrl, clickableModifier, theme.getColorScheme(composer, 0).s, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, urlStyle, composer, 0, 24960, 110584);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return cc3.a;
   }

   /**
    * Wraps onConfirm in a BackHandlerCallback that is remembered until onConfirm changes, so
    * recompositions hand Button the same instance.
    */
   private static final cc3 DownloadLinkDialog$lambda$2(t11 onConfirm, Composer composer, int changed) {
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
         return cc3.a;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-980303267, changed, -1, "com.draronex.app.ui.resolve.DownloadLinkDialog.<anonymous> (DownloadLinkDialog.kt:106)");
      }
      boolean confirmChanged = composer.changed(onConfirm);
      Object rememberedValue = composer.rememberedValue();
      if (confirmChanged || rememberedValue == Composer.Companion_2.getEmpty()) {
         rememberedValue = new BackHandlerCallback(8, onConfirm);
         composer.updateRememberedValue(rememberedValue);
      }
      // 805306368 is 6 << 27, which marks the tenth argument, the ComposableSingletons content, as
      // static.
      xu.Button((t11) rememberedValue, null, false, null, null, null, null, null, null, ComposableSingletons.confirmButtonContent, composer, 805306368, 510);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return cc3.a;
   }

   /**
    * onDismiss goes straight to TextButton unremembered, since it is already the caller's
    * instance.
    */
   private static final cc3 DownloadLinkDialog$lambda$3(t11 onDismiss, Composer composer, int changed) {
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
         return cc3.a;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-642015717, changed, -1, "com.draronex.app.ui.resolve.DownloadLinkDialog.<anonymous> (DownloadLinkDialog.kt:119)");
      }
      xu.TextButton(onDismiss, null, false, null, null, null, null, null, null, ComposableSingletons.dismissButtonContent, composer, 805306368, 510);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return cc3.a;
   }

   private static final cc3 DownloadLinkDialog$lambda$4(DownloadLink downloadLink, Composer composer, int changed) {
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
         return cc3.a;
      }
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-303728167, changed, -1, "com.draronex.app.ui.resolve.DownloadLinkDialog.<anonymous> (DownloadLinkDialog.kt:53)");
      }
      z33.Text_Nvy7gAk(downloadLink.getFilename(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, dq1.a.getTypography(composer, 0).h, composer, 0, 24960, 110590);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
      return cc3.a;
   }

   /**
    * This and the four methods below forward to the private bodies unchanged, so other classes can
    * reach them under readable names.
    */
   public static cc3 confirmButton(t11 onConfirm, Composer composer, int changed) {
      return DownloadLinkDialog$lambda$2(onConfirm, composer, changed);
   }

   public static cc3 titleContent(DownloadLink downloadLink, Composer composer, int changed) {
      return DownloadLinkDialog$lambda$4(downloadLink, composer, changed);
   }

   public static cc3 textContent(zq2 snackbarHostState, DownloadLink downloadLink, Context context, Composer composer, int changed) {
      return DownloadLinkDialog$lambda$11(snackbarHostState, downloadLink, context, composer, changed);
   }

   public static cc3 dismissButton(t11 onDismiss, Composer composer, int changed) {
      return DownloadLinkDialog$lambda$3(onDismiss, composer, changed);
   }

   public static cc3 linkCardContent(DownloadLink downloadLink, Context context, a50 columnScope, Composer composer, int changed) {
      return DownloadLinkDialog$lambda$11$lambda$10$lambda$9(downloadLink, context, columnScope, composer, changed);
   }
}
