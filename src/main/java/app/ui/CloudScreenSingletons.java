/*
 * Holds the fixed composable pieces of the cloud drive screen: short button and dialog labels,
 * toolbar icons, an empty-folder message, a share row and one body that draws nothing. Each public
 * static field wraps a ComposableDispatcher or ComposableSelector in composableLambdaInstance,
 * keyed with the same integer that the like-named private body passes to traceEventStart. Each
 * public render method forwards straight to its private body. Every body follows one pattern: ask
 * the Composer whether to run, bracket the drawing with trace start and end when tracing is on,
 * otherwise skip to the group end, and return UnitValue.INSTANCE. Bodies that take a scope test
 * the changed flags with mask 0x11, and the others use mask 3.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas used by the cloud drive screen.
 */
public abstract class CloudScreenSingletons {
   /**
    * Built once when the class loads, with tracked set to false. The key 1836385996 equals the
    * trace key in backTextBody, and the same pairing holds for every field below, so edit a key
    * and its trace key together.
    */
   public static final ComposableLambda backText = ComposableLambdaKt.composableLambdaInstance(1836385996, false,
           new ComposableDispatcher(16));
   /**
    * The wrapper integers are not unique across the two wrapper types: retryText uses
    * ComposableDispatcher(23) while renameTitle uses ComposableSelector(23), so a number alone
    * does not identify a field.
    */
   public static final ComposableLambda retryText = ComposableLambdaKt.composableLambdaInstance(993143265, false, new ComposableDispatcher(23));
   public static final ComposableLambda cancelSelectionIcon = ComposableLambdaKt.composableLambdaInstance(20734955, false, new ComposableSelector(25));
   public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(-1522574270, false, new ComposableSelector(26));
   public static final ComposableLambda refreshIcon = ComposableLambdaKt.composableLambdaInstance(-1017676181, false, new ComposableSelector(19));
   /**
    * This is the only field whose body takes a BoxScopeRef; every other scoped body takes a
    * ColumnScopeRef.
    */
   public static final ComposableLambda emptyDirectoryText = ComposableLambdaKt.composableLambdaInstance(579606604, false, new ComposableDispatcher(17));
   public static final ComposableLambda deleteText = ComposableLambdaKt.composableLambdaInstance(-1256187383, false, new ComposableDispatcher(18));
   public static final ComposableLambda cancelDeleteText = ComposableLambdaKt.composableLambdaInstance(-783847737, false, new ComposableDispatcher(19));
   public static final ComposableLambda deleteFileTitle = ComposableLambdaKt.composableLambdaInstance(-2035808734, false, new ComposableSelector(20));
   /**
    * Its body emits no UI element, so it fills a slot without showing anything.
    */
   public static final ComposableLambda blankContent = ComposableLambdaKt.composableLambdaInstance(2037769703, false, new ComposableSelector(21));
   public static final ComposableLambda processingText = ComposableLambdaKt.composableLambdaInstance(-1312518301, false, new ComposableSelector(22));
   public static final ComposableLambda confirmText = ComposableLambdaKt.composableLambdaInstance(-402354449, false, new ComposableDispatcher(20));
   public static final ComposableLambda cancelRenameText = ComposableLambdaKt.composableLambdaInstance(15534253, false, new ComposableDispatcher(21));
   public static final ComposableLambda renameTitle = ComposableLambdaKt.composableLambdaInstance(1707588744, false, new ComposableSelector(23));
   public static final ComposableLambda newFileNameLabel = ComposableLambdaKt.composableLambdaInstance(773475469, false, new ComposableSelector(24));
   /**
    * This is the only field whose body emits more than one element: an icon, a spacer and a text.
    */
   public static final ComposableLambda createShareContent = ComposableLambdaKt.composableLambdaInstance(897151297, false, new ComposableDispatcher(22));

   /**
    * Like every public render method here, this one only forwards its arguments to the matching
    * private body and returns that body's UnitValue.
    */
   public static UnitValue renderEmptyDirectoryText(BoxScopeRef scope, Composer composer, int changed) {
      return emptyDirectoryTextBody(scope, composer, changed);
   }

   public static UnitValue renderBackIcon(Composer composer, int changed) {
      return backIconBody(composer, changed);
   }

   public static UnitValue renderCancelDeleteText(ColumnScopeRef scope, Composer composer, int changed) {
      return cancelDeleteTextBody(scope, composer, changed);
   }

   public static UnitValue renderDeleteFileTitle(Composer composer, int changed) {
      return deleteFileTitleBody(composer, changed);
   }

   public static UnitValue renderDeleteText(ColumnScopeRef scope, Composer composer, int changed) {
      return deleteTextBody(scope, composer, changed);
   }

   public static UnitValue renderRenameTitle(Composer composer, int changed) {
      return renameTitleBody(composer, changed);
   }

   public static UnitValue renderCancelSelectionIcon(Composer composer, int changed) {
      return cancelSelectionIconBody(composer, changed);
   }

   public static UnitValue renderCancelRenameText(ColumnScopeRef scope, Composer composer, int changed) {
      return cancelRenameTextBody(scope, composer, changed);
   }

   public static UnitValue renderProcessingText(Composer composer, int changed) {
      return processingTextBody(composer, changed);
   }

   public static UnitValue renderBlankContent(Composer composer, int changed) {
      return blankContentBody(composer, changed);
   }

   public static UnitValue renderConfirmText(ColumnScopeRef scope, Composer composer, int changed) {
      return confirmTextBody(scope, composer, changed);
   }

   public static UnitValue renderCreateShareContent(ColumnScopeRef scope, Composer composer, int changed) {
      return createShareContentBody(scope, composer, changed);
   }

   /**
    * Renders a plain static label inside a ColumnScopeRef. It has the same shape as backTextBody,
    * retryTextBody, confirmTextBody and cancelDeleteTextBody, and only the literal and the key
    * differ.
    */
   private static final UnitValue cancelRenameTextBody(ColumnScopeRef scope, Composer composer, int changed) {
      // The first argument is false only when bit 4 of changed is set and bit 0 is clear. For
      // example, changed 16 gives 16 & 0x11 = 16, which is false, so the composer may skip;
      // changed 17 gives 17, which is true. changed & 1 passes bit 0, the force flag, as the
      // second argument.
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(15534253, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$15534253.<anonymous> (C139CloudScreen.kt:561)");
         }
         // The changed value 6 puts 0b011 in the first parameter's three-bit slot, marking the
         // literal as static. The default mask 262142 has bits 1 to 17 set, so every parameter
         // except the text keeps its default.
         TextComposables.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Reached when the composer reports that it can skip. The content emitted by the last
         // execution stays in place.
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue renameTitleBody(Composer composer, int changed) {
      // Bodies without a scope use mask 3. For example, changed 2 gives 2 & 3 = 2, so the first
      // argument is false and skipping is allowed; changed 0 or 3 gives a true first argument.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1707588744, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$1707588744.<anonymous> (C139CloudScreen.kt:540)");
         }
         // The label call has the same flags as the other static labels: the text is static and
         // every other argument uses its default.
         TextComposables.Text_Nvy7gAk("\u91cd\u547d\u540d", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                 0, 0, null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue backTextBody(ColumnScopeRef scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1836385996, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$1836385996.<anonymous> (C139CloudScreen.kt:154)");
         }
         // The trace key here, 1836385996, is the key the backText field was built with.
         TextComposables.Text_Nvy7gAk("\u8fd4\u56de", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue blankContentBody(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2037769703, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$2037769703.<anonymous> (C139CloudScreen.kt:417)");
         }
         // Nothing is emitted between trace start and end, so this body produces no content
         // whether it executes or skips.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue cancelSelectionIconBody(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(20734955, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$20734955.<anonymous> (C139CloudScreen.kt:185)");
         }
         // Draws the same NavigationIcons.backArrow vector as backIconBody, with a different
         // content description. Changed 48 puts 0b011 in the second slot, marking the description
         // literal as static, and default mask 12 (bits 2 and 3) leaves modifier and tint at their
         // defaults.
         IconComponents.Icon_ww6aTOc_3(NavigationIcons.backArrow(), "\u53d6\u6d88\u9009\u62e9", null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue emptyDirectoryTextBody(BoxScopeRef scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(579606604, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$579606604.<anonymous> (C139CloudScreen.kt:243)");
         }
         // Typography and colour are both read through the composer with changed 0 before the Text
         // call, which then receives them as plain values.
         AppTheme theme = AppTheme.INSTANCE;
         AppTextStyle bodyStyle = theme.getTypography(composer, 0).bodyMedium;
         long textColor = theme.getColorScheme(composer, 0).onSurfaceVariant;
         // Default mask 130040 has bits 0, 1, 2, 10 and 17 clear, so five arguments are used as
         // passed: the text, the modifier, the colour, the TextAlignment(3) argument and
         // bodyStyle. Every other argument defaults. Changed 54 marks the first two slots, the
         // text and the modifier, as static.
         TextComposables.Text_Nvy7gAk("\u6b64\u76ee\u5f55\u4e3a\u7a7a",
                 androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0F), 0.0F,
                 32.0F, 1), textColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle,
                 composer, 54, 0, 130040);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue newFileNameLabelBody(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(773475469, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$773475469.<anonymous> (C139CloudScreen.kt:546)");
         }
         // A static label with all other parameters defaulted, as in the other plain labels.
         TextComposables.Text_Nvy7gAk("\u65b0\u6587\u4ef6\u540d", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue createShareContentBody(ColumnScopeRef scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(897151297, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$897151297.<anonymous> (C139CloudScreen.kt:717)");
         }
         // The elements are emitted in this order: icon, spacer, text. Reordering these calls
         // reorders the elements in the caller's scope.
         VectorIcon shareIcon = ActionIcons.share();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // A modifier is passed here, so default mask 8 leaves only the tint at its default.
         // Changed 432 puts 0b011 in the second and third slots, marking the null description and
         // the modifier as static.
         IconComponents.Icon_ww6aTOc_3(shareIcon, null, androidx.compose.foundation.layout.c.j(modifier, 18.0F), 0L, composer, 432, 8);
         // Changed 6 marks the spacer's only argument, its modifier, as static.
         SpacerComposables.Spacer(androidx.compose.foundation.layout.c.n(modifier, 8.0F), composer, 6);
         TextComposables.Text_Nvy7gAk("\u521b\u5efa\u5206\u4eab", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue retryTextBody(ColumnScopeRef scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(993143265, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$993143265.<anonymous> (C139CloudScreen.kt:155)");
         }
         // Same static-label call as the other button texts; only the literal differs.
         TextComposables.Text_Nvy7gAk("\u91cd\u8bd5", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue refreshIconBody(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1017676181, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$-1017676181.<anonymous> (C139CloudScreen.kt:221)");
         }
         // Uses the same Icon flags as the two back-arrow icons: description static, modifier and
         // tint defaulted.
         IconComponents.Icon_ww6aTOc_3(ActionIcons.refresh(), "\u5237\u65b0", null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue deleteTextBody(ColumnScopeRef scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1256187383, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$-1256187383.<anonymous> (C139CloudScreen.kt:404)");
         }
         // This is the only label given a colour, the error colour from the theme. Default mask
         // 262138 is 262142 minus 4, which clears bit 2 so the colour argument is used instead of
         // its default.
         TextComposables.Text_Nvy7gAk("\u5220\u9664", null, AppTheme.INSTANCE.getColorScheme(composer, 0).error, null, 0L, null, null, null, 0L,
                 null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue processingTextBody(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1312518301, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$-1312518301.<anonymous> (C139CloudScreen.kt:418)");
         }
         // Label body for the processing text. With no scope, it uses the mask-3 skip test.
         TextComposables.Text_Nvy7gAk("\u5904\u7406\u4e2d", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                 0, 0, null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue backIconBody(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1522574270, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$-1522574270.<anonymous> (C139CloudScreen.kt:204)");
         }
         // The back arrow with its own description literal. Only the literal separates this from
         // cancelSelectionIconBody.
         IconComponents.Icon_ww6aTOc_3(NavigationIcons.backArrow(), "\u8fd4\u56de", null, 0L, composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue deleteFileTitleBody(Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2035808734, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$-2035808734.<anonymous> (C139CloudScreen.kt:395)");
         }
         // Plain static dialog title, emitted with the same flags as the other labels.
         TextComposables.Text_Nvy7gAk("\u5220\u9664\u6587\u4ef6", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue confirmTextBody(ColumnScopeRef scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-402354449, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$-402354449.<anonymous> (C139CloudScreen.kt:558)");
         }
         // Confirm label inside a ColumnScopeRef, using the mask-0x11 skip test.
         TextComposables.Text_Nvy7gAk("\u786e\u5b9a", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   private static final UnitValue cancelDeleteTextBody(ColumnScopeRef scope, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783847737, changed, -1,
                    "com.draronex.app.ui.screens.ComposableSingletons$C139CloudScreenKt.lambda$-783847737.<anonymous> (C139CloudScreen.kt:408)");
         }
         // Passes the same literal as cancelRenameTextBody. The two remain separate lambdas with
         // their own keys and trace events.
         TextComposables.Text_Nvy7gAk("\u53d6\u6d88", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                 null, null, composer, 6, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * The forwarders placed after the bodies behave like the ones near the top; their position in
    * the class changes nothing.
    */
   public static UnitValue renderBackText(ColumnScopeRef scope, Composer composer, int changed) {
      return backTextBody(scope, composer, changed);
   }

   public static UnitValue renderNewFileNameLabel(Composer composer, int changed) {
      return newFileNameLabelBody(composer, changed);
   }

   public static UnitValue renderRefreshIcon(Composer composer, int changed) {
      return refreshIconBody(composer, changed);
   }

   public static UnitValue renderRetryText(ColumnScopeRef scope, Composer composer, int changed) {
      return retryTextBody(scope, composer, changed);
   }
}
