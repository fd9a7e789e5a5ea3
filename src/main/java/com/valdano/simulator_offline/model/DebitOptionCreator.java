/*
 * Rebuilds a DebitOption from a Parcel: an item count, that many Option entries, then a type
 * string.
 */
package com.valdano.simulator_offline.model;

import android.os.Parcel;
import android.os.Parcelable;

import checks.ArgumentChecks;

import java.util.ArrayList;

public final class DebitOptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArgumentChecks.checkNotNullParameter("parcel", parcel);
        int count = parcel.readInt();
        // The count presizes the list; a negative count makes this constructor throw
        // IllegalArgumentException before the loop starts.
        ArrayList options = new ArrayList(count);
        int i = 0;
        while (i != count) {
            // With a count of 2, two Options are read before the type string, matching the order
            // they were written.
            options.add(DebitOption.Option.CREATOR.createFromParcel(parcel));
            i++;
        }
        String type = parcel.readString();
        return new DebitOption(options, type);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DebitOption[i];
    }
}
