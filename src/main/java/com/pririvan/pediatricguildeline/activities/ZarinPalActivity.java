/*
 * Runs an in-app purchase through the ZarinPal payment library and stores a verified payment as a
 * preference flag. A button tap builds a payment request and, when the library reports status 100,
 * opens the gateway intent it returns; any other status shows a toast. When the activity is opened
 * with intent data, onCreate verifies that data first and, on success, sets "Activate" to true in
 * G.sharedPreferences.
 */
package com.pririvan.pediatricguildeline.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.pririvan.pediatricguildeline.R;
import com.pririvan.pediatricguildeline.classes.G;
import com.zarinpal.ewallets.purchase.OnCallbackRequestPaymentListener;
import com.zarinpal.ewallets.purchase.OnCallbackVerificationPaymentListener;
import com.zarinpal.ewallets.purchase.PaymentRequest;
import com.zarinpal.ewallets.purchase.ZarinPal;

public class ZarinPalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zarin_pal);


        // Intent data marks a launch that returns from the gateway; a plain launch skips
        // verification and only wires the payment button.
        if (this.getIntent().getData() != null) {
            Log.e("isPaymentSuccess","Robin");

        // Verification reads the result from that returned URI; a verified payment activates the
        // app.
        ZarinPal.getPurchase(this).verificationPayment(this.getIntent().getData(), new OnCallbackVerificationPaymentListener() {
            @Override
            public void onCallbackResultVerificationPayment(boolean isPaymentSuccess, String refID, PaymentRequest paymentRequest) {
                   Log.e("isPaymentSuccess", "" + isPaymentSuccess);
                   Log.e("TAG","onCallbackResultVerificationPayment: " + refID);
                   if (isPaymentSuccess) {
                       // apply() writes in the background, and a failed verification writes
                       // nothing, so an earlier true value is never cleared here.
                       G.sharedPreferences.edit().putBoolean("Activate", true).apply();
                   }

            }
        });
        }
        Button button = (Button)findViewById(R.id.btnPayment);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new request is built on every tap, so each click starts a separate payment
                // attempt.
                PaymentRequest mPaymentRequest = ZarinPal.getPaymentRequest();
                mPaymentRequest.setMerchantID("YOUR_MERCHANT_ID");
                mPaymentRequest.setAmount((long) 100);
                mPaymentRequest.setDescription("Pediatric Guideline");
                // The verification branch above runs when a return through this URL brings intent
                // data back into this activity.
                mPaymentRequest.setCallbackURL("app://zarinpal");
                mPaymentRequest.setMobile("09000000000");
                mPaymentRequest.setEmail("payer@mail.example");
                ZarinPal.getPurchase(getApplicationContext()).startPayment(mPaymentRequest, new OnCallbackRequestPaymentListener() {
                    @Override
                    public void onCallbackResultPaymentRequest(int status, String authority, Uri paymentGatewayUri, Intent intent) {
                        Log.e("zarin_status", "" + status);
                        Log.e("zarin_authority", "" + authority);
                        Log.e("zarin_paymentGatewayUri", "" + paymentGatewayUri);
                        Log.e("zarin_intent", "" + intent);
                        // Only status 100 opens the gateway; any other code is shown to the user
                        // and nothing is stored.
                        if (status == 100) {
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), "Failure status " + status, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
