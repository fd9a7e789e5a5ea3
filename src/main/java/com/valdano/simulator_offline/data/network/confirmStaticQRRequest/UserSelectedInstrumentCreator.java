/*
 * Rebuilds a ConfirmStaticQRRequest.UserSelectedInstrument from a Parcel and supplies arrays of
 * that type.
 */
package com.valdano.simulator_offline.data.network.confirmStaticQRRequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdano.simulator_offline.model.DebitOption;

import checks.ArgumentChecks;

public final class UserSelectedInstrumentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArgumentChecks.checkNotNullParameter("parcel", parcel);
        // The DebitOption.Option is read before the string, so the writing side must put them into
        // the Parcel in that same order.
        return new ConfirmStaticQRRequest.UserSelectedInstrument(DebitOption.Option.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfirmStaticQRRequest.UserSelectedInstrument[i];
    }
}
