/*
 * Turns a parcel into the type selected by the variant number; variant 14 is the only one handled,
 * and any other number makes both methods throw IllegalArgumentException.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdano.simulator_offline.model.DebitOption;
import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.obdaTec.fragment.obdaTec.model.ObdaTecFragmentArgs;

import java.util.ArrayList;

/**
 * A parcel creator chosen by index: 14 reads ObdaTecFragmentArgs in the order its writeToParcel
 * wrote it (four strings, the use case by name, the account groups behind a presence flag, the
 * QR code id).
 */
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int variant;

    public ParcelableCreator(int variant) {
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (variant) {
            case 14: {
                String amount = parcel.readString();
                String merchantName = parcel.readString();
                String merchantId = parcel.readString();
                String merchantTransactionId = parcel.readString();
                // valueOf needs the exact enum name; an unknown name throws
                // IllegalArgumentException.
                PaymentUseCase useCase = PaymentUseCase.valueOf(parcel.readString());
                ArrayList<DebitOption> options = null;
                // A zero flag means no list was written, and options stays null. Otherwise the
                // size follows, then that many DebitOption records; for example, flag 1 and size 2
                // are followed by two records.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    options = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        options.add(DebitOption.CREATOR.createFromParcel(parcel));
                    }
                }
                // The QR code id is read last, after the list, matching the write order.
                return (T) new ObdaTecFragmentArgs(amount, merchantName, merchantId, merchantTransactionId,
                        useCase, options, parcel.readString());
            }
            default:
                throw new IllegalArgumentException("no parcel creator " + variant);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (variant) {
            case 14:
                return (T[]) new ObdaTecFragmentArgs[size];
            default:
                throw new IllegalArgumentException("no parcel creator " + variant);
        }
    }
}
