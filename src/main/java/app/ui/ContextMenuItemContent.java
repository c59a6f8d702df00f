/*
 * Composable lambda for one context-menu item. It asks labelProvider for the label inside the
 * current composition and rejects a blank one. It then renders ContextMenuItem with that label,
 * enabled set to true, the given colors, itemContent and onClick. The three-argument invoke
 * unboxes its generic arguments and returns Unit.
 */
package app.ui;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import kotlin.text.StringsKt;

public final class ContextMenuItemContent implements ComposableFunction3 {
  public final Function2 labelProvider;
  public final ComposableFunction3 itemContent;
  public final Function0 onClick;

  public ContextMenuItemContent(Function2 function2, ComposableFunction3 function3, Function0 function0) {
    this.labelProvider = function2;
    this.itemContent = function3;
    this.onClick = function0;
  }

  public final void invoke(ContextMenuColors contextMenuScope, Composer composer, int i) {
    // Bits 1–2 hold the first argument's change state; when the caller left them unset, the
    // composer compares the argument and writes 4 for changed or 2 for unchanged.
    if ((i & 6) == 0) {
      i |= composer.changed(contextMenuScope) ? 4 : 2;
    }
    if (composer.shouldExecute((i & 19) != 18, i & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(424163756, i, -1, "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.android.kt:290)");
      }
      String str = (String) this.labelProvider.invoke(composer, 0);
      if (StringsKt.isBlank(str)) {
        Preconditions.throwIllegalArgument("Label must not be blank");
      }
      // (i << 6) & 896 moves those bits to bits 7–9, the slot of the third argument, where
      // contextMenuScope is passed; e.g. 4 becomes 256.
      ContextMenuUiKt.ContextMenuItem(str, true, contextMenuScope, EmptyModifier.INSTANCE, this.itemContent, this.onClick, composer, (i << 6) & 896, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    invoke((ContextMenuColors) o, (Composer) o1, ((Number) o2).intValue());
    return Unit.INSTANCE;
  }
}
