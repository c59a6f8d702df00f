/*
 * Restart callback that Compose calls to re-run a screen or component after its recompose scope is
 * invalidated. classId 0 to 9 each pick one target and any other value falls through to the Xunlei
 * screen. The four Object slots are reused with a different meaning for each target and cast back
 * in invoke, so a constructor must put each argument in the slot that its switch case reads. The
 * saved changed mask gets bit 0 and goes through updateChangedFlags, while superChanged is passed
 * on as is.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Merged recomposition lambdas; classId selects which screen is called again.
public final class CloudScreenContent implements Func2 {
   /**
    * Chooses the switch branch; the four dedicated constructors fix it at 2, 4, 6 or 8, and the
    * general constructor takes it from the caller.
    */
   public final int classId;

   /**
    * The slot names do not describe their contents; for the screen cases this slot holds the view
    * model, which is passed as the first argument.
    */
   public final Object $onVerifyPasscode$delegate;

   /**
    * For the screen cases this holds the first callback, which is passed third.
    */
   public final Object $onPushInviteDecision$delegate;

   /**
    * For the screen cases this holds the scroll connection, which is passed second.
    */
   public final Object $onAdminResponse$delegate;

   /**
    * For the screen cases this holds the second callback, which is passed fourth.
    */
   public final Object $onAdminActiveChange$delegate;

   public final UiModifier $modifier;

   public final int changed;

   public final int $super$changed;

   /**
    * General constructor for the cloud screen targets; the caller's classId must match the kind of
    * view model passed in, because invoke casts the first slot to the view model type of that case
    * and fails with a ClassCastException otherwise.
    */
   public CloudScreenContent(CloudBrowserViewModel viewModel, ScrollConnectionProvider scroll, Func0 first, Func0 second, UiModifier modifier, int changed, int superChanged, int classId) {
      this.classId = classId;
      this.$onVerifyPasscode$delegate = viewModel;
      this.$onAdminResponse$delegate = scroll;
      this.$onPushInviteDecision$delegate = first;
      this.$onAdminActiveChange$delegate = second;
      this.$modifier = modifier;
      this.changed = changed;
      this.$super$changed = superChanged;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The fields are read into locals once, and every branch then casts them to the parameter
      // types of its own target.
      int classId = this.classId;
      UnitValue done = UnitValue.INSTANCE;
      int changed = this.changed;
      Object activeChange = this.$onAdminActiveChange$delegate;
      Object pushDecision = this.$onPushInviteDecision$delegate;
      Object adminResponse = this.$onAdminResponse$delegate;
      Object verifyPasscode = this.$onVerifyPasscode$delegate;
      Composer composer;
      int flags;
      switch(classId) {
      case 0:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Sets bit 0 on the saved mask before Compose adjusts it for a restarted call; for
         // example, a saved changed of 0 is passed on as updateChangedFlags(1).
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         BaiduCloudScreenKt.BaiduCloudScreen((ListHolder)verifyPasscode, (ScrollConnectionProvider)adminResponse, (Func0)pushDecision, (Func0)activeChange, this.$modifier, composer, flags, this.$super$changed);
         return done;
      case 1:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         CloudScreenKt.C139CloudScreen((FileBrowserViewModel2)verifyPasscode, (ScrollConnectionProvider)adminResponse, (Func0)pushDecision, (Func0)activeChange, this.$modifier, composer, flags, this.$super$changed);
         return done;
      case 2:
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // Card target: the modifier comes first here, followed by the shape, colors, elevation
         // and content slots that the card constructor filled.
         Cards.ElevatedCard(this.$modifier, (ShapeStyle)verifyPasscode, (CardColorSet)adminResponse, (CardElevationSpec)pushDecision, (Func3)activeChange, composer, flags, this.$super$changed);
         return done;
      case 3:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         CloudDriveScreenKt.CloudDriveScreen((FileBrowserViewModel3)verifyPasscode, (ScrollConnectionProvider)adminResponse, (Func0)pushDecision, (Func0)activeChange, this.$modifier, composer, flags, this.$super$changed);
         return done;
      case 4:
         composer = (Composer)composerArg;
         ((Integer)changedArg).intValue();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // Context menu target: the argument order differs from the screens, placing the dismiss
         // callback and the modifier before the colors held in the second slot.
         ContextMenuUi.ContextMenuPopup((OffsetMapper)verifyPasscode, (Func0)pushDecision, this.$modifier, (MenuColors)adminResponse, (Func1)activeChange, composer, flags, this.$super$changed);
         return done;
      case 5:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         FeijipanCloudScreenKt.FeijipanCloudScreen((DownloadTaskState)verifyPasscode, (ScrollConnectionProvider)adminResponse, (Func0)pushDecision, (Func0)activeChange, this.$modifier, composer, flags, this.$super$changed);
         return done;
      case 6:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // Header target: the two string slots become the title and subtitle, followed by the
         // modifier, the back callback and the actions.
         MinimalHeaderKt.MinimalHeader((String)verifyPasscode, (String)adminResponse, this.$modifier, (Func0)pushDecision, (Func2)activeChange, composer, flags, this.$super$changed);
         return done;
      case 7:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         Pan123CloudScreenKt.Pan123CloudScreen((Pan123ViewModel)verifyPasscode, (ScrollConnectionProvider)adminResponse, (Func0)pushDecision, (Func0)activeChange, this.$modifier, composer, flags, this.$super$changed);
         return done;
      case 8:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         // Settings target: the scroll connection is passed before the route, the reverse of the
         // order in which the screen cases read their first two slots.
         SettingsScreenKt.SettingsScreen((ScrollConnectionProvider)adminResponse, (RootRoute)verifyPasscode, (Func1)pushDecision, (SettingsStore)activeChange, this.$modifier, composer, flags, this.$super$changed);
         return done;
      case 9:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         UcCloudScreenKt.UCCoudScreen((UcCloudViewModel)verifyPasscode, (ScrollConnectionProvider)adminResponse, (Func0)pushDecision, (Func0)activeChange, this.$modifier, composer, flags, this.$super$changed);
         return done;
      // Covers classId 10 and any other value that no case above matches.
      default:
         composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         XunleiCloudScreenKt.XunleiCloudScreen((FileBrowserViewModel)verifyPasscode, (ScrollConnectionProvider)adminResponse, (Func0)pushDecision, (Func0)activeChange, this.$modifier, composer, flags, this.$super$changed);
         return done;
      }
   }

   /**
    * Settings constructor; it stores the scroll connection in the slot that case 8 passes first
    * and the settings store in the last slot.
    */
   public CloudScreenContent(ScrollConnectionProvider scroll, RootRoute route, Func1 onNavigate, SettingsStore settings, UiModifier modifier, int changed, int superChanged) {
      this.classId = 8;
      this.$onAdminResponse$delegate = scroll;
      this.$onVerifyPasscode$delegate = route;
      this.$onPushInviteDecision$delegate = onNavigate;
      this.$onAdminActiveChange$delegate = settings;
      this.$modifier = modifier;
      this.changed = changed;
      this.$super$changed = superChanged;
   }

   /**
    * Card constructor with classId 2; the shape, colors, elevation and content fill the four slots
    * in the order case 2 casts them.
    */
   public CloudScreenContent(UiModifier modifier, ShapeStyle shape, CardColorSet colors, CardElevationSpec elevation, Func3 content, int changed, int superChanged) {
      this.classId = 2;
      this.$modifier = modifier;
      this.$onVerifyPasscode$delegate = shape;
      this.$onAdminResponse$delegate = colors;
      this.$onPushInviteDecision$delegate = elevation;
      this.$onAdminActiveChange$delegate = content;
      this.changed = changed;
      this.$super$changed = superChanged;
   }

   /**
    * Context menu constructor with classId 4; the position provider, dismiss callback, colors and
    * builder go to the slots that case 4 reads.
    */
   public CloudScreenContent(OffsetMapper positionProvider, Func0 onDismiss, UiModifier modifier, MenuColors colors, Func1 builder, int changed, int superChanged) {
      this.classId = 4;
      this.$onVerifyPasscode$delegate = positionProvider;
      this.$onPushInviteDecision$delegate = onDismiss;
      this.$modifier = modifier;
      this.$onAdminResponse$delegate = colors;
      this.$onAdminActiveChange$delegate = builder;
      this.changed = changed;
      this.$super$changed = superChanged;
   }

   /**
    * Header constructor with classId 6; the title and subtitle take the first two slots, and the
    * back callback and actions take the callback slots.
    */
   public CloudScreenContent(String title, String subtitle, UiModifier modifier, Func0 onBack, Func2 actions, int changed, int superChanged) {
      this.classId = 6;
      this.$onVerifyPasscode$delegate = title;
      this.$onAdminResponse$delegate = subtitle;
      this.$modifier = modifier;
      this.$onPushInviteDecision$delegate = onBack;
      this.$onAdminActiveChange$delegate = actions;
      this.changed = changed;
      this.$super$changed = superChanged;
   }
}
