package com.zarinpal.ewallets.purchase;

/**
 * Part of the billing stand-in (see ZarinPal): the payment details that ZarinPalActivity sets.
 */
public class PaymentRequest {

    String merchantID;
    long amount;
    String description;
    String callbackURL;
    String mobile;
    String email;

    public void setMerchantID(String merchantID) {
        this.merchantID = merchantID;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCallbackURL(String callbackURL) {
        this.callbackURL = callbackURL;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
