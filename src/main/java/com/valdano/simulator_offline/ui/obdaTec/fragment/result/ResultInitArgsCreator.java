/*
 * Rebuilds ResultInitArgs from a Parcel in a fixed order: three strings, the use case by enum
 * name, UiConfig, a string, a boolean stored as int, then a presence flag before an optional
 * StaticQRData. The read order must match the write order. PaymentUseCase.valueOf throws on a null
 * or unknown name.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.result;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgumentChecks;

import com.valdano.simulator_offline.model.StaticQRData;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;

public final class ResultInitArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArgumentChecks.checkNotNullParameter("parcel", parcel);
        return new ResultInitArgs(parcel.readString(), parcel.readString(), parcel.readString(), PaymentUseCase.valueOf(parcel.readString()), ResultInitArgs.UiConfig.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : StaticQRData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ResultInitArgs[i];
    }
}
