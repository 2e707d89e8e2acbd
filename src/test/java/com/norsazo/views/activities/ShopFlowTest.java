/*
 * Drives the running MainActivity under Robolectric through the shop against a ReplacementServer:
 * filling and editing the cart, guest checkout with address validation, delivery rate choice,
 * payment, confirmation and order history. Products are added through the EcommerceViewModel, and
 * the screens are then worked by clicking their views. Payment is simulated by capturing the
 * drop-in intent, calling AdyenDropInService directly and feeding its result back through the
 * activity's onNewIntent. The activity and server fields are set up again before each test. The
 * flow helpers must run in order: cartWithTwoProducts, then toAddressStep, then toPaymentStep,
 * then pay, each expecting the screen the previous one left on top.
 */
package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.dropin.DropIn;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.norsazo.adapters.OrderHistoryAdapter;
import com.norsazo.adapters.OrderItemsAdapter;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cartdetails.DiscountItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCartItem;
import com.norsazo.model.shoppingcart.shipments.ShipMentAttributeRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.model.shoppingcart.shipments.ShipmentsAttribute;
import com.norsazo.network.BaseUrlApiClient;
import com.norsazo.network.CartService;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.payment.AdyenDropInService;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AppConfig;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.myorders.OrderHistoryFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.AddressFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cart, checkout, payment and order history, from the running MainActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ShopFlowTest {

    /**
     * Configured in start() with a fixed catalogue; tests change its payment and order-read
     * behaviour before paying.
     */
    private ReplacementServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The argument is passed as it stands; everything below expects MainActivity to be the
        // running activity.
        activity = StartHelper.launch(false);
        // the server refuses payments unless a test says otherwise, and sells two products of the bundled market data (P1001, P1002) in one colour
        server = ReplacementServer.start();
        // The two prices give the cart total the helpers wait for: 9990 + 4990 = 14980 Ft.
        server.addArticle("5011", "P1001", "Wall paint", "2.5L", 9990);
        server.addArticle("5012", "P1002", "Primer", "1L", 4990);
        server.addColour("1234", "Calm Sky", "#A3C1DA");
        // The 10 makes the coupon test's total drop from 19980 to 17982 Ft, which is 10% off.
        server.addCoupon("SPRING10", 10);
        server.setPaymentResult("Refused");
        // Zero here; the polling tests raise this or the next value before paying.
        server.setBusyReadsAfterPayment(0);
        server.setCompletedByServerOnRead(0);
    }

    /**
     * Polls for up to 20 s of wall time, returning quietly on timeout. Each round advances the
     * paused main looper by 20 ms so delayed posts and retries fire, then sleeps 20 ms so
     * background work such as server replies can finish.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Re-checks the condition after waiting and fails with the fragment on top, which shows the
     * screen where the flow stopped.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        waitFor(done);
        assertTrue("at " + top(), done.getAsBoolean());
    }

    private Fragment top() {
        // Idling first commits pending fragment transactions, so the fragment returned is the one
        // the last click opened.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.currentFragment.getCurrentFragment();
    }

    /**
     * Returns "" when the view is not created or lacks the id, so equals checks inside await don't
     * throw while the screen is still loading.
     */
    private String text(int id) {
        View root = top().getView();
        TextView view = root == null ? null : root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Robolectric lays nothing out by itself, so the list is scrolled, then measured and laid out
     * at 1080×4000 so the holder at the position gets bound. The result can still be null, and one
     * caller awaits it. Scrolling to the last row also lets the history load its next page.
     */
    private RecyclerView.ViewHolder row(int list, int position) {
        RecyclerView recycler = top().getView().findViewById(list);
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    /** The field has the error background. */
    private boolean marked(android.widget.EditText field) {
        // Compares the resource id the background drawable was created from.
        return shadowOf(field.getBackground()).getCreatedFromResId() == R.drawable.rectangle_background_error;
    }

    private android.content.SharedPreferences prefs() {
        // Reads the preferences file by name so tests can check the stored cart count and cart
        // number after payment.
        return activity.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE);
    }

    private View dialogButton(int id) {
        // Only the latest dialog is checked; a dismissed one yields null, which lets callers poll
        // for a new dialog to appear.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** Two products go into the cart as the product details do it; the toolbar's cart opens the cart. */
    private ShoppingCart cartWithTwoProducts() throws Exception {
        EcommerceViewModel cartViewModel = new ViewModelProvider(activity).get(EcommerceViewModel.class);
        AtomicReference<ShoppingCart> cart = new AtomicReference<>();
        // The first add creates the cart with article 5011 in colour 1234. Its reply carries the
        // cart number and token the second add needs. The AtomicReference hands the asynchronous
        // result to the polling thread.
        cartViewModel.addItemToVisualizerCart("5011", "1234", 1).subscribe(cart::set);
        await(() -> cart.get() != null);
        // Cleared so the next await waits for the second reply instead of seeing the first.
        ShoppingCart first = cart.getAndSet(null);
        cartViewModel.addItem(first.getCartNumber(), first.getToken(), "5012", null, 1).subscribe(cart::set);
        await(() -> cart.get() != null);
        activity.cartActionView.findViewById(R.id.cart_icon).performClick();
        // One of each product gives 9990 + 4990 = 14980 Ft.
        await(() -> top() instanceof ShoppingCartFragment && text(R.id.tv_shopping_cart_total).equals("14980 Ft"));
        // The cart after the second add; tests compare its cart number with the confirmation and
        // order screens.
        return cart.get();
    }

    /** From the cart's checkout button, as a guest, to a filled address form. */
    private AddressFragment toAddressStep() throws Exception {
        // Expects the ShoppingCartFragment to be on top.
        top().getView().findViewById(R.id.btnProceedCheckout).performClick();
        // a guest is asked to sign in first, or to go on as a guest
        if (!AccountRepository.getInstance(activity).hasRefreshToken()) {
            await(() -> dialogButton(R.id.btn_no) != null);
            dialogButton(R.id.btn_no).performClick();
        }
        await(() -> top() instanceof AddressFragment);
        AddressFragment address = (AddressFragment) top();
        // Waits for the title to begin with "2 " before touching the form, so the fields are
        // filled after the fragment has bound its data.
        await(() -> address.binding.titleText.getText().toString().startsWith("2 "));
        // Checked, the billing form stays hidden and is not required; the validation test unchecks
        // it to show the opposite.
        address.binding.agreeCheckBox.setChecked(true);
        address.shippingBinding.firstNameDeliveryAddr.setText("Anna");
        address.shippingBinding.lastNameDeliveryAddr.setText("Kov\u00e1cs");
        address.shippingBinding.deliveryAddressLine_1.setText("F\u0151 utca 1");
        address.shippingBinding.deliveryAddressCity.setText("Budapest");
        // 1011 passes the server's check, while the validation test shows "10" being rejected.
        address.shippingBinding.deliveryAddressPincode.setText("1011");
        address.shippingBinding.deliveryContactPhone.setText("+3612345678");
        address.shippingBinding.deliveryContactEmail.setText("anna@example.com");
        return address;
    }

    /** The address goes to the server, the delivery step chooses the second rate (Express). */
    private PaymentFragment toPaymentStep(AddressFragment address) throws Exception {
        address.binding.nextButton.performClick();
        await(() -> top() instanceof DeliveryOptionsFragment);
        DeliveryOptionsFragment delivery = (DeliveryOptionsFragment) top();
        // The server offers two rates here; index 1 is the one later shown as Express.
        await(() -> delivery.binding.radioGrpTerms.getChildCount() == 2);
        RadioButton express = delivery.binding.radioGrpTerms.getChildAt(1).findViewById(R.id.button);
        express.performClick();
        // A reference comparison: the group's checked item must be that exact button.
        assertTrue(express == delivery.binding.radioGrpTerms.getCheckedItem());
        delivery.binding.submitButton.performClick();
        await(() -> top() instanceof PaymentFragment);
        PaymentFragment payment = (PaymentFragment) top();
        await(() -> payment.binding.textLabel12.getText().length() > 0);
        assertEquals("Express", payment.binding.textLabel12.getText().toString());
        return payment;
    }

    /** The pay button fetches the methods and starts the drop-in; its service pays and the result comes back. */
    private void pay(PaymentFragment payment, View button) throws Exception {
        // The drop-in intent is polled in a loop of its own rather than through await, because
        // getNextStartedActivity removes the intent it returns and a re-evaluated condition would
        // lose it.
        button.performClick();
        Intent dropIn = null;
        long end = System.currentTimeMillis() + 20_000;
        while (dropIn == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            dropIn = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(dropIn);
        assertTrue(dropIn.getComponent().getClassName().startsWith("com.adyen.checkout.dropin"));
        // the drop-in gets the server's payment methods, Apple Pay left out, and the intent to answer
        List<String> methods = new java.util.ArrayList<>();
        Intent back = null;
        // Extras are found by type, not by key: the Intent is the return intent, and the
        // PaymentMethodsApiResponse holds the methods.
        for (String key : dropIn.getExtras().keySet()) {
            Object extra = dropIn.getExtras().get(key);
            if (extra instanceof Intent) back = (Intent) extra;
            if (extra instanceof PaymentMethodsApiResponse) {
                for (PaymentMethod method : ((PaymentMethodsApiResponse) extra).getPaymentMethods()) methods.add(method.getType());
            }
        }
        // The server's methods in this exact order, with Apple Pay absent.
        assertEquals(java.util.Arrays.asList("scheme", "googlepay"), methods);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The service is created and called directly on the test thread. The server's current
        // payment result decides what it returns; the cast fails if the result is not Finished.
        AdyenDropInService service = Robolectric.setupService(AdyenDropInService.class);
        DropInServiceResult result = service.makePaymentsCall(new JSONObject().put("paymentMethod", new JSONObject().put("type", "scheme")));
        // the drop-in hands the final result back through that intent
        activity.onNewIntent(back.putExtra(DropIn.RESULT_KEY, ((DropInServiceResult.Finished) result).getResult()));
        // Lets the activity act on the result before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cartChangesQuantityRemovesALineAndTakesAndDropsACoupon() throws Exception {
        cartWithTwoProducts();
        // Two product lines and the coupon row.
        assertEquals(3, ((RecyclerView) top().getView().findViewById(R.id.rv_shopping_cart_list)).getAdapter().getItemCount());

        ((ShoppingCartAdapter.LineItemViewHolder) row(R.id.rv_shopping_cart_list, 0)).binding.firstIcon.performClick();
        await(() -> text(R.id.tv_shopping_cart_total).equals("24970 Ft"));

        ((ShoppingCartAdapter.LineItemViewHolder) row(R.id.rv_shopping_cart_list, 1)).binding.textSix.performClick();
        dialogButton(R.id.btn_positive_alert).performClick();
        await(() -> text(R.id.tv_shopping_cart_total).equals("19980 Ft"));

        // an unknown coupon is refused with the server's message; a known one lowers the total
        ShoppingCartAdapter.DiscountViewHolder discount = (ShoppingCartAdapter.DiscountViewHolder) row(R.id.rv_shopping_cart_list, 1);
        discount.binding.discountCodeEditText.setText("NOPE");
        discount.binding.applyCouponButton.performClick();
        List<ShoppingCartItem> items = ((ShoppingCartAdapter) ((RecyclerView) top().getView().findViewById(R.id.rv_shopping_cart_list)).getAdapter()).getItems();
        await(() -> ((DiscountItem) items.get(1)).isError());
        assertEquals("The coupon code you entered doesn't exist.", ((DiscountItem) items.get(1)).getErrorMessage());
        // A refused coupon leaves the total unchanged.
        assertEquals("19980 Ft", text(R.id.tv_shopping_cart_total));

        // The holder is fetched again after the list has been redrawn.
        discount = (ShoppingCartAdapter.DiscountViewHolder) row(R.id.rv_shopping_cart_list, 1);
        discount.binding.discountCodeEditText.setText("SPRING10");
        discount.binding.applyCouponButton.performClick();
        // 19980 less 10% is 17982 Ft.
        await(() -> text(R.id.tv_shopping_cart_total).equals("17982 Ft"));

        ((ShoppingCartAdapter.DiscountViewHolder) row(R.id.rv_shopping_cart_list, 1)).binding.removeCouponButton.performClick();
        // Dropping the coupon restores the undiscounted 19980 Ft.
        await(() -> text(R.id.tv_shopping_cart_total).equals("19980 Ft"));
    }

    @Test
    public void checkoutAsGuestRefusesMissingAndWrongFieldsThenDeliversWithTheChosenRate() throws Exception {
        cartWithTwoProducts();
        AddressFragment address = toAddressStep();
        // the step bar: address current, the three others ahead
        assertEquals(4, address.binding.stepView.stepItems.size());
        // State 0 marks the current step and −1 a step still ahead.
        assertEquals(0, address.binding.stepView.stepItems.get(0).getState());
        assertEquals(-1, address.binding.stepView.stepItems.get(1).getState());

        // an empty required field stays here, marked
        address.shippingBinding.deliveryContactEmail.setText("");
        address.binding.nextButton.performClick();
        // A single idle is enough here: the test expects the refusal before any server round trip.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top() instanceof AddressFragment);
        assertTrue(marked(address.shippingBinding.deliveryContactEmail));
        // Closing the alert lets the next dialogButton poll see only the next dialog.
        dialogButton(R.id.btn_positive_alert).performClick();

        // without "same address" the billing form shows and is required as well
        address.shippingBinding.deliveryContactEmail.setText("anna@example.com");
        address.binding.agreeCheckBox.setChecked(false);
        assertEquals(View.VISIBLE, address.billingBinding.getRoot().getVisibility());
        address.binding.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(top() instanceof AddressFragment);
        assertTrue(marked(address.billingBinding.firstNameDeliveryAddr));
        dialogButton(R.id.btn_positive_alert).performClick();
        address.binding.agreeCheckBox.setChecked(true);

        // the server's field error lands on its field
        address.shippingBinding.deliveryContactEmail.setText("anna@example.com");
        // A two-digit postcode passes the local checks; the reply is asynchronous, so the alert is
        // awaited.
        address.shippingBinding.deliveryAddressPincode.setText("10");
        address.binding.nextButton.performClick();
        await(() -> dialogButton(R.id.btn_positive_alert) != null);
        assertTrue(top() instanceof AddressFragment);
        assertTrue(marked(address.shippingBinding.deliveryAddressPincode));
        dialogButton(R.id.btn_positive_alert).performClick();

        // the summary dialog lists the order
        address.binding.sectionContainer.performClick();
        await(() -> address.getChildFragmentManager().findFragmentByTag("order_summary") != null);
        com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment summary =
                (com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment) address.getChildFragmentManager().findFragmentByTag("order_summary");
        await(() -> summary.binding.subtitleText.getText().toString().equals("14980 Ft"));
        summary.dismiss();

        // Restored so the address step can go through.
        address.shippingBinding.deliveryAddressPincode.setText("1011");
        PaymentFragment payment = toPaymentStep(address);
        // The Express rate costs 2990 Ft, and the third step item is now current.
        assertEquals("2990 Ft", payment.binding.textLabel13.getText().toString());
        assertEquals(0, payment.binding.stepView.stepItems.get(2).getState());

        // back at the delivery step the saved rate is the only one checked
        activity.onBackPressed();
        await(() -> top() instanceof DeliveryOptionsFragment && ((DeliveryOptionsFragment) top()).binding.radioGrpTerms.getChildCount() == 2);
        DeliveryOptionsFragment delivery = (DeliveryOptionsFragment) top();
        assertTrue(delivery.binding.radioGrpTerms.getCheckedItem() == delivery.binding.radioGrpTerms.getChildAt(1).findViewById(R.id.button));
    }

    @Test
    public void theConfirmationAsksAgainUntilTheServerHasCompletedTheOrder() throws Exception {
        ShoppingCart cart = cartWithTwoProducts();
        PaymentFragment payment = toPaymentStep(toAddressStep());
        payment.binding.checkBox.setChecked(true);
        // Must be set before pay, because the payment call reads it.
        server.setPaymentResult("Authorised");
        // the confirmation's first read finds the order waiting, its first poll a second later complete
        server.setCompletedByServerOnRead(2);
        pay(payment, payment.binding.primaryButton);
        await(() -> top() instanceof PaymentConfirmationFragment && text(R.id.confirmation_msg).length() > 0);
        // The template's %d is replaced by the cart number as text, since the cart number is a
        // string.
        assertEquals(com.norsazo.utils.Localizer.getLocalizedString(activity, "ecommerce_order_confirmation_msg").replace("%d", cart.getCartNumber()),
                text(R.id.confirmation_msg));
    }

    @Test
    public void anOrderStillBeingProcessedAfterPaymentShowsTheProcessingMessage() throws Exception {
        cartWithTwoProducts();
        PaymentFragment payment = toPaymentStep(toAddressStep());
        payment.binding.checkBox.setChecked(true);
        server.setPaymentResult("Authorised");
        // the order answers 409 longer than the confirmation retries
        server.setBusyReadsAfterPayment(10);
        pay(payment, payment.binding.primaryButton);
        await(() -> top() instanceof PaymentConfirmationFragment && dialogButton(R.id.btn_positive_alert) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_text);
        assertEquals(com.norsazo.utils.Localizer.getLocalizedString(activity, "ecommerce_paymentstage_processing_message"), message.getText().toString());
        // The stored cart count is 0 even though the order is still being processed.
        assertEquals(0, prefs().getInt("CART_COUNT", -1));
    }

    @Test
    public void refusedPaymentShowsRetryAndAnAuthorisedOneTheConfirmation() throws Exception {
        ShoppingCart cart = cartWithTwoProducts();
        PaymentFragment payment = toPaymentStep(toAddressStep());
        // pay waits for the terms box
        assertFalse(payment.binding.primaryButton.isEnabled());
        payment.binding.checkBox.setChecked(true);

        pay(payment, payment.binding.primaryButton);
        // A refused payment keeps the payment screen on top with its content shown for another
        // try.
        assertEquals(View.VISIBLE, payment.binding.contentLayout.getVisibility());
        assertTrue(top() == payment);
        // the service's details call (after a redirect or 3-D Secure) reports the same result
        JSONObject details = new JSONObject().put("details", new JSONObject().put("payload", "x"));
        assertEquals("Refused", ((DropInServiceResult.Finished) Robolectric.setupService(AdyenDropInService.class).makeDetailsCall(details)).getResult());

        // only this call makes the replacement authorise
        server.setPaymentResult("Authorised");
        pay(payment, payment.binding.secondaryButton);
        await(() -> top() instanceof PaymentConfirmationFragment && text(R.id.confirmation_msg).contains(cart.getCartNumber()));
        assertEquals(0, prefs().getInt("CART_COUNT", -1));
        // A successful payment removes the stored cart number as well as zeroing the count.
        assertEquals(null, prefs().getString("cart_number", null));
        // with no cart left the service has no order to pay and reports an error
        assertTrue(Robolectric.setupService(AdyenDropInService.class).makeDetailsCall(details) instanceof DropInServiceResult.Error);
    }

    /** A paid order of the signed-in user, through the shop client that the screens use. */
    private void placeOrder() {
        // Talks to the shop server directly, with a slash appended to the configured base URL.
        // Each blockingGet waits on the test thread, and the calls follow the checkout order:
        // create the cart, add a line, advance, set the address, choose a rate, attach the user,
        // pay and complete.
        CartService api = BaseUrlApiClient.getApi(new AppConfig(activity).getSolidusBaseUrl() + "/");
        Cart request = new Cart();
        request.setCartChannel(new CartChannel());
        ShoppingCart cart = api.createCart(request).blockingGet();
        String n = cart.getCartNumber(), t = cart.getToken();
        EcommerceViewModel model = new ViewModelProvider(activity).get(EcommerceViewModel.class);
        api.addLineItem(n, t, model.buildCartItemRequest("5012", 1, null)).blockingGet();
        api.proceedToNextCheckout(n, t).blockingGet();
        // The same address serves as both shipping and billing.
        AddressAttribute address = new AddressAttribute("F\u0151 utca 1", "", "Budapest", "HU", "Eva", "Kiss", "+3612345678", "1011");
        ShoppingCart atDelivery = api.updateAddress(n, t, new AddressRequest(new Address(address, address, "eva@example.org"))).blockingGet();
        ShipmentsAttribute rate = new ShipmentsAttribute();
        // The first shipment gets its first offered rate.
        rate.setId(atDelivery.getShipments().get(0).getId());
        rate.setSelectedShippingRateId(atDelivery.getShipments().get(0).getShippingRates().get(0).getId());
        ShipMentAttributeRequest rates = new ShipMentAttributeRequest();
        rates.setShipmentsAttributes(java.util.Collections.singletonList(rate));
        ShipMentRequest shipment = new ShipMentRequest();
        shipment.setShipMentAttributeRequest(rates);
        api.updateShipment(n, t, shipment).blockingGet();
        // Attaches the order to the signed-in user's refresh token, so it appears in her history.
        api.attachSantaMariaUser(n, AccountRepository.getInstance(activity).getRefreshToken()).blockingGet();
        try {
            // A synchronous call; an IOException becomes an AssertionError so the test fails
            // instead of going on.
            api.submitPayment(n, "v69", new com.google.gson.JsonObject(), t, "app://return").execute();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        api.completeCheckout(n, t).blockingGet();
    }

    @Test
    public void signedInOrderShowsInTheHistoryAndItsDetailsBuyAgain() throws Exception {
        server.setPaymentResult("Authorised");
        // Registers the user with a raw HTTP POST to the server's /users endpoint and expects 201
        // Created.
        HttpURLConnection register = (HttpURLConnection) new URL(server.url() + "/users").openConnection();
        register.setRequestMethod("POST");
        register.setDoOutput(true);
        try (OutputStream out = register.getOutputStream()) {
            out.write("{\"email\":\"eva@example.org\",\"password\":\"Secret#9\",\"firstNames\":\"Eva\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, register.getResponseCode());
        AtomicReference<Boolean> signedIn = new AtomicReference<>();
        // The callback records true on success and false on rejection or error; the await only
        // waits for either answer.
        AccountRepository.getInstance(activity).login("eva@example.org", "Secret#9", new AccountRepository.LoginCallback() {
            public void onStarted() { }
            public void onComplete() { }
            public void onSuccess(List<LoginResponseData> body) { signedIn.set(true); }
            public void onUnauthorized() { signedIn.set(false); }
            public void onError() { signedIn.set(false); }
        });
        await(() -> signedIn.get() != null);

        ShoppingCart cart = cartWithTwoProducts();
        PaymentFragment payment = toPaymentStep(toAddressStep());
        payment.binding.checkBox.setChecked(true);
        pay(payment, payment.binding.primaryButton);
        await(() -> top() instanceof PaymentConfirmationFragment && text(R.id.confirmation_msg).contains(cart.getCartNumber()));

        // twenty more orders of hers make a second page of the history
        for (int i = 0; i < 20; i++) {
            placeOrder();
        }
        activity.openMyOrders("test", null, null);
        await(() -> top() instanceof OrderHistoryFragment);
        OrderHistoryFragment history = (OrderHistoryFragment) top();
        // waitFor rather than await, so a timeout surfaces as the clearer equality failure below.
        waitFor(() -> history.binding.tvTitle.getText().length() > 0);
        assertEquals("21 ", history.binding.tvTitle.getText().toString().substring(0, 3));
        // The first page holds 20 orders; scrolling to row 19 loads the next page, bringing the
        // count to 21.
        await(() -> history.adapter.getItemCount() == 20);
        row(R.id.order_group_recycler, 19);
        await(() -> history.adapter.getItemCount() == 21);
        await(() -> row(R.id.order_group_recycler, 0) != null);
        ((OrderHistoryAdapter.OrderViewHolder) row(R.id.order_group_recycler, 0)).binding.rightPanel.performClick();
        await(() -> top() instanceof OrderDetailsFragment && text(R.id.tv_order_number).contains(cart.getCartNumber()));
        assertEquals(com.norsazo.utils.Localizer.getLocalizedString(activity, "order_status_confirmed"),
                ((OrderDetailsFragment) top()).binding.dryingTimeText.getText().toString());

        ((OrderItemsAdapter.ViewHolder) row(R.id.rv_order_items_list_view, 0)).rootLayout.performClick();
        await(() -> top() instanceof ProductDetailsFragment);
        assertEquals("P1001", top().getArguments().getString("product_key"));
    }
}
