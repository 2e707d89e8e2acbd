/*
 * Declares the Retrofit endpoints for a shopping cart's life cycle: creating an order, editing
 * line items and coupons, filling in shipment and address, stepping and completing checkout,
 * paying, and reading order history. Calls that act on one cart put its identifier in the
 * cartToken path and its secret in the order_token query. Every method returns an RxJava Single
 * except the two payment submissions, which return a Call so AdyenDropInService can execute them
 * synchronously and map the response itself.
 */
package com.norsazo.network;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.model.shoppingcart.lineitems.AddCartItemResponse;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CartService {

    @POST("orders")
    io.reactivex.Single<ShoppingCart> createCart(@Body Cart cartModel);

    /**
     * Links the cart to a signed-in user through the Session-Token header; the reply is typed as
     * Object, so no model class is needed to read it.
     */
    @PUT("orders/{cartToken}/santa_maria_user")
    io.reactivex.Single<Object> attachSantaMariaUser(@Path("cartToken") String cartToken, @Header("Session-Token") String sessionToken);

    @POST("orders/{cartToken}/line_items/krypton")
    io.reactivex.Single<AddCartItemResponse> addLineItem(@Path("cartToken") String cartId, @Query("order_token") String orderToken, @Body CartItemRequest cartItemRequest);

    @PUT("orders/{cartToken}")
    io.reactivex.Single<ShoppingCart> updateLineItems(@Path("cartToken") String cartId, @Query("order_token") String orderToken, @Body ModifyLineItemRequest lineItemRequest);

    /**
     * Shares the PUT checkouts/{cartToken} endpoint with updateAddress; only the body type,
     * ShipMentRequest here and AddressRequest there, tells the two updates apart.
     */
    @PUT("checkouts/{cartToken}")
    io.reactivex.Single<ShoppingCart> updateShipment(@Path("cartToken") String cartId, @Query("order_token") String orderToken, @Body ShipMentRequest shipMentRequest);

    @PUT("checkouts/{cartToken}/next")
    io.reactivex.Single<ShoppingCart> proceedToNextCheckout(@Path("cartToken") String cartId, @Query("order_token") String orderToken);

    /**
     * Gson writes the map as a flat JSON object, so a map with one entry k to v is sent as {k: v};
     * the key name is left to the caller.
     */
    @PUT("orders/{cartToken}/apply_coupon_code")
    io.reactivex.Single<CouponCode> applyCouponCode(@Path("cartToken") String cartToken, @Query("order_token") String orderToken, @Body HashMap<String, String> couponCode);

    @DELETE("orders/{cartToken}/remove_coupon_code")
    io.reactivex.Single<CouponCode> removeCouponCode(@Path("cartToken") String cartToken, @Query("order_token") String orderToken);

    @PUT("checkouts/{cartToken}")
    io.reactivex.Single<ShoppingCart> updateAddress(@Path("cartToken") String cartId, @Query("order_token") String orderToken, @Body AddressRequest addressRequest);

    /**
     * shopperLocale goes as a query here, while the payment calls carry it inside their JSON body.
     */
    @GET("orders/{cartToken}/checkout/{checkoutVersion}/payment_methods")
    io.reactivex.Single<PaymentMethodsApiResponse> getPaymentMethods(@Path("cartToken") String cartId, @Path("checkoutVersion") String version, @Query("order_token") String orderToken, @Query("shopperLocale") String shopperLocale);

    /**
     * return_url carries the redirect return address that the drop-in service takes from the Adyen
     * redirect component.
     */
    @POST("orders/{cartToken}/checkout/{checkoutVersion}/payment")
    Call<PaymentResponse> submitPayment(@Path("cartToken") String cartId, @Path("checkoutVersion") String version, @Body JsonObject paymentComponentJson, @Query("order_token") String orderToken, @Query("return_url") String returnUrl);

    @POST("orders/{cartToken}/checkout/{checkoutVersion}/payment_details")
    Call<PaymentResponse> submitPaymentDetails(@Path("cartToken") String cartId, @Path("checkoutVersion") String version, @Body JsonObject paymentComponentJson, @Query("order_token") String orderToken);

    @GET("orders/{cartToken}")
    io.reactivex.Single<ShoppingCart> getOrder(@Path("cartToken") String cartId, @Query("order_token") String orderToken);

    @PUT("checkouts/{cartToken}/complete")
    io.reactivex.Single<ShoppingCart> completeCheckout(@Path("cartToken") String cartId, @Query("order_token") String orderToken);

    /**
     * The session token travels as a query parameter here, not a header as in
     * attachSantaMariaUser, and page is always sent because it is a primitive int.
     */
    @GET("users/santa_maria_user/order_history")
    io.reactivex.Single<OrderHistory> getOrderHistory(@Header("domainCode") String domainCode,@Header("sm-channel")String smChannel,@Query("sessionToken") String sessionToken, @Query("page") int page);

}
