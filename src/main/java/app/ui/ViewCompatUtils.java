/*
 * Static wrappers over two Android calls: one sets include-padding on a StaticLayout.Builder, the
 * other starts an action mode on a view, passing type 1.
 */
package app.ui;

import android.text.StaticLayout;
import android.view.ActionMode;
import android.view.View;

public abstract class ViewCompatUtils {
	public static void setIncludePadding(StaticLayout.Builder builder, boolean z) {
		builder.setIncludePad(z);
	}
	public static ActionMode startActionMode(View view, ActionMode.Callback actionMode) {
		return view.startActionMode(actionMode, 1);
	}
}
