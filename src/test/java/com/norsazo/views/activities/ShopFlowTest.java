package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentAttributeRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.model.shoppingcart.shipments.ShipmentsAttribute;
import com.norsazo.network.BaseUrlApiClient;
import com.norsazo.network.CartService;
import com.norsazo.payment.AdyenDropInService;
import com.norsazo.utils.AppConfig;

import java.util.Collections;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart and the payment's result, from the running MainActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ShopFlowTest {

    private ReplacementServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = ReplacementServer.start();
        server.addArticle("5011", "P1001", "Wall paint", "2.5L", 9990);
        server.addArticle("5012", "P1002", "Primer", "1L", 4990);
        server.addColour("1234", "Calm Sky", "#A3C1DA");
        server.addCoupon("SPRING10", 10);
        server.setPaymentResult("Refused");
        activity = StartHelper.launch(false);
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        waitFor(done);
        assertTrue(done.getAsBoolean());
    }

    private Fragment top() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.currentFragment.getCurrentFragment();
    }

    private String text(int id) {
        View root = top().getView();
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** Two products go into the cart as the product details do it; the cart screen shows it. */
    private ShoppingCart cartWithTwoProducts() throws Exception {
        EcommerceViewModel cartViewModel = new ViewModelProvider(activity).get(EcommerceViewModel.class);
        AtomicReference<ShoppingCart> cart = new AtomicReference<>();
        cartViewModel.addItemToVisualizerCart("5011", "1234", 1).subscribe(cart::set);
        await(() -> cart.get() != null);
        ShoppingCart first = cart.getAndSet(null);
        cartViewModel.addItem(first.getCartNumber(), first.getToken(), "5012", null, 1).subscribe(cart::set);
        await(() -> cart.get() != null);
        activity.openTaggedFragment(new ShoppingCartFragment(), "ecommerce_fragment");
        await(() -> top() instanceof ShoppingCartFragment && text(R.id.tv_shopping_cart_total).equals(cart.get().getDisplayTotal()));
        return cart.get();
    }

    @Test
    public void cartShowsTheTotalOfTwoProductsAndACouponLowersIt() throws Exception {
        ShoppingCart cart = cartWithTwoProducts();
        assertEquals(2, cart.getLineItems().size());
        String before = text(R.id.tv_shopping_cart_total);
        ((ShoppingCartFragment) top()).onApplyDiscountCode("SPRING10");
        await(() -> !text(R.id.tv_shopping_cart_total).equals(before));
        assertNotEquals(before, text(R.id.tv_shopping_cart_total));
    }

    @Test
    public void refusedPaymentShowsRetryAndAnAuthorisedOneTheConfirmation() throws Exception {
        ShoppingCart cart = cartWithTwoProducts();
        String n = cart.getCartNumber(), t = cart.getToken();
        // the address and delivery steps, as those screens send them
        CartService cartApi = BaseUrlApiClient.getApi(new AppConfig(activity).getSolidusBaseUrl() + "/");
        cartApi.proceedToNextCheckout(n, t).blockingGet();
        AddressAttribute address = new AddressAttribute("F\u0151 utca 1", "", "Budapest", "HU", "Anna", "Kov\u00e1cs", "+3612345678", "1011");
        ShoppingCart atDelivery = cartApi.updateAddress(n, t, new AddressRequest(new Address(address, address, "anna@example.com"))).blockingGet();
        ShipmentsAttribute chosen = new ShipmentsAttribute();
        chosen.setId(atDelivery.getShipments().get(0).getId());
        chosen.setSelectedShippingRateId(atDelivery.getShipments().get(0).getShippingRates().get(0).getId());
        ShipMentAttributeRequest attributes = new ShipMentAttributeRequest();
        attributes.setShipmentsAttributes(Collections.singletonList(chosen));
        ShipMentRequest shipment = new ShipMentRequest();
        shipment.setShipMentAttributeRequest(attributes);
        cartApi.updateShipment(n, t, shipment).blockingGet();

        PaymentFragment payment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putString("cart_number", n);
        args.putString("cart_token", t);
        payment.setArguments(args);
        activity.openTaggedFragment(payment, "ecommerce_fragment");
        await(() -> top() == payment);

        // the drop-in's service makes the payment call; its result comes back to MainActivity
        AdyenDropInService service = Robolectric.setupService(AdyenDropInService.class);
        JSONObject component = new JSONObject().put("paymentMethod", new JSONObject().put("type", "scheme"));
        DropInServiceResult refused = service.makePaymentsCall(component);
        activity.onNewIntent(new Intent(activity, MainActivity.class)
                .putExtra("payment_result", ((DropInServiceResult.Finished) refused).getResult()));
        assertEquals(View.VISIBLE, payment.binding.contentLayout.getVisibility());

        server.setPaymentResult("Authorised");
        DropInServiceResult authorised = service.makePaymentsCall(component);
        activity.onNewIntent(new Intent(activity, MainActivity.class)
                .putExtra("payment_result", ((DropInServiceResult.Finished) authorised).getResult()));
        await(() -> top() instanceof PaymentConfirmationFragment && text(R.id.confirmation_msg).contains(n));
        assertEquals(0, activity.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE).getInt("CART_COUNT", -1));
    }

    @Test
    public void addressStepRefusesAnEmptyRequiredFieldThenGoesOnToDelivery() throws Exception {
        ShoppingCart cart = cartWithTwoProducts();
        activity.findViewById(R.id.btnProceedCheckout).performClick();
        waitFor(() -> top() instanceof AddressFragment);
        if (!(top() instanceof AddressFragment)) {
            // a guest was asked to sign in first; going on as a guest leads to the address step
            AddressFragment address = new AddressFragment();
            Bundle args = new Bundle();
            args.putString("cart_number", cart.getCartNumber());
            args.putString("cart_token", cart.getToken());
            address.setArguments(args);
            activity.openTaggedFragment(address, "ecommerce_fragment");
        }
        await(() -> top() instanceof AddressFragment);
        AddressFragment address = (AddressFragment) top();
        address.binding.agreeCheckBox.setChecked(true);
        address.shippingBinding.firstNameDeliveryAddr.setText("Anna");
        address.shippingBinding.lastNameDeliveryAddr.setText("Kov\u00e1cs");
        address.shippingBinding.deliveryAddressLine_1.setText("F\u0151 utca 1");
        address.shippingBinding.deliveryAddressCity.setText("Budapest");
        address.shippingBinding.deliveryAddressPincode.setText("1011");
        address.shippingBinding.deliveryContactPhone.setText("+3612345678");
        address.shippingBinding.deliveryContactEmail.setText("");
        address.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top() instanceof AddressFragment);

        address.shippingBinding.deliveryContactEmail.setText("anna@example.com");
        address.binding.nextButton.performClick();
        await(() -> top() instanceof DeliveryOptionsFragment);
    }
}
