/*
 * Restart callback that re-invokes a divider or progress composable with the same modifier,
 * thickness and color after Compose invalidates its scope. classId 0, 1 and 2 select Divider,
 * VerticalDivider and HorizontalDivider, 3 selects the app divider, and any other value selects
 * the circular progress indicator. The general constructor takes classId from the caller, while
 * the two other constructors fix it at 3 and 4 and differ only in parameter order.
 */
package app.ui;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Merged recomposition lambdas; classId selects which composable is called again.
public final class DividerContent implements Func2 {
   public final int classId;

   public final Modifier $modifier;

   public final float $thickness;

   /**
    * Compose passes the color as a packed long, and it is stored that way so it can be handed
    * straight back.
    */
   public final long $color;

   public final int changed;

   public final int $super$changed;

   public DividerContent(Modifier modifier, float thickness, long color, int changed, int superChanged, int classId) {
      this.classId = classId;
      this.$modifier = modifier;
      this.$thickness = thickness;
      this.$color = color;
      this.changed = changed;
      this.$super$changed = superChanged;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int classId = this.classId;
      // The saved changed mask is the base for the flags; the argument from Compose is ignored in
      // every branch.
      int flags = this.changed;
      Unit done = Unit.INSTANCE;
      Composer composer;
      switch(classId) {
      case 0:
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         // Bit 0 is set on the saved mask before updateChangedFlags, the same as in every other
         // branch.
         flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         Dividers.Divider_9IZ8Weo(this.$modifier, this.$thickness, this.$color, composer, flags, this.$super$changed);
         return done;
      case 1:
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         Dividers.VerticalDivider_9IZ8Weo(this.$modifier, this.$thickness, this.$color, composer, flags, this.$super$changed);
         return done;
      case 2:
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         Dividers.HorizontalDivider_9IZ8Weo(this.$modifier, this.$thickness, this.$color, composer, flags, this.$super$changed);
         return done;
      case 3:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Case 3 sets bit 1 and calls updateChangedFlags like the other cases.
         // Its argument order puts thickness before modifier.
         flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         AppDividerKt.AppDivider(this.$thickness, this.$modifier, this.$color, composer, flags, this.$super$changed);
         return done;
      default:
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
         // The indicator takes the color before the thickness, so the fields are passed in that
         // order here.
         ProgressIndicators.CircularProgressIndicator_aM_cp0Q(this.$modifier, this.$color, this.$thickness, composer, flags, this.$super$changed);
         return done;
      }
   }

   /**
    * Constructor for the app divider target, with classId 3; its parameters follow AppDivider's
    * own order, thickness first.
    */
   public DividerContent(float thickness, Modifier modifier, long color, int changed, int superChanged) {
      this.classId = 3;
      this.$thickness = thickness;
      this.$modifier = modifier;
      this.$color = color;
      this.changed = changed;
      this.$super$changed = superChanged;
   }

   /**
    * Constructor with classId 4, which reaches the default branch for the progress indicator; the
    * general constructor reaches the same branch for any classId above 3.
    */
   public DividerContent(Modifier modifier, long color, float thickness, int changed, int superChanged) {
      this.classId = 4;
      this.$modifier = modifier;
      this.$color = color;
      this.$thickness = thickness;
      this.changed = changed;
      this.$super$changed = superChanged;
   }
}
