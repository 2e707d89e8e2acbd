/*
 * Drives the shop's cart and checkout through CartService against a replacement server that setUp
 * seeds with two articles, one colour, a coupon and a payment outcome. newCart returns the cart
 * number and token that every later call needs. add and setQuantity change line items, toPayment
 * walks a cart through address and delivery to payment, and pay submits a card payment. The tests
 * check totals as display strings, coupon handling, a refused payment, and an authorised payment
 * whose order reads answer 409 a set number of times before RetryOnConflict gets through.
 */
package com.norsazo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeList;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeRequest;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentAttributeRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.model.shoppingcart.shipments.ShipmentsAttribute;
import com.norsazo.stubs.ReplacementServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.HttpException;

/** The shop through CartService, built and called as EcommerceViewModel and AdyenDropInService do. */
@RunWith(RobolectricTestRunner.class)
public class ShopClientTest {

    /**
     * Restarted in setUp before each test. A test may change the payment result and the number of
     * busy reads before it reaches checkout.
     */
    private ReplacementServer server;
    private CartService cartApi;

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start();
        // Seeded prices in forint: 9990 for article 5011 and 4990 for 5012. The totals asserted
        // below are built from these.
        server.addArticle("5011", "P1001", "Wall paint", "2.5L", 9990);
        server.addArticle("5012", "P1002", "Primer", "1L", 4990);
        server.addColour("1234", "Calm Sky", "#A3C1DA");
        server.addCoupon("SPRING10", 10);
        // Defaults are a refused payment and no 409 answers after payment. The busy-order test
        // overrides both before it checks out.
        server.setPaymentResult("Refused");
        server.setBusyReadsAfterPayment(0);
        // Retrofit requires a base URL that ends in "/", so the slash is appended to the shop
        // host.
        cartApi = BaseUrlApiClient.getApi("https://shop.paint-company.example" + "/");
    }

    /**
     * A new cart starts in state "cart". Its number and token identify it in every later call.
     */
    private ShoppingCart newCart() {
        CartChannel channel = new CartChannel();
        channel.setChannel("visualizer");
        Cart cart = new Cart();
        cart.setCartChannel(channel);
        return cartApi.createCart(cart).blockingGet();
    }

    /**
     * colorId may be null for an article sold without a colour, as 5012 is below. The response is
     * not kept, so callers reload the cart with getOrder.
     */
    private void add(ShoppingCart cart, String sku, String colorId, int quantity) {
        CartItemRequest request = new CartItemRequest();
        LineItemRequest lineItemRequest = new LineItemRequest();
        lineItemRequest.setQuantity(quantity);
        request.setArticleNumber(sku);
        request.setColorId(colorId);
        request.setLineItemRequest(lineItemRequest);
        cartApi.addLineItem(cart.getCartNumber(), cart.getToken(), request).blockingGet();
    }

    /**
     * Sends one line item's new quantity as a string. "0" removes the line. Returns the cart as
     * updated by the server.
     */
    private ShoppingCart setQuantity(ShoppingCart cart, String id, String quantity) {
        LineItemsAttributeRequest attributeRequest = new LineItemsAttributeRequest();
        attributeRequest.setId(id);
        attributeRequest.setQuantity(quantity);
        LineItemsAttributeList list = new LineItemsAttributeList();
        list.setLineItemsAttributes(new ArrayList<>(Collections.singletonList(attributeRequest)));
        ModifyLineItemRequest request = new ModifyLineItemRequest();
        request.setLineItemsAttributeList(list);
        return cartApi.updateLineItems(cart.getCartNumber(), cart.getToken(), request).blockingGet();
    }

    /** Walks a cart with one item to the payment step. */
    private ShoppingCart toPayment() throws Exception {
        ShoppingCart cart = newCart();
        add(cart, "5011", "1234", 1);
        String n = cart.getCartNumber(), t = cart.getToken();
        // proceedToNextCheckout moves the cart from "cart" to "address".
        assertEquals("address", cartApi.proceedToNextCheckout(n, t).blockingGet().getState());
        // The postcode "10x1" must be refused, and the error body must name the field
        // ship_address.zipcode.
        AddressAttribute wrongZip = new AddressAttribute("Fő utca 1", "", "Budapest", "HU", "Anna", "Kovács", "+3612345678", "10x1");
        try {
            cartApi.updateAddress(n, t, new AddressRequest(new Address(wrongZip, wrongZip, "anna@example.com"))).blockingGet();
            throw new AssertionError("a wrong postcode was taken");
        } catch (HttpException e) {
            assertTrue(e.response().errorBody().string().contains("\"ship_address.zipcode\""));
        }
        AddressAttribute address = new AddressAttribute("Fő utca 1", "", "Budapest", "HU", "Anna", "Kovács", "+3612345678", "1011");
        // The same address with a valid postcode moves the cart on to "delivery".
        ShoppingCart atDelivery = cartApi.updateAddress(n, t, new AddressRequest(new Address(address, address, "anna@example.com"))).blockingGet();
        assertEquals("delivery", atDelivery.getState());

        ShipmentsAttribute chosen = new ShipmentsAttribute();
        chosen.setId(atDelivery.getShipments().get(0).getId());
        // Index 1 picks the second shipping rate, which the server names "Express".
        chosen.setSelectedShippingRateId(atDelivery.getShipments().get(0).getShippingRates().get(1).getId());
        ShipMentAttributeRequest attributes = new ShipMentAttributeRequest();
        attributes.setShipmentsAttributes(Collections.singletonList(chosen));
        ShipMentRequest shipMentRequest = new ShipMentRequest();
        shipMentRequest.setShipMentAttributeRequest(attributes);
        ShoppingCart atPayment = cartApi.updateShipment(n, t, shipMentRequest).blockingGet();
        assertEquals("payment", atPayment.getState());
        assertEquals("Express", atPayment.getShipments().get(0).getSelectedShippingRate().getName());
        // 12980 Ft is the single 9990 article plus 2990 more once Express is chosen.
        assertEquals("12980 Ft", atPayment.getDisplayTotal());
        return atPayment;
    }

    /**
     * execute() runs the call synchronously. With Retrofit, body() is null for a non-2xx answer,
     * so callers read the result code straight off the parsed response.
     */
    private PaymentResponse pay(ShoppingCart cart) throws Exception {
        JsonObject component = new JsonObject();
        component.addProperty("paymentMethod", "scheme");
        return cartApi.submitPayment(cart.getCartNumber(), "v69", component, cart.getToken(), "app://return").execute().body();
    }

    @Test
    public void cartGrowsChangesAndTotals() {
        ShoppingCart cart = newCart();
        assertEquals("cart", cart.getState());
        add(cart, "5011", "1234", 1);
        // Adding the same article in the same colour a second time merges into one line of
        // quantity 2 rather than a new line. The total is then 2×9990 + 3×4990 = 34950.
        add(cart, "5011", "1234", 1);
        add(cart, "5012", null, 3);
        ShoppingCart loaded = cartApi.getOrder(cart.getCartNumber(), cart.getToken()).blockingGet();
        assertEquals(2, loaded.getLineItems().size());
        assertEquals(2, (int) loaded.getLineItems().get(0).getQuantity());
        assertEquals("Calm Sky", loaded.getLineItems().get(0).getProductVariant().getColor());
        assertEquals("34950 Ft", loaded.getDisplayTotal());

        ShoppingCart changed = setQuantity(loaded, loaded.getLineItems().get(1).getId().toString(), "1");
        assertEquals("24970 Ft", changed.getDisplayItemTotal());
        // Quantity "0" removes the paint line, leaving only the 4990 primer.
        changed = setQuantity(changed, changed.getLineItems().get(0).getId().toString(), "0");
        assertEquals(1, changed.getLineItems().size());
        assertEquals("4990 Ft", changed.getDisplayTotal());

        HashMap<String, String> coupon = new HashMap<>();
        coupon.put("coupon_code", "SPRING10");
        assertTrue(cartApi.applyCouponCode(cart.getCartNumber(), cart.getToken(), coupon).blockingGet().getSuccess() != null);
        ShoppingCart discounted = cartApi.getOrder(cart.getCartNumber(), cart.getToken()).blockingGet();
        assertEquals("SPRING10", discounted.getPromoCodeValue());
        // SPRING10 takes 10% of 4990, which is 499, so the total becomes 4491.
        assertEquals("499 Ft", discounted.getDisplayPromotionDiscountTotal());
        assertEquals("4491 Ft", discounted.getDisplayTotal());
        // Removing the coupon brings the total back to 4990.
        cartApi.removeCouponCode(cart.getCartNumber(), cart.getToken()).blockingGet();
        assertEquals("4990 Ft", cartApi.getOrder(cart.getCartNumber(), cart.getToken()).blockingGet().getDisplayTotal());

        // An unknown code is answered 422, not with a success body.
        coupon.put("coupon_code", "NOSUCHCODE");
        try {
            cartApi.applyCouponCode(cart.getCartNumber(), cart.getToken(), coupon).blockingGet();
            throw new AssertionError("an unknown coupon was taken");
        } catch (HttpException e) {
            assertEquals(422, e.code());
        }
    }

    @Test
    public void checkoutWalksItsStepsAndPaymentIsRefused() throws Exception {
        ShoppingCart cart = toPayment();
        assertEquals("scheme", cartApi.getPaymentMethods(cart.getCartNumber(), "v69", cart.getToken(), "hu-HU")
                .blockingGet().getPaymentMethods().get(0).getType());
        // A refused payment comes with no follow-up action, and the order stays in "payment".
        PaymentResponse response = pay(cart);
        assertEquals("Refused", response.getResultCode());
        assertNull(response.getAction());
        assertEquals("payment", cartApi.getOrder(cart.getCartNumber(), cart.getToken()).blockingGet().getState());
    }

    @Test
    public void busyOrderIsRetriedOn409AndThenInOrderHistory() throws Exception {
        server.setPaymentResult("Authorised");
        // The first two order reads after the payment answer 409.
        server.setBusyReadsAfterPayment(2);
        String refreshToken = SpacesClientTest.signIn();
        ShoppingCart cart = toPayment();
        // Ties the cart to the signed-in user, so the order shows in that user's history read at
        // the end with the same token.
        cartApi.attachSantaMariaUser(cart.getCartNumber(), refreshToken).blockingGet();
        assertEquals("Authorised", pay(cart).getResultCode());
        // Two busy reads mean the third read gets through, within the 5 allowed here. The order is
        // then in "confirm", and completeCheckout moves it to "complete".
        ShoppingCart paid = cartApi.getOrder(cart.getCartNumber(), cart.getToken())
                .retryWhen(new RetryOnConflict(5, 10)).blockingGet();
        assertEquals("confirm", paid.getState());
        assertEquals("complete", cartApi.completeCheckout(cart.getCartNumber(), cart.getToken()).blockingGet().getState());
        // signIn made a new account, so page 1 of its history holds exactly this order.
        OrderHistory history = cartApi.getOrderHistory("ehudlx", "flourishapp", refreshToken, 1).blockingGet();
        assertEquals(1, history.getPagination().getTotalItems());
        assertEquals(cart.getCartNumber(), history.getOrders().get(0).getCartNumber());

        // Three busy reads against a limit of 2 leave the last answer a 409, which must reach the
        // caller as an HttpException.
        server.setBusyReadsAfterPayment(3);
        ShoppingCart busy = toPayment();
        pay(busy);
        try {
            cartApi.getOrder(busy.getCartNumber(), busy.getToken()).retryWhen(new RetryOnConflict(2, 10)).blockingGet();
            throw new AssertionError("a 409 went through after the last retry");
        } catch (HttpException e) {
            assertEquals(409, e.code());
        }
    }
}
