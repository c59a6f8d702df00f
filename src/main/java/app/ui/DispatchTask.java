package app.ui;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;

public final class DispatchTask implements Function0 {
   public final int kind;
   public final Object target;

   public DispatchTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Runs the action selected by kind against target.
   @Override
   public final Object invoke() {
      int kind = this.kind;
      float result = 0.0F;
      Object value = null;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0: {
            MutableState state = ((ToggleHolder)target).state;
            state.setValue(!(Boolean)state.getValue());
            return unit;
         }
         case 1:
            Closer.close((ClosableHandle)target);
            return unit;
         case 2:
            return ((Measurer)target).measure();
         case 3:
            return BatteryIconHolder.unwrap((Object[])target);
         case 4:
            return (AnnotatedString)target;
         case 5:
            return (Rect)target;
         case 6: {
            Function0 callback = ((Listener)target).callback;
            if (callback != null) {
               callback.invoke();
            }
            return true;
         }
         case 7:
            return ((Bounds)target).open(":memory:");
         case 8: {
            Source source = (Source)target;
            return new SourceWrapper(source, 0.0F);
         }
         case 9:
            return ((Provider)target).get();
         case 10:
            return ((CursorAnchorInfoUpdater)target).buildCursorAnchorInfo();
         case 11:
            ((Function1)target).invoke(false);
            return unit;
         case 12:
            ((ScrollEvent)target).close();
            return unit;
         case 13: {
            ScrollConnectionProvider connectionProvider = ((ScrollHolder)target).connectionProvider;
            if (connectionProvider != null) {
               ScrollMetrics state = connectionProvider.getState();
               if (state != null) {
                  result = state.fraction();
               }
            }

            return result;
         }
         case 14: {
            Progress progress = (Progress)target;
            long total = progress.total;
            return total > 0L ? (float)progress.done / total : result;
         }
         case 15: {
            DatabaseParams params = (DatabaseParams)target;
            Context context = params.context;
            String name = params.name;
            MultiWrapper w = new MultiWrapper(17, (char)0);
            w.value = null;
            ErrorHandler errorHandler = params.callback;
            SQLiteOpenHelper helper = new DatabaseHelper(context, name, w, errorHandler);
            helper.setWriteAheadLoggingEnabled(params.walEnabled);
            return helper;
         }
         case 16:
            return ContextHelper.keyOf(((CoroutineScope)target).getCoroutineContext());
         case 17: {
            Object systemService = ((View)((Bounds)target).view).getContext().getSystemService("input_method");
            systemService.getClass();
            return (InputMethodManager)systemService;
         }
         case 18: {
            Releasable releasable = ((androidx.compose.foundation.lazy.layout.b)target).j;
            if (releasable != null) {
               Closer.close(releasable);
            }

            return unit;
         }
         case 19: {
            View view = ((InputConnectionHolder)target).view;
            return new BaseInputConnection(view, false);
         }
         case 20: {
            ModelA model = (ModelA)target;
            model.getClass();
            CaseUtil.launch(Util.viewModelScope(model), null, new ContinuationBody(model, null, 1), 3);
            return unit;
         }
         case 21: {
            ModelB model = (ModelB)target;
            model.getClass();
            CaseUtil.launch(Util.viewModelScope(model), null, new ContinuationBody(model, null, 3), 3);
            return unit;
         }
         case 22: {
            ModelC model = (ModelC)target;
            model.getClass();
            CaseUtil.launch(Util.viewModelScope(model), null, new ContinuationBody(model, null, 18), 3);
            return unit;
         }
         case 23: {
            AccountViewModel model = (AccountViewModel)target;
            model.getClass();
            CaseUtil.launch(Util.viewModelScope(model), null, new ContinuationBody(model, null, 7), 3);
            return unit;
         }
         case 24: {
            LoginViewModel model = (LoginViewModel)target;
            model.getClass();
            CaseUtil.launch(Util.viewModelScope(model), null, new ContinuationBody(model, null, 19), 3);
            return unit;
         }
         case 25: {
            ModelD model = (ModelD)target;
            model.getClass();
            CaseUtil.launch(Util.viewModelScope(model), null, new SuspendBody(model, null, 0), 3);
            return unit;
         }
         case 26: {
            ModelE model = (ModelE)target;
            model.getClass();
            CaseUtil.launch(Util.viewModelScope(model), null, new SuspendBody(model, null, 1), 3);
            return unit;
         }
         case 27: {
            SizeHolder sizeHolder = (SizeHolder)target;
            IntState offsetState = sizeHolder.offsetState;
            if (offsetState.getIntValue() > sizeHolder.limitState.getIntValue()) {
               ((SizeProvider)sizeHolder.providerState.getValue()).getClass();
               int intValue = offsetState.getIntValue();
               value = (float)(sizeHolder.computeOffset() + intValue);
            }

            return value;
         }
         case 28:
            ((ActionHolder)target).action.invoke();
            return unit;
         default: {
            Object loaded = ((Lazy)target).get();
            return !(loaded instanceof Placeholder) ? (ScrollState)loaded : null;
         }
      }
   }
}
