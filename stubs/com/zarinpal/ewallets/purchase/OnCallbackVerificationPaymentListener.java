package com.zarinpal.ewallets.purchase;

/**
 * Part of the billing stand-in (see ZarinPal): answers verificationPayment.
 */
public interface OnCallbackVerificationPaymentListener {
    void onCallbackResultVerificationPayment(boolean isPaymentSuccess, String refID, PaymentRequest paymentRequest);
}
