package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ColorVisualizerAdapter;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.databinding.ProductCardBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;

import org.robolectric.shadows.ShadowDialog;
import com.norsazo.views.ProductGroupView;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.norsazo.views.ProductHolderView;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.products.MyProductsFragment;
import com.norsazo.views.fragments.products.ProductBrowseFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductsFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The product jobs from the running app: browse and filter, details, colour choice, retailers, cart, paint calculator. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /**
     * The database, its repositories and the market-data import are per-process singletons that keep
     * the first test's context: each test starts them afresh, as a new process would.
     */
    @Before
    public void freshSingletons() throws Exception {
        // the market data folder of this process only: other test processes import at the same time
        if (System.getProperty("norsazo.dataRoot") == null) {
            System.setProperty("norsazo.dataRoot", java.nio.file.Files.createTempDirectory("products").toString() + "/");
        }
        for (String dir : new String[]{"datamigrators", "persistance", "utils/AccountRepository.class"}) {
            java.nio.file.Path root = java.nio.file.Paths.get("target/classes/com/norsazo/" + dir);
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(root)) {
                for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = java.nio.file.Paths.get("target/classes").relativize(file).toString().replace('/', '.').replace(".class", "");
                    Class<?> type = Class.forName(name, false, getClass().getClassLoader());
                    for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                        if (field.getType() == type && java.lang.reflect.Modifier.isStatic(field.getModifiers())
                                && !java.lang.reflect.Modifier.isFinal(field.getModifiers())) {
                            field.setAccessible(true);
                            field.set(null, null);
                        }
                    }
                }
            }
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** The shown text views under root, depth first. */
    private static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        if (root instanceof TextView && root.getVisibility() == View.VISIBLE) found.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    private static TextView find(View root, String text) {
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
            if (view.hasOnClickListeners()) break;
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launch() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // the shop sells what the bundled market data lists
        ReplacementServer.start().serveMarketData(new File("src/main/assets/default"));
        return activity;
    }

    private static Fragment top(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.currentFragment.getCurrentFragment();
    }

    private static ProductBrowseFragment browse(MainActivity activity) throws Exception {
        activity.bottomNavigation.setSelectedItemId(1);
        ProductsFragment products = (ProductsFragment) top(activity);
        ProductBrowseFragment browse = (ProductBrowseFragment) products.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> browse.binding.listContainer.getChildCount() > 0);
        return browse;
    }

    private static ProductDetailsFragment details(MainActivity activity, String name) throws Exception {
        ProductBrowseFragment browse = browse(activity);
        click(browse.binding.listContainer, name);
        waitFor(() -> top(activity) instanceof ProductDetailsFragment
                && ((ProductDetailsFragment) top(activity)).product != null);
        return (ProductDetailsFragment) top(activity);
    }

    @Test
    public void browseByCategoryAndAFilterNarrowsTheList() throws Exception {
        MainActivity activity = launch();
        ProductBrowseFragment browse = browse(activity);
        assertEquals(3, browse.binding.listContainer.getChildCount());
        assertEquals("Wall paints", ((ProductGroupView) browse.binding.listContainer.getChildAt(0)).binding.titleText.getText().toString());

        browse.binding.headerContainer.performClick();
        ProductFilterFragment filter = (ProductFilterFragment) top(activity);
        waitFor(() -> filter.binding.listView.getAdapter() != null && filter.binding.actionButton.getText().length() > 0);
        String allCount = filter.binding.actionButton.getText().toString();
        filter.onFilterSelected("productType", "Enamel");
        waitFor(() -> !allCount.equals(filter.binding.actionButton.getText().toString()));
        assertEquals("2 products found", filter.binding.actionButton.getText().toString());
        filter.binding.actionButton.performClick();

        ProductBrowseFragment narrowed = browse(activity);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < narrowed.binding.listContainer.getChildCount(); i++) {
            for (Products product : ((ProductGroupView) narrowed.binding.listContainer.getChildAt(i)).productItems) shown.add(product.getName());
        }
        assertTrue(shown.toString(), shown.contains("Pro Gloss") && shown.contains("Pro Satin") && !shown.contains("Classic Matt"));
        assertTrue(texts(narrowed.binding.chipGroup).contains("Enamel"));
    }

    @Test
    public void productDetailsShowTheBundledTextsSizesAndQuantity() throws Exception {
        MainActivity activity = launch();
        ProductDetailsFragment details = details(activity, "Classic Matt");
        List<String> shown = texts(details.binding.contentLayout);
        assertTrue(shown.contains("Classic Matt"));
        assertTrue(shown.contains("4990 Ft"));
        assertEquals(3, details.sizeBinding.titleSubItemRecyclerviewContainer.getAdapter().getItemCount());
        details.quantityBinding.leftIcon.performClick();
        assertEquals("2", details.quantityBinding.footerText.getText().toString());

        // share, with the visitor's consent to targeting
        JSONObject groups = new JSONObject().put("Groups", new JSONArray().put(new JSONObject().put("CustomGroupId", "C0004").put("Status", "active")));
        activity.getSharedPreferences("ot_headless_sdk", 0).edit().putString("data", new JSONObject().put("preferenceCenterData", groups).toString()).commit();
        new OTPublishersHeadlessSDK(activity).saveConsent("Banner - Allow All");
        details.binding.contentLayout.findViewById(R.id.iv_product_Detail_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT), shared.getStringExtra(Intent.EXTRA_TEXT).contains("P1001"));

        details.shareBinding.secondLayout.performClick();
        assertTrue(top(activity) instanceof StoreFinderFragment2);
    }

    @Test
    public void aProductSavedToANewIdeaShowsUnderThatIdeaInMyProducts() throws Exception {
        MainActivity activity = launch();
        // a market without sign-in keeps the ideas on the device
        activity.getSharedPreferences("norsazo_configurations", 0).edit().putBoolean("loginEnabled", false).commit();
        ProductDetailsFragment details = details(activity, "Classic Matt");
        details.shareBinding.firstLayout.performClick();
        waitFor(() -> details.ideaSheet != null && details.ideaSheet.binding != null);
        details.ideaSheet.binding.actionButton.performClick();
        waitFor(() -> top(activity) instanceof NewIdeaFragment);
        NewIdeaFragment newIdea = (NewIdeaFragment) top(activity);
        newIdea.binding.passwordEditText.setText("Kitchen");
        newIdea.onClick(newIdea.binding.submitButton);
        waitFor(() -> top(activity) instanceof ProductDetailsFragment);
        activity.onBackPressed();

        ProductsFragment products = (ProductsFragment) top(activity);
        products.binding.productsPager.setCurrentItem(1);
        MyProductsFragment mine = (MyProductsFragment) products.getChildFragmentManager().getFragments().get(1);
        waitFor(() -> mine.binding.containerLayout.getChildCount() == 1);
        ProductHolderView kitchen = (ProductHolderView) mine.binding.containerLayout.getChildAt(0);
        assertEquals("Kitchen", kitchen.binding.titleText.getText().toString());
        assertEquals("P1001", kitchen.products.get(0).getProductId());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Picks the first swatch of the product's colours; returns the colours shown, in their order. */
    private static List<Color> chooseFirstColour(MainActivity activity, ProductDetailsFragment details) throws Exception {
        details.colourBinding.selectColorLayout.performClick();
        waitFor(() -> top(activity) instanceof ColourPaletteFragment);
        ColourPaletteFragment palette = (ColourPaletteFragment) top(activity);
        AllColorsForProducts all = (AllColorsForProducts) palette.pagerAdapter.getItem(0);
        waitFor(() -> all.getView() != null && ((RecyclerView) all.getView().findViewById(R.id.rv_color_palete_all_color_for_product)).getAdapter() != null);
        RecyclerView swatches = all.getView().findViewById(R.id.rv_color_palete_all_color_for_product);
        List<Color> shown = new ArrayList<>(((ColorVisualizerAdapter) swatches.getAdapter()).colors);
        layout(swatches);
        swatches.getChildAt(0).performClick();
        waitFor(() -> top(activity) instanceof ProductDetailsFragment && ((ProductDetailsFragment) top(activity)).colourBinding != null);
        return shown;
    }

    @Test
    public void aChosenColourComesBackToTheProductWithItsRetailersAndGoesToTheCart() throws Exception {
        MainActivity activity = launch();
        for (int uid = 1000001; uid <= 1000020; uid++) {
            ReplacementServer.start().addRetailer("P1001-01-" + uid, "Festekbolt", "", "https://shop.example/p?id=" + uid, 3);
        }
        ProductDetailsFragment details = details(activity, "Classic Matt");
        List<Color> swatches = chooseFirstColour(activity, details);
        // the swatches of a family come in the ordering's rows, each row from light to dark
        for (int i = 1; i < Math.min(5, swatches.size()); i++) {
            assertTrue(swatches.get(i - 1).getCieL() >= swatches.get(i).getCieL());
        }
        ProductDetailsFragment back = (ProductDetailsFragment) top(activity);
        assertEquals(swatches.get(0).getUid(), back.colourUid);
        waitFor(() -> back.colourBinding.colorNameText.getText().toString().equals(swatches.get(0).getPrimaryLabel()));

        waitFor(() -> back.marketBinding.panelTwo.hasOnClickListeners());
        back.marketBinding.panelTwo.performClick();
        Dialog retailers = ShadowDialog.getLatestDialog();
        assertEquals(1, ((ListView) retailers.findViewById(R.id.dialog_list_view)).getAdapter().getCount());
        retailers.findViewById(R.id.iv_cross_hatch_dialog).performClick();

        back.marketBinding.panelOne.performClick();
        waitFor(() -> back.errorDialog.positiveButton != null && back.errorDialog.positiveButton.isShown());
        back.errorDialog.positiveButton.performClick();
        assertTrue(top(activity) instanceof ShoppingCartFragment);
    }

    @Test
    public void paintCalculatorGivesLitresAndPacksForTwentySquareMetres() throws Exception {
        MainActivity activity = launch();
        ProductDetailsFragment details = details(activity, "Classic Matt");
        chooseFirstColour(activity, details);
        ProductDetailsFragment back = (ProductDetailsFragment) top(activity);
        waitFor(() -> back.quantityBinding != null && back.quantityBinding.topRow.getVisibility() == View.VISIBLE);
        back.quantityBinding.middleRow.performClick();
        PaintCalculatorFragment calculator = (PaintCalculatorFragment) top(activity);
        layout(calculator.getView());
        shadowOf(Looper.getMainLooper()).idle();
        layout(calculator.getView());
        for (int key : new int[]{1, 10, 11}) { // "2", "0", calculate
            calculator.binding.productGrid.getAdapter().getView(key, null, calculator.binding.productGrid)
                    .findViewById(R.id.keypad_button).performClick();
        }
        waitFor(() -> top(activity) instanceof PaintCalculatorFragment2);
        ProductCardBinding estimate = DataBindingUtil.getBinding(top(activity).getView());
        // 20 m² at 12 m²/l and 2 coats
        assertEquals("3,33", estimate.footerTextTwo.getText().toString());
        waitFor(() -> estimate.footerLayout.getChildCount() > 1);
        List<String> packs = texts(estimate.footerLayout);
        estimate.contentLayout.performClick();
        waitFor(() -> top(activity) instanceof ShoppingCartFragment || ShadowDialog.getLatestDialog() != null);
    }
}
