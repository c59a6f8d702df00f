/*
 * Reads the stored resolve history from the app's "xt_settings" SharedPreferences. The history is
 * one JSON array string under "resolve_history". Each object becomes a ResolveHistoryItem, and
 * entries with a blank link are dropped. A missing key and any parse error both give an empty
 * list.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ResolveHistoryStore {

	public final SharedPreferences prefs;

	public ResolveHistoryStore(Context ctx) {
		super();
		ctx.getClass();
		// The application context keeps the prefs from holding a reference to an Activity. Mode 0
		// is private to the app.
		this.prefs = ctx.getApplicationContext().getSharedPreferences("xt_settings", 0);
	}

	/**
	 * 加载历史记录
	 */
	public final List loadHistory() {
		String str = this.prefs.getString("resolve_history", null);
		EmptyList empty = EmptyList.INSTANCE;
		if (str == null) {
			return empty;
		}
		try {
			JSONArray json = new JSONArray(str);
			List mutableList = CollectionsKt.createListBuilder();
			int length = json.length();
			for (int i = 0; i < length; i++) {
				JSONObject optJSONObject = json.optJSONObject(i);
				// Elements that are not objects are skipped. Missing fields default to "" for
				// strings and 0 for time.
				if (optJSONObject != null) {
					mutableList.add(new ResolveHistoryItem(Objects.requireNonNull(optJSONObject.optString("link", "")), Objects.requireNonNull(optJSONObject.optString("password", "")), Objects.requireNonNull(optJSONObject.optString("platform", "")), optJSONObject.optLong("time", 0L)));
				}
			}
			// A second pass keeps only items whose link holds a non-whitespace character, in
			// stored order. An entry with link "  " is dropped.
			List fL = CollectionsKt.build(mutableList);
			ArrayList arrayList = new ArrayList();
			ListIterator it = fL.listIterator(0);
			while (true) {
				ListIterator it2 = it;
				if (!it2.hasNext()) {
					break;
				}
				Object next = it2.next();
				if (!StringsKt.isBlank(((ResolveHistoryItem) next).link)) {
					arrayList.add(next);
				}
			}
			return arrayList;
		} catch (Throwable th) {
			return empty;
		}
	}
}
