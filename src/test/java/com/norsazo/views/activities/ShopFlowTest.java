package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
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
        PaymentFragment payment = new PaymentFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("cart_number", cart.getCartNumber());
        args.putString("cart_token", cart.getToken());
        payment.setArguments(args);
        activity.openTaggedFragment(payment, "ecommerce_fragment");
        await(() -> top() == payment);

        // the drop-in hands its result back to MainActivity
        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("payment_result", "Refused"));
        assertEquals(View.VISIBLE, payment.binding.contentLayout.getVisibility());

        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("payment_result", "Authorised"));
        await(() -> top() instanceof PaymentConfirmationFragment);
    }
}
