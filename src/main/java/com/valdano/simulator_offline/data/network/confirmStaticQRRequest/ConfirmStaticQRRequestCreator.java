/*
 * Rebuilds a ConfirmStaticQRRequest from a Parcel and supplies arrays of that type for the
 * Parcelable machinery.
 */
package com.valdano.simulator_offline.data.network.confirmStaticQRRequest;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgumentChecks;

public final class ConfirmStaticQRRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArgumentChecks.checkNotNullParameter("parcel", parcel);
        // Fields are read in a fixed order: a long, three strings, an int flag where 0 means no
        // instrument (null), the instrument itself when the flag is nonzero, then one more string.
        return new ConfirmStaticQRRequest(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : (ConfirmStaticQRRequest.UserSelectedInstrument) ConfirmStaticQRRequest.UserSelectedInstrument.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfirmStaticQRRequest[i];
    }
}
