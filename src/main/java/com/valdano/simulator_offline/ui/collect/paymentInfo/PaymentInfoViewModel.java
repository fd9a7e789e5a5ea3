/*
 * Holds the one screen-data object that the payment info fragment fills from its arguments and
 * binds to its layout.
 */
package com.valdano.simulator_offline.ui.collect.paymentInfo;

import androidx.lifecycle.ViewModel;

import payment.model.MerchantPaymentScreenData;

public final class PaymentInfoViewModel extends ViewModel {
    public final MerchantPaymentScreenData uiState = new MerchantPaymentScreenData();
}
