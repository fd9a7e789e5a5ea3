/*
 * Rebuilds a UiConfig from a parcel and makes arrays of them for the Parcelable machinery.
 */
package com.valdano.simulator_offline.ui.obdaTec.fragment.result;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a UiConfig's six strings in the order UiConfig.writeToParcel wrote them. */
public final class UiConfigCreator implements Parcelable.Creator<ResultInitArgs.UiConfig> {
    @Override
    public ResultInitArgs.UiConfig createFromParcel(Parcel parcel) {
        // Java evaluates the six reads left to right, so the constructor gets them in the written
        // order.
        return new ResultInitArgs.UiConfig(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public ResultInitArgs.UiConfig[] newArray(int size) {
        return new ResultInitArgs.UiConfig[size];
    }
}
