/*
 * Connects the Adyen drop-in checkout to the backend's payment endpoints. The drop-in hands the
 * payment, and any follow-up details, to the two overridden calls as JSON; each reads the stored
 * cart number and token, adds the shopper locale, submits the request synchronously through
 * CartService and passes the HTTP response to handleResponse. That method turns a reply with an
 * action into a further drop-in action, any other successful reply into a finished result carrying
 * its resultCode, and failures into errors.
 */
package com.norsazo.payment;

import android.content.Context;

import com.adyen.checkout.components.model.payments.response.Action;
import com.adyen.checkout.dropin.service.DropInService;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.network.BaseUrlApiClient;
import com.norsazo.network.CartService;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import retrofit2.Call;

public class AdyenDropInService extends DropInService {
    // Sends the payment details to the backend and maps the response to a drop-in result.
    @Override
    public DropInServiceResult makeDetailsCall(JSONObject jsonObject) {

        AppLog.logInfo("AdyenDropInService", "makePaymentDetailsCall");
        AppConfig appConfig = new AppConfig(getApplicationContext());
        CartService cartService = BaseUrlApiClient.getApi(appConfig.getSolidusBaseUrl() +"/");
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", Context.MODE_PRIVATE);

        // cart_number fills the path and cart_token the order_token query; a missing number makes
        // Retrofit throw for the null path value, which the catch below turns into an error
        // result.
        String cartNumber = sharedPreferenceManager.getString("cart_number", null);
        String cartToken = sharedPreferenceManager.getString("cart_token", null);
        retrofit2.Response<PaymentResponse> response;
        try {
            // The org.json payload is reparsed into a Gson JsonObject so fields can be added
            // before Retrofit serializes it as the body.
            JsonObject paymentDetails = new com.google.gson.Gson().fromJson(jsonObject.toString(), JsonElement.class).getAsJsonObject();
            // The locale joins the supported language with a fixed region, so a language of en
            // gives en-HU.
            paymentDetails.addProperty("shopperLocale", CommonUtils.getSupportedLanguage() +"-"+"hu".toUpperCase());
            Call<PaymentResponse> call = cartService.submitPaymentDetails(cartNumber, "v69", paymentDetails, cartToken);
            // execute() blocks until the server answers; network failures surface as exceptions
            // caught below.
            response = call.execute();
        } catch (Exception e) {
            e.printStackTrace();
            return new DropInServiceResult.Error(e.getMessage(), "Exception", false);
        }
        return handleResponse(response);
    }

    // Sends the payment to the backend and maps the response to a drop-in result.
    @Override
    public DropInServiceResult makePaymentsCall(JSONObject jsonObject) {
        AppLog.logInfo("AdyenDropInService", "makePaymentsCall");
        AppConfig appConfig = new AppConfig(getApplicationContext());
        CartService cartService = BaseUrlApiClient.getApi(appConfig.getSolidusBaseUrl() +"/");
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", Context.MODE_PRIVATE);

        String cartNumber = sharedPreferenceManager.getString("cart_number", null);
        String cartToken = sharedPreferenceManager.getString("cart_token", null);
        retrofit2.Response<PaymentResponse> response;
        try {
            // A payload without paymentMethod.type throws here and ends the call with an error
            // before anything is sent.
            AnalyticsEvents.logPaymentCheckoutOption(jsonObject.getJSONObject("paymentMethod").get("type").toString());
            JsonObject paymentComponentJson = new Gson().fromJson(jsonObject.toString(), JsonElement.class).getAsJsonObject();
            // browserInfo is set to an empty object, replacing any value the drop-in supplied.
            paymentComponentJson.add("browserInfo", new Gson().fromJson("{}", JsonElement.class));
            paymentComponentJson.addProperty("shopperLocale", CommonUtils.getSupportedLanguage() +"-"+"hu".toUpperCase());
            Call<PaymentResponse> call = cartService.submitPayment(cartNumber, "v69", paymentComponentJson, cartToken, com.adyen.checkout.redirect.RedirectComponent.getReturnUrl(getApplicationContext()));
            response = call.execute();
        } catch (Exception e) {
            AppLog.logError("AdyenDropInService", "FAILED - "+e.getMessage());
            return new DropInServiceResult.Error(e.getMessage(), "Exception", false);
        }
        return handleResponse(response);
    }

    public final DropInServiceResult handleResponse(retrofit2.Response<PaymentResponse> response) {
        try {
            if (response.isSuccessful()) {
                JSONObject jsonResponse = new JSONObject();
                // A successful reply with no body leaves jsonResponse empty, so it ends as
                // Finished with resultCode EMPTY.
                if (response.body() != null) {
                    PaymentResponse paymentResponse = response.body();
                    String jsonString = new Gson().toJson(response.body());
                    AppLog.logInfo("AdyenDropInService", "handleResponse " + jsonString);
                    jsonResponse = new JSONObject(jsonString);
                }
                // The body is round-tripped through Gson into org.json because Action.SERIALIZER
                // reads an org.json object; an action means the drop-in has another step to
                // perform.
                if (jsonResponse.has("action")) {
                    // Convert action to JSONObject.
                    JSONObject actionJSON = jsonResponse.getJSONObject("action");
                    // Pass the raw JSON to the SDK.
                    Action action = Action.SERIALIZER.deserialize(actionJSON);
                    return new DropInServiceResult.Action(action);
                } else {
                    // No more actions.
                    AppLog.logInfo("AdyenDropInService", "Final result - ${detailsResponse.toStringPretty()}");
                    // resultCode is passed on as its string form, so Authorised becomes
                    // Finished(Authorised).
                    String resultCode = jsonResponse.has("resultCode") ? jsonResponse.get("resultCode").toString() : "EMPTY";
                    return new DropInServiceResult.Finished(resultCode);
                }
            } else {
                // Non-2xx replies end the flow with the HTTP reason phrase as the message.
                AppLog.logError("AdyenDropInService", "FAILED - "+response.message());
                return new DropInServiceResult.Error(response.message(), "IOException", false);
            }
        } catch (Exception e) {
            AppLog.logError("AdyenDropInService", e.getMessage());
            // Exceptions while parsing the reply, such as a malformed action, still report the
            // HTTP message rather than the exception's.
            return new DropInServiceResult.Error(response.message(), "Exception", false);
        }
    }
}
