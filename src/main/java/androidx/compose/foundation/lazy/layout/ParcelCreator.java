/*
 * Serves as one Parcelable.Creator for four parcelable types, choosing which to rebuild from the
 * kind fixed at construction: 0 gives ActivityResult, 1 DefaultLazyKey, 2 IntentSenderRequest, and
 * any other value defers to ParcelImpl.CREATOR. newArray uses the same mapping, so arrays always
 * match the type createFromParcel returns.
 */
package androidx.compose.foundation.lazy.layout;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the target type for both createFromParcel and newArray, and never changes after
     * construction.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intent intent;
        switch (this.kind) {
            case 0:
                // Calling getClass on a null parcel throws NullPointerException here, before any
                // read.
                parcel.getClass();
                int readInt = parcel.readInt();
                int readInt2 = parcel.readInt();
                // The second int is a presence flag: 0 means a null intent was written, any other
                // value means an Intent parcel follows, so these reads must stay in this order.
                if (readInt2 == 0) {
                    intent = null;
                } else {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, intent);
            case 1:
                int readInt3 = parcel.readInt();
                return new DefaultLazyKey(readInt3);
            case 2:
                parcel.getClass();
                return new IntentSenderRequest(parcel);
            // Any kind other than 0, 1 or 2 lands here, including negatives.
            default:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new DefaultLazyKey[i];
            case 2:
                return new IntentSenderRequest[i];
            default:
                return new ParcelImpl[i];
        }
    }
}
