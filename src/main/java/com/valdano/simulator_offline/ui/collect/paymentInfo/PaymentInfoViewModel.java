package com.valdano.simulator_offline.ui.collect.paymentInfo;

import androidx.lifecycle.m1;

import payment.model.MerchantPaymentScreenData;

/**
 * Holds the screen data that the payment info fragment fills in and sets on its binding.
 */
public final class PaymentInfoViewModel extends m1 {
    public final MerchantPaymentScreenData uiState = new MerchantPaymentScreenData();
}
