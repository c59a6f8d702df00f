/*
 * Maps one input to one result by a fixed kind chosen at construction, so a single class serves as
 * many unrelated one-argument functions. The kinds fall into groups: cursor and DAO row reads,
 * parsing of share, task and file-list JSON responses into strings, ShareFile lists, ShareInfo and
 * ShareToken, enter/exit animation pairs, ShareFile id lookups, and conversions between numbers,
 * Vector1, FloatValue and packed offsets. No state is shared between calls. Each call casts its
 * argument to the type its kind expects, so passing the wrong type throws ClassCastException.
 */
package app.ui;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import com.draronex.app.data.db.UCAccountDao_Impl;
import com.draronex.app.data.network.model.ShareFile;
import com.draronex.app.data.network.model.ShareInfo;
import com.draronex.app.data.network.model.ShareToken;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiResponseMapper implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the packed-offset conversion.
     */
    public final int kind;

    public ApiResponseMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // Reads exactly the first three elements as numbers; a shorter list throws
                // IndexOutOfBoundsException and extra elements are ignored.
                return new FloatTripleState(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(), ((Number) list.get(2)).floatValue());
            case 1:
                Cursor2 cursor = (Cursor2) obj;
                // getClass here only forces a NullPointerException for a null cursor before it is
                // stepped.
                cursor.getClass();
                // Advances the cursor once and reports whether a row was available.
                return Boolean.valueOf(cursor.step());
            case 2:
                ((Function0) obj).invoke();
                // Runs the callback for its effect and returns Unit so the result fits Function1.
                return Unit.INSTANCE;
            case 3:
                Cursor2 idCursor = (Cursor2) obj;
                idCursor.getClass();
                MapBackedSet ids = new MapBackedSet();
                // Reads column 0 of every remaining row; the long is narrowed to int, so values
                // outside the int range keep only their low 32 bits.
                while (idCursor.step()) {
                    ids.add((int) idCursor.getLong(0));
                }
                return IntArrays.fromSet(ids);
            case 4:
                // Kinds 4 to 6 hand the row unchanged to the account DAO helpers.
                return UCAccountDao_Impl.fetchAll((Row) obj);
            case 5:
                return UCAccountDao_Impl.fetchFirst((Row) obj);
            case 6:
                return UCAccountDao_Impl.fetchCurrent((Row) obj);
            case 7:
                // optString yields an empty string rather than null when fid is absent.
                return ((JSONObject) obj).optString("fid");
            case 8:
                // Walks task_resp and then data; if either object is missing, or share_id is
                // blank, the result is null instead of an empty id.
                JSONObject taskResp = ((JSONObject) obj).optJSONObject("task_resp");
                if (taskResp != null) {
                    JSONObject data = taskResp.optJSONObject("data");
                    if (data != null) {
                        String shareId = data.optString("share_id");
                        return (shareId == null || StringUtils.isBlank(shareId)) ? null : shareId;
                    }
                    return null;
                }
                return null;
            case 9:
                // Kinds 9, 16 and 17 all return task_id with blank values turned into null, so
                // callers only have to test for null.
                String taskId = ((JSONObject) obj).optString("task_id");
                taskId.getClass();
                if (StringUtils.isBlank(taskId)) {
                    taskId = null;
                }
                return taskId;
            case 10:
                JSONObject jsonObject = (JSONObject) obj;
                JSONArray jsonArray = jsonObject.optJSONArray("list");
                // A missing list is treated as empty, so the result is an empty list rather than
                // an error.
                JSONArray jsonArray2 = jsonArray != null ? jsonArray : new JSONArray();
                MutableListBuilder files = CollectionsHelper.newListBuilder();
                int length = jsonArray2.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = jsonArray2.optJSONObject(i);
                    // Entries that are not JSON objects are skipped, so the output can be shorter
                    // than the array.
                    if (item != null) {
                        String fid = item.optString("fid");
                        fid.getClass();
                        String fileName = item.optString("file_name");
                        // Falls back to fname only when file_name is empty; a file_name made only
                        // of spaces is kept as it is.
                        if (fileName.length() == 0) {
                            fileName = item.optString("fname");
                        }
                        fileName.getClass();
                        // Size comes from size whenever that key exists, even if its value reads
                        // as 0, and only otherwise from fsize.
                        long size = item.has("size") ? item.optLong("size") : item.optLong("fsize");
                        // Either a true dir flag or an isdir of exactly 1 marks a directory; for
                        // example, isdir 2 with no dir key gives false.
                        boolean isDir = item.optBoolean("dir", false) || item.optInt("isdir") == 1;
                        String parentFid = item.optString("pdir_fid");
                        String fidToken = ComposeRememberHelper.optStringChecked(parentFid, item, "fid_token");
                        String modifyTime = item.optString("modify_time");
                        files.add(new ShareFile(fid, fileName, size, isDir, parentFid, fidToken, modifyTime));
                    }
                }
                return CollectionsHelper.build(files);
            case 11:
                JSONObject jsonObject2 = (JSONObject) obj;
                JSONObject detailInfo = jsonObject2.optJSONObject("detail_info");
                // Only detail_info.list is read here; a top-level list is ignored, unlike in kind
                // 14.
                JSONArray detailList = detailInfo != null ? detailInfo.optJSONArray("list") : null;
                JSONArray jsonArray3 = detailList != null ? detailList : new JSONArray();
                MutableListBuilder files2 = CollectionsHelper.newListBuilder();
                int length2 = jsonArray3.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    JSONObject item = jsonArray3.optJSONObject(i2);
                    if (item != null) {
                        String fid;
                        String parentFid;
                        files2.add(new ShareFile(fid = item.optString("fid"), ComposeRememberHelper.optStringChecked(fid, item, "file_name"), item.optLong("size"), item.optBoolean("dir", false), parentFid = item.optString("pdir_fid"), ComposeRememberHelper.optStringChecked(parentFid, item, "share_fid_token"), Objects.requireNonNull(item.optString("updated_at"))));
                    }
                }
                return CollectionsHelper.build(files2);
            case 12:
                JSONObject jsonObject3 = (JSONObject) obj;
                String shareUrl;
                String pwdId;
                // Builds ShareInfo from share_url, passcode, pwd_id, title and expired_type, where
                // a missing expired_type reads as 0.
                return new ShareInfo(shareUrl = jsonObject3.optString("share_url"), ComposeRememberHelper.optStringChecked(shareUrl, jsonObject3, "passcode"), pwdId = jsonObject3.optString("pwd_id"), ComposeRememberHelper.optStringChecked(pwdId, jsonObject3, "title"), jsonObject3.optInt("expired_type"));
            case 13:
                JSONObject jsonObject4 = (JSONObject) obj;
                String stoken;
                // Builds ShareToken from stoken, title and first_fid.
                return new ShareToken(stoken = jsonObject4.optString("stoken"), ComposeRememberHelper.optStringChecked(stoken, jsonObject4, "title"), Objects.requireNonNull(jsonObject4.optString("first_fid")));
            case 14:
                JSONObject jsonObject5 = (JSONObject) obj;
                JSONArray listArray = jsonObject5.optJSONArray("list");
                // Prefers a top-level list and looks in detail_info.list only when it is absent,
                // so an empty top-level list still wins and gives an empty result.
                if (listArray == null) {
                    JSONObject detailInfo2 = jsonObject5.optJSONObject("detail_info");
                    JSONArray nestedList;
                    if (detailInfo2 != null) {
                        nestedList = detailInfo2.optJSONArray("list");
                    } else {
                        nestedList = null;
                    }
                    listArray = nestedList != null ? nestedList : new JSONArray();
                }
                MutableListBuilder files3 = CollectionsHelper.newListBuilder();
                int length3 = listArray.length();
                for (int i3 = 0; i3 < length3; i3++) {
                    JSONObject item = listArray.optJSONObject(i3);
                    if (item != null) {
                        String fid;
                        String parentFid;
                        files3.add(new ShareFile(fid = item.optString("fid"), ComposeRememberHelper.optStringChecked(fid, item, "file_name"), item.optLong("size"), item.optBoolean("dir", false), parentFid = item.optString("pdir_fid"), ComposeRememberHelper.optStringChecked(parentFid, item, "share_fid_token"), Objects.requireNonNull(item.optString("updated_at"))));
                    }
                }
                return CollectionsHelper.build(files3);
            case 15:
                JSONObject jsonObject6 = (JSONObject) obj;
                JSONArray plainList = jsonObject6.optJSONArray("list");
                JSONArray jsonArray4 = plainList != null ? plainList : new JSONArray();
                MutableListBuilder files4 = CollectionsHelper.newListBuilder();
                int length4 = jsonArray4.length();
                for (int i4 = 0; i4 < length4; i4++) {
                    JSONObject item = jsonArray4.optJSONObject(i4);
                    if (item != null) {
                        String fid = item.optString("fid");
                        fid.getClass();
                        String fileName = item.optString("file_name");
                        if (fileName.length() == 0) {
                            fileName = item.optString("fname");
                        }
                        fileName.getClass();
                        // Unlike kind 10, size and dir have no fsize or isdir fallbacks.
                        long size = item.optLong("size");
                        boolean isDir = item.optBoolean("dir", false);
                        String parentFid = item.optString("pdir_fid");
                        String updatedAt = ComposeRememberHelper.optStringChecked(parentFid, item, "updated_at");
                        // The token slot is always empty here, and updated_at fills the time slot.
                        files4.add(new ShareFile(fid, fileName, size, isDir, parentFid, "", updatedAt));
                    }
                }
                return CollectionsHelper.build(files4);
            case 16:
                JSONObject jsonObject7 = (JSONObject) obj;
                String taskId2 = jsonObject7.optString("task_id");
                taskId2.getClass();
                if (StringUtils.isBlank(taskId2)) {
                    taskId2 = null;
                }
                return taskId2;
            case 17:
                String taskId3 = ((JSONObject) obj).optString("task_id");
                taskId3.getClass();
                return StringUtils.isBlank(taskId3) ? null : taskId3;
            case 18: {
                ((androidx.compose.animation.a) obj).getClass();
                // Kinds 18, 19 and 23 use the scope only for a null check and build an enter
                // animation of 200 ms (180 ms for 19 and 23) and an exit of 140 ms, both with no
                // delay and FastOutSlowIn easing.
                EnterAnimation enter = androidx.compose.animation.b.e(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 2);
                ExitAnimation exit = androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2);
                return new EnterExitPair(enter, exit);
            }
            case 19: {
                ((androidx.compose.animation.a) obj).getClass();
                EnterAnimation enter = androidx.compose.animation.b.e(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 2);
                ExitAnimation exit = androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2);
                return new EnterExitPair(enter, exit);
            }
            case 20:
                ShareFile shareFile = (ShareFile) obj;
                shareFile.getClass();
                // Kinds 20 to 22 all return the same thing, the file's fid.
                return shareFile.getFid();
            case 21:
                ShareFile shareFile2 = (ShareFile) obj;
                shareFile2.getClass();
                return shareFile2.getFid();
            case 22:
                ShareFile shareFile3 = (ShareFile) obj;
                shareFile3.getClass();
                return shareFile3.getFid();
            case 23: {
                ((androidx.compose.animation.a) obj).getClass();
                EnterAnimation enter = androidx.compose.animation.b.e(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 2);
                ExitAnimation exit = androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2);
                return new EnterExitPair(enter, exit);
            }
            case 24:
                float floatValue = (Float) obj;
                return new Vector1(floatValue);
            case 25:
                int intValue = (Integer) obj;
                // The int is widened to float inside Vector1, so ints beyond 2^24 can lose
                // precision.
                return new Vector1(intValue);
            case 26:
                float f = ((Vector1) obj).value;
                // Truncates toward zero: 2.9f gives 2, -2.9f gives -2, and NaN gives 0.
                return Integer.valueOf((int) f);
            case 27:
                FloatValue scalar = (FloatValue) obj;
                return new Vector1(scalar.value);
            case 28:
                float f3 = ((Vector1) obj).value;
                return new FloatValue(f3);
            default:
                // The long packs two float bit patterns, x in the high 32 bits and y in the low 32
                // bits; shifting right and narrowing keeps the high half, and masking keeps the
                // low half, so 0x3F80000040000000 gives the point (1.0, 2.0).
                long packed = ((OffsetValue) obj).packed;
                return new Point(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
        }
    }
}
