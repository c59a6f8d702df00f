/*
 * No-argument callback that marks the screen as loading, clears any error message and then
 * launches a ClearStateTask in the given TaskScope. The task receives the repository, the
 * completion callback and every state holder this action was built with. The action writes only
 * isLoading and errorMessage itself and leaves the remaining state to the task.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements Func0 {
   /**
    * Compose state holders captured from the caller; each one is forwarded unchanged to the task,
    * so the task and the UI read and write the same state objects.
    */
   public final MutableState $canSave$delegate;

   public final MutableState $dialogVisible$delegate;

   public final MutableState $errorMessage$delegate;

   public final MutableState $fileName$delegate;

   public final MutableState $isLoading$delegate;

   public final Func0 $onDone;

   public final MutableState $progress$delegate;

   public final MutableState $saveEnabled$delegate;

   public final AuthRepository $authRepository;

   public final TaskScope $scope;

   public ClearStateAction(TaskScope scope, MutableState isLoading, MutableState errorMessage, AuthRepository authRepository, Func0 onDone, MutableState dialogVisible, MutableState progress, MutableState saveEnabled, MutableState fileName, MutableState canSave) {
      this.$scope = scope;
      this.$isLoading$delegate = isLoading;
      this.$errorMessage$delegate = errorMessage;
      this.$authRepository = authRepository;
      this.$onDone = onDone;
      this.$dialogVisible$delegate = dialogVisible;
      this.$progress$delegate = progress;
      this.$saveEnabled$delegate = saveEnabled;
      this.$fileName$delegate = fileName;
      this.$canSave$delegate = canSave;
   }

   @Override
   public final Object invoke() {
      // Loading is set and error state is cleared before the task starts, so a previous error
      // disappears at once.
      MutableState isLoading = this.$isLoading$delegate;
      isLoading.setValue(Boolean.TRUE);
      MutableState errorMessage = this.$errorMessage$delegate;
      errorMessage.setValue(null);
      // The task receives the same state holders, including the two just set, and onDone.
      ClearStateTask task = new ClearStateTask(this.$authRepository, this.$onDone, this.$dialogVisible$delegate, this.$progress$delegate, this.$saveEnabled$delegate, this.$fileName$delegate, this.$canSave$delegate, errorMessage, isLoading, null);
      // launch returns without waiting for the task, so invoke finishes while loading is still
      // true; any later change to isLoading, errorMessage or the other holders, and the call to
      // onDone, happens inside the task.
      CaseUtil.launch(this.$scope, null, task, 3);
      // Returns the shared Unit instance, as a Func0 callback must return a value.
      return UnitValue.INSTANCE;
   }
}
