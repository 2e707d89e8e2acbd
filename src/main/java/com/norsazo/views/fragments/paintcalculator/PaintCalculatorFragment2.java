/*
 * Shows how much paint a product needs for a measured area and which packs to buy, and can add
 * those packs to the shopping cart. The fragment arguments supply the product, the area string,
 * and optionally a colour, colour families and articles. The required litres are area divided by
 * spreading rate times coats. If a colour uid is known, that colour's articles are loaded.
 * Otherwise the user picks a colour: onColourSelected or onActivityResult set the colour fields
 * and articles follow. The inner PackSizeCalculator turns the litres into pack counts, which drive
 * the rows, the totals and the cart request chain.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.ButtonImageBaseBinding;
import com.norsazo.databinding.ProductCardBinding;
import com.norsazo.databinding.TextViewsBindingBase;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.SlideUpMarker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.LocaleNumbers;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.PaintEstimateViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paint Quantity estimate screen
 */

public class PaintCalculatorFragment2 extends BaseFragment implements SlideUpMarker, CollectionBottomSheet.CollectionListener
{
    /**
     * Log tag for errors from the article, colour and cart calls.
     */
    private static final String TAG = PaintCalculatorFragment2.class.getName();
    private Products                     product;
    /**
     * Whether this is non-empty (hasColourUid) decides if loadColours fetches articles or shows
     * colour selection.
     */
    private String                       colorUid;
    /**
     * Colour int parsed from the colour's hex string, or taken as-is from a picker result.
     */
    private int                          colorRgb;
    private String                       selectedColorName;
    private ArrayList<ProductsToColorFamily> colourFamilies;
    private PaintEstimateViewModel       viewModel;
    private List<Article>                articles;
    private String                       totalArea;
    private Color                        selectedColor;
    /**
     * Index of the colour-family hue bar passed to the palette; recomputed in openColourPicker
     * only until a picker result arrives.
     */
    private int                          hueBarIndex;
    private String                       collectionId;
    private String                       collectionTypeId;
    /**
     * Palette position echoed back and forth between this screen and the colour palette.
     */
    private int                          palettePosition;
    /**
     * Last estimate hint dialog built; both of its buttons dismiss this instance.
     */
    private AlertDialog                  estimateDialog;
    private   String colorId;
    private String selectedProductId;
    protected ProductCardBinding binding;
    private List<ProductsToColorCollection> collections;
    /**
     * Family name from the arguments; openColourPicker matches it against family names to
     * preselect a hue bar.
     */
    private String productToColorModel;

    protected EcommerceViewModel cartViewModel;

    protected CompositeDisposable disposables;

    protected SharedPreferenceManager preferences;

    /**
     * Observer of the most recent cart refresh started by addItemsToCart; replaced on each call.
     */
    protected io.reactivex.observers.DisposableSingleObserver<ShoppingCart> cartObserver;

    /**
     * Rebuilt on every buildPackSizeRows call with one event per row that has a raw price.
     */
    protected List<AddToCartFBEvent> fbEvents;

    protected AddToCartDialog addToCartDialog;

    /**
     * Set true once a picker result carries a non-empty colour uid; from then on openColourPicker
     * keeps the returned hueBarIndex instead of rematching the family name.
     */
    private boolean colourSelected = false;

    /**
     * Requires an arguments bundle: product and the "Total Area" string are read here and used
     * without null checks in onViewCreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addToCartDialog = new AddToCartDialog();
        Bundle bundle = getArguments();
        product = bundle.getParcelable("product");
        selectedColor = bundle.getParcelable("selected_color");
        if (selectedColor != null) {
            colorUid = selectedColor.getUid();
        }
        colourFamilies = bundle.getParcelableArrayList("product_to_color_family");
        articles = bundle.getParcelableArrayList("product_articles");
        productToColorModel = bundle.getString("product_to_color_model");
        collections = bundle.getParcelableArrayList("product_collection_list");
        collectionId = bundle.getString("collectionId");
        collectionTypeId = bundle.getString("collection_type_id");
        // The area key contains a space and must match the caller's key exactly.
        totalArea = bundle.getString("Total Area");
    }

    /**
     * Creates the disposable container here, before onActivityCreated, so that loadColours can add
     * subscriptions to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_paint_estimate, container, false);
        FirebaseTracker.getInstance().trackScreen("calculator",PaintCalculatorFragment2.class);
        disposables = new CompositeDisposable();
        return binding.getRoot();
    }

    /**
     * clear() disposes every pending request and bus subscription but leaves the container usable
     * if the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    /**
     * Fills the static parts of the estimate: product name, area, coat subtitle and required
     * litres.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same preferences file holds the cart number and token read by the add-to-cart flow.
        preferences = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);

        // The cart view model exists only when shopping is enabled. The add-to-cart button is
        // wired under the same check, so the cart methods are reachable only in that case.
        if(EcommerceViewModel.isShoppingEnabled(getContext())) {
            cartViewModel = new ViewModelProvider(this).get(EcommerceViewModel.class);
            // The host activity must be MainActivity, because it receives cart count updates.
            cartViewModel.setCartCountListener((MainActivity) getActivity());
        }

        binding.footerTextFive.setText(product.getName());

        // The area is parsed in the device locale (zero if it cannot be parsed), truncated to two
        // decimals and re-formatted. For example, 12.345 is shown as 12.34.
        String areaText = LocaleNumbers.formatMeasurement(LocaleNumbers.truncateDecimals(LocaleNumbers.parseDoubleOrZero(totalArea.trim(), view.getContext()),2), getContext());
        binding.subtitleText.setText(areaText);
        binding.priceText.setText(Localizer.getLocalizedString(getContext(), "paintcalculator_result_paint_unit3"));
        binding.contentText.setPaintFlags(binding.contentText.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        binding.detailText.setPaintFlags(binding.contentText.getPaintFlags() |    Paint.UNDERLINE_TEXT_FLAG);

        binding.badgeImage.setOnClickListener( v -> ((MainActivity) getActivity()).onBackPressed());
        binding.detailImage.setOnClickListener( v -> openChildColourPicker());

        // A single coat uses a subtitle without a placeholder. Any other coat count is formatted
        // into the second subtitle.
        if(product.getNumberOfCoats() == 1) {
            String label = Localizer.getLocalizedString(getContext(), "paintcalculator_estimatedamountsubtitle1");
            binding.footerTextOne.setText(label);
        } else {
            String label = Localizer.getLocalizedString(getContext(), "paintcalculator_estimatedamountsubtitle2");
            binding.footerTextOne.setText(String.format(label, product.getNumberOfCoats()));
        }

        // For example, area 30, spreading rate 10 and 2 coats give 30 / 10 * 2 = 6, shown
        // truncated to two decimals.
        String value = LocaleNumbers.truncateDecimals(calculateRequiredLitres(totalArea, product),2);
        binding.footerTextTwo.setText(LocaleNumbers.formatMeasurement(value, getContext()));

        binding.contentText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreenProductDetails));
        binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.colour_add_icon_green));
        binding.contentText.setOnClickListener( v -> onEstimateInfoClicked(v));
    }

    /**
     * The view model must exist before loadColours, because both of its branches request data from
     * it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PaintEstimateViewModel.class);
        loadColours();
    }

    /*
     * Calculates the litres of paint needed for the area
     * from the spreading rate and number of coats
     */
    private double calculateRequiredLitres(String totalArea, Products product) {
        // Divides the locale-parsed area by the spreading rate and then multiplies by the coat
        // count. An unparsable area yields 0 litres.
        double value = LocaleNumbers.parseDoubleOrZero(totalArea.trim(), getContext()) / product.getSpreadingRate() * product.getNumberOfCoats();
        return value;
    }

    /*
    * Loads the articles for the selected colour,
    * or sets up colour selection when no colour is selected
    */
   private void loadColours() {
        // Articles arrive on the main thread and go to onArticlesLoaded. A failure is only logged,
        // so the panel stays as it was.
        if(hasColourUid()) {
            Disposable colorSub = viewModel.getArticles(product.getProductId(), colorUid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onArticlesLoaded)
                    .subscribe(ignored -> { }, error -> AppLog.logInfo(TAG, error.getMessage()));
            disposables.add(colorSub);
        } else {
            updateColourSelection();
        }
    }

    /*
    * Defines how colour selection should look like based on number of colours.
    * No selected colours - no selection
    * One colour - shows selected colour without selection popup
    * Multiple colour - shows a button that opens the colour picker
    */
   private void updateColourSelection() {
        // The pack panel, add-to-cart button and footer stay hidden until articles for a chosen
        // colour are shown.
        binding.badgeFrame.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
        if(colourFamilies != null && colourFamilies.size() > 0) {
            if (hasSingleColourFamily(colourFamilies)) {
                // With exactly one colour available, its details are loaded straight away. That
                // ends in onColourSelected, which sets colorUid and re-enters loadColours on the
                // article branch.
                loadColourByUid(colourFamilies.get(0).getColours().get(0));
            } else {
                // With several colours, only the choose-colour button is shown, and it opens the
                // palette.
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.rootLayout.setOnClickListener( v -> onChooseColourClicked(v));
            }
        } else {
            // Without any colour families there is nothing to pick, so no colour control appears.
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    /*
    * Checks if there is only one colour family with only one colour
    */
   private boolean hasSingleColourFamily(List<ProductsToColorFamily> families) {
        // Expects a non-empty list; it is true only for one family holding exactly one colour.
        return families.size() == 1 && families.get(0).getColours().size() == 1;
    }

    /*
    * Populates calculator with list of possible pack size articles
    */
    private void populatePackSizes(List<Article> list) {
        // Swaps the choose-colour button for the pack panel and footer once articles exist.
        binding.rootLayout.setVisibility(View.GONE);
        binding.badgeFrame.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.VISIBLE);
        // Recomputes the litres from the stored area rather than reusing the displayed string.
        buildPackSizeRows(calculateRequiredLitres(totalArea, product), list);
        // A name from the picker or from onColourSelected takes precedence. Otherwise the swatch
        // uses the colour passed in the arguments, with its primary label.
        if (selectedColorName != null && !selectedColorName.isEmpty()) {
            binding.actionImage.setBackgroundColor(colorRgb);
            binding.detailLabel.setText(selectedColorName);

            AnalyticsEvents.logChangeColorInPaintCalculator(colorRgb, selectedColorName);
            applyTextColorForBackground(colorRgb);
        } else if(selectedColor != null){
            binding.actionImage.setBackgroundColor(getColourArgb(selectedColor));
            binding.detailLabel.setText(selectedColor.getPrimaryLabel());

            AnalyticsEvents.logChangeColorInPaintCalculator(colorRgb, selectedColorName);
            applyTextColorForBackground(getColourArgb(selectedColor));
        }
        // When the product has a single colour, the change-colour link is hidden because there is
        // nothing else to choose.
        if(hasSingleColourFamily(colourFamilies)) {
            binding.detailText.setVisibility(View.GONE);
        } else {
            binding.detailText.setOnClickListener(v -> onColourPickerRequested(v));
        }
    }


    /*
    * Populates calculator UI with necessary data and verifies
    * if all available pack sizes have prices
    */
    private void buildPackSizeRows(double totalLitres, List<Article> list) {
        // The map goes from pack size in litres to (article number, pack count), in the order the
        // calculator inserted the entries.
        HashMap<Double, Pair<String, Integer>> calculator = new PackSizeCalculator(list, totalLitres).computePackSizes();
        fbEvents = new ArrayList<>();
        double totalPrice = 0;
        double actualTotalLitres = 0;
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Prices are shown only if every chosen pack size has a priced article. Otherwise the
        // price header is hidden, and later no prices, total price or cart button appear.
        boolean packSizesPricesAvailable = allPackSizesAvailable(calculator, list);

        if(!packSizesPricesAvailable) {
            binding.footerTextFour.setVisibility(View.INVISIBLE);
        }

        // Inflates one row per pack size, showing its count and friendly pack label.
        for (Double key : calculator.keySet()) {
            TextViewsBindingBase child = DataBindingUtil.inflate(inflater, R.layout.layout_pack_size, binding.footerLayout, false);
            int count = calculator.get(key).second;
            String articleNumber = calculator.get(key).first;
            child.thirdText.setText(String.valueOf(count));
            child.firstText.setText(findPackSizeLabel(articleNumber, list));
            if(packSizesPricesAvailable) {
                // Holds at most one entry: the raw price as key and the friendly price as value.
                HashMap<String, String> articlePrices = findPricesForPackSize(key, list);
                if(!articlePrices.isEmpty()) {
                    Map.Entry<String, String> priceEntry = articlePrices.entrySet().iterator().next();
                    child.secondText.setText(LocaleNumbers.fromDotDecimal(priceEntry.getValue(), getContext()));
                    if(priceEntry.getKey() != null && !priceEntry.getKey().isEmpty()) {
                        // Adds count times unit price, with the raw price converted from locale to
                        // dot decimal. For example, 2 packs at "12,50" add 25.0.
                        totalPrice += count * Double.valueOf(LocaleNumbers.toDotDecimal(priceEntry.getKey(), getContext()));
                        // One analytics event is recorded per priced row, carrying the price of a
                        // single pack.
                        List<FacebookAnalytics.ProductItem> productItems = Collections.singletonList(FacebookAnalytics.ProductItem.of(FacebookAnalytics.joinKeys(product.getProductId(), colorUid, hasColourUid()),1));
                        AddToCartFBEvent fbEvent = new AddToCartFBEvent();
                        fbEvent.setFbContentList(productItems);
                        fbEvent.setProductName(product.getName());
                        fbEvent.setPrice(Double.valueOf(LocaleNumbers.toDotDecimal(priceEntry.getKey(), getContext())));
                        fbEvent.setFriendlyPrice(priceEntry.getValue());
                        fbEvents.add(fbEvent);
                    }
                }
            }
            // Sums the litres actually bought. Because whole packs are rounded up, this can exceed
            // the required litres shown above.
            actualTotalLitres += count * key;
            binding.footerLayout.addView(child.getRoot());
        }
        // The last row shows the total volume and, when prices are known, the total price.
        TextViewsBindingBase totalView = DataBindingUtil.inflate(inflater, R.layout.layout_pack_size, binding.footerLayout, false);
        String formattedVolume = LocaleNumbers.formatMeasurement(LocaleNumbers.truncateDecimals(actualTotalLitres,2), getContext()) +Localizer.getLocalizedString(getContext(), "paintcalculator_result_paint_unit");
        totalView.firstText.setText(formattedVolume);
        totalView.firstText.setTextAppearance(R.style.Text_Bold_Black);

        if(packSizesPricesAvailable) {
            // The localized currency symbol is prefixed to the total price, which is truncated to
            // two decimals and shown in locale form.
            String currencySymbol = Localizer.getLocalizedString(getContext(), "ecommerce_currencysymbol")+LocaleNumbers.fromDotDecimal(LocaleNumbers.truncateDecimals(totalPrice, 2), getContext());
            totalView.secondText.setText(currencySymbol);
            totalView.secondText.setTextAppearance(R.style.Text_Bold_Black);
        }
        binding.footerLayout.addView(totalView.getRoot());

        // The click listener captures this calculator map, so the cart receives exactly the pack
        // counts that are displayed.
        if(EcommerceViewModel.isShoppingEnabled(getContext()) && packSizesPricesAvailable) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setOnClickListener( v -> onAddToCartClicked(calculator, v));
        }
    }

    /*
    * Verifies if all available pack sizes have prices
    */
    private boolean allPackSizesAvailable(HashMap<Double, Pair<String,Integer>> calculator, List<Article> articles) {
        // Stops at the first pack size without a price. An empty map counts as fully priced.
        boolean available = true;
        for (Double key : calculator.keySet()) {
            if (findPricesForPackSize(key, articles).isEmpty()) {
                available = false;
                break;
            }
        }
        return available;
    }

    /*
    * Goes over list of articles and packsize availability
    * to find and return price available for requested pack size
    */
    private HashMap<String, String> findPricesForPackSize(Double packSize, List<Article> articles) {
        HashMap<String, String> priceMap = new HashMap<>();
        for (Article article : articles) {
            // Matching uses exact double equality, and only the first article with that pack size
            // is considered. If that article lacks either price, an empty map is returned even if
            // a later article matches.
            if (Double.compare(packSize, article.getPackSizeInLitres()) == 0) {
                if(!article.getPrice().trim().isEmpty() && !article.getFriendlyPrice().trim().isEmpty()) {
                    // Both prices must be non-blank before the entry is added.
                    priceMap.put(article.getPrice(), article.getFriendlyPrice());
                }
                return priceMap;
            }
        }
        return priceMap;
    }

    /*
    * Finds friendly pack size label for correct generated article number
    */
    private String findPackSizeLabel(String articleNumber, List<Article> articles) {
        for (Article article : articles) {
            // Article numbers are compared case-insensitively. An empty label is returned when
            // none matches.
            if (article.getArticleNumber().equalsIgnoreCase(articleNumber)) {
                return article.getFriendlyPackSize();
            }
        }
        return "";
    }

    /*
    * Converts the colour's RGB value to a colour int
    */
   private int getColourArgb(Color color) {
        // The colour's RGB hex string is parsed into a colour int by ColorUtils.
        String colorRgb = color.getRgb();
        return ColorUtils.parseHexColor(colorRgb);
    }

    /*
    * Defines text color for text on a colour
    * Generates dark text on light background
    * and opposite
    */
   private void applyTextColorForBackground(int colorRgb) {
        // Black text is used on light colours and white text on all others, for both the colour
        // name and the change link.
        int textColor = ColorUtils.isLightColor(colorRgb) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE;
        binding.detailLabel.setTextColor(textColor);
        binding.detailText.setTextColor(textColor);
    }


    /*
    * Handles choosing colour by receiving User's action
    * Opens colour picker to select appropriate colour
    */
    private void onColourPickerRequested(View v) {
        openColourPicker(colourFamilies, productToColorModel);
    }

    /*
    * Opens the colour picker from the colour selection button and tracks it
    */
    private void onChooseColourClicked(View v) {
        // Same picker as the change link, but this path also logs the add-colour analytics event.
        openColourPicker(colourFamilies, productToColorModel);
        AnalyticsEvents.logAddColorInPaintCalculator(product.getProductId(), product.getName());
    }

    /*
    * Receives and applies a selected colour to paint Calculator
    */
    private void onColourSelected(Color color) {
        // The colour fields are taken from a loaded Color, and the display name comes from its
        // collection name. Because colorUid is now set, the following loadColours call fetches
        // articles if the uid is non-empty.
        this.selectedColor = color;
        this.selectedColorName = color.getCollectionName();
        this.colorUid = color.getUid();
        this.colorRgb = getColourArgb(color);
        this.colorId = color.getColorId();
        // Update & populate screen with selected colour
        loadColours();
    }

    /*
    * Shows the hint about the number of coats used in the estimate
    */
    private void onEstimateInfoClicked(View v) {
        showEstimateDialog();
    }

    /**
     * Both the action button and the close icon dismiss the same estimate dialog.
     */
    private void onEstimateInfoDismissed(View v) {
        dismissDialog(estimateDialog);
    }

    private void onEstimateInfoClosed(View v) {
        dismissDialog(estimateDialog);
    }

    // Opens the colour palette of the chosen collection inside the parent fragment
    @Override
    public void onCollectionSelected(Collection collection) {
        Bundle args = new Bundle();
        args.putString("collectionId", collection.getCollectionId());
        args.putString("product_id", product.getProductId());
        args.putString("selected_color_uid", colorUid);
        args.putString("collection_type_id", collection.getLayout().getCollectionTypeId());
        Fragment fragment = new ColourPaletteFragment();
        fragment.setArguments(args);
        fragment.setTargetFragment(this, 100);
        getParentFragment().getChildFragmentManager().beginTransaction()
                .replace(R.id.child_fragment_container, fragment, ColourPaletteFragment.class.getName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Without a colour uid, the palette gets only the families and product id. With one, it also
     * gets the selection state so that it reopens on the current colour.
     */
    private void openColourPicker(List<ProductsToColorFamily> families, String familyName) {
        Bundle args;
        if (!hasColourUid()) {
            args = new Bundle();
            args.putParcelableArrayList("product_colors", (ArrayList<ProductsToColorFamily>) families);
            args.putString("product_id", product.getProductId());
            args.putBoolean("args_from_product_details", true);
        } else {
            // Preselect the hue bar of the product's colour family
            if (familyName != null && !colourSelected) {
                // The loop does not break, so the last family whose name matches,
                // case-insensitively, sets hueBarIndex.
                for (int i = 0; i < families.size(); i++) {
                    if (families.get(i).getName().equalsIgnoreCase(familyName)) {
                        hueBarIndex = i;
                    }
                }
            }
            args = new Bundle();
            args.putParcelableArrayList("product_colors", (ArrayList<ProductsToColorFamily>) families);
            args.putBoolean("args_from_product_details", true);
            args.putInt("selected_hue_bar_index", hueBarIndex);
            args.putInt("selected_pallete_position", palettePosition);
            args.putString("product_id", product.getProductId());
            if (colorUid != null && !colorUid.isEmpty()) {
                args.putString("selected_color_uid", colorUid);
            } else if (selectedColor != null && selectedColor.getUid() != null) {
                args.putString("selected_color_uid", selectedColor.getUid());
            }
            args.putString("collectionId", collectionId);
            args.putString("collection_type_id", collectionTypeId);
        }
        // The picker opens through the host activity rather than the parent's child fragment
        // manager.
        openColourFragment(args);
    }

    private void openChildColourPicker() {
        Bundle args = new Bundle();
        args.putString("selected_color", selectedColorName);
        args.putInt("color_rgb_hex_code", colorRgb);
        args.putString("selected_color_uid", colorUid);
        args.putInt("selected_hue_bar_index", hueBarIndex);
        args.putInt("selected_pallete_position", palettePosition);
        args.putString("selected_color_id", colorId);
        args.putString("collectionId", collectionId);
        args.putString("product_id", selectedProductId);
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named PaintCalculatorFragment
        // entry and everything above it are popped.
        getParentFragment().getChildFragmentManager().popBackStack(PaintCalculatorFragment.class.getName(), 1);
    }

    private void openColourFragment(Bundle args) {
        Fragment fragment = new ColourPaletteFragment();
        fragment.setArguments(args);
        // Request code 100 matches the code used in onCollectionSelected, so results from both
        // routes go through onActivityResult.
        fragment.setTargetFragment(this, 100);
        ((MainActivity) getActivity()).openTaggedFragment(fragment, ColourPaletteFragment.class.getName());
    }

    /**
     * Copies the palette's returned selection into the colour fields. Missing int extras read as
     * 0. The bundle is then forwarded unchanged, with RESULT_OK, to the fragment that targeted
     * this one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = data.getExtras();

        if(bundle!=null){

            String color = bundle.getString("selected_color_uid");
            // Only a non-empty uid marks the colour as chosen. colorUid itself is overwritten even
            // when the uid is null or empty.
            if(color!=null && !color.isEmpty()){
                colourSelected = true;
            }
            palettePosition = bundle.getInt("selected_pallete_position");
            selectedColorName = bundle.getString("selected_color");
            colorRgb = bundle.getInt("color_rgb_hex_code");
            colorUid = color;
            hueBarIndex = bundle.getInt("selected_hue_bar_index");
            colorId = bundle.getString("selected_color_id");
            selectedProductId = bundle.getString("product_id");
            collectionId= bundle.getString("collectionId");
            collectionTypeId = bundle.getString("collection_type_id");
            // Needs a target fragment set by whoever opened this screen.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
        }
    }

    /*
    * Loads details about selected color to proceed to Paint Calculator screen
     */
    private void loadColourByUid(String uid) {
        // The details arrive on the main thread and feed onColourSelected. Errors are only logged.
        Disposable colorSub = viewModel.getColorDetails(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onColourSelected)
                .subscribe(ignored -> { }, error -> AppLog.logInfo(TAG, error.getMessage()));
        disposables.add(colorSub);
    }

    /**
     * The list is kept even when it is empty. An empty or null list draws nothing, so the panel
     * keeps its current state.
     */
    private void onArticlesLoaded(List<Article> articles) {
        this.articles = articles;
        if(!CommonUtils.isNullOrEmpty(articles)) {
            populatePackSizes(this.articles);
        }
    }

    /*
    * Tracks price of an item added to cart
    */
    private void logAddToCartAnalytics(String productId, String productName, String productCategory, int quantity, String price) {
        // Builds the add-to-cart analytics bundle. The variant is "colorId|colour name", and the
        // quantity is sent as a string.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", productId);
        bundle.putString("item_name", productName);
        bundle.putString("item_category", productCategory);
        bundle.putString("item_variant", colorId+"|"+selectedColorName);
        bundle.putString("quantity", Integer.toString(quantity));
        bundle.putString("value", price);
        bundle.putString("currency", Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
        String colortype = "";
        // The colour type follows the same precedence as the swatch: the picked name first, then
        // the argument colour's primary label.
        if(selectedColorName != null && !selectedColorName.isEmpty()) {
            colortype = selectedColorName;
        } else if(selectedColor != null) {
            colortype = selectedColor.getPrimaryLabel();
        }
        bundle.putString("color_type", colortype);
        FirebaseTracker.getInstance().logEvent("add_to_cart", bundle);
    }

    /**
     * Logs an add-to-cart analytics event for each selected pack size
     */
    private void logAddToCartEvents(HashMap<Double, Pair<String,Integer>> selectedArticles, ShoppingCart cart) {
        // Logs one event per pack size with that pack's count, using the product's from-price for
        // every entry.
        for (Map.Entry<Double, Pair<String,Integer>> entry : selectedArticles.entrySet()) {
            logAddToCartAnalytics(product.getProductId(), product.getName(), product.getCategoryName(), entry.getValue().second, product.getFromFriendlyPrice());
        }
    }

    /*
    * Tracks cart ecommerce transaction
    */
    private void trackFacebookAddToCart(ShoppingCart cart) {
        // Only events with a friendly price are sent, each using the cart's currency code.
        if(fbEvents != null && fbEvents.size()>0) {
            for(int i=0; i<fbEvents.size();i++) {
                AddToCartFBEvent fbEvent = fbEvents.get(i);
                if(fbEvent!=null) {
                    String friendlyPrice = fbEvent.getFriendlyPrice();
                    if(friendlyPrice!=null && !friendlyPrice.isEmpty()) {
                        String currencyCode = cart.getCurrency();
                        FacebookAnalytics
                                .getInstance(getContext())
                                .logAddToCart(getContext(), fbEvent.getFbContentList(), fbEvent.getProductName(), fbEvent.getPrice(), currencyCode);
                    }

                }
            }
        }
    }

    /**
     * All spinner helpers toggle the same progress frame. The unused Disposable parameter lets
     * them serve as doOnSubscribe callbacks.
     */
    protected void showSpinner(Disposable disposable) {
        binding.progressBinding.progressFrame.setVisibility(View.VISIBLE);
    }

    protected void hideSpinner() {
        binding.progressBinding.progressFrame.setVisibility(View.GONE);
    }

    private void onCartSubmitError(Throwable error) {
        showAddCartError(error);
    }

    protected void showSpinnerOnCartAdd(Disposable disposable) {
        binding.progressBinding.progressFrame.setVisibility(View.VISIBLE);
    }

    protected void hideSpinnerOnCartAdd() {
        binding.progressBinding.progressFrame.setVisibility(View.GONE);
    }

    private void onCartCreateError(Throwable error) {
        showAddCartError(error);
    }

    protected void showSpinnerOnCartLoad(Disposable disposable) {
        binding.progressBinding.progressFrame.setVisibility(View.VISIBLE);
    }

    protected void hideSpinnerOnCartLoad() {
        binding.progressBinding.progressFrame.setVisibility(View.GONE);
    }

    protected void showSpinnerOnCartUpdate(Disposable disposable) {
        binding.progressBinding.progressFrame.setVisibility(View.VISIBLE);
    }

    protected void hideSpinnerOnCartUpdate() {
        binding.progressBinding.progressFrame.setVisibility(View.GONE);
    }

    private void onCartLookupError(Throwable error) {
        showAddCartError(error);
    }

    private void onInfoDialogClicked(View v) {
        addToCartDialog.hideDialog();
    }

    /**
     * Hides the spinner, logs the error and shows a failure dialog that has only an OK button.
     */
    protected void showAddCartError(Throwable e) {
        binding.progressBinding.progressFrame.setVisibility(View.GONE);
        AppLog.logInfo(TAG, e.getMessage());
        addToCartDialog.showAddToCart(getContext(), Localizer.getLocalizedString(getActivity(), "ecommerce_product_add_to_cart_failed_msg"));
        addToCartDialog.positiveButton.setOnClickListener(this::onInfoDialogClicked);
        addToCartDialog.positiveButton.setText(Localizer.getLocalizedString(getContext(),"workspace_ok"));
        addToCartDialog.negativeButton.setVisibility(View.GONE);
    }

    /**
     * Subscribes to the store error, search error and cart sync streams before addItems is called,
     * so results published on the bus for this request are observed.
     */
    private void submitCartItems(String cartNumber, String cartToken, String colourId, HashMap<Double, Pair<String,Integer>> selectedArticles) {
        Disposable serverErrorDisposable = StoreEventBus.getInstance().observeStoreError()
                .doOnNext(this::onCartSubmitError).subscribe();

        Disposable connectionErrorDisposable = StoreEventBus.getInstance().observeSearchError()
                .doOnNext(this::onCartLookupError).subscribe();

        // On a successful sync, the analytics events are logged and then createCartResultObserver
        // shows the success dialog. The spinner hides either way.
        Disposable cartSyncDisposable = StoreEventBus.getInstance().observeCartSync()
                .doOnSubscribe(this::showSpinner)
                .doOnSuccess(cart -> logAddToCartEvents(selectedArticles, cart))
                .doFinally(this::hideSpinner).subscribeWith(createCartResultObserver());

        Disposable cartDisposable = cartViewModel.addItems(cartNumber, cartToken, colourId, selectedArticles);

        // Every subscription is tracked so that onDestroyView disposes it.
        disposables.addAll(serverErrorDisposable, connectionErrorDisposable, cartSyncDisposable, cartDisposable);
    }

    private void submitCartWithItems(String colorUid, HashMap<Double, Pair<String,Integer>> selectedArticles, ShoppingCart cart) {
        submitCartItems(cart.getCartNumber(), cart.getToken(), colorUid, selectedArticles);
    }

    /**
     * Used when no cart number is stored. Refreshing the cart publishes its details on the bus,
     * and those details supply the number and token for submitting the packs.
     */
    private void fetchCartAndSubmit(String colorUid, HashMap<Double, Pair<String,Integer>> selectedArticles) {
        Disposable serverErrorDisposable = StoreEventBus.getInstance().observeCartError()
                .subscribe(this::onCartCreateError);

        Disposable cartDetailsDisposable = StoreEventBus.getInstance().observeCartUpdates()
                .doOnSubscribe(this::showSpinnerOnCartLoad)
                .doFinally(this::hideSpinnerOnCartLoad)
                .subscribe(cart -> submitCartWithItems(colorUid, selectedArticles, cart),
                        this::onCartLookupError);

        Disposable refreshDisposable = cartViewModel.refreshVisualizerCart();

        disposables.addAll(serverErrorDisposable, cartDetailsDisposable, refreshDisposable);
    }

    /**
     * Reads the stored cart again because createCartStateObserver may have just cleared it. With
     * no number, a cart is fetched first; otherwise the packs are submitted directly.
     */
    private void addPacksToNewCart(HashMap<Double, Pair<String, Integer>> packs) {
        String cartNumber = preferences.getString("cart_number", null);
        String cartToken = preferences.getString("cart_token", null);
        if (cartNumber == null || cartNumber.isEmpty()) {
            fetchCartAndSubmit(colorUid, packs);
        } else {
            submitCartItems(cartNumber, cartToken, colorUid, packs);
        }
    }


    /*
    * Adds the estimated packs to the cart
    * when the add-to-cart button is pressed
    */
    private void onAddToCartClicked(HashMap<Double, Pair<String,Integer>> selectedArticles, View v) {
        onAddToCart(selectedArticles);
    }

    /**
     * With a stored cart, its state is checked first, because a completed cart cannot take new
     * items. Without one, the new-cart path is used.
     */
    private void onAddToCart(HashMap<Double, Pair<String,Integer>> selectedArticles) {
        String cartNumber = preferences.getString("cart_number", null);
        String cartToken = preferences.getString("cart_token", null);
        if (!TextUtils.isEmpty(cartNumber)) {
            submitExistingCart(cartNumber, cartToken, selectedArticles);
        }
        else {
            addPacksToNewCart(selectedArticles);
        }
    }

    /**
     * The loaded cart is handed to createCartStateObserver, which chooses the next step from its
     * state.
     */
    private void submitExistingCart(String cartNumber, String cartToken, HashMap<Double, Pair<String,Integer>> selectedArticles) {
        Disposable disposable = cartViewModel.loadCartDetails(cartNumber, cartToken)
                .doOnSubscribe(this::showSpinnerOnCartUpdate)
                .doFinally(this::hideSpinnerOnCartUpdate)
                .subscribeWith(createCartStateObserver(selectedArticles));
        disposables.add(disposable);
    }

    /**
     * Refreshes a cart in the "confirm" state. On success the retry observer runs
     * addPacksToNewCart, and an error shows the failed message.
     */
    private void addItemsToCart(ShoppingCart cart, HashMap<Double, Pair<String,Integer>> selectedArticles) {

        cartObserver = createRetryCartObserver(selectedArticles);

        Disposable disposable = cartViewModel.refreshCart(cart.getCartNumber(), cart.getToken())
                .doOnSubscribe(this::showSpinnerOnCartAdd)
                .doFinally(this::hideSpinnerOnCartAdd)
                .subscribeWith(cartObserver);
        disposables.add(disposable);
    }

    /**
     * Stores the new line-item count, sends the tracking events and shows the success dialog
     * offering to view the cart or continue shopping.
     */
    private void onCartAdded(ShoppingCart cart) {
        binding.progressBinding.progressFrame.setVisibility(View.GONE);
        preferences.setInt("total_line_items", cart.getLineItems().size());
        trackFacebookAddToCart(cart);
        AdjustTracker.trackLaunchEvent();
        AppLog.logInfo(TAG, "TOTALLINEITEMS--" + cart.getLineItems().size());
        showCartDialog(Localizer.getLocalizedString(getContext(),"tooltips_akzo_products_productdetails_addtocartsuccesstitle"), Localizer.getLocalizedString(getContext(),"ecommerce_view_cart_title"),Localizer.getLocalizedString(getContext(),"ecommerce_continue_shopping_msg"), this::onAddCartSuccessClicked);
    }

    /**
     * Both buttons share one listener, which tells them apart by view id.
     */
    private void showCartDialog(String text, String positiveText, String negativeText, View.OnClickListener listener) {
        addToCartDialog.showAddToCart(getContext(), text);
        addToCartDialog.positiveButton.setOnClickListener(listener);
        addToCartDialog.negativeButton.setOnClickListener(listener);
        addToCartDialog.positiveButton.setText(positiveText);
        addToCartDialog.negativeButton.setText(negativeText);
    }

    public final boolean hasColourUid() {
        return colorUid != null && !colorUid.isEmpty();
    }

    /**
     * The terminal observer for cart sync: success shows the confirmation, and failure shows the
     * add-to-cart error.
     */
    protected io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createCartResultObserver() {
        return new io.reactivex.observers.DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                onCartAdded(cart);
            }
            @Override
            public void onError(Throwable error) {
                showAddCartError(error);
            }
        };
    }

    protected io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createRetryCartObserver(HashMap<Double, Pair<String,Integer>> selectedArticles) {
        return new io.reactivex.observers.DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                addPacksToNewCart(selectedArticles);
            }

            @Override
            public void onError(Throwable error) {
                showFailedError(false);
            }
        };
    }

    /**
     * For "complete", the stored cart is cleared and the badge reset, then the flow falls through
     * to addPacksToNewCart, which now fetches a new cart. For "confirm", the cart is refreshed
     * first. Any other state submits to the stored cart directly.
     */
    protected io.reactivex.observers.DisposableSingleObserver<ShoppingCart> createCartStateObserver(HashMap<Double, Pair<String,Integer>> selectedArticles) {
        return new io.reactivex.observers.DisposableSingleObserver<ShoppingCart>() {
            @Override
            public void onSuccess(ShoppingCart cart) {
                if (TextUtils.equals(cart.getState(), "complete")) {
                    cartViewModel.clearCartPreferences();
                    cartViewModel.notifyCartCount(0);
                } else if (TextUtils.equals(cart.getState(), "confirm")) {
                    addItemsToCart(cart, selectedArticles);
                    return;
                }
                addPacksToNewCart(selectedArticles);
            }
            @Override
            public void onError(Throwable error) {
                showFailedError(false);
            }
        };
    }

    /**
     * Continue only closes the dialog. View cart opens the shopping cart screen and then closes
     * it.
     */
    private void onAddCartSuccessClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_negative_alert:
                addToCartDialog.hideDialog();
                break;
            case R.id.btn_positive_alert:
                // open ShoppingCart from here
                ((MainActivity) getActivity()).openTaggedFragment(new ShoppingCartFragment(), "ecommerce_fragment");
                // hide Cart success dialog
                addToCartDialog.hideDialog();
                break;
            default:
        }
    }

    private void showEstimateDialog() {
        // The coat count is formatted into the first hint string, and a second fixed string is
        // appended.
        String coatText = String.format(Localizer.getLocalizedString(getContext(),"paintcalculator_estimate_coat_hint_msg2"), product.getNumberOfCoats()) + Localizer.getLocalizedString(getContext(),"paintcalculator_estimate_coat_hint_msg3");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        ButtonImageBaseBinding dialogBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.layout_paint_estimate_info, null, false);

        builder.setView(dialogBinding.getRoot());
        dialogBinding.titleText.setText(coatText);
        dialogBinding.titleText.setGravity(Gravity.CENTER);
        dialogBinding.actionButton.setOnClickListener( v -> onEstimateInfoDismissed(v));
        dialogBinding.iconImage.setOnClickListener( v -> onEstimateInfoClosed(v));

        estimateDialog = builder.create();
        estimateDialog.show();
        // The dialog is registered with DialogManager; dismissDialog removes it again.
        DialogManager.getInstance().addDialog(estimateDialog);
    }

    private void dismissDialog(AlertDialog dialog) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }

    /**
     * Converts required litres into whole-pack counts per article pack size. Each instance is used
     * once, because total and packs accumulate across a call.
     */
    private   class PackSizeCalculator {

        private double total;
        private double targetLitres;
        /**
         * A LinkedHashMap keeps the packs in the order they were chosen, and that order sets the
         * row order on screen.
         */
        private HashMap<Double, Pair<String,Integer>> packs = new LinkedHashMap<>();
        private List<Article> articles;

        PackSizeCalculator(List<Article> articles, double targetLitres) {
            this.articles = articles;
            this.targetLitres = targetLitres;
        }

        /*
        Greedily picks pack sizes from the last article down to cover
        the target litres, adding one pack of the first article if still short
         */
        HashMap<Double, Pair<String,Integer>> computePackSizes() {
            double remainder = targetLitres;
            Map<Double, String> articleNumber = new HashMap<>();
            for(int i =articles.size()-1; i>=0; i--) {
                Article article = articles.get(i);
                Double articleValue = article.getPackSizeInLitres();
                // Every visited pack size is recorded with its article number so that
                // mergePackSizes can look it up.
                articleNumber.put(articleValue, article.getArticleNumber());
                // An exact zero remainder stops early. Pack sizes not yet visited are then not
                // recorded for merging.
                if(remainder == 0) {
                    break;
                }
                // The cast truncates, so only whole packs that fit are counted, and 0 adds
                // nothing.
                int result = (int) (remainder / articleValue);
                if(result >= 1) {
                    packs.put(articleValue, new Pair<>(article.getArticleNumber(), result));
                }
                total += result * articleValue;
                // Floating-point modulo leaves the litres not covered by whole packs of this size.
                remainder = remainder % articleValue;
            }
            // Any shortfall is covered with one extra pack of articles[0], added to an existing
            // count if there is one.
            if(total < targetLitres) {
                Article article = articles.get(0);
                double smallestArticle = article.getPackSizeInLitres();
                if(packs.containsKey(smallestArticle)) {
                    int currentValue = packs.get(smallestArticle).second;
                    packs.put(smallestArticle, new Pair<>(article.getArticleNumber(), currentValue + 1));
                } else {
                    packs.put(smallestArticle, new Pair<>(article.getArticleNumber(), 1));
                }
            }
            return mergePackSizes(packs, articleNumber);
        }

        /**
         * Returns the recorded pack size exactly equal to the requested litres, or null.
         */
        private Double findMatchingLitres(Map<Double, String> articleNumber, Double requiredQuantity) {
            for(Double key : articleNumber.keySet()) {
                if(requiredQuantity.compareTo(key)==0) {
                    return key;
                }
            }
            return null;
        }

        /**
         * Replaces an entry whose total litres equal a recorded pack size with that pack. For
         * example, {5: 1, 2.5: 2} becomes 5 → 1 and then 2.5 × 2 = 5 matches again, giving 5 → 1 +
         * 1 = 2. Entries without a match are copied unchanged.
         */
        private HashMap<Double, Pair<String,Integer>> mergePackSizes(HashMap<Double, Pair<String,Integer>> packSizes, Map<Double,String> articleNumbers) {
            HashMap<Double, Pair<String,Integer>> packSizePairs = new LinkedHashMap<>();
            for(Map.Entry<Double, Pair<String,Integer>> entry : packSizes.entrySet()) {
                Double pack = entry.getKey();
                int currentCount = entry.getValue().second;
                Double requiredQuantity = pack * currentCount;
                Double key = findMatchingLitres(articleNumbers, requiredQuantity);
                Pair<String,Integer> pair = null;
                if(key != null) {
                    // When the matched size is already in the output, its count becomes one more
                    // than that size's count in the input map.
                    int quantity = packSizePairs.containsKey(key) ? 1+packSizes.get(key).second : 1;
                    pair = new Pair<>(articleNumbers.get(key), quantity);
                } else {
                    key = entry.getKey();
                    pair = entry.getValue();
                }
                packSizePairs.put(key, pair);
            }

            return packSizePairs;
        }
    }
}
