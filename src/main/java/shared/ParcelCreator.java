package shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdano.simulator_offline.ui.common.enum_.PaymentUseCase;
import com.valdano.simulator_offline.ui.obdaTec.fragment.oneClickPayment.OneClickPaymentArgs;

/**
 * A parcel creator chosen by index: 13 reads OneClickPaymentArgs in the order its writeToParcel
 * wrote it (four strings, then the use case by name).
 */
public final class ParcelCreator implements Parcelable.Creator<Object> {
    public final int variant;

    public ParcelCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (variant == 13) {
            return new OneClickPaymentArgs(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), PaymentUseCase.valueOf(parcel.readString()));
        }
        throw new IllegalArgumentException("no parcel creator " + variant);
    }

    @Override
    public Object[] newArray(int size) {
        if (variant == 13) {
            return new OneClickPaymentArgs[size];
        }
        throw new IllegalArgumentException("no parcel creator " + variant);
    }
}
