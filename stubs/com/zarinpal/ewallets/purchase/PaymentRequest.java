package com.zarinpal.ewallets.purchase;

/**
 * Part of the billing stand-in (see ZarinPal): the payment details that ZarinPalActivity sets. The
 * stand-in takes no payment, so it keeps only the callback URL that the gateway's return uses.
 */
public class PaymentRequest {

    String callbackURL;

    public void setMerchantID(String merchantID) {
    }

    public void setAmount(long amount) {
    }

    public void setDescription(String description) {
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public void setMobile(String mobile) {
    }

    public void setEmail(String email) {
    }
}
