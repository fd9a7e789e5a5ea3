/*
 * Rebuilds StaticQRData from a Parcel for Android's Parcelable mechanism.
 */
package app.model.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdano.simulator_offline.data.network.confirmStaticQRRequest.ConfirmStaticQRRequest;
import com.valdano.simulator_offline.model.StaticQRData;

import checks.ArgumentChecks;

public final class StaticQRDataCreator implements Parcelable.Creator<StaticQRData> {
    @Override // android.os.Parcelable.Creator
    public StaticQRData createFromParcel(Parcel parcel) {
        ArgumentChecks.checkNotNullParameter("parcel", parcel);
        // Java evaluates arguments left to right, so the parcel is read as a long, then a string,
        // then the instrument; writing must use this same order.
        return new StaticQRData(parcel.readLong(), parcel.readString(), ConfirmStaticQRRequest.UserSelectedInstrument.CREATOR.createFromParcel(parcel));
    }

    public StaticQRData[] newArray(int size) {
        return new StaticQRData[size];
    }
}
