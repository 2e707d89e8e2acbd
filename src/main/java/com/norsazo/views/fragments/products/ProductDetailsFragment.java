/*
 * Shows one paint product's detail page and runs its colour, size, retailer, cart and save-to-idea
 * actions. onActivityCreated loads a ProductDetailsModel through PaintEstimateViewModel, and
 * onProductLoaded appends one inflated section after another into binding.contentLayout. Shared
 * fields such as colourUid, selectedIndex, collectionId, articles and colourFamiliesAvailable are
 * set by the early sections and read by later sections and click handlers, so the build order
 * matters. Colour choices and new ideas come back through onActivityResult from target fragments
 * (request codes 100 and 101), and asset-backed idea saves also come back there under code 501.
 * Cart requests go through EcommerceViewModel, and their path depends on the cart number stored in
 * SharedPreferenceManager. Most Rx work is collected in one CompositeDisposable that onStop
 * clears.
 */
package com.norsazo.views.fragments.products;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ProductSizeAdapter;
import com.norsazo.adapters.RetailerAdapter;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.AbstractStepProgressBinding;
import com.norsazo.databinding.FourPanelBaseBinding;
import com.norsazo.databinding.IconRowsBinding;
import com.norsazo.databinding.ImageTextPairBaseBinding;
import com.norsazo.databinding.ItemBindingBase;
import com.norsazo.databinding.LinearBaseBinding;
import com.norsazo.databinding.ListSectionsBinding;
import com.norsazo.databinding.ListTitleBaseBinding;
import com.norsazo.databinding.SelectColorDetailsBinding;
import com.norsazo.databinding.AbstractContainerTextBinding;
import com.norsazo.databinding.TextItemBaseBinding;
import com.norsazo.databinding.TextViewBindingBase;
import com.norsazo.databinding.ThreeButtonBinding;
import com.norsazo.deeplink.DeepLinkShare;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.testers.Testers;
import com.norsazo.framework.base.AddToCartDialog;
import com.norsazo.framework.base.BackPressable;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.framework.base.FragmentCallbacks;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.RecentlyViewedItemProdColor;
import com.norsazo.model.RecentlyViewedItemProduct;
import com.norsazo.model.fbevent.AddToCartFBEvent;
import com.norsazo.model.hatchmodel.HatchResponse;
import com.norsazo.model.hatchmodel.IceleadsInterface;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.network.HatchApi;
import com.norsazo.network.RetrofitFactory;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.AdjustTracker;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.LocaleNumbers;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.RecentlyViewedUtils;
import com.norsazo.utils.SpaceSyncManager;
import com.norsazo.viewmodels.fragmentviewmodel.EcommerceViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.PaintEstimateViewModel;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.MyIdeaBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemHelper;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * A Fragment that also receives idea-sheet picks, collection picks, sidebar item selection and
 * back presses. The host activity is cast to MainActivity in many places, so it must be one.
 */
public class ProductDetailsFragment extends Fragment implements MyIdeaBottomSheet.MyIdeaSheetListener, CollectionBottomSheet.CollectionListener, FragmentCallbacks, BackPressable {
    public static final String TAG = ProductDetailsFragment.class.getName();
    /**
     * Read from the "product_key" argument in onCreate and used for every lookup, save and
     * analytics call.
     */
    public String productId = null;
    public String productName = null;
    /**
     * selectedSize comes from the arguments and picks the first highlighted size. The pack size
     * and article number are filled by addToCartAction from articles[selectedIndex].
     */
    public String selectedSize, selectedPackSize, selectedArticleNumber;
    public LayoutInflater layoutInflater;
    /**
     * Starts at -1, but onCreate overwrites it with Bundle.getInt, which gives 0 when "idea_key"
     * is missing. saveOrAddToCart checks ideaId > 0, so both -1 and 0 mean "no idea chosen yet".
     */
    public Integer ideaId = -1;
    public MyIdeaViewModel ideaViewModel;
    /**
     * Holds the product's collections that are also in the stored palette set. It is filled
     * asynchronously in onCreate and stays null until that query emits, so readers check for null
     * or empty first.
     */
    public List<ProductsToColorCollection> collectionList;
    public List<ProductsToColorFamily> colourFamilies;
    public String ideaName;
    public boolean tintingEnabled;
    public String selectedColourName;
    /**
     * A packed ARGB int from ColorUtils.parseHexColor. It is used both as the swatch background
     * and to pick black or white text.
     */
    public int colourRgb;
    public boolean ecommerceEnabled;
    public String ideaSpaceId;
    /**
     * The same list object that addSizeSection sorts in place, so selectedIndex always refers to
     * the sorted order.
     */
    public List<Article> articles;
    public boolean recentlyViewedSaved;
    public String countryCode;
    /**
     * Navigation flags from the arguments: fromColorDetail picks the recently-viewed item shape
     * and launchRecentlyViewed is passed to RecentlyViewedUtils.
     */
    public boolean fromRecentlyViewed, launchRecentlyViewed, fromColorDetail;
    public String collectionId;
    /**
     * Set by addMarketSection. It must be set before addShareSection and onHatchResponse read it
     * to decide whether the fallback buttons are hidden.
     */
    public boolean ecommerceButtonShown;
    public EcommerceViewModel cartViewModel;
    /**
     * Cart observers are kept in fields so onDestroyView can dispose the add, add-with-dialog and
     * confirm observers if a request is still running.
     */
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> cartRetryObserver;
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> addToCartObserver;
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> addToCartErrorObserver;
    public io.reactivex.observers.DisposableSingleObserver<ShoppingCart> cartConfirmObserver;
    /**
     * One dialog instance is reused for the add-to-cart success prompt, the add failure message
     * and the generic error. Each use rewires its buttons.
     */
    public AddToCartDialog errorDialog;
    public boolean activityCreated;
    /**
     * Built in addToCartAction only when both a raw price and a friendly price exist.
     * sendAddToCartFbEvent skips logging while it is null.
     */
    public AddToCartFBEvent fbAddToCartEvent;
    public SharedPreferenceManager preferences;
    public PaintEstimateViewModel paintEstimateViewModel;
    public AbstractStepProgressBinding binding;
    public TextViewBindingBase priceBinding;
    public ItemBindingBase shareBinding;
    public FourPanelBaseBinding marketBinding;
    public SelectColorDetailsBinding colourBinding;
    public ListTitleBaseBinding sizeBinding;
    public IconRowsBinding quantityBinding;
    public Products product;
    public String selectedColourId;
    public MyIdeaBottomSheet ideaSheet;
    public String colourUid;
    /**
     * Starts at 1. onQuantityDecrease never lets it go below 1, and it is sent as-is with every
     * cart request.
     */
    public int quantity = 1;
    public HatchApi hatchApi;
    public AssetResponse assetResponse;
    /**
     * Index into the sorted articles. It is set from selectedSize in addSizeSection and updated by
     * onSizeSelected. addToCartAction, loadRetailers and the wishlist price all read it.
     */
    public int selectedIndex = 0;
    /**
     * Base URL for the Retrofit client that onCreate builds for retailer lookups.
     */
    public String hatchBaseUrl = "https://gethatch.com/";
    /**
     * Final and never disposed. onStop only clears it, so the same container can take new
     * subscriptions after the fragment restarts.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * hueBarIndex and palettePosition are handed to the colour palette so it reopens where the
     * user left it. The palette sends them back in onActivityResult.
     */
    public int hueBarIndex;
    public int palettePosition;
    public AccountRepository loginHelper;
    /**
     * Guards the Facebook content-view event in trackProductView. Opening the colour picker resets
     * it to false, and leaving for the calculator, store finder or idea save sets it to true.
     */
    public boolean productViewTracked = false;
    /**
     * Set to false when the product is not tintable or has no colour families. addMarketSection
     * and onSizeSelected then load retailers without waiting for a colour.
     */
    public boolean colourFamiliesAvailable = true;
    public AppConfig appConfig;
    public FeatureFlags featureFlags;
    public String collectionTypeId;
    /**
     * The space id given to openAssetDialog. It is read again when the request-501 result arrives,
     * so the saved assets go to the space they were downloaded for.
     */
    public String pendingAssetSpaceId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because every section builder inflates its layout with this inflater,
        // long after onCreateView returns.
        layoutInflater = inflater;
        // attachToRoot is false because the fragment system adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_details_page, container, false);
        FirebaseTracker.getInstance().trackScreen("product_detail", ProductDetailsFragment.class);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        paintEstimateViewModel = new ViewModelProvider(this).get(PaintEstimateViewModel.class);
        ideaViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        // The cart view model exists only when shopping is enabled, so cartViewModel stays null
        // otherwise and the cart code paths need that flag to be true.
        if(EcommerceViewModel.isShoppingEnabled(getContext())){
            cartViewModel = new ViewModelProvider(this).get(EcommerceViewModel.class);
            // Cart count changes are pushed straight to the host activity, which therefore has to
            // be a MainActivity.
            cartViewModel.setCartCountListener((MainActivity)getActivity());
        }
        // Loading starts here, after the view models exist, because loadProduct uses
        // paintEstimateViewModel.
        activityCreated = true;
        loadProduct(productId, colourUid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a context none of the helpers below can be built, so onCreate stops after the
        // super call.
        if ( getContext() == null ){
            return;
        }
        if(getArguments() != null) {
            productId = getArguments().getString("product_key");
            productName = getArguments().getString("product_name");
            colourUid = getArguments().getString("color_key");
            ideaId = getArguments().getInt("idea_key");
            ideaName = getArguments().getString("idea_name_key");
            // The idea's space id is taken only for a logged-in, synced user. For guests
            // ideaSpaceId stays null and saveOrAddToCart takes the local, asset-free save path.
            if(SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()){
                ideaSpaceId = getArguments().getString("idea_space_key");
            }
            selectedSize = getArguments().getString("selected_size");
            collectionId = getArguments().getString("collectionId");
            fromColorDetail = getArguments().getBoolean("isFromColorDetail");
            fromRecentlyViewed = getArguments().getBoolean("IS_FROM_RECENTLY_VIEWED_ITEM");
            launchRecentlyViewed = getArguments().getBoolean("is_launch_recently_viewed_item");
        }
        appConfig = new AppConfig(getContext());
        featureFlags = new FeatureFlags(getContext());
        loginHelper = AccountRepository.getInstance(getContext());
        // tintingEnabled comes from the buy-online flag and gates every retailer lookup. When it
        // is false, loadRetailers shows the store-finder placeholder instead.
        tintingEnabled = featureFlags.isBuyOnlineEnabled();
        ecommerceEnabled = EcommerceViewModel.isShoppingEnabled(getContext());
        // The affiliate id is sent as the first argument of every retailer lookup.
        countryCode = appConfig.getAffHatchId();
        // A separate Retrofit instance for the retailer lookup API. It is built once per fragment
        // and used only by loadRetailers.
        hatchApi = RetrofitFactory.createRetrofit(getContext(), hatchBaseUrl).create(HatchApi.class);
        errorDialog = new AddToCartDialog();
        preferences = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE);
        // The product's collections among the stored palette collections, for the colour picker.
        disposables.add(ProductsToColorCollectionRepository.getInstance(getContext())
                .getAllCollectionsForProductAndMarket(productId, new ArrayList<>(getStoredCollectionIds()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collections -> collectionList = collections));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void loadProduct(String productId, String colorId) {
        // Clears any collection from the arguments before loading, so only the colour handlers
        // (onColourSelected, the palette result) set collectionId afterwards.
        collectionId = null;
        loadProductDetails(productId, colorId, null);
    }

    public final void loadProductDetails( String productId, String colourId, String collectionId){
        // Results are handled in doOnNext. The empty subscribe callbacks include an error
        // consumer, so a failed load is only printed and is not rethrown by RxJava.
        Disposable disposable = paintEstimateViewModel.loadProductDetails(productId, colourId,collectionId)
                .doOnNext(productDetails -> onProductLoaded(productDetails))
                .doOnError(Throwable::printStackTrace)
                .subscribe(productDetails -> { }, throwable -> { });
        disposables.add(disposable);
    }

    /**
     * Runs for each emitted product. The section order is also a data order: the price section
     * must exist before the size section writes into priceBinding. The colour section must set
     * colourFamiliesAvailable before the market section reads it. The market section must set
     * ecommerceButtonShown before the share section reads it. The quantity section must exist
     * before setupButtons and loadTesters use quantityBinding.
     */
    public final void onProductLoaded(ProductDetailsModel productDetail) {
        DorderiaTracker.reportAction("Product View", "View", productDetail.getProducts().getName());
        // product, articles and colourFamilies are kept in fields because later click handlers and
        // result callbacks need them after this method returns.
        product = productDetail.getProducts();
        articles = productDetail.getArticles();
        colourFamilies = productDetail.getColorFamilies();
        trackProductView(productDetail);
        addImageSection(productDetail.getProducts());
        addPriceSection(productDetail.getProducts());
        addColourSection(productDetail.getProducts(), productDetail.getColorFamilies(), productDetail.getColor(), productDetail.getProductToColour());
        addSizeSection(productDetail.getArticles());
        addQuantitySection();
        addMarketSection(productDetail.getProducts(), productDetail.getArticles(), productDetail.getColorFamilies(), productDetail.getProductToColour());
        addShareSection(productDetail.getProducts());
        addDescriptionSection(productDetail.getProducts(), productDetail.getDocuments(), productDetail.getRelatedDocuments(), productDetail.getKeySellingPoints());
        addSpecialSection(productDetail.getProducts(), productDetail.getArticles());
        addOtherDescriptionSection(productDetail.getProducts());
        setupButtons();
        loadTesters(productDetail);
        saveRecentlyViewed(productDetail);
        logScreenView(getView());
    }

    public final void addOtherDescriptionSection(Products products) {
        // The section is always appended, even when all five texts are empty and it has no rows.
        LinearBaseBinding layoutOtherDescriptionDetailPageBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_details_page_other_description_section,binding.contentLayout,false );
        String surfaceDescription = products.getAttributes().getSurfaceDescription();
        String storage = products.getAttributes().getStorage();
        // The painting text comes from the product itself, while the other four texts come from
        // its attributes object.
        String applicationDescriptionNew = products.getApplicationDescription();
        String cleaning = products.getAttributes().getCleaning();
        String disposal = products.getAttributes().getDisposal();
        // Each row is added only for a non-null, non-empty text. The rows keep a fixed order:
        // preparing, painting, storing, cleaning, disposing.
        if(surfaceDescription != null && !surfaceDescription.isEmpty()){
            View desData = inflateDescriptionRow(layoutInflater,Localizer.getLocalizedString(getContext(),"akzo_products_productdetails_preparing"),surfaceDescription);
            layoutOtherDescriptionDetailPageBinding.rootLayout.addView(desData);
        }
        if(applicationDescriptionNew != null && !applicationDescriptionNew.isEmpty()) {
            View painting = inflateDescriptionRow(layoutInflater,Localizer.getLocalizedString(getContext(),"akzo_products_productdetails_painting"),applicationDescriptionNew);
            layoutOtherDescriptionDetailPageBinding.rootLayout.addView(painting);

        }if(storage != null && !storage.isEmpty()) {
            View storing = inflateDescriptionRow(layoutInflater,Localizer.getLocalizedString(getContext(),"akzo_products_productdetails_storing"),storage);
            layoutOtherDescriptionDetailPageBinding.rootLayout.addView(storing);
        }if(cleaning != null && !cleaning.isEmpty()) {
            View cleaningView = inflateDescriptionRow(layoutInflater,Localizer.getLocalizedString(getContext(),"akzo_products_productdetails_cleaning"),cleaning);
            layoutOtherDescriptionDetailPageBinding.rootLayout.addView(cleaningView);
        }if(disposal != null && !disposal.isEmpty()) {
            View disposing = inflateDescriptionRow(layoutInflater,Localizer.getLocalizedString(getContext(),"akzo_products_productdetails_disposing"),disposal);
            layoutOtherDescriptionDetailPageBinding.rootLayout.addView(disposing);
        }

        binding.contentLayout.addView(layoutOtherDescriptionDetailPageBinding.getRoot());
    }

    public final void loadTesters(ProductDetailsModel productDetails) {
        // Hides the paint calculator row until the testers list arrives. Only showTesterButton
        // makes it visible again, so an error leaves it hidden.
        quantityBinding.topRow.setVisibility(View.GONE);
        io.reactivex.observers.DisposableObserver<List<Testers>> testersObserver = new io.reactivex.observers.DisposableObserver<List<Testers>>() {
            @Override
            public void onNext(List<Testers> testers) {
               notifyTestersLoaded(ProductDetailsFragment.this, productDetails, testers);
            }

            @Override
            public void onError(Throwable e) {
                // A failed testers query is only logged, and the calculator row stays hidden.
                AppLog.logDebug(TAG,e.getMessage());
            }

            @Override
            public void onComplete() { }
        };
        paintEstimateViewModel.getTesters()
                .subscribe(testersObserver);
        // The observer is itself a Disposable, so adding it to the container lets onStop cancel
        // the query.
        disposables.add(testersObserver);
    }

    /**
     * A static bridge that the anonymous observer uses to reach showTesterButton on the fragment
     * instance.
     */
    public static void notifyTestersLoaded(ProductDetailsFragment fragment, ProductDetailsModel productDetails, List<Testers> testers){
        fragment.showTesterButton(productDetails, testers);

    }

    public final void addImageSection(Products products) {
        ImageTextPairBaseBinding imageBaseBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_image_name_layout,binding.contentLayout,false );
        // The packshot is first resolved to a Drawable by ImageUtils and then handed to Glide for
        // display.
        Glide.with(this)
                .load(loadPackshotDrawable(products.getPackshotFilepath()))
                .into(imageBaseBinding.imageDynamic);
        imageBaseBinding.captionView.setText(products.getName());
        binding.contentLayout.addView(imageBaseBinding.getRoot());
        // The share icon is made visible only when DeepLinkShare reports it is ready for type 1,
        // the same type onShareClick shares with.
        if(DeepLinkShare.isReady(getContext(), 1)) {
            imageBaseBinding.imageStatic.setVisibility(View.VISIBLE);
        }
        imageBaseBinding.imageStatic.setOnClickListener((View view) -> { onShareClick(products, view); });
    }

    public final Drawable loadPackshotDrawable(String packShotFilePath) {
        return ImageUtils.loadDrawable(getContext(), packShotFilePath);
    }

    public final void addPriceSection(Products products){
        // The binding is always inflated so addSizeSection and onSizeSelected can write prices
        // into it. It is attached to the page only for e-commerce products, so for other products
        // those prices land in a view that is never shown.
        priceBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_details_page_price_layout,binding.contentLayout,false );
        if(products.getEcommEnabled()){
            priceBinding.textView.setVisibility(View.VISIBLE);
            priceBinding.textView.setText("");
            binding.contentLayout.addView(priceBinding.getRoot());
        }
    }

    public final void addColourSection(Products products, List<ProductsToColorFamily> colourFamilies,
                                  Color selectedColour, ProductToColourModel productToColourModel) {
        // Has four outcomes. A product that is not tintable gets no colour section. With no
        // families, the section is added with its picker hidden. With exactly one colour, that
        // colour is picked automatically. Otherwise the picker is wired up.
        if(isTintable(products)){
            colourBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_color_section_product_detail_page,binding.contentLayout,false );
            if(hasColourFamilies(colourFamilies)) {
                if (hasSingleColour(colourFamilies)) {
                    // The only family's only colour entry is later passed to loadColourByUid as a
                    // colour uid, once its collection id has been looked up.
                    ProductsToColorFamily singleFamily = colourFamilies.get(0);
                    final String singleColourName = singleFamily.getColours().get(0);
                    final Integer familyCollectionId = singleFamily.getCollectionId();
                    Disposable disposable = paintEstimateViewModel.getCollectionId(familyCollectionId)
                            .doOnNext(foundCollectionId -> onColourSelected(singleColourName, foundCollectionId))
                            .subscribe();
                    disposables.add(disposable);
                } else {
                    // Passes hasColourUid() as the isFamily flag. A colour already set from the
                    // arguments shows the "change colour" link, and no colour shows the plain
                    // select layout.
                    setColourClickListener(hasColourUid(), colourFamilies, selectedColour, productToColourModel);
                }
            } else {

                // Without families the user cannot pick a colour, so the flag lets the retailer
                // lookup run without one.
                colourFamiliesAvailable = false;
                colourBinding.selectColorLayout.setVisibility(View.GONE);
            }
            binding.contentLayout.addView(colourBinding.getRoot());
        } else {
            colourFamiliesAvailable = false;
        }
    }

    public final boolean isTintable(Products products){
        // Only the exact text "Not Applicable", in any letter case, marks a product as not
        // tintable. A null value compares as unequal, so a product with no value counts as
        // tintable.
        boolean isNotApplicable = "Not Applicable".equalsIgnoreCase(products.getTintedOrReadyMix());
        return !isNotApplicable;
    }

    public final boolean hasColourFamilies(List<ProductsToColorFamily> colourFamilies) {
        return !CommonUtils.isNullOrEmpty(colourFamilies);
    }


    /**
     * True only for one family holding one colour. For example, one family with three colours
     * gives false, and so do two families with one colour each.
     */
    public final boolean hasSingleColour(List<ProductsToColorFamily> colourFamilies) {
        return (colourFamilies.size() == 1 && colourFamilies.get(0).getColours().size() == 1);
    }

    /**
     * An empty string counts the same as null, so "" means no colour has been chosen.
     */
    public final boolean hasColourUid() {
        return colourUid != null && !colourUid.isEmpty();
    }

    public final void setColourClickListener(boolean isFamily, List<ProductsToColorFamily> colourFamilies,
                                        Color selectedColour, ProductToColourModel productToColourModel) {
        View colourView;
        View.OnClickListener clickListener;
        if (isFamily) {
            // Seeds the name and swatch from the loaded colour only when no name is set yet. A
            // name already returned by the palette through onActivityResult is therefore kept.
            if(selectedColourName == null || selectedColourName.isEmpty()) {
                colourRgb = ColorUtils.parseHexColor(selectedColour.getRgb());
                selectedColourName = selectedColour.getPrimaryLabel();
            }
            showColourChangeLink();
            setTextColourForBackground(colourRgb);
            colourView = colourBinding.changeColorText;
            // The two listeners differ only in that the no-colour one also logs the
            // products_for_colour screen before opening the picker.
            clickListener = view -> onColourCardClick(colourFamilies, productToColourModel, view);
        } else {
            colourBinding.selectColorLayout.setVisibility(View.VISIBLE);
            colourView = colourBinding.selectColorLayout;
            clickListener = view -> onColourCardTrackedClick(colourFamilies, productToColourModel, view);
        }

        colourView.setOnClickListener(clickListener);
    }

    public final void showColourChangeLink() {
        colourBinding.colorNameLayout.setVisibility(View.VISIBLE);
        colourBinding.colorNameLayout.setBackgroundColor(colourRgb);
        colourBinding.colorNameText.setText(selectedColourName);
        SpannableString changeColourText = new SpannableString(Localizer.getLocalizedString(getContext(), "products_productdetails_changeColour"));
        // Underlines the whole label (from 0 to its length) so it reads as a link. Flags of 0 use
        // the default span behaviour.
        changeColourText.setSpan(new UnderlineSpan(), 0, changeColourText.length(), 0);
        colourBinding.changeColorText.setVisibility(View.VISIBLE);
        colourBinding.changeColorText.setText(changeColourText);
    }


    private void onColourCardClick(List<ProductsToColorFamily> colourFamilies,
                                   ProductToColourModel productToColorModel, View view) {
        openColourPicker(colourFamilies, productToColorModel);
        // Resetting the flag after opening the picker lets the next trackProductView call log the
        // Facebook content view again.
        productViewTracked = false;
    }

    private void onColourCardTrackedClick(List<ProductsToColorFamily> colourFamilies,
                                          ProductToColourModel productToColorModel, View view) {
        FirebaseTracker.getInstance().trackScreen("products_for_colour", ColourPaletteFragment.class);
        openColourPicker(colourFamilies, productToColorModel);
        productViewTracked = false;
    }

    public final void openColourPicker(List<ProductsToColorFamily> colourFamilies,
                                  ProductToColourModel productToColorModel) {
        Fragment colourFragment;
        FragmentTransaction transaction;
        // Resets the size choice to the first article whenever the colour picker opens.
        selectedIndex = 0;
        // Both store collection values are read up front but used only in the branch for a colour
        // that is already chosen.
        final String storeCollectionId = new ConfigurationPreferences(getContext()).getStoreCollectionId();
        final String storeCollectionTypeId = new ConfigurationPreferences(getContext()).getStoreCollectionTypeId();
        // With no colour yet, the palette gets the families, the product and whatever collection
        // is currently set. The richer branch below also restores the hue bar and the palette
        // position.
        if(!hasColourUid()) {
            Bundle arguments = new Bundle();
            arguments.putParcelableArrayList("product_colors", (ArrayList) colourFamilies);
            arguments.putString("product_id", product.getProductId());
            arguments.putBoolean("args_from_product_details", true);
            arguments.putString("collectionId", collectionId);
            arguments.putString("collection_type_id", collectionTypeId);
            // "product_id" is put twice in this bundle. The later put replaces the first, so the
            // palette receives the productId field.
            arguments.putString("product_id", productId);
            colourFragment = new ColourPaletteFragment();
            colourFragment.setArguments(arguments);
            // Request code 100 has no case of its own in onActivityResult, so the palette's result
            // is handled by the default branch that stores the picked colour.
            colourFragment.setTargetFragment(this, 100);

            // Swaps the palette into the parent fragment's child container and adds it to the back
            // stack, so this fragment must be hosted inside a parent fragment.
            transaction = getParentFragment().getChildFragmentManager()
                    .beginTransaction().replace(R.id.child_fragment_container, colourFragment, ColourPaletteFragment.class.getName())
                    .addToBackStack(null);
        } else {
            Bundle arguments = new Bundle();
            if(productToColorModel != null) {
                String colourName = productToColorModel.getName();
                // Finds the hue bar whose family name matches the product-to-colour model's name,
                // ignoring case. The loop does not break, so if several families match, the last
                // one wins.
                for (int i = 0; i < colourFamilies.size(); i++) {
                    if (colourName.equalsIgnoreCase(colourFamilies.get(i).getName())) {
                        hueBarIndex = i;
                    }
                }
            }
            arguments.putParcelableArrayList("product_colors", (ArrayList) colourFamilies);
            arguments.putBoolean("args_from_product_details", true);
            arguments.putInt("selected_hue_bar_index",hueBarIndex);
            arguments.putInt("selected_pallete_position",palettePosition);
            // Chooses a collection when the current one is not a stored palette collection and the
            // product's collections are known. Example: if the store collection is among the
            // product's collections it is used; otherwise the first product collection and its
            // type are used.
            if(!hasStoredCollection() && !CommonUtils.isNullOrEmpty(collectionList)) {
                if(containsCollection(storeCollectionId)){
                    collectionId = storeCollectionId;
                    collectionTypeId = storeCollectionTypeId;
                } else {
                    collectionId =  collectionList.get(0).getCollectionId();
                    collectionTypeId = collectionList.get(0).getCollectionTypeId();
                }
            }
            arguments.putString("collection_type_id", collectionTypeId);
            arguments.putString("collectionId", collectionId);
            arguments.putString("product_id", productId);
            // Sent only when set, so the palette can highlight the colour that is already picked.
            if(this.colourUid != null) {
                arguments.putString("selected_color_uid", this.colourUid);
            }
            colourFragment = new ColourPaletteFragment();
            colourFragment.setArguments(arguments);
            colourFragment.setTargetFragment(this, 100);

            transaction = getParentFragment().getChildFragmentManager()
                    .beginTransaction().replace(R.id.child_fragment_container, colourFragment, ColourPaletteFragment.class.getName())
                    .addToBackStack(null);
        }
        transaction.commit();
    }


    /**
     * Method to open paint calculator.
     */
    public final void openPaintCalculator(Products product, List<ProductsToColorFamily> productsToColorFamilies,
                                     Color selectedColour, ProductToColourModel productToColorModel) {
        // Lists are copied into ArrayLists because Bundle needs that type. articles must already
        // be set by onProductLoaded, since a null list would throw here.
        Bundle args = new Bundle();
        args.putParcelable("product", product);
        // The selected colour is passed only when it has a uid, so the calculator treats a colour
        // without a uid as no colour.
        if(selectedColour != null && selectedColour.getUid() != null){
            args.putParcelable("selected_color", selectedColour);
        }
        args.putParcelableArrayList("product_to_color_family",
                new ArrayList<>(productsToColorFamilies));
        args.putParcelableArrayList("product_articles",
                new ArrayList<>(articles));
        // The collection list is added only when it is non-empty. Before the onCreate query emits,
        // it is left out.
        if(collectionList !=null && collectionList.size() >0) {
            args.putParcelableArrayList("product_collection_list",
                    new ArrayList<>(collectionList));
        }
        args.putString("collectionId", collectionId);
        args.putString("collection_type_id", collectionTypeId);
        if(productToColorModel != null && productToColorModel.getName() != null) {
            args.putString("product_to_color_model", productToColorModel.getName());
        }
        Fragment paintCalcFragment = new PaintCalculatorFragment();
        paintCalcFragment.setArguments(args);
        paintCalcFragment.setTargetFragment(this, 100);
        ((MainActivity) getActivity()).openTaggedFragment(paintCalcFragment, PaintCalculatorFragment.class.getName());
        // Marks the view as tracked so returning from the calculator does not log another content
        // view.
        productViewTracked = true;
    }

    public final void addSizeSection(List<Article> articles) {
        // Sorts the caller's list in place by pack size. Because this list is also the articles
        // field, every later articles.get(selectedIndex) uses the sorted order.
        Collections.sort(articles, Comparator.comparing(Article::getPackSize));
        if(articles.size() > 0) {
            sizeBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_details_page_size_section_layout,binding.contentLayout,false );
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            sizeBinding.titleSubItemRecyclerviewContainer.setLayoutManager(layoutManager);
            int selectedPosition = 0;
            // Picks the first article whose friendly pack size matches selectedSize, ignoring
            // case, and falls back to index 0. Example: sorted sizes [1 L, 2.5 L, 5 L] with
            // selectedSize "2.5 l" gives position 1.
            for (int i = 0; i < articles.size(); i++) {
                if (articles.get(i).getFriendlyPackSize().equalsIgnoreCase(selectedSize)) {
                    selectedPosition = i;
                    break;
                }
            }
            // The shared index must match the adapter's highlighted position, or cart and retailer
            // calls would use a different article than the one shown.
            selectedIndex = selectedPosition;
            // The price label is updated only when the chosen article has a friendly price.
            // Otherwise it keeps its empty text.
            if (articles.get(selectedPosition).getFriendlyPrice() != null) {
                priceBinding.textView.setVisibility(View.VISIBLE);
                priceBinding.textView.setText(articles.get(selectedPosition).getFriendlyPrice());
            }
            sizeBinding.titleSubItemRecyclerviewContainer.setAdapter(new ProductSizeAdapter(getContext(), articles, selectedPosition,
                    (price, unitOfMeasurement, friendlyPrice, friendlyPackSize, position) -> {
                        onSizeSelected(articles, price, unitOfMeasurement, friendlyPrice, friendlyPackSize, position);
                    }));
            binding.contentLayout.addView(sizeBinding.getRoot());
        }

    }

    public final void addQuantitySection() {
        quantityBinding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_product_quantity_paintcalc_section,binding.contentLayout,false );
        binding.contentLayout.addView(quantityBinding.getRoot());
    }

    public final void addShareSection(Products product) {
        shareBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_detail_page_ideas_share_section,binding.contentLayout,false );
        // The first panel starts the save-to-idea flow. onAddToCartClick handles sign-in and
        // network checks before saveOrAddToCart.
        shareBinding.firstLayout.setOnClickListener( view -> onAddToCartClick(product, view) );
        FeatureFlags mAppConfig = new FeatureFlags(getContext());
        if (mAppConfig.isStoreLocatorEnabled()) {
            shareBinding.secondLayout.setVisibility(View.VISIBLE);
            shareBinding.secondLayout.setOnClickListener(this::onTesterClick);
        } else {
            shareBinding.secondLayout.setVisibility(View.GONE);
        }
        binding.contentLayout.addView(shareBinding.getRoot());
        // This runs after the store-locator check, so when there is neither a cart button nor
        // buy-online, the second panel is hidden even if the store locator is enabled.
        if (!ecommerceButtonShown && !tintingEnabled) {
            shareBinding.secondLayout.setVisibility(View.GONE);
        }
    }

    public final void addMarketSection(Products products, List<Article> articles,
                                  List<ProductsToColorFamily> productsToColorFamilies, ProductToColourModel productToColourModel) {
        marketBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_details_page_market_section_layout,binding.contentLayout,false );
        // Retailers load only with buy-online on and then in any of three cases: the product is
        // not tintable, a colour is already chosen, or a ready-mixed product has no colour
        // families. Example: a tintable "Basepaint" product with families and no colour waits
        // until a colour is picked.
        if(tintingEnabled &&(!isTintable(products) || hasColourUid() ||
                (("ReadyMix".equalsIgnoreCase(products.getTintedOrReadyMix()) || "Ready Mixed".equalsIgnoreCase(products.getTintedOrReadyMix())) && !colourFamiliesAvailable))){
            loadRetailers(products, articles);
        }
        // The cart panel needs both the app-level shopping switch and the product's own e-commerce
        // flag.
        if (ecommerceEnabled && products.getEcommEnabled()) {
            ecommerceButtonShown = true;
            marketBinding.panelOne.setVisibility(View.VISIBLE);
            marketBinding.panelOne.setOnClickListener(view -> {
                onAddToCartButtonClick(products, articles, productsToColorFamilies, productToColourModel, view);
            });
        }else {
            ecommerceButtonShown = false;
        }

        // The store-finder panel is the fallback only when no cart button is shown and buy-online
        // is off.
        if (!ecommerceButtonShown && !tintingEnabled) {
            FeatureFlags mAppConfig = new FeatureFlags(getContext());
            if (mAppConfig.isStoreLocatorEnabled()) {
                marketBinding.panelThree.setVisibility(View.VISIBLE);
                marketBinding.panelThree.setOnClickListener(this::onMarketStoreFinderClick);
            } else {
                marketBinding.panelThree.setVisibility(View.GONE);
            }
        }
        binding.contentLayout.addView(marketBinding.getRoot());

    }

    private void onAddToCartButtonClick(Products products, List<Article> articles,
                                          List<ProductsToColorFamily> productsToColorFamilies,
        ProductToColourModel productToColourModel, View view) {
        // The network check comes first so an offline tap shows a message and sends no cart
        // request or Dorderia report.
        if (DialogUtils.isNetworkConnected(requireContext())) {
            DorderiaTracker.reportAction("Product to Cart", "Click", productName);
            addToCartAction(products, articles, productsToColorFamilies, productToColourModel);
        } else {
            DialogUtils.showMessageDialog(requireContext(), Localizer.getLocalizedString(getContext(), "login_error_network_status"), null);
        }

    }

    /**
     * The select-content event is logged on every call. The Facebook content view is logged only
     * while productViewTracked is false.
     */
    public final void trackProductView(ProductDetailsModel productDetails) {
        Products product = productDetails.getProducts();
        String formattedCategory = buildProductTag(product);
        Color color = productDetails.getColor();
        String colourName;
        // A local variable that shadows the field. It stays "" when the model has no colour, and
        // joinKeys then gets false as its third argument.
        String colourUid = "";
        if( color != null ) {
            colourName = productDetails.getColor().getPrimaryLabel();
            colourUid = productDetails.getColor().getUid();
        } else {
            colourName = "";
        }
        AnalyticsEvents.logSelectContent(formattedCategory, product.getProductId(), product.getName(), colourName);
        if(!productViewTracked) {
            List productItems = Collections.singletonList(
                    FacebookAnalytics.ProductItem.of(
                            FacebookAnalytics.joinKeys(product.getProductId(), colourUid, !colourUid.isEmpty()), 1
                    )
            );
            FacebookAnalytics.getInstance(getContext()).logContentView(getContext(), product.getCategoryName(), productItems, product.getName(), colourName);
            productViewTracked = true;
        }
    }


    public final View inflateDescriptionRow(LayoutInflater inflater, String value, String description) {
        // Inflating with a null parent means the row layout's own root layout parameters are not
        // applied, and the attachToRoot value has no effect.
        View view = inflater.inflate(R.layout.product_details_page_other_desc, null, true);
        SimpleTextView desHeading = view.findViewById(R.id.product_desc_heading_textview);
        SimpleTextView desValue = view.findViewById(R.id.product_desc_value_text_view);
        desHeading.setText(value);
        desValue.setText(description);
        return view;
    }

    public final View inflateSpecialRow(LayoutInflater inflater, int icon, String value, String description) {
        // Same pattern as inflateDescriptionRow, with an icon resource placed in front of the
        // heading and value.
        View view = inflater.inflate(R.layout.special_section_row_layout, null, true);
        ImageView imageView = view.findViewById(R.id.iv_special_section_layout);
        SimpleTextView desHeading = view.findViewById(R.id.tv_heading_special_section);
        SimpleTextView desValue = view.findViewById(R.id.tv_value_special_section);
        desHeading.setText(value);
        desValue.setText(description);
        imageView.setImageResource(icon);
        return view;
    }

    public final void saveRecentlyViewed(ProductDetailsModel productDetailsModel) {
        // Saved only for an online user with a refresh token.
        if (loginHelper.isOnline() && !CommonUtils.isNullOrEmpty(loginHelper.getRefreshToken())) {
            // recentlyViewedSaved limits this to one save per view lifetime. onDestroyView resets
            // it, so recreating the view saves the item again.
            if (!recentlyViewedSaved && getContext() != null && productDetailsModel != null) {
                recentlyViewedSaved = true;
                AnalyticsEvents.logDetailPageFromRecentlyViewed("product", productDetailsModel.getProducts().getProductId());
                RecentlyViewedItemModel recentlyViewedItemModel;
                if (fromColorDetail){
                    // A product viewed from a colour detail is stored as item type 2, keyed
                    // "productId|colourUid". Example: product "P1" with colour "C7" gives "P1|C7".
                    // This path needs the model to carry a colour.
                    String itemId = productDetailsModel.getProducts().getProductId()+"|"+productDetailsModel.getColor().getUid();
                    RecentlyViewedItemProdColor recentlyViewedItemProdColor =
                            new RecentlyViewedItemProdColor(itemId, productDetailsModel.getProducts().getPackshotFilepath(), productDetailsModel.getColor().getUid(), productDetailsModel.getColor().getPrimaryLabel(), productDetailsModel.getColor().getSecondaryLabel(), productDetailsModel.getColor().getRgb(), productDetailsModel.getColor().getCollectionId());
                   recentlyViewedItemModel = new RecentlyViewedItemModel(2, fromColorDetail, recentlyViewedItemProdColor);
                }else {
                    RecentlyViewedItemProduct recentlyViewedItemProduct =
                            new RecentlyViewedItemProduct(productDetailsModel.getProducts().getProductId(), productDetailsModel.getProducts().getName(), productDetailsModel.getProducts().getPackshotFilepath());
                    // A product opened any other way is stored as item type 1, keyed only by its
                    // product id.
                    recentlyViewedItemModel = new RecentlyViewedItemModel(1, fromColorDetail, recentlyViewedItemProduct);
                }
                RecentlyViewedUtils.saveRecentlyViewed(getContext(), launchRecentlyViewed, recentlyViewedItemModel);
            }
        }
    }


    /**
     * Builds the analytics category tag. Example: category "Interior" gives "Product|Interior".
     */
    public final String buildProductTag(Products product) {
        return "Product|" + product.getCategoryName();
    }

    public final void addDescriptionSection(Products products, List<Document> attachments,
                                       List<Document> otherAttachments, List<KeySellingPoint> sellingPoints) {
        ListSectionsBinding binding2 = DataBindingUtil.inflate(layoutInflater,R.layout.product_descripton_product_details_page_section,binding.contentLayout,false );
        // Needs a non-null short description. The label and text become visible only when it has
        // at least one character.
        if (products.getShortDescription().length() > 0) {
            binding2.priceText.setVisibility(View.VISIBLE);
            binding2.totalText.setVisibility(View.VISIBLE);
            binding2.totalText.setText(products.getShortDescription());
        }
        binding.contentLayout.addView(binding2.getRoot());

    }

    public final void addSpecialSection(Products products, List<Article> addSpecialSection) {
        AbstractContainerTextBinding productDetailsPageSpecialSectionParentBinding =
                DataBindingUtil.inflate(layoutInflater,R.layout.product_details_page_special_section_parent,binding.contentLayout,false );
        TextItemBaseBinding productInfoBinding = DataBindingUtil.inflate(layoutInflater,R.layout.product_details_page_product_info_section,binding.contentLayout,false );
        String coverage = products.getCoverage();
        String finish = products.getSheen();
        String drying = products.getAttributes().getDryingTime();
        String noOfCoats = products.getAttributes().getCoats();
        products.getDryingTimeTouchDry();
        products.getUsageDescription();
        products.getComposition();
        // The section title and container are shown when any of the four values is non-null, even
        // if empty. Example: coverage "" with the others null shows the title with no rows.
        if (coverage != null || finish != null || drying != null || noOfCoats != null) {
            productDetailsPageSpecialSectionParentBinding.titleTextView.setVisibility(View.VISIBLE);
            productDetailsPageSpecialSectionParentBinding.titleTextView.setText(Localizer.getLocalizedString(getContext(), "akzo_products_applicationtitle"));
            productDetailsPageSpecialSectionParentBinding.containerLayout.setVisibility(View.VISIBLE);
        }
        // Like the description rows, each special row is added only for non-empty text, in the
        // order coverage, finish, drying, coats.
        if (coverage != null && !coverage.isEmpty()) {
            View covered = inflateSpecialRow(layoutInflater, R.drawable.ic_coverage_icon,Localizer.getLocalizedString(getContext(),"akzo_products_productdetails_coverage"), coverage);
            productDetailsPageSpecialSectionParentBinding.containerLayout.addView(covered);
        }
        if (finish != null && !finish.isEmpty()) {
            View finished = inflateSpecialRow(layoutInflater, R.drawable.ic_finish, Localizer.getLocalizedString(getContext(),"akzo_products_productdetails_finish"), finish);
            productDetailsPageSpecialSectionParentBinding.containerLayout.addView(finished);
        }
        if (drying != null && !drying.isEmpty()) {
            View dried = inflateSpecialRow(layoutInflater, R.drawable.ic_drying_time,Localizer.getLocalizedString(getContext(),"akzo_products_productdetails_drying"), drying);
            productDetailsPageSpecialSectionParentBinding.containerLayout.addView(dried);
        }
        if (noOfCoats != null && !noOfCoats.isEmpty()) {
            View noOfCoatsView = inflateSpecialRow(layoutInflater, R.drawable.ic_coats_icon, Localizer.getLocalizedString(getContext(),"productDetail_noOfCoats"), noOfCoats);
            productDetailsPageSpecialSectionParentBinding.containerLayout.addView(noOfCoatsView);
        }
        binding.contentLayout.addView(productDetailsPageSpecialSectionParentBinding.getRoot());
    }

    @Override
    public boolean handleBackPress() {
        // Clears pending Lorrovia feedback campaigns for both actions this page can trigger. The
        // method returns true in every case.
        if (getActivity() != null && featureFlags.isFeedbackEnabled()) {
            ArrayList<String> list = new ArrayList<>();
            list.add("saveProduct");
            list.add("addToCart");
            ((MainActivity)getActivity()).getLorrovia().clearCampaignsForScreens(list);
        }
        return true;
    }

    @Override
    public void onViewClicked(View view) {
        // The spinner shown here is hidden again by showColourList when the colour list arrives.
        binding.progressBarLayout.progressFrame.setVisibility(View.VISIBLE);
        loadColourList(productId, colourUid);
    }

    public final void loadColourList(String productId, String colourUid) {
        // Loads the product's colours for the visualizer. The view model emits a pair of the
        // selected position and the colour list.
        Disposable disposable = paintEstimateViewModel.getProductColorsForArSet(colourUid, productId)
                .doOnNext(pair -> onColourListLoaded(pair))
                .subscribe();
        disposables.add(disposable);
    }

    private void onColourListLoaded(Pair pair) {
        // The raw Pair is unpacked by casting, so the first value must be an Integer and the
        // second a List of Color.
        showColourList((Integer) pair.first, (List) pair.second);
    }

    public final void showColourList(Integer selectedPosition, List<Color> colours) {
        binding.progressBarLayout.progressFrame.setVisibility(View.GONE);
        // A position of -1 or a null list only hides the spinner and does not open the visualizer.
        if (selectedPosition.intValue() != -1 && colours != null) {
            Fragment colourListFragment = new VisualizerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("selectedPosition", selectedPosition);
            // The cast requires the emitted list to be an ArrayList, because the Bundle stores
            // ArrayList values only.
            bundle.putParcelableArrayList("colorList", (ArrayList) colours);
            bundle.putInt("idea_id_key", ideaId);
            bundle.putString("idea_name_key", ideaName);
            bundle.putString("idea_space_key", ideaSpaceId);
            bundle.putString("collectionId", collectionId);
            bundle.putBoolean("IsMoreColorButtonEnabled", false);
            colourListFragment.setArguments(bundle);
            ((MainActivity) getActivity()).openFragment(colourListFragment);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return here if result is not ok
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }

        Bundle extras = data.getExtras();
        if (extras == null) {
            return;
        }
        // 101 comes from NewIdeaFragment, and 501 is raised by openAssetDialog itself. Any other
        // code, including the palette's 100, is treated as a picked colour.
        switch(requestCode) {
            case 101:
                MyIdeaName pickedModel = (MyIdeaName) extras.getParcelable("idea_key");
                // A synced user's new idea goes through the duplicate check and asset download,
                // and anyone else gets a local save.
                if (SpaceSyncManager.getInstance(requireContext()).isLoggedInAndSynced()) {
                    saveToIdeaLoggedIn(pickedModel);
                } else {
                    saveToIdea(pickedModel);
                }
                break;
            case 501:
                // Idea resolved after the product assets were created for its space
                MyIdeaName savedIdea = (MyIdeaName) data.getParcelableExtra("my_logged_in_idea_color_product");
                String newSpaceId;
                List<Assets> assetList;
                // Assets are attached only when the download stored a response, the idea was found
                // and a pending space id exists. Otherwise the idea is saved with an empty space
                // id and a null asset list.
                if (assetResponse != null && savedIdea != null && !CommonUtils.isNullOrEmpty(pendingAssetSpaceId)) {
                    newSpaceId = pendingAssetSpaceId;
                    ideaSpaceId = newSpaceId;
                    assetList = assetResponse.getAssetsList();
                } else {
                    assetList = null;
                    newSpaceId = "";
                }
                if (savedIdea != null) {
                    saveAssetsToIdea(newSpaceId, assetList, savedIdea);
                }
                break;
            default:
                String color = extras.getString("selected_color");
                String selectedUid = extras.getString("selected_color_uid");
                String colourId = extras.getString("selected_color_id");
                String cId = extras.getString("collectionId");
                int colorRgb = extras.getInt("color_rgb_hex_code");
                int hueIndex = extras.getInt("selected_hue_bar_index");
                // A missing extra is read as null for strings and 0 for ints, so a result without
                // a colour clears the current colour fields.
                palettePosition = extras.getInt("selected_pallete_position");
                // Updating old values
                selectedColourName = color;
                this.colourRgb = colorRgb;
                colourUid = selectedUid;
                hueBarIndex = hueIndex;
                selectedColourId = colourId;
                // The palette's collection id replaces the current one, so later saves and
                // retailer lookups use the collection the colour was picked from.
                collectionId = cId;
                AppLog.logDebug(TAG, "onActivityResult=====colorName" + selectedColourName +
                        "selectedColourUid" + colourUid + "selectedColorCode" + this.colourRgb);
        }
    }

    public final void addToCartGuest(String articleNumber, String colourUid, int quantity) {
        // Kept in a field so onDestroyView can dispose it while the request is still running.
        addToCartObserver =  buildCartObserver();
        // The guest path adds the item without a cart number. The spinner shows on subscribe and
        // hides in doFinally, whether the call succeeds or fails.
        cartViewModel.addItemToVisualizerCart(articleNumber, colourUid, quantity)
                .doOnSubscribe(disposable -> showIdeaSpinner(disposable))
                .doFinally(() -> hideIdeaSpinner())
                .subscribe(addToCartObserver);
    }

    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> buildCartObserver() {
        return new io.reactivex.observers.DisposableSingleObserver<ShoppingCart>() {

            @Override
            public void onSuccess(ShoppingCart cart) {
                // Stores the cart's line-item count so other screens can read it from preferences.
                getPreferences(ProductDetailsFragment.this).setInt("total_line_items", cart.getLineItems().size());
                trackCartAnalytics(ProductDetailsFragment.this, cart);
                AdjustTracker.trackLaunchEvent();
                showAddToCartDialog(
                        ProductDetailsFragment.this,
                        Localizer.getLocalizedString(getContext(),"tooltips_akzo_products_productdetails_addtocartsuccesstitle"),
                        Localizer.getLocalizedString(getContext(),"ecommerce_view_cart_title"),
                        Localizer.getLocalizedString(getContext(),"ecommerce_continue_shopping_msg"),
                        view -> onSuccessDialogClick(view)
                );
                if ((MainActivity) getActivity() != null
                        && featureFlags.isFeedbackEnabled()) {
                    ((MainActivity) getActivity()).getLorrovia().setPendingCampaign("addToCart");
                }
            }

            private void onSuccessDialogClick(View view) {
                switch(view.getId()) {
                    // The positive case has no break, so after opening the cart fragment it
                    // continues into the negative case and also hides the dialog.
                    case R.id.btn_positive_alert:
                        ((MainActivity) getActivity()).openTaggedFragment(
                                new ShoppingCartFragment(),
                                "ecommerce_fragment"
                        );
                    case R.id.btn_negative_alert:
                        getErrorDialog(ProductDetailsFragment.this).hideDialog();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any add failure shows the same localized message, with a single OK button wired
                // to close the dialog.
                AppLog.logDebug(TAG, e.getMessage());
                getErrorDialog(ProductDetailsFragment.this)
                        .showAddToCart(
                                getContext(),
                                Localizer.getLocalizedString(getActivity(), "ecommerce_product_add_to_cart_failed_msg")
                        );
                getErrorDialog(ProductDetailsFragment.this).positiveButton.setOnClickListener(view -> dismissErrorDialog(view));
                getErrorDialog(ProductDetailsFragment.this).positiveButton.setText(Localizer.getLocalizedString(getContext(), "workspace_ok"));
                getErrorDialog(ProductDetailsFragment.this).negativeButton.setVisibility(View.GONE);
            }

            private void dismissErrorDialog(View view) {
                getErrorDialog(ProductDetailsFragment.this).hideDialog();
            }
        };
    }

    /**
     * Builds the same success and failure handling as buildCartObserver. It is used for adds to a
     * cart that already has a stored number.
     */
    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> buildAddToCartDialogObserver() {
        return new io.reactivex.observers.DisposableSingleObserver<ShoppingCart>() {

            @Override
            public void onSuccess(ShoppingCart cart) {
                getPreferences(ProductDetailsFragment.this).setInt("total_line_items", cart.getLineItems().size());
                trackCartAnalytics(ProductDetailsFragment.this, cart);
                AdjustTracker.trackLaunchEvent();
                showAddToCartDialog(
                        ProductDetailsFragment.this,
                        Localizer.getLocalizedString(getContext(),"tooltips_akzo_products_productdetails_addtocartsuccesstitle"),
                        Localizer.getLocalizedString(getContext(),"ecommerce_view_cart_title"),
                        Localizer.getLocalizedString(getContext(),"ecommerce_continue_shopping_msg"),
                        view -> onSuccessDialogClick(view)
                );
                if ((MainActivity) getActivity() != null
                        && featureFlags.isFeedbackEnabled()) {
                    ((MainActivity) getActivity()).getLorrovia().setPendingCampaign("addToCart");
                }
            }

            private void onSuccessDialogClick(View view) {
                switch(view.getId()) {
                    // As in buildCartObserver, the positive case continues into the negative case,
                    // so the dialog closes after the cart opens.
                    case R.id.btn_positive_alert:
                        ((MainActivity) getActivity()).openTaggedFragment(
                                new ShoppingCartFragment(),
                                "ecommerce_fragment"
                        );
                    case R.id.btn_negative_alert:
                        getErrorDialog(ProductDetailsFragment.this).hideDialog();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                AppLog.logDebug(TAG, e.getMessage());
                getErrorDialog(ProductDetailsFragment.this)
                        .showAddToCart(
                                getContext(),
                                Localizer.getLocalizedString(getActivity(), "ecommerce_product_add_to_cart_failed_msg")
                        );
                getErrorDialog(ProductDetailsFragment.this).positiveButton.setOnClickListener(view -> dismissErrorDialog(view));
                getErrorDialog(ProductDetailsFragment.this).positiveButton.setText(Localizer.getLocalizedString(getContext(), "workspace_ok"));
                getErrorDialog(ProductDetailsFragment.this).negativeButton.setVisibility(View.GONE);
            }

            private void dismissErrorDialog(View view) {
                getErrorDialog(ProductDetailsFragment.this).hideDialog();
            }

        };
    }

    public static void showAddToCartDialog(ProductDetailsFragment fragment, String title, String positiveText, String negativeText, View.OnClickListener listener) {
        fragment.showTwoButtonDialog(title, positiveText, negativeText, listener);
    }

    /**
     * Both buttons share one listener, and the listener tells them apart by view id.
     */
    public final void showTwoButtonDialog(String title, String positiveText, String negativeText, View.OnClickListener listener) {
        errorDialog.showAddToCart(getContext(), title);
        errorDialog.positiveButton.setOnClickListener(listener);
        errorDialog.negativeButton.setOnClickListener(listener);
        errorDialog.positiveButton.setText(positiveText);
        errorDialog.negativeButton.setText(negativeText);
    }

    /**
     * The static accessors give the anonymous observers short, fragment-qualified access to
     * fragment state.
     */
    public static AddToCartDialog getErrorDialog(ProductDetailsFragment fragment) {
        return fragment.errorDialog;
    }

    private void showIdeaSpinner(Disposable d) {
        binding.progressBarLayout.progressFrame.setVisibility(View.VISIBLE);
    }

    private void hideIdeaSpinner() {
        binding.progressBarLayout.progressFrame.setVisibility(View.GONE);

    }

    /**
     * First reads the stored cart's state, then decides how to add the item.
     */
    public final void addToCartWithToken( String cartNumber, String cartToken, String articleNumber, String colourUid, int quantity) {
        cartConfirmObserver =  buildCartConfirmObserver(articleNumber, colourUid, quantity);
        // The spinner is hidden here only on error. On success the chained request started by the
        // observer hides it through its own doFinally.
        cartViewModel.loadCartDetails( cartNumber, cartToken)
                .doOnSubscribe(disposable -> showColourSpinner(disposable))
                .doOnError(e -> hideColourSpinner())
                .subscribe(cartConfirmObserver);
    }

    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> buildCartConfirmObserver(String articleNumber, String colourUid, int quantity) {
        return new io.reactivex.observers.DisposableSingleObserver<ShoppingCart>() {

            @Override
            public void onSuccess(ShoppingCart cart) {
                // A completed cart is cleared locally and its count reset to 0 before the add.
                // addToCartDispatch then re-reads the stored cart number to choose its path.
                if (TextUtils.equals(cart.getState(), "complete")) {
                    getCartViewModel(ProductDetailsFragment.this).clearCartPreferences();
                    getCartViewModel(ProductDetailsFragment.this).notifyCartCount(0);
                } else if (TextUtils.equals(cart.getState(), "confirm")) {
                    requestCartRetry(ProductDetailsFragment.this, cart, articleNumber, colourUid, quantity);
                    return;
                }
                requestAddToCart(ProductDetailsFragment.this, articleNumber, colourUid, quantity);
            }

            @Override
            public void onError(Throwable e) {
                ProductDetailsFragment.this.showGenericError();
            }
        };
    }

    public final void retryAddToCart(ShoppingCart cart, String articleNumber, String colourUid, int quantity) {
        cartRetryObserver = buildCartRetryObserver(articleNumber, colourUid, quantity);
        cartViewModel.refreshCart(cart.getCartNumber(), cart.getToken())
                .doOnSubscribe(disposable -> showCartSpinner(disposable))
                .doFinally(() -> hideCartSpinner())
                .subscribe(cartRetryObserver);
    }

    /**
     * After a successful refresh the item is added through the normal dispatch, and a failed
     * refresh shows the generic error.
     */
    public final io.reactivex.observers.DisposableSingleObserver<ShoppingCart> buildCartRetryObserver(String articleNumber, String colourUid, int quantity) {
        return new io.reactivex.observers.DisposableSingleObserver<ShoppingCart>() {

            @Override
            public void onSuccess(ShoppingCart cart) {
                requestAddToCart(ProductDetailsFragment.this, articleNumber, colourUid, quantity);
            }

            @Override
            public void onError(Throwable e) {
                ProductDetailsFragment.this.showGenericError();
            }
        };
    }

    /**
     * The single OK button and the close icon both just hide the dialog.
     */
    public void showGenericError() {
        errorDialog.showAddToCart(getContext(), Localizer.getLocalizedString(getActivity(),"ecommerce_generic_error_msg"));
        errorDialog.positiveButton.setText(Localizer.getLocalizedString(getActivity(), "workspace_ok"));
        errorDialog.negativeButton.setVisibility(View.GONE);
        errorDialog.positiveButton.setOnClickListener(this::onErrorDismiss);
        errorDialog.closeImage.setOnClickListener(this::onErrorDismissAlt);
    }

    private void onErrorDismiss(View view) {
        errorDialog.hideDialog();
    }

    private void onErrorDismissAlt(View view) {
        errorDialog.hideDialog();
    }

    private void showCartSpinner(Disposable s) {
        binding.progressBarLayout.progressFrame.setVisibility(View.VISIBLE);
    }

    private void hideCartSpinner() {
        binding.progressBarLayout.progressFrame.setVisibility(View.GONE);
    }

    private void showGenericSpinner(Disposable d) {
        binding.progressBarLayout.progressFrame.setVisibility(View.VISIBLE);
    }

    private void hideGenericSpinner() {
        binding.progressBarLayout.progressFrame.setVisibility(View.GONE);
    }

    public final void sendAddToCartFbEvent(ShoppingCart cart) {
        // Logs only when addToCartAction built an event, which needs both a raw price and a
        // friendly price. The currency comes from the cart response.
        if (fbAddToCartEvent != null) {
            String currencyString = cart.getCurrency();
            FacebookAnalytics.getInstance(getContext()).logAddToCart(
                    getContext(),
                    fbAddToCartEvent.getFbContentList(),
                    fbAddToCartEvent.getProductName(),
                    fbAddToCartEvent.getPrice(),
                    currencyString
            );
        }
    }

    public final void addToCartAction(Products product, List<Article> articles,
                                 List<ProductsToColorFamily> productsToColorFamilies,
                                 ProductToColourModel productToColourModel) {
        String colorName;
        String price;
        String friendlyPrice = "";
        String friendlyPackSize;


        // An untinted product is added straight away with the article at selectedIndex. colourUid
        // is passed as it stands, possibly null.
        if(!isTintable(product)) {
            // With no articles, the article number from an earlier call, or null, is reused.
            if(articles != null && articles.size() > 0) {
                selectedPackSize = articles.get(selectedIndex).getFriendlyPackSize();
                selectedArticleNumber = articles.get(selectedIndex).getArticleNumber();
            }
            addToCart(selectedArticleNumber, colourUid, quantity);
            colorName = "";
        }
        else {
            // A tintable product needs a chosen colour. Without one, a toast asks for a colour and
            // no cart call is made, but the analytics below still run.
            if(hasColourUid()) {
                if(articles != null && articles.size() > 0) {
                    selectedPackSize = articles.get(selectedIndex).getFriendlyPackSize();
                    selectedArticleNumber = articles.get(selectedIndex).getArticleNumber();
                }
                addToCart(selectedArticleNumber,colourUid, quantity);
                colorName = selectedColourName;
            }
            else {
                CustomToastDialog toastDialog = new CustomToastDialog(getContext(), Localizer.getLocalizedString(getContext(),"ecommerce_addcolour_cart"));
                toastDialog.show();
                colorName = "";
            }
        }

        // The analytics values come from the same article that was added. With no articles the
        // price and pack size become "" and the friendly price keeps its initial "".
        if (articles != null && articles.size() > 0) {
            friendlyPackSize = articles.get(selectedIndex).getFriendlyPackSize();
            friendlyPrice = articles.get(selectedIndex).getFriendlyPrice();
            price = articles.get(selectedIndex).getPrice();
        } else {
            price = "";
            friendlyPackSize = "";
        }
        trackAddToCartEvent(productId, product.getName(), product.getCategoryName(), quantity,
                friendlyPrice,friendlyPackSize,colorName);

        // The Facebook event is built only when both prices are present. The raw price is turned
        // into a dot-decimal string by LocaleNumbers and then parsed, and a result that is still
        // not numeric throws NumberFormatException.
        if (price != null && !price.isEmpty() && friendlyPrice != null && !friendlyPrice.isEmpty()) {
            List productItems = Collections.singletonList(
                    FacebookAnalytics.ProductItem.of(
                            FacebookAnalytics.joinKeys(productId, colourUid, hasColourUid()), quantity
                    )
            );
            fbAddToCartEvent = new AddToCartFBEvent();
            fbAddToCartEvent.setFbContentList(productItems);
            fbAddToCartEvent.setProductName(product.getName());
            fbAddToCartEvent.setFriendlyPrice(friendlyPrice);
            fbAddToCartEvent.setPrice(Double.parseDouble(LocaleNumbers.toDotDecimal(price, getContext())));
        }
    }

    /**
     * Adds the item to the existing cart identified by the stored number and token. The same
     * spinner shows on subscribe and hides in doFinally.
     */
    public final void showProductViewProbe(String cartNumber, String cartToken, String articleNumber,
                                      String colourUid, int quantity) {
        addToCartErrorObserver = buildAddToCartDialogObserver();
        cartViewModel.addItem(cartNumber, cartToken, articleNumber, colourUid, quantity)
                .doOnSubscribe(disposable -> showGenericSpinner(disposable))
                .doFinally(() -> hideGenericSpinner())
                .subscribe(addToCartErrorObserver);
    }

    /**
     * A stored cart number leads to the state check in addToCartWithToken first, and no number
     * goes to dispatch, which then takes the guest path.
     */
    public final void addToCart(String articleNumber, String colourUid, int quantity) {
        String cartNumber = preferences.getString("cart_number", null);
        String cartToken = preferences.getString("cart_token", null);
        if (!TextUtils.isEmpty(cartNumber)) {
            addToCartWithToken(cartNumber, cartToken, articleNumber, colourUid, quantity);
        }
        else {
            addToCartDispatch(articleNumber, colourUid, quantity);
        }
    }

    /**
     * Reads the preferences again because it is also reached after a confirm or a retry, when the
     * stored cart may have been cleared or replaced.
     */
    public final void addToCartDispatch(String articleNumber, String colourUid, int quantity) {
        String cartNumber = preferences.getString("cart_number", null);
        String cartToken = preferences.getString("cart_token", null);
        if (cartNumber != null && !cartNumber.isEmpty()) {
            showProductViewProbe(cartNumber, cartToken, articleNumber, colourUid, quantity);
        } else {
            addToCartGuest(articleNumber, colourUid, quantity);
        }
    }

    /**
     * A fresh ConfigurationPreferences is built on each call, so the set reflects the current
     * stored palette collections.
     */
    public final Set<String> getStoredCollectionIds() {
        return new ConfigurationPreferences(getContext()).getColourPaletteCollections();
    }

    public final boolean hasStoredCollection() {
        // True only when the current collectionId is one of the stored palette collections. A null
        // collectionId gives false unless the set holds null.
        return !CommonUtils.isNullOrEmpty(getStoredCollectionIds()) && getStoredCollectionIds().contains(collectionId);
    }

    /**
     * Callers must check collectionList for null first. The comparison treats two nulls as equal.
     */
    private boolean containsCollection(String id) {
        for (ProductsToColorCollection collection : collectionList) {
            if (TextUtils.equals(collection.getCollectionId(), id)) {
                return true;
            }
        }
        return false;
    }

    public final void logScreenView(View v) {
        // The newsletter item is shown only when the flag is on and the layout includes the
        // optional content block.
        if (featureFlags != null && featureFlags.isOneTrustAndNewsletterEnabled()
                && binding.includedContent != null) {
            binding.includedContent.getRoot().setVisibility(View.VISIBLE);
            NewsLetterItemHelper.bindNewsLetterItem(v, "ProductDetails");
        }
    }

    /**
     * Runs as the sign-in callback and checks the network again before saving, because the user
     * may have gone offline while signing in.
     */
    private void addToCartAfterLogin(AccountRepository helper, String errorMessage, String title, Products product) {
        if (helper.checkNetworkOrShowError(requireActivity(), errorMessage, title)) {
            saveOrAddToCart(product);
        }
    }

    private void onAddToCartClick(Products product, View view) {
        String networkErrorBodyText = Localizer.getLocalizedString(getActivity(), "login_error_go_online_add");
        String networkErrorTitleText = Localizer.getLocalizedString(getActivity(), "login_function_cookie_desc");

        AccountRepository helper = AccountRepository.getInstance(requireContext());
        // An offline user skips both checks and saves directly. An online user without a refresh
        // token is asked to sign in first.
        if (helper != null && helper.isOnline()) {
            if (!helper.hasRefreshToken()) {
                // Ask the user to sign in first, then save once signed in
                SpannableStringBuilder b = new SpannableStringBuilder(Localizer.getLocalizedString(getActivity(), "account_signinbutton"));
                b.append(" ");
                b.append(Localizer.getLocalizedString(getActivity(), "login_save_products_account"));
                helper.setupSignInButtons(
                        requireContext(),
                        b.toString(),
                        networkErrorBodyText,
                        networkErrorTitleText,
                        "favourites",
                        () -> addToCartAfterLogin(helper, networkErrorBodyText, networkErrorTitleText, product)
                );
                return;
            }
            // A failed network check has already shown its error, so the save is skipped.
            if (!helper.checkNetworkOrShowError(requireActivity(), networkErrorBodyText, networkErrorTitleText)) {
                return;
            }
        }
        saveOrAddToCart(product);
    }

    public final void saveOrAddToCart(Products product) {
        // A known idea (id above 0) is saved to directly. With no idea, the user's ideas are
        // loaded and shown in a bottom sheet to pick from.
        if(ideaId != null && ideaId>0) {
            // A space id means a synced account idea, which goes through the duplicate check and
            // asset download. Without one, the product is saved locally without assets.
            if(!CommonUtils.isNullOrEmpty(ideaSpaceId)) {
                if(SpaceSyncManager.getInstance(getContext()).isLoggedInAndSynced()) {
                    MyIdeaName myIdeaName = new MyIdeaName();
                    myIdeaName.setIdeaName(ideaName);
                    myIdeaName.setIdeaId(ideaId);
                    myIdeaName.setSpaceId(ideaSpaceId);
                    saveToIdeaForUser(myIdeaName);
                }
            }
            else {
                Disposable disposable = ideaViewModel.saveProductWithoutAssets(ideaId,product.getProductId(), product.getCategoryId(), colourUid, collectionId)
                        .doOnNext(isSaveSuccessful -> onIdeaSavedFromProduct(product,isSaveSuccessful))
                        .subscribe();
                disposables.add(disposable);
            }
        }
        else{
            Disposable d1 = ideaViewModel.getMyIdeas()
                    .doOnNext(myIdeaNameList -> showIdeaPicker(myIdeaNameList))
                    .subscribe();
            disposables.add(d1);
        }
        // Set after any save attempt so coming back to this page does not log another content
        // view.
        productViewTracked = true;
    }

    private void showIdeaPicker(List myIdeaNameList) {
        ideaSheet = new MyIdeaBottomSheet();
        // The sheet calls back into onBottomSheetClicked or onCreateNewIdeaClicked. Registering it
        // with DialogManager lets it be tracked along with the other open dialogs.
        ideaSheet.showSheet(getFragmentManager(), this, myIdeaNameList);
        DialogManager.getInstance().addFragment(ideaSheet);
    }

    private void onIdeaSavedFromProduct(Products products, Boolean isSaveSuccessful) {
         // Wishlist analytics run only on success. The result toast or "already exists" dialog is
         // shown either way.
         if(isSaveSuccessful) {
             String formattedCategory = buildProductTag(products);
             // The wishlist price is read from the selected article. With no articles, the price
             // is empty.
             String price = articles.isEmpty() ? "" : articles.get(selectedIndex).getFriendlyPrice();
             AnalyticsEvents.logAddToWishlist(formattedCategory, products.getProductId(), products.getName(), ideaName, price, 1, Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
            AdjustTracker.trackRegistrationEvent();

             List productItems = Collections.singletonList(
                     FacebookAnalytics.ProductItem.of(
                             FacebookAnalytics.joinKeys(products.getProductId(), colourUid, hasColourUid()), 1
                     )
             );
             FacebookAnalytics.getInstance(getContext()).logAddToWishlist(getContext(), products.getCategoryName(), productItems, products.getName(), ideaName);

         }
        onIdeaSaveResult(isSaveSuccessful, ideaName, colourUid);
     }

    public final void showTesterButton(ProductDetailsModel productDetails, List<Testers> testers) {
        Products products = productDetails.getProducts();
        // The calculator row appears only for a product with a positive spreading rate, at least
        // one coat, at least one article, and no entry in the testers list. Example: rate 10, 2
        // coats, one article and no tester match shows the row.
        if (products.getSpreadingRate() > 0.0F && products.getNumberOfCoats() > 0 && !CommonUtils.isNullOrEmpty(productDetails.getArticles())
                && !isTester(testers, products.getProductId())) {
            quantityBinding.topRow.setVisibility(View.VISIBLE);
            quantityBinding.middleRow.setOnClickListener(view -> {
                onPaintCalcClick(productDetails, view);
            });
        }
    }
    private void onPaintCalcClick(ProductDetailsModel productDetails, View view) {
        openPaintCalculator(productDetails.getProducts(),
                productDetails.getColorFamilies(), productDetails.getColor(), productDetails.getProductToColour());
    }

    public final boolean isTester(List<Testers> testersList, String productId) {
        for (Testers tester : testersList) {
            // Product ids are compared ignoring case, and a tester with a null product id would
            // throw here.
            if (tester.getProductId().equalsIgnoreCase(productId)) {
                return true;
            }
        }
        return false;
    }

    public final void openStoreFinder() {
        FirebaseTracker.getInstance().trackScreen("store_finder", ProductDetailsFragment.class);
        ((MainActivity) getActivity()).openFragment(new StoreFinderFragment2());
        // Marks the view as tracked so returning from the store finder does not log another
        // content view.
        productViewTracked = true;
    }

    private void onTesterClick(View view) {
      openStoreFinder();
    }

    private void onMarketStoreFinderClick(View view) {
        openStoreFinder();
    }

    @Override
    public void onBottomSheetClicked(MyIdeaName myIdeaModel) {
        // A synced user goes through the duplicate check and asset flow, and other users get a
        // local save.
        if(SpaceSyncManager.getInstance(getContext()).isLoggedInAndSynced()){
            saveToIdeaForUser(myIdeaModel);
        }else{
            saveToIdea(myIdeaModel);
        }
    }

    public final void saveToIdea(MyIdeaName idea) {
        // A local save without assets. onIdeaChosen reports the result and updates the favourite
        // colour.
        Disposable disposable = ideaViewModel.saveProductWithoutAssets(idea.getIdeaId(), productId, product.getCategoryId(), colourUid, collectionId)
                .doOnNext(isSaveSuccessful -> onIdeaChosen(idea, isSaveSuccessful))
                .subscribe();
        disposables.add(disposable);
    }

    public final void saveToIdeaForUser(MyIdeaName idea) {
        // The sheet is closed before the duplicate check so the asset download is not hidden
        // behind it.
        dismissIdeaSheet();
        disposables.add(
                ideaViewModel.checkDuplicateProduct(idea.getIdeaId(), productId, product.getCategoryId(), colourUid, collectionId)
                .doOnNext(
                        duplicate -> onIdeaSaveRequested(idea, duplicate)
                ).doOnError(
                        e -> logError(e)
                ).subscribe(duplicate -> { }, e -> { })
        );
    }

    public static void logError(Throwable e) {
        AppLog.logError(TAG,"onError " + e.getMessage());
    }


    private void onIdeaSaveRequested(MyIdeaName idea, Boolean isDuplicates) {
        if (isDuplicates) {
            // A duplicate is reported as a failed save, which shows the "already exists" dialog
            // with the idea's name.
            onIdeaSaveResult(!isDuplicates, idea.getIdeaName(), colourUid);
        } else {
            openAssetDialog(idea.getSpaceId(), productId, product.getName(), colourUid);
        }
    }

    public final void saveToIdeaLoggedIn(MyIdeaName idea) {
        saveToIdeaForUser(idea);
    }

    public final void openAssetDialog(String spaceId, String productId, String productName, String selectedColorUid) {
        // Stored before the download starts so the request-501 result can save the assets to this
        // space.
        pendingAssetSpaceId = spaceId;
        // Chain: download the assets, store the response, look up the logged-in idea for the
        // space, send it through onActivityResult with code 501, then saveAssetsToIdea saves the
        // product with the assets.
        paintEstimateViewModel.downloadAsset(requireActivity(), spaceId, productId, productName, selectedColorUid, new SpaceSyncManager.AssetLoadListener() {
           private void saveAssetToIdea(MyIdeaName myIdeaName){
                if(myIdeaName!=null){
                    Intent intent = new Intent();
                    intent.putExtra("my_logged_in_idea_color_product", myIdeaName);
                    // Reuses the activity-result handler directly with RESULT_OK, so the
                    // request-501 branch runs without a real activity result.
                    ProductDetailsFragment.this.onActivityResult(501, Activity.RESULT_OK, intent);
                }
           }

           public static void logAssetError(Throwable e) {
               AppLog.logError(TAG,"onError " + e.getMessage());
           }

           @Override
           public void onAssetsLoaded(AssetResponse asset) {
                setAssetResponse(ProductDetailsFragment.this, asset);
                AnalyticsEvents.logSimpleCountEvent("new_idea_asset_product_api_success");
                // The idea is looked up only when there is a space id and at least one asset.
                // Otherwise the response is stored but nothing is saved.
                if(!CommonUtils.isNullOrEmpty(spaceId) && asset != null && !asset.getAssetsList().isEmpty()){
                    Disposable disposable = getIdeaViewModel(ProductDetailsFragment.this).getLoggedInIdeaBySpace(spaceId)
                     .doOnNext((myIdeaName)->saveAssetToIdea(myIdeaName))
                    .doOnError( (e)->logAssetError(e))
                    .subscribe();
                    getDisposables(ProductDetailsFragment.this).add(disposable);
                }
           }

           @Override
           public void onError(Throwable t) {
               // Only HTTP failures are logged, with their status code. Other errors are dropped.
               if (t instanceof HttpException) {
                   HttpException exception = (HttpException) t;
                   AnalyticsEvents.logErrorEvent("new_idea_asset_product_api_error", exception.code(), exception.getMessage());
               }
           }
       });
    }

    public final void saveAssetsToIdea(String spaceId, List<Assets> assets, MyIdeaName idea) {
        // Saves the product with the downloaded assets under the given space. onAssetIdeaChosen
        // reports the result.
        Disposable disposable = ideaViewModel.saveProductWithAssets(idea.getIdeaId(), spaceId, assets,
                    productId, product.getCategoryId(),  colourUid, collectionId)
                .doOnNext(isSaveSuccessful -> onAssetIdeaChosen(idea,isSaveSuccessful))
                .subscribe();
            disposables.add(disposable);
    }

    private void onIdeaChosen(MyIdeaName idea, Boolean saved) {
        if (saved) {
            String formattedCategory = buildProductTag(product);
            // The wishlist price is the friendly price of the selected article, or "" when there
            // are no articles.
            String price = articles.isEmpty() ? "" : articles.get(selectedIndex).getFriendlyPrice();
            AnalyticsEvents.logAddToWishlist(formattedCategory, product.getProductId(), product.getName(), idea.getIdeaName(), price, 1, Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
            AdjustTracker.trackRegistrationEvent();
            List productItems = Collections.singletonList(
                    FacebookAnalytics.ProductItem.of(
                            FacebookAnalytics.joinKeys(product.getProductId(), colourUid, hasColourUid()), 1
                    )
            );
            FacebookAnalytics.getInstance(getContext()).logAddToWishlist(getContext(), product.getCategoryName(), productItems, product.getName(), idea.getIdeaName());
        }
        dismissIdeaSheet();
        // ideaName is updated before the toast, because showSavedToast reads the field and not a
        // parameter.
        ideaName = idea.getIdeaName();
        onIdeaSaveResult(saved, ideaName, colourUid);
        // After each save attempt the chosen colour is marked as a favourite in its collection,
        // when a colour uid is set.
        syncColourCollection();

    }
    private void onAssetIdeaChosen(MyIdeaName idea, Boolean saved) {
        if (saved) {
            String formattedCategory = buildProductTag(product);
            String price = articles.isEmpty() ? "" : articles.get(selectedIndex).getFriendlyPrice();
            AnalyticsEvents.logAddToWishlist(formattedCategory, product.getProductId(), product.getName(), idea.getIdeaName(), price, 1, Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
            AdjustTracker.trackRegistrationEvent();
            List productItems = Collections.singletonList(
                    FacebookAnalytics.ProductItem.of(
                            FacebookAnalytics.joinKeys(product.getProductId(), colourUid, hasColourUid()), 1
                    )
            );
            FacebookAnalytics.getInstance(getContext()).logAddToWishlist(getContext(), product.getCategoryName(), productItems, product.getName(), idea.getIdeaName());
        }
        dismissIdeaSheet();
        ideaName = idea.getIdeaName();
        onIdeaSaveResult(saved, ideaName, colourUid);
        syncColourCollection();
    }

    public final void onIdeaSaveResult(boolean saveSuccessful, String ideaName, String selectedColourUid) {
        if (saveSuccessful) {
            // Only a null uid picks the product-only messages, so an empty uid still gets the
            // product-and-colour wording.
            String saveString = selectedColourUid == null ? "workspace_projects_product_save" : "workspace_productAndColour_SaveIdea";
            showSavedToast(saveString);
            if ((MainActivity) getActivity() != null
                    && featureFlags.isFeedbackEnabled()) {
                ((MainActivity) getActivity()).getLorrovia().setPendingCampaign("saveProduct");
            }
        } else {
            String saveString = selectedColourUid == null ? "workspace_products_exists" : "workspace_productAndColour_exists";
            showIdeaNameDialog(ideaName, Localizer.getLocalizedString(getContext(), saveString));
        }
        // The saved-product tracking and the Dorderia report run for both a successful and a
        // duplicate save.
        AnalyticsEvents.logTrackingSavedProduct(product);
        DorderiaTracker.reportAction("Product to Idea", "Click", productName);

    }

    public final void showIdeaNameDialog(String name, String header){
        // Reuses a three-button dialog layout, hiding the first and third buttons so only the
        // middle one closes it.
        ThreeButtonBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),R.layout.layout_alert_dialog_delete_ideas,null, false);
        binding.firstButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.VISIBLE);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setView(binding.getRoot());
        final AlertDialog alert = alertDialog.create();
        alert.show();
        DialogManager.getInstance().addDialog(alert);
        // The title reads as the header followed by the idea name in single quotes.
        binding.titleText.setText(String.format("%s '%s'", header, name));
        binding.secondButton.setOnClickListener(view -> dismissAlertDialog(alert, view));
        binding.iconImage.setOnClickListener(view -> dismissAlertDialogNegative(alert, view));

    }

    public static void dismissAlertDialog(AlertDialog alert, View view) {
        alert.dismiss();
        DialogManager.getInstance().removeDialog(alert);

    }

    public static void dismissAlertDialogNegative(AlertDialog alert, View view) {
        alert.dismiss();
        DialogManager.getInstance().removeDialog(alert);
    }

    public static SharedPreferenceManager getPreferences(ProductDetailsFragment fragment) {
        return fragment.preferences;
    }

    public static void trackCartAnalytics(ProductDetailsFragment fragment, ShoppingCart cart) {
        fragment.sendAddToCartFbEvent(cart);
    }

    public static void dismissDialog(Dialog dialog, View view1) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }

    private void onSizeSelected(List<Article> articles, Double price,
                                String unitOfMeasurement, String friendlyPrice, String friendlyPackSize, int index) {
        // A position of -1 is stored but skips the retailer reload.
        selectedIndex = index;
        if(friendlyPrice != null) {
            priceBinding.textView.setVisibility(View.VISIBLE);
            priceBinding.textView.setText(friendlyPrice);
        }
        // Retailers reload for the new size only when a colour is chosen or the product has no
        // colour families. This matches the colour part of the rule in addMarketSection.
        if (selectedIndex != -1 && (hasColourUid() || !colourFamiliesAvailable)) {
            loadRetailers(product,articles);
        }
    }

    private void onColourSelected(String reservedValue, String collectionIdSelected) {
        // An empty or null lookup result keeps the current collectionId.
        if (collectionIdSelected != null && !collectionIdSelected.isEmpty()) {
            collectionId = collectionIdSelected;
        }
        loadColourByUid(reservedValue);
    }

    public final void loadColourByUid(String colourUidSelected) {
        // Colour details are read on the io scheduler and applied on the main thread, because
        // applyColour touches views.
        Disposable disposable = paintEstimateViewModel.getColorDetails(colourUidSelected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(selectedColour -> applyColour(selectedColour))
                .subscribe();
        disposables.add(disposable);
    }

    public final void applyColour(Color selectedColour) {
        colourRgb = ColorUtils.parseHexColor(selectedColour.getRgb());
        // Setting colourUid here counts as choosing a colour for the later cart, retailer and save
        // checks.
        colourUid = selectedColour.getUid();
        colourBinding.colorNameLayout.setVisibility(View.VISIBLE);
        colourBinding.colorNameText.setText(selectedColour.getPrimaryLabel());
        colourBinding.colorNameLayout.setBackgroundColor(colourRgb);
        // The link text is replaced with the single-colour label, and no click listener is set on
        // it here.
        colourBinding.changeColorText.setText(Localizer.getLocalizedString(getContext(),"productDetail_OneColourAscProduct"));
        setTextColourForBackground(colourRgb);
        // Position 0 is a dummy value, and only whether a colour uid is set affects the sidebar.
        onItemSelected(0);

    }

    public final void trackAddToCartEvent(String productId, String productName, String productCategory, int quantity, String friendlyPrice, String friendlyPackSize, String colourType) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", productId);
        bundle.putString("item_name", productName);
        // String concatenation turns nulls into "null". Example: no colour picked and size "2.5 L"
        // gives "null|null|2.5 L".
        bundle.putString("item_variant", selectedColourId + "|" + selectedColourName + "|" +
                friendlyPackSize);
        bundle.putString("item_category", productCategory);
        bundle.putString("quantity", Integer.toString(quantity));
        bundle.putString("value", friendlyPrice);
        bundle.putString("color_type", colourType);
        bundle.putString("currency", Localizer.getLocalizedString(getContext(), "firebase_currency_text"));
        FirebaseTracker.getInstance().logEvent("add_to_cart", bundle);
    }

    public final void setTextColourForBackground(int colorRgb) {
        // Black text on light swatches and white text on dark ones keeps the name and link
        // readable.
        if (ColorUtils.isLightColor(colorRgb)) {
            colourBinding.colorNameText.setTextColor(android.graphics.Color.BLACK);
            colourBinding.changeColorText.setTextColor(android.graphics.Color.BLACK);
        } else {
            colourBinding.colorNameText.setTextColor(android.graphics.Color.WHITE);
            colourBinding.changeColorText.setTextColor(android.graphics.Color.WHITE);
        }
    }

    @Override
    public void onItemSelected(int position) {
        if ((MainActivity) getActivity() != null) {
            if (!hasColourUid()) {
                ((MainActivity) getActivity()).collapseSidebar();
            } else {
                ((MainActivity) getActivity()).expandSidebar();
            }
        }
    }

    public final void loadRetailers(Products product, List<Article> articles) {
        // With buy-online off, no lookup is made and the store-finder placeholder is shown
        // instead.
        if (tintingEnabled) {
            String retailOnlyString = CommonUtils.getRetailOnly();
            String ean_code = null;
            if (articles != null && articles.size() > 0) {
                // How the product code is chosen depends on the selected article's type. ReadyMix,
                // Ready Mixed and General use the article's EAN. Basepaint and Mixed use the
                // article number joined to the colour uid, for example "A1" and "U9" give "A1-U9".
                // Any other type sends null.
                if (!articles.get(selectedIndex).getTintedOrReadyMix().equalsIgnoreCase("ReadyMix") &&
                        !articles.get(selectedIndex).getTintedOrReadyMix().equalsIgnoreCase("Ready Mixed") &&
                        !articles.get(selectedIndex).getTintedOrReadyMix().equalsIgnoreCase("General")) {
                    if (articles.get(selectedIndex).getTintedOrReadyMix().equalsIgnoreCase("Basepaint") ||
                            articles.get(selectedIndex).getTintedOrReadyMix().equalsIgnoreCase("Mixed")) {
                        ean_code = articles.get(selectedIndex).getArticleNumber() + "-" + colourUid;
                    }
                } else {
                    ean_code = articles.get(selectedIndex).getEan_code();
                }
            }
            // Fallback response used when the retailer lookup fails
            IceleadsInterface iceleadsInterface = new IceleadsInterface();
            // A substitute response with status 500 is returned on error, so onHatchResponse takes
            // its no-retailers path and the stream completes normally.
            iceleadsInterface.setStatus(500);
            HatchResponse hatchResponse1 = new HatchResponse();
            hatchResponse1.setIceleadsInterface(iceleadsInterface);
            hatchResponse1.setIceleadsInterface(iceleadsInterface);
            binding.progressBarLayout.progressFrame.setVisibility(View.VISIBLE);
            // The retailer panel is hidden while the lookup runs and is shown again only by
            // showRetailers.
            marketBinding.panelTwo.setVisibility(View.GONE);
            // The second argument is a fixed string. The spinner shown above is hidden in
            // doFinally after success or error.
            Disposable disposable = hatchApi.getRetailers(countryCode, "hu", ean_code, retailOnlyString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(Throwable::printStackTrace)
                    .onErrorReturnItem(hatchResponse1)
                    .doOnNext(hatchResponse -> onHatchResponse(hatchResponse))
                    .doFinally(() -> hideColourSpinner()).subscribe();
            disposables.add(disposable);
        } else {
            showBuyButtonPlaceholder();
        }
    }

    private void hideColourSpinner() {
        binding.progressBarLayout.progressFrame.setVisibility(View.GONE);
    }

    private void showColourSpinner(Disposable disposable) {
        binding.progressBarLayout.progressFrame.setVisibility(View.VISIBLE);
    }

    private void onHatchResponse(HatchResponse hatchResponse) {
        // Retailers are shown only for status 200 with a non-empty list. Otherwise the
        // store-finder placeholder appears, unless the cart button already fills the market
        // section.
        if (hatchResponse.getIceleadsInterface().getStatus().intValue() == 200 && !hatchResponse.getIceleadsInterface().getRetailers().getRetailer().isEmpty()) {
            showRetailers(hatchResponse.getIceleadsInterface().getStatus(), hatchResponse.getIceleadsInterface().getRetailers().getRetailer(), hatchResponse.getIceleadsInterface().getTags());
        } else if (!ecommerceButtonShown){
            showBuyButtonPlaceholder();
        }
    }

    public final void showBuyButtonPlaceholder() {
        // Hides both retailer entry points. The store-finder panel is shown only when the store
        // locator is enabled.
        shareBinding.secondLayout.setVisibility(View.GONE);
        marketBinding.panelTwo.setVisibility(View.GONE);
        FeatureFlags mAppConfig = new FeatureFlags(getContext());
        if (mAppConfig.isStoreLocatorEnabled()) {
            marketBinding.panelThree.setVisibility(View.VISIBLE);
            marketBinding.panelThree.setOnClickListener(this::onStoreFinderClick);
        } else {
            marketBinding.panelThree.setVisibility(View.GONE);
        }

    }

    private void onStoreFinderClick(View view) {
        openStoreFinder();
    }

    public final void showRetailers(int status, List<Retailer> retailers, Tags tags) {
        // Shows the retailer panel and the share section's second panel together, and hides the
        // store-finder panel.
        if (status == 200 && retailers != null && retailers.size() > 0) {
            marketBinding.panelTwo.setVisibility(View.VISIBLE);
            marketBinding.panelTwo.setOnClickListener(view -> {
                onRetailerClick(retailers, tags, view);
            });
            shareBinding.secondLayout.setVisibility(View.VISIBLE);
            marketBinding.panelThree.setVisibility(View.GONE);
        }

    }

    public final void showRetailerDialog(List<Retailer> retailers, Tags tags) {

        DorderiaTracker.reportAction("Find Retailer", "Click", productName);
        Dialog retailerDialog = new Dialog(getContext());

        retailerDialog.setContentView(R.layout.retailers_dialog_list_view);
        final ListView listview = retailerDialog.findViewById(R.id.dialog_list_view);
        final ImageView imageView = retailerDialog.findViewById(R.id.iv_cross_hatch_dialog);

        RetailerAdapter retailerAdapter = new RetailerAdapter(getContext(), retailers, tags);
        listview.setAdapter(retailerAdapter);
        // The dialog can't be dismissed by back or an outside tap. Only the close icon dismisses
        // it and removes it from DialogManager.
        retailerDialog.setCancelable(false);
        listview.setOnItemClickListener((parent, view, position, id) -> {
            onRetailerSelected(retailers, parent, view, position, id);
        });
        imageView.setOnClickListener(view -> dismissDialog(retailerDialog, view));
        retailerDialog.show();
        DialogManager.getInstance().addDialog(retailerDialog);
    }

    private void onRetailerClick(List<Retailer> retailers, Tags tags, View view) {
        showRetailerDialog(retailers, tags);
    }

    private void onRetailerSelected(List<Retailer> retailers, AdapterView<?> parent, View view, int position, long id) {
        // The pack size comes from the selected article, so articles must be non-empty when a
        // retailer is tapped.
        String finalPackSize = articles.get(selectedIndex).getFriendlyPackSize();
        DorderiaTracker.reportAction("Retailer Selected", "Click", retailers.get(position).getName());
        Bundle bundle = new Bundle();
        bundle.putString("item_id", productId);
        bundle.putString("item_name", productName);
        bundle.putString("item_variant", selectedColourId + "|" + selectedColourName + "|" +
                finalPackSize);
        bundle.putString("content", retailers.get(position).getName());
        bundle.putString("source", "Mobile");
        FirebaseTracker.getInstance().logEvent("buy_online", bundle);
        // Appends a campaign parameter with "&", so it assumes the purchase link already has a
        // query part. For example, a link ending "?p=1" becomes "?p=1&CID=app_vis".
        CommonUtils.openUrl(getContext(), retailers.get(position).getPurchaseLink().concat("&CID=app_vis"));
    }

    private void onShareClick(Products product, View view) {
        DeepLinkShare.share(getActivity(), product.getProductId(), product.getName(), 1);
    }

    private void onQuantityDecrease(View view) {
        // At 1 the counter is only redrawn, so the quantity never drops below 1.
        if (quantity == 1) {
            quantityBinding.footerText.setText("1");
        } else {
            quantity--;
            quantityBinding.footerText.setText("" + quantity);
        }
    }

    private void onQuantityIncrease(View view) {
        quantity++;
        // Makes sure the other quantity icon is visible once the count is above 1.
        quantityBinding.rightIcon.setVisibility(View.VISIBLE);
        quantityBinding.footerText.setText("" + quantity);
    }

    public final void setupButtons() {
        // leftIcon increases the count and rightIcon decreases it. The label starts at the current
        // quantity.
        quantityBinding.leftIcon.setOnClickListener(this::onQuantityIncrease);
        quantityBinding.rightIcon.setOnClickListener(this::onQuantityDecrease);
        quantityBinding.footerText.setText("" + quantity);
    }

    /**
     * Arguments are set before the fragment is attached, so onCreate can read them.
     */
    public static ProductDetailsFragment newInstance(Bundle args) {
        ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
        productDetailsFragment.setArguments(args);
        return productDetailsFragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the host's pendingFlagSecondary when a page opened from a colour detail is torn
        // down.
        if(fromColorDetail && (MainActivity)getActivity() != null) {
            ((MainActivity)getActivity()).pendingFlagSecondary = false;
        }
        // Disposes running add and confirm requests so their callbacks don't touch the dialog or
        // bindings of a destroyed view.
        if(addToCartObserver != null && ! addToCartObserver.isDisposed()) {
            addToCartObserver.dispose();
        }
        if(addToCartErrorObserver != null && !addToCartErrorObserver.isDisposed()) {
            addToCartErrorObserver.dispose();
        }
        if(cartConfirmObserver != null && ! cartConfirmObserver.isDisposed()) {
            cartConfirmObserver.dispose();
        }
        // Allows the next view created for this fragment to save the recently viewed item again.
        recentlyViewedSaved = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(disposables!= null) {
            // clear disposes the current subscriptions but keeps the container usable for later
            // ones.
            disposables.clear();
        }
    }

    public final void dismissIdeaSheet() {
        // Dismisses only a visible sheet, and removes it from DialogManager at the same time.
        if (ideaSheet != null && ideaSheet.isVisible()) {
            ideaSheet.dismiss();
            DialogManager.getInstance().removeFragment(ideaSheet);
        }
    }

    public final void showSavedToast(String message) {
        // The message is the localized text followed by the current idea name in quotes.
        String toastMessage = String.format(
                "%s '%s'", Localizer.getLocalizedString(getContext(), message), ideaName);
        if (getActivity() != null) {
            CustomToastDialog toastDialog = new CustomToastDialog(getActivity(), toastMessage);
            toastDialog.show();
        }
    }

    public final void syncColourCollection() {
        // Runs only when a colour uid is set, and sends it with the current collection id.
        if (colourUid != null) {
            Disposable disposable = ideaViewModel.updateColorFavorite(colourUid, collectionId)
                    .subscribe();
            disposables.add(disposable);
        }
    }


    @Override
    public void onCollectionSelected(Collection collection) {
        Fragment colourFragment;
        Bundle bundle = new Bundle();
        bundle.putString("collectionId", collection.getCollectionId());
        bundle.putString("product_id", productId);
        bundle.putString("selected_color_uid", colourUid);
        bundle.putString("collection_type_id", collection.getLayout().getCollectionTypeId());
        colourFragment = new ColourPaletteFragment();
        colourFragment.setArguments(bundle);
        colourFragment.setTargetFragment(this, 100);
        FragmentTransaction transaction =  getParentFragment().getChildFragmentManager()
                .beginTransaction().replace(R.id.child_fragment_container, colourFragment, ColourPaletteFragment.class.getName())
                .addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreateNewIdeaClicked() {
        dismissIdeaSheet();
        Fragment newIdeaFragment = new NewIdeaFragment();
        // Request code 101 sends the created idea back to onActivityResult. This transaction uses
        // the fragment's own manager, while the palette uses the parent's child manager.
        newIdeaFragment.setTargetFragment(this,101);
        getFragmentManager().beginTransaction().replace(R.id.child_fragment_container, newIdeaFragment)
                .addToBackStack(ProductDetailsFragment.class.getName())
                .commit();

    }

    public static EcommerceViewModel getCartViewModel(ProductDetailsFragment fragment) {
        return fragment.cartViewModel;
    }

    /**
     * Used by the confirm and retry observers to re-enter the normal dispatch once the cart state
     * is settled.
     */
    public static void requestAddToCart(ProductDetailsFragment fragment, String articleNumber, String colourUid, int quantity) {
        fragment.addToCartDispatch(articleNumber, colourUid, quantity);
    }

    public static void requestCartRetry(ProductDetailsFragment fragment, ShoppingCart cart, String articleNumber, String colourUid, int quantity) {
        fragment.retryAddToCart(cart, articleNumber, colourUid, quantity);
    }

    /**
     * Stores the downloaded assets so the request-501 branch of onActivityResult can attach them
     * to the idea.
     */
    public static AssetResponse setAssetResponse(ProductDetailsFragment fragment, AssetResponse response) {
        fragment.assetResponse = response;
        return response;
    }

    public static MyIdeaViewModel getIdeaViewModel(ProductDetailsFragment fragment) {
        return fragment.ideaViewModel;
    }

    public static CompositeDisposable getDisposables(ProductDetailsFragment fragment) {
        return fragment.disposables;
    }
}
