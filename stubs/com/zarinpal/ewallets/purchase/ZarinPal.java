package com.zarinpal.ewallets.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Billing stand-in for ZarinPal's purchase SDK, which is not served. It answers unpaid: no payment
 * is taken, and a gateway return carries the verdict "NOK". startPayment answers at once as the
 * gateway's return would, with status 100, a fresh authority and the request's callback URL
 * carrying both. verificationPayment succeeds only for an authority issued here with a paid
 * verdict, so a hand-made return URI never verifies. Only a test switches {@code paid} on.
 */
public class ZarinPal {

    private static boolean paid;
    private static final Map<String, PaymentRequest> paidRequests = new HashMap<>();

    public static ZarinPal getPurchase(Context context) {
        return new ZarinPal();
    }

    public static PaymentRequest getPaymentRequest() {
        return new PaymentRequest();
    }

    public void startPayment(PaymentRequest paymentRequest, OnCallbackRequestPaymentListener listener) {
        String authority = UUID.randomUUID().toString();
        if (paid) {
            paidRequests.put(authority, paymentRequest);
        }
        Uri returnUri = Uri.parse(paymentRequest.callbackURL).buildUpon()
                .appendQueryParameter("Authority", authority)
                .appendQueryParameter("Status", paid ? "OK" : "NOK").build();
        listener.onCallbackResultPaymentRequest(100, authority, returnUri, new Intent(Intent.ACTION_VIEW, returnUri));
    }

    public void verificationPayment(Uri uri, OnCallbackVerificationPaymentListener listener) {
        PaymentRequest paymentRequest = paidRequests.remove(uri.getQueryParameter("Authority"));
        boolean isPaymentSuccess = paymentRequest != null && "OK".equals(uri.getQueryParameter("Status"));
        listener.onCallbackResultVerificationPayment(isPaymentSuccess,
                isPaymentSuccess ? uri.getQueryParameter("Authority") : null, paymentRequest);
    }
}
