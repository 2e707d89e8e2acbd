/*
 * Runs the product screens of the started app against a replacement server that serves the bundled
 * market data: browsing and filtering the list, the details page, saving to ideas, choosing a
 * colour, retailers, the cart and the paint calculator. The small helpers act as a user would:
 * texts and find read the visible text tree, click walks from a text to the nearest view with a
 * click listener, and tap scrolls that view into sight, asserts it is on screen, clicks it and
 * idles the main looper. browse and details rebuild the way from the products tab each time they
 * are called, so each step reads the screens afresh instead of keeping stale fragments. Work that
 * finishes off the main thread is awaited with StartHelper.waitFor on a condition and never with a
 * fixed sleep.
 */
package com.norsazo.views.activities;

import static com.norsazo.views.activities.StartHelper.top;
import static com.norsazo.views.activities.StartHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.norsazo.adapters.BottomSheetAdapter;
import com.norsazo.adapters.ColorVisualizerAdapter;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.databinding.ConstraintDetailBinding;
import com.norsazo.databinding.ProductCardBinding;
import com.norsazo.databinding.RecyclerListBinding2;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.hu.dulux.R;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.views.ProductGroupView;
import com.norsazo.views.ProductHolderView;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.products.MyProductsFragment;
import com.norsazo.views.fragments.products.ProductBrowseFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductsFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The product jobs from the running app: browse and filter, details, colour choice, retailers, cart, paint calculator. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /** The shown text views under root, depth first. */
    private static List<String> texts(View root) {
        // The walk is pre-order, so texts come in layout order. Only the TextView's own visibility
        // is checked, so a visible text inside a hidden parent group is still collected.
        List<String> found = new ArrayList<>();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) found.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    private static TextView find(View root, String text) {
        // contentEquals compares the whole text exactly, so "Satin" does not match "Pro Satin".
        // The first match in depth-first order wins, and null comes back when no view carries the
        // text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the text. */
    private static void click(View root, String text) {
        // The assert turns a missing text into a failure that names the text, instead of a
        // NullPointerException in the loop.
        View view = find(root, text);
        assertNotNull(text, view);
        // the row layouts are flat: the clickable view may be a sibling of the text
        for (; !view.hasOnClickListeners(); view = (View) view.getParent()) {
            ViewGroup parent = (ViewGroup) view.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i).hasOnClickListeners()) {
                    view = parent.getChildAt(i);
                    break;
                }
            }
            // This break leaves the loop before the update step, so a sibling that was found is
            // not replaced by its parent.
            if (view.hasOnClickListeners()) break;
        }
        tap(view);
    }

    /** Scrolls to the view, as a user would, and taps it where it is seen. */
    private static void tap(View view) {
        // The rectangle covers the whole view, and true asks the parents to scroll to it at once,
        // so a row below the fold is brought into sight before the check.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // The click is made only after the view is seen on screen, so a hidden or zero-sized view
        // fails the test even though performClick would still run its listener.
        assertOnScreen(view);
        view.performClick();
        // Idling after each click lets fragment transactions and posted updates finish before the
        // caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view is shown and laid out with a size inside its window. */
    private static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // The view must be shown, have a non-zero size and overlap the window: its left and top
        // edges lie before the window's right and bottom, and its right and bottom edges lie past
        // zero.
        assertTrue(view + " is not on the screen", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && at[0] < window.getWidth() && at[1] < window.getHeight() && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0);
    }

    private static MainActivity launch() throws Exception {
        // The activity is launched first and the server is then started to serve the market data
        // from the bundled assets folder.
        MainActivity activity = StartHelper.launch(false);
        // the shop sells what the bundled market data lists
        ReplacementServer.start().serveMarketData(new File("src/main/assets/default"));
        return activity;
    }

    private static ProductBrowseFragment browse(MainActivity activity) throws Exception {
        // Item id 1 is the products tab, and its root on top is the products pager.
        activity.bottomNavigation.setSelectedItemId(1);
        ProductsFragment products = (ProductsFragment) top(activity);
        // The browse page is the first child fragment of the products pager.
        ProductBrowseFragment browse = (ProductBrowseFragment) products.getChildFragmentManager().getFragments().get(0);
        // The list is filled after loading, so the helper waits for at least one group view.
        waitFor(() -> browse.binding.listContainer.getChildCount() > 0);
        // the list scrolls back to where it was left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return browse;
    }

    /**
     * Goes through browse each time, so it also works after Back or after a filter, because the
     * tab is selected again first.
     */
    private static ProductDetailsFragment details(MainActivity activity, String name) throws Exception {
        ProductBrowseFragment browse = browse(activity);
        click(browse.binding.listContainer, name);
        // The details fragment is pushed before its product is set, so the wait checks both.
        waitFor(() -> top(activity) instanceof ProductDetailsFragment
                && ((ProductDetailsFragment) top(activity)).product != null);
        return (ProductDetailsFragment) top(activity);
    }

    @Test
    public void browseByCategoryAndAFilterNarrowsTheList() throws Exception {
        MainActivity activity = launch();
        ProductBrowseFragment browse = browse(activity);
        // The bundled data gives three groups, and the first is titled "Wall paints".
        assertEquals(3, browse.binding.listContainer.getChildCount());
        assertEquals("Wall paints", ((ProductGroupView) browse.binding.listContainer.getChildAt(0)).binding.titleText.getText().toString());

        tap(browse.binding.headerContainer);
        ProductFilterFragment filter = (ProductFilterFragment) top(activity);
        // The button text is the result count, so the filter is ready only once the list has an
        // adapter and the button has text.
        waitFor(() -> filter.binding.listView.getAdapter() != null && filter.binding.actionButton.getText().length() > 0);
        assertEquals("5 products found", filter.binding.actionButton.getText().toString());
        // each filter section comes with its own query after the count
        waitFor(() -> find(filter.binding.listView, "Enamel") != null);
        click(filter.binding.listView, "Enamel");
        // The count query runs again after a choice, so the test waits for the text to change
        // before it reads the new count.
        waitFor(() -> !"5 products found".contentEquals(filter.binding.actionButton.getText()));
        assertEquals("2 products found", filter.binding.actionButton.getText().toString());
        // Applying the filter closes the filter screen, and browse() then fetches the list anew
        // from the tab.
        tap(filter.binding.actionButton);

        ProductBrowseFragment narrowed = browse(activity);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < narrowed.binding.listContainer.getChildCount(); i++) {
            for (Products product : ((ProductGroupView) narrowed.binding.listContainer.getChildAt(i)).productItems) shown.add(product.getName());
        }
        // The Enamel filter keeps Pro Gloss and Pro Satin and drops Classic Matt.
        assertTrue(shown.toString(), shown.contains("Pro Gloss") && shown.contains("Pro Satin") && !shown.contains("Classic Matt"));
        assertTrue(texts(narrowed.binding.chipGroup).contains("Enamel"));

        // taking the chip away brings every product back
        click(narrowed.binding.chipGroup, "Enamel");
        // Taking the chip off restores all three groups and leaves no chips.
        waitFor(() -> narrowed.binding.listContainer.getChildCount() == 3 && narrowed.binding.chipGroup.getChildCount() == 0);

        // a finish alone: Satin is only Pro Satin
        tap(narrowed.binding.headerContainer);
        ProductFilterFragment finish = (ProductFilterFragment) top(activity);
        // Waiting for "5 products found" as well shows that the earlier Enamel choice is not
        // carried into the new filter.
        waitFor(() -> find(finish.binding.listView, "Satin") != null && "5 products found".contentEquals(finish.binding.actionButton.getText()));
        click(finish.binding.listView, "Satin");
        waitFor(() -> !"5 products found".contentEquals(finish.binding.actionButton.getText()));
        // With one match the text is singular: "1 product found".
        assertEquals("1 product found", finish.binding.actionButton.getText().toString());
        tap(finish.binding.actionButton);
        ProductBrowseFragment satin = browse(activity);
        assertEquals(1, satin.binding.listContainer.getChildCount());
        List<Products> satins = ((ProductGroupView) satin.binding.listContainer.getChildAt(0)).productItems;
        assertEquals(1, satins.size());
        assertEquals("Pro Satin", satins.get(0).getName());
    }

    @Test
    public void productDetailsShowTheBundledTextsSizesAndQuantity() throws Exception {
        MainActivity activity = launch();
        ProductDetailsFragment details = details(activity, "Classic Matt");
        List<String> shown = texts(details.binding.contentLayout);
        assertTrue(shown.contains("Classic Matt"));
        // 4990 Ft is the price of the size shown first. The 2,5 L size below doubles it to 9980
        // Ft.
        assertTrue(shown.contains("4990 Ft"));
        assertTrue(shown.containsAll(Arrays.asList("Classic Matt: wall paint paint.", "12 m²/l", "Apply two coats with a brush or roller.")));
        assertEquals(3, details.sizeBinding.titleSubItemRecyclerviewContainer.getAdapter().getItemCount());
        click(details.sizeBinding.titleSubItemRecyclerviewContainer, "2,5 L");
        assertEquals("9980 Ft", details.priceBinding.textView.getText().toString());
        // One tap on the left icon takes the quantity from 1 to 2.
        tap(details.quantityBinding.leftIcon);
        assertEquals("2", details.quantityBinding.footerText.getText().toString());

        // share, with the visitor's consent to targeting
        JSONObject groups = new JSONObject().put("Groups", new JSONArray().put(new JSONObject().put("CustomGroupId", "C0004").put("Status", "active")));
        activity.getSharedPreferences("ot_headless_sdk", 0).edit().putString("data", new JSONObject().put("preferenceCenterData", groups).toString()).commit();
        new OTPublishersHeadlessSDK(activity).saveConsent("Banner - Allow All");
        tap(details.binding.contentLayout.findViewById(R.id.iv_product_Detail_share));
        // The share starts a chooser, and the send intent is wrapped inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text must carry P1001, the id of Classic Matt, as the My Products check below
        // also shows.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).contains("P1001"));

        // The second layout of the share row opens the store finder.
        tap(details.shareBinding.secondLayout);
        assertTrue(top(activity) instanceof StoreFinderFragment2);
    }

    /** From the product's page, the save button, then in the ideas sheet the idea's row, or a new idea of that name; then Back. */
    private static void saveToIdea(MainActivity activity, String product, String idea) throws Exception {
        ProductDetailsFragment details = details(activity, product);
        tap(details.shareBinding.firstLayout);
        waitFor(() -> details.ideaSheet != null && details.ideaSheet.adapter != null);
        // The latest dialog is kept so that the wait below notices a new confirmation dialog and
        // not one left from before.
        Dialog before = ShadowDialog.getLatestDialog();
        BottomSheetAdapter sheet = details.ideaSheet.adapter;
        int row = 0;
        while (row < sheet.getItemCount() && !idea.equals(sheet.ideas.get(row).getIdeaName())) row++;
        if (row < sheet.getItemCount()) {
            tap(((BottomSheetAdapter.BottomSheetViewHolder) details.ideaSheet.recyclerView.findViewHolderForAdapterPosition(row)).label);
        } else {
            tap(details.ideaSheet.binding.actionButton);
            waitFor(() -> top(activity) instanceof NewIdeaFragment);
            NewIdeaFragment newIdea = (NewIdeaFragment) top(activity);
            newIdea.binding.passwordEditText.setText(idea);
            // onClick is called with the submit button directly, as the listener the button would
            // call.
            newIdea.onClick(newIdea.binding.submitButton);
        }
        // saved: the page says so
        waitFor(() -> top(activity) instanceof ProductDetailsFragment && ShadowDialog.getLatestDialog() != before);
        // Back leaves the details page, and the next saveToIdea selects the products tab again
        // through details().
        activity.onBackPressed();
    }

    @Test
    public void productsSavedToIdeasShowUnderEachIdeaInMyProducts() throws Exception {
        MainActivity activity = launch();
        // a market without sign-in keeps the ideas on the device
        activity.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean("loginEnabled", false).commit();
        saveToIdea(activity, "Classic Matt", "Kitchen");
        // The second save to "Kitchen" finds the existing row, so no second Kitchen idea is made
        // and two holders show below.
        saveToIdea(activity, "Pro Satin", "Kitchen");
        saveToIdea(activity, "Pro Gloss", "Porch");

        ProductsFragment products = (ProductsFragment) top(activity);
        // Page 1 of the products pager is My Products, held as the second child fragment.
        products.binding.productsPager.setCurrentItem(1);
        MyProductsFragment mine = (MyProductsFragment) products.getChildFragmentManager().getFragments().get(1);
        waitFor(() -> mine.binding.containerLayout.getChildCount() == 2);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ProductHolderView idea = (ProductHolderView) mine.binding.containerLayout.getChildAt(i);
            // Each line reads "idea: product id", so one assertion checks both which idea and
            // which product.
            for (com.norsazo.model.MyProductsCustomObject product : idea.products) shown.add(idea.binding.titleText.getText() + ": " + product.getProductId());
        }
        // Sorting with null uses natural string order, so the assertion does not depend on the
        // order of the holders.
        shown.sort(null);
        // P1001 is Classic Matt, P2002 Pro Satin and P2001 Pro Gloss.
        assertEquals(Arrays.asList("Kitchen: P1001", "Kitchen: P2002", "Porch: P2001"), shown);
    }

    /** Presses keypad keys by position: 0-8 the digits 1-9, 9 the separator, 10 "0", 11 calculate. */
    private static void press(PaintCalculatorFragment calculator, int... keys) {
        for (int key : keys) {
            // Each grid child holds its key as keypad_button, so the position picks the key as
            // described above.
            tap(calculator.binding.productGrid.getChildAt(key).findViewById(R.id.keypad_button));
        }
    }

    /** Opens the product's colours from its colour card: the families on the hue bar over their swatches. */
    private static RecyclerListBinding2 openColours(MainActivity activity, ProductDetailsFragment details) throws Exception {
        tap(details.colourBinding.selectColorLayout);
        waitFor(() -> top(activity) instanceof ColourPaletteFragment);
        // Page 0 of the palette pager holds the product's colours.
        AllColorsForProducts all = (AllColorsForProducts) ((ColourPaletteFragment) top(activity)).pagerAdapter.getItem(0);
        // The binding comes from the fragment's view, so the wait needs both the view and its list
        // adapter.
        waitFor(() -> all.getView() != null && ((RecyclerListBinding2) DataBindingUtil.getBinding(all.getView())).recyclerView.getAdapter() != null);
        return DataBindingUtil.getBinding(all.getView());
    }

    private static List<Color> swatches(RecyclerListBinding2 colours) {
        // A copy is returned so that later changes in the adapter do not change a list the test is
        // holding.
        return new ArrayList<>(((ColorVisualizerAdapter) colours.recyclerView.getAdapter()).colors);
    }

    /** Taps the first swatch: the colour goes back to the product. */
    private static void pickFirst(MainActivity activity, RecyclerListBinding2 colours) throws Exception {
        // The first child of the list is the first swatch laid out, which is
        // swatches(colours).get(0).
        tap(colours.recyclerView.getChildAt(0));
        waitFor(() -> top(activity) instanceof ProductDetailsFragment && ((ProductDetailsFragment) top(activity)).colourBinding != null);
    }

    @Test
    public void aChosenColourComesBackToTheProductWithItsRetailersAndGoesToTheCart() throws Exception {
        MainActivity activity = launch();
        // Twenty retailer entries are served, one for each colour uid from 1000001 to 1000020,
        // keyed by the product and the uid.
        for (int uid = 1000001; uid <= 1000020; uid++) {
            ReplacementServer.start().addRetailer("P1001-01-" + uid, "Festekbolt", ReplacementServer.start().url() + "/logo.png", "https://shop.example/p?id=" + uid, 3);
        }
        ProductDetailsFragment details = details(activity, "Classic Matt");
        // a tinted paint goes to the cart only with a colour
        tap(details.marketBinding.panelOne);
        // Classic Matt is tinted, so with no colour the cart panel shows a toast dialog instead of
        // adding.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomToastDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Choose a colour before adding to the cart"));
        // The cart count preference stays unset, so nothing went into the cart.
        assertEquals(null, activity.getSharedPreferences("norsazo_preferences", 0).getString("cart_number", null));

        RecyclerListBinding2 colours = openColours(activity, details);
        // the product's colours regrouped into the ordering's families, one hue bar entry each
        assertEquals(9, colours.bottomBar.getChildCount());
        tap(colours.bottomBar.getChildAt(7));
        waitFor(() -> "Blue".contentEquals(colours.messageText.getText()) && swatches(colours).size() == 4);
        // a row of the ordering runs from light to dark: Sky, Lavender, Harbour, Midnight
        List<String> blues = new ArrayList<>();
        for (Color colour : swatches(colours)) blues.add(colour.getUid());
        // The uids give the light-to-dark order of the blue row, not the order of the uids.
        assertEquals(Arrays.asList("1000007", "1000019", "1000008", "1000009"), blues);
        // The swatches are taken before the pick, since the palette screen is left afterwards.
        List<Color> swatches = swatches(colours);
        pickFirst(activity, colours);
        ProductDetailsFragment back = (ProductDetailsFragment) top(activity);
        assertEquals(swatches.get(0).getUid(), back.colourUid);
        waitFor(() -> back.colourBinding.colorNameText.getText().toString().equals(swatches.get(0).getPrimaryLabel()));

        // The retailer panel gets its listener only once the retailers have loaded, so the tap
        // waits for it.
        waitFor(() -> back.marketBinding.panelTwo.hasOnClickListeners());
        tap(back.marketBinding.panelTwo);
        Dialog retailers = ShadowDialog.getLatestDialog();
        // Only one of the twenty entries is shown, the one for the picked colour uid 1000007.
        assertEquals(1, ((ListView) retailers.findViewById(R.id.dialog_list_view)).getAdapter().getCount());
        tap(retailers.findViewById(R.id.iv_cross_hatch_dialog));

        // The 2,5 L size is chosen before adding, so the cart line is priced at 9980 Ft.
        click(back.sizeBinding.titleSubItemRecyclerviewContainer, "2,5 L");
        tap(back.marketBinding.panelOne);
        // The positive button of the error dialog opens the cart once it is shown.
        waitFor(() -> back.errorDialog.positiveButton != null && back.errorDialog.positiveButton.isShown());
        tap(back.errorDialog.positiveButton);
        assertTrue(top(activity) instanceof ShoppingCartFragment);

        // the cart's line opens its product at its size, and that size goes to the cart again
        RecyclerView lines = top(activity).getView().findViewById(R.id.rv_shopping_cart_list);
        // The first adapter position must be a line item holder before its frame can be tapped.
        waitFor(() -> lines.findViewHolderForAdapterPosition(0) instanceof ShoppingCartAdapter.LineItemViewHolder);
        tap(((ShoppingCartAdapter.LineItemViewHolder) lines.findViewHolderForAdapterPosition(0)).binding.frameContainer);
        waitFor(() -> top(activity) instanceof ProductDetailsFragment && ((ProductDetailsFragment) top(activity)).marketBinding != null);
        ProductDetailsFragment again = (ProductDetailsFragment) top(activity);
        // 9980 Ft shows the product reopened at the 2,5 L size from the cart line.
        assertEquals("9980 Ft", again.priceBinding.textView.getText().toString());
        tap(again.marketBinding.panelOne);
        waitFor(() -> again.errorDialog.positiveButton != null && again.errorDialog.positiveButton.isShown());
        tap(again.errorDialog.positiveButton);
        TextView total = top(activity).getView().findViewById(R.id.tv_shopping_cart_total);
        waitFor(() -> total.getText().length() > 0);
        // Two lines of 2,5 L at 9980 Ft each give 2 × 9980 = 19960 Ft.
        assertEquals("19960 Ft", total.getText().toString());
    }

    @Test
    public void aReadyMixedPaintFindsItsRetailersByItsEanAndOpensTheirShop() throws Exception {
        MainActivity activity = launch();
        ReplacementServer server = ReplacementServer.start();
        // Pro Gloss is ready mixed, so its retailers are keyed by its EAN and not by product and
        // colour.
        server.addRetailer("5990000000008", "Festekbolt", server.url() + "/logo.png", "https://shop.example/p?ean=5990000000008", 2);
        ProductDetailsFragment details = details(activity, "Pro Gloss");
        waitFor(() -> details.marketBinding.panelTwo.hasOnClickListeners());
        tap(details.marketBinding.panelTwo);
        ListView retailers = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_view);
        // The row must be on screen before performItemClick, which passes the row view, position 0
        // and id 0.
        assertOnScreen(retailers.getChildAt(0));
        retailers.performItemClick(retailers.getChildAt(0), 0, 0);
        // The shop link is started from the application context, so the next started activity is
        // read from the application's shadow.
        Intent shop = shadowOf(activity.getApplication()).getNextStartedActivity();
        // The app adds a query parameter to the retailer's link before it opens it.
        assertEquals("https://shop.example/p?ean=5990000000008&CID=app_vis", shop.getDataString());
    }

    @Test
    public void paintCalculatorGivesLitresAndPacksForTwentySquareMetres() throws Exception {
        MainActivity activity = launch();
        ProductDetailsFragment details = details(activity, "Classic Matt");
        // A colour is picked first, since Classic Matt is a tinted paint.
        pickFirst(activity, openColours(activity, details));
        ProductDetailsFragment back = (ProductDetailsFragment) top(activity);
        // The quantity rows must be shown and the middle row laid out with a width, or tap's
        // on-screen check fails.
        waitFor(() -> back.quantityBinding != null && back.quantityBinding.topRow.getVisibility() == View.VISIBLE
                && back.quantityBinding.middleRow.getWidth() > 0);
        tap(back.quantityBinding.middleRow);
        PaintCalculatorFragment calculator = (PaintCalculatorFragment) top(activity);
        // height × width: 2,5 m × 4 m
        calculator.binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle(); // the page shows before keys go to it
        press(calculator, 1, 9, 4); // "2", ",", "5"
        // The pager's first child is its RecyclerView, and adapter position 1 holds the
        // height-and-width form.
        ConstraintDetailBinding heightWidth = DataBindingUtil.getBinding(((RecyclerView) calculator.binding.viewPager.getChildAt(0))
                .findViewHolderForAdapterPosition(1).itemView);
        // Tapping the info layout moves input from the height to the width field.
        tap(heightWidth.infoLayout);
        press(calculator, 3, 11); // "4", calculate
        waitFor(() -> top(activity) instanceof PaintCalculatorFragment2);
        ProductCardBinding estimate = DataBindingUtil.getBinding(top(activity).getView());
        // 2,5 m × 4 m gives 10,0 m², and 10 m² × 2 coats / 12 m²/l = 1,666… l, shown as "1,66".
        assertEquals("10,0", estimate.subtitleText.getText().toString());
        assertEquals("1,66", estimate.footerTextTwo.getText().toString());
        // Back returns to the calculator, which the test then reads again from the top.
        activity.onBackPressed();

        calculator = (PaintCalculatorFragment) top(activity);
        // Page 0 takes the area directly, so key 1 and then key 10 enter "2" and "0", which is 20
        // m².
        calculator.binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        press(calculator, 1, 10, 11); // "2", "0", calculate
        waitFor(() -> top(activity) instanceof PaintCalculatorFragment2);
        estimate = DataBindingUtil.getBinding(top(activity).getView());
        // 20 m² at 12 m²/l and 2 coats
        assertEquals("3,33", estimate.footerTextTwo.getText().toString());
        ProductCardBinding result = estimate;
        // The pack rows are added after the estimate, so the test waits for more than one child in
        // the footer.
        waitFor(() -> result.footerLayout.getChildCount() > 1);
        List<String> packs = texts(estimate.footerLayout);
        // The packs are one 2,5 L at 9980 Ft and one 1 L at 4990 Ft: 3,5 l covers the 3,33 l
        // needed, and 9980 + 4990 = 14970 Ft.
        assertEquals(Arrays.asList("1", "2,5 L", "9980 Ft", "1", "1 L", "4990 Ft", "", "3,5 l", "Ft 14970,0"), packs);
        tap(estimate.contentLayout);
        // the cart dialog (a plain start's consent banner is an earlier dialog)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_alert) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive_alert));
        assertTrue(top(activity) instanceof ShoppingCartFragment);
    }
}
