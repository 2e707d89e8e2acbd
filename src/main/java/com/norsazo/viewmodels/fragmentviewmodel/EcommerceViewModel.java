/*
 * Drives a remote shopping cart: creating carts, adding and updating line items, addresses,
 * shipments, coupons, checkout confirmation and payment setup, plus a color search that crosses
 * color-family ids with searched-color ids. Remote calls return RxJava Singles that run on io
 * threads and deliver on the main thread. After a change, the cart is usually refetched through
 * loadCartDetails, which fills each line item's image and category from the local product
 * repository and reports the item count to the registered CartCountListener. Cart id, number,
 * state and token are written to and cleared from shared preferences, and some flows report
 * through StoreEventBus instead of returning a value.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.adyen.checkout.dropin.DropInConfiguration;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.Cart;
import com.norsazo.model.shoppingcart.cart.CartChannel;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.model.shoppingcart.lineitems.AddCartItemResponse;
import com.norsazo.model.shoppingcart.lineitems.CartItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemRequest;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeList;
import com.norsazo.model.shoppingcart.lineitems.LineItemsAttributeRequest;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.network.BaseUrlApiClient;
import com.norsazo.network.CartService;
import com.norsazo.network.RetryOnConflict;
import com.norsazo.payment.AdyenDropInService;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EcommerceViewModel extends AndroidViewModel  {

  public  final ProductRepository productRepository;
  public  final ColorRepository colorRepository;
  public  final ProductsToColorFamilyRepository colorFamilyRepository;
  /**
   * Built once in the constructor from the configured base URL, and used by every remote call in
   * this class.
   */
  public CartService cartApi;
  /**
   * Optional; notifyCartCount does nothing while it is null.
   */
  public CartCountListener cartCountListener;
  public SharedPreferenceManager preferences;


  public EcommerceViewModel(Application application) {
    super(application);
    String baseUrl = new AppConfig(application).getSolidusBaseUrl();
    cartApi = BaseUrlApiClient.getApi(baseUrl + "/");
    preferences = new SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE);
    productRepository = ProductRepository.getInstance(application);
    colorRepository = ColorRepository.getInstance(application);
    colorFamilyRepository=ProductsToColorFamilyRepository.getInstance(application);
  }

  public void setCartCountListener(CartCountListener listener) {
    this.cartCountListener = listener;
  }

  /**
   * True only when the ecommerce flag is on and the base URL is non-null and non-empty. For
   * example, a null or empty URL gives false even with the flag set.
   */
  public static boolean isShoppingEnabled(Context context) {
    AppConfig appConfig = new AppConfig(context);
    FeatureFlags featureFlags = new FeatureFlags(context);
    String url = appConfig.getSolidusBaseUrl();
    return featureFlags.isEcommerceSupported() && url != null && !url.isEmpty();
  }

  /**
   * Fetches the order, retrying through RetryOnConflict, then tags line items with categories from
   * local products. A cart whose state is confirm is completed and reloaded; any other cart passes
   * through unchanged. On success from either branch, the saved cart preferences are cleared and
   * the count is reset to 0.
   */
  public Single<ShoppingCart> refreshCart(String orderNumber, String token) {
    return cartApi.getOrder(orderNumber, token)
            .retryWhen(new RetryOnConflict(5, 200))
                .flatMap(cart -> {
                    List<Products> products = new ArrayList<>();
                    // A failed local lookup is only logged and leaves products empty, so
                    // applyCategoryNames then changes no line item.
                    try {
                      products=  productRepository.getProductInteriororExterior(cart.getLineItems()).blockingGet();
                    }catch(Exception ex){
                      AppLog.logInfo("EcommerceViewModel",ex.getMessage());
                    }

                    applyCategoryNames(products, cart);
                    // The check ignores case, so CONFIRM and confirm both take the checkout path.
                    if(cart.getState().equalsIgnoreCase("confirm")) {
                      return confirmCart(orderNumber, token);
                    }else{
                      return Single.just(cart);
                    }
                })
                .doOnSuccess(cart -> {
                  clearCartPreferences();
                  notifyCartCount(0);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
  }
  public Single<Object> checkSession(String orderNumber, String token) {
    return cartApi.attachSantaMariaUser(orderNumber, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }
  /**
   * Completes checkout, then drops that response and returns a fresh loadCartDetails fetch. That
   * fetch also fills images and categories and reports the cart count.
   */
  public final Single<ShoppingCart> confirmCart(String orderNumber, String token) {
    return cartApi.completeCheckout(orderNumber, token)
            .flatMap(cart-> reloadCartAfterConfirm(orderNumber, token, cart));
  }

  /**
   * The completed cart is not read; the reload needs only the order number and token.
   */
  private SingleSource reloadCartAfterConfirm(String orderNumber, String token, ShoppingCart cart) {
    return loadCartDetails(orderNumber, token);
  }

  public Single<ShoppingCart> fetchCart(String orderNumber, String token) {
    return cartApi.proceedToNextCheckout(orderNumber, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  public Single<ShoppingCart> addAddress(String orderNumber, String token, Address address) {
    return cartApi.updateAddress(orderNumber, token, new AddressRequest(address))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  public Single<ShoppingCart> setShipment(String orderNumber, String token, ShipMentRequest request) {
    return cartApi.updateShipment(orderNumber, token, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The coupon is sent as the single coupon_code entry of the map.
   */
  public Single<CouponCode> applyCoupon(String orderNumber, String token, String couponCode) {
    HashMap<String, String> map = new HashMap<>();
    map.put("coupon_code", couponCode);
    return cartApi.applyCouponCode(orderNumber, token, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  public Single<CouponCode> fetchCouponStatus(String orderNumber, String token) {
    return cartApi.removeCouponCode(orderNumber, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Adds one line item, ignores the add response, and refetches the whole cart, so the emitted
   * cart carries images, categories and a fresh count.
   */
  public Single<ShoppingCart> addItem(String orderNumber, String token, String sku, String colorId, int quantity) {
    CartItemRequest request = buildCartItemRequest(sku, quantity, colorId);
    return cartApi.addLineItem(orderNumber, token, request)
            .flatMap(response -> reloadCart(orderNumber, token, response))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io());
  }

  /**
   * The new cart is saved before the add starts. A cart with id 0 or an empty number is not
   * stored, but the add still runs with its number and token.
   */
  private Single<ShoppingCart> addItemAndLoad(String sku, String colorId, int quantity, ShoppingCart cartDetails) {
    saveCartToPreferences(cartDetails);
    String orderNumber = cartDetails.getCartNumber();
    String token = cartDetails.getToken();
    return addItem(orderNumber, token, sku, colorId, quantity);
  }

  /**
   * Sends a one-entry attribute list for the given line item id and quantity. Like addItem, it
   * then refetches the cart instead of using the update response.
   */
  public Single<ShoppingCart> updateLineItem(String orderNumber, String token, String id, String quantity) {
    ModifyLineItemRequest request = buildModifyRequest(id, quantity);
    return cartApi.updateLineItems(orderNumber, token, request)
            .flatMap(response -> reloadCartAfterUpdate(orderNumber, token, response))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private SingleSource reloadCartAfterUpdate(String orderNumber, String token, ShoppingCart response) {
    return loadCartDetails(orderNumber, token);
  }

  /**
   * The map keys are never read. Each value gives the sku (first) and quantity (second), and every
   * item gets the same colorId. Requests follow HashMap iteration order, not insertion order. An
   * empty map makes no call and returns a no-op Disposable.
   */
  public Disposable addItems(String orderNumber, String token, String colorId, HashMap<Double, Pair<String, Integer>> cartArticles) {
    List<CartItemRequest> requests = new ArrayList<>();


    for (Map.Entry<Double, Pair<String, Integer>> entry : cartArticles.entrySet()) {
      CartItemRequest request = buildCartItemRequest(entry.getValue().first, entry.getValue().second, colorId);
      requests.add(request);
    }
    if (!requests.isEmpty()) {
      return addItemsSequentially(orderNumber, token, requests);
    } else {
      return Disposables.empty();
    }
  }

  // Adds the first request, then recurses on the rest; reloads the cart once the list is empty
  public final Disposable addItemsSequentially(String orderNumber, String token, List<CartItemRequest> requests) {
    if (requests.isEmpty()) {
      return loadCartDetails(orderNumber, token)
              .subscribe(EcommerceViewModel::showCart, EcommerceViewModel::showCartError);
    }
    return  cartApi.addLineItem(orderNumber, token, requests.get(0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> addNextItem(requests, orderNumber, token, response), EcommerceViewModel::reportError);
  }

  /**
   * Drops the request just confirmed before recursing. This needs a mutable list, such as the
   * ArrayList built in addItems.
   */
  private void addNextItem(List<CartItemRequest> requests, String orderNumber, String token, AddCartItemResponse it) {
    requests.remove(0);
    addItemsSequentially(orderNumber, token, requests);
  }

  /**
   * A null or empty colorId leaves the color unset on the request rather than sending an empty
   * value.
   */
  public final CartItemRequest buildCartItemRequest(String sku, int quantity, String colorId) {
    CartItemRequest request = new CartItemRequest();
    LineItemRequest lineItemRequest = new LineItemRequest();

    lineItemRequest.setQuantity(quantity);
    request.setArticleNumber(sku);

    if (colorId != null && !colorId.isEmpty()) {
      request.setColorId(colorId);
    }
    request.setLineItemRequest(lineItemRequest);
    return request;
  }

  /**
   * Wraps one id and quantity pair as the only entry of the attribute list, so each request
   * changes exactly one line item.
   */
  public final ModifyLineItemRequest buildModifyRequest(String id, String quantity) {
    LineItemsAttributeRequest attributeRequest = new LineItemsAttributeRequest();
    attributeRequest.setId(id);
    attributeRequest.setQuantity(quantity);


    ArrayList<LineItemsAttributeRequest> list = new ArrayList<>();
    list.add(attributeRequest);
    LineItemsAttributeList lineItemsAttributeList = new LineItemsAttributeList();
    lineItemsAttributeList.setLineItemsAttributes(list);

    ModifyLineItemRequest ModifyLineItemRequest = new ModifyLineItemRequest();
    ModifyLineItemRequest.setLineItemsAttributeList(lineItemsAttributeList);

    return ModifyLineItemRequest;
  }

  /**
   * Always creates a new cart tagged with the visualizer channel; it neither saves nor reuses a
   * stored cart.
   */
  public Single<ShoppingCart> createVisualizerCart() {
    CartChannel cartChannel = new CartChannel();
    cartChannel.setChannel("visualizer");
    Cart cart = new Cart();
    cart.setCartChannel(cartChannel);
    return cartApi.createCart(cart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Chains cart creation, saving to preferences, the item add and the reload, and emits the
   * reloaded cart.
   */
  public Single<ShoppingCart> addItemToVisualizerCart(String sku, String colorId, int quantity) {
    return createVisualizerCart()
            .flatMap(cartDetails -> addItemAndLoad(sku, colorId, quantity, cartDetails))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Creates a new cart, saves it, and posts it as a cart update on StoreEventBus; a failure is
   * posted as a cart error instead. The caller owns the returned Disposable.
   */
  public Disposable refreshVisualizerCart() {
    return createVisualizerCart()
            .subscribe(this::saveCartAndNotify, EcommerceViewModel::reportStoreError);
  }

  /**
   * doOnSuccess sits before observeOn, so notifyCartSize and the listener run on the io thread
   * rather than the main thread. The image lookups inside loadProductImages also block on that io
   * thread.
   */
  public Single<ShoppingCart> loadCartDetails(String orderNumber, String token) {
    return cartApi.getOrder(orderNumber, token)
            .map(this::loadProductImages)
            .doOnSuccess(this::notifyCartSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private void notifyCartSize(ShoppingCart cartDetails) {
    notifyCartCount(cartDetails.getLineItems().size());
  }

  private SingleSource reloadCart(String orderNumber, String token, AddCartItemResponse result) {
    return loadCartDetails(orderNumber, token);
  }

  /**
   * Each product lookup blocks, which is why this runs under the io scheduler in loadCartDetails.
   * If a lookup throws, that item gets a null image and an empty category. A null line-item list
   * returns the cart unchanged.
   */
  private ShoppingCart loadProductImages(ShoppingCart cartDetails) {
    if (cartDetails.getLineItems() != null) {
    for (LineItem lineItem : cartDetails.getLineItems()) {
      String displayImage = null;
      String categoryName="";
      try {
         Products product = productRepository.getProductImage(lineItem.getProductVariant().getSanta_maria_product_id()).blockingGet();
         displayImage=product.getPackshotFilepath();
         categoryName=product.getCategoryName();
      }catch(Exception ex){
        AppLog.logInfo("EcommerceViewModel",ex.getMessage());
      }
      lineItem.setDisplayImage(displayImage);
      lineItem.setInteriorOrExterior(categoryName);
    }}
    return cartDetails;
  }

  /**
   * Builds a product id to category map, then sets the category on each line item whose product id
   * is a key; other items keep their value. If product ids repeat, the last product's category
   * wins. Example: products P1 interior and P2 exterior, with line items for P1 and P3, give the
   * P1 item interior and leave the P3 item as it was.
   */
  public void applyCategoryNames(List<Products> products, ShoppingCart cart) {
    HashMap<Object, String> categoryByProductId = new HashMap<>();
    for (Products product : products) {
      categoryByProductId.put(product.getProductId(), product.getCategoryName());
    }
    for (int i = 0; i < cart.getLineItems().size(); i++) {
      String productId = cart.getLineItems().get(i).getProductVariant().getSanta_maria_product_id();
      if (categoryByProductId.containsKey(productId)) {
        cart.getLineItems().get(i).setInteriorOrExterior(categoryByProductId.get(productId));
      }
    }
  }

  /**
   * Success handler for the reload that ends addItemsSequentially; it posts the cart as a cart
   * sync event.
   */
  public static void showCart(ShoppingCart cartDetails) {
    StoreEventBus.getInstance().emitCartSync(cartDetails);
  }

  /**
   * Failure handler for that same reload; the error goes out through emitSearchError.
   */
  public static void showCartError(Throwable ignored) {
    StoreEventBus.getInstance().emitSearchError(ignored);
  }

  private void saveCartAndNotify(ShoppingCart cart) {
    saveCartToPreferences(cart);
    StoreEventBus.getInstance().emitCartUpdate(cart);
  }

  public static void reportStoreError(Throwable ignored) {
    StoreEventBus.getInstance().emitCartError(ignored);
  }

  /**
   * Writes all four values only when the id is nonzero and the number is non-empty; otherwise
   * earlier saved values stay in place.
   */
  public final void saveCartToPreferences(ShoppingCart cart) {
    if (cart.getCartId() != 0 && !cart.getCartNumber().isEmpty()) {
      preferences.setInt("cart_id", cart.getCartId());
      preferences.setString("cart_number", cart.getCartNumber());
      preferences.setString("cart_state", cart.getState());
      preferences.setString("cart_token", cart.getToken());
    }
  }

  /**
   * Called after every successful refreshCart. It stores -1 as the id and null for number, state
   * and token.
   */
  public void clearCartPreferences() {
    preferences.setInt("cart_id", -1);
    preferences.setString("cart_number", null);
    preferences.setString("cart_state", null);
    preferences.setString("cart_token", null);
  }

  /**
   * When reached from loadCartDetails this runs on an io thread, so listeners that touch views
   * must switch threads themselves.
   */
  public void notifyCartCount(int size) {
    if (cartCountListener != null) {
      cartCountListener.onCartCountChanged(size);
    }
  }

  /**
   * Error handler for each add in addItemsSequentially.
   */
  public static void reportError(Throwable ignored) {
    StoreEventBus.getInstance().emitStoreError(ignored);

  }

  /**
   * Builds the drop-in configuration from the activity and starts payment with the given methods;
   * resultIntent is handed to the drop-in unchanged.
   */
  public void launchPayment(Activity parent, PaymentMethodsApiResponse paymentMethodsResponse, Intent resultIntent) {
    DropInConfiguration dropInConfiguration = buildDropInConfig(parent);
    com.adyen.checkout.dropin.DropIn.startPayment(parent, paymentMethodsResponse, dropInConfiguration, resultIntent);
  }

  /**
   * The locale is the supported language code, a hyphen and HU; for example, a language code xx
   * gives xx-HU. The version string is sent as given.
   */
  public Single<PaymentMethodsApiResponse> fetchPaymentMethods(String orderNumber, String token) {
    String version = "v69";
    String locale = CommonUtils.getSupportedLanguage() + "-" + "hu".toUpperCase();

    return cartApi.getPaymentMethods(orderNumber, version, token, locale)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Reads the client key from configuration preferences. The drop-in and its card, Google Pay and
   * Bcmc configurations all share that key and the EUROPE environment.
   */
  public final DropInConfiguration buildDropInConfig(Context p) {
    String clientKey = new ConfigurationPreferences(p).getAdyenProdClientKey();
    com.adyen.checkout.core.api.Environment env = com.adyen.checkout.core.api.Environment.EUROPE;

    return new DropInConfiguration.Builder(p, AdyenDropInService.class, clientKey)
        .setEnvironment(env)
        .addCardConfiguration(buildCardComponent(p, clientKey, env))
        .addGooglePayConfiguration(buildGooglePayComponent(p, clientKey, env))
        .addBcmcConfiguration(buildBcmcComponent(p, clientKey, env))
        .build();
  }

  public final com.adyen.checkout.bcmc.BcmcConfiguration buildBcmcComponent(Context p, String clientKey, com.adyen.checkout.core.api.Environment env) {
    return new com.adyen.checkout.bcmc.BcmcConfiguration.Builder(p, clientKey)
        .setEnvironment(env)
        .build();
  }

  public final com.adyen.checkout.card.CardConfiguration buildCardComponent(Context p, String clientKey, com.adyen.checkout.core.api.Environment env) {
    return new com.adyen.checkout.card.CardConfiguration.Builder(p, clientKey)
        .setEnvironment(env)
        .build();
  }

  public final com.adyen.checkout.googlepay.GooglePayConfiguration buildGooglePayComponent(Context p, String clientKey, com.adyen.checkout.core.api.Environment env) {
    return new com.adyen.checkout.googlepay.GooglePayConfiguration.Builder(p, clientKey)
        .setEnvironment(env)
        .build();
  }

  /**
   * zip pairs the n-th family emission with the n-th search emission and emits the first family id
   * that is also in the search list, or an empty string when none is.
   */
  public Observable<String> searchColours(String colorFamily, String searchedColor) {
    return Observable.zip(loadColorFamilies(colorFamily), loadSearchedColours(searchedColor), (familyColourIds,searchedColourIds)->firstCommonColor(familyColourIds,searchedColourIds));

  }

  /**
   * Order follows the family list, which comes from a HashSet and so has no fixed order. contains
   * scans the search list, so the cost is family size times search size. Example: family [c, b]
   * and search [b, c] give c; no overlap gives "".
   */
  public static String firstCommonColor(ArrayList<String> familyColourIds,List<String> searchedColourIds){
    return familyColourIds.stream()
            .filter(searchedColourIds::contains)
            .findFirst()
            .map(Object::toString)
            .orElse("");
  }

  public Observable<List<String>> loadSearchedColours(String searchedColor) {
   return colorRepository.getAllSearchedColours(searchedColor)
           .flatMap(colorList->matchingColorIds(searchedColor, colorList))
           .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Keeps the uids of colors whose primary label equals the search text, ignoring case, and drops
   * any other label. For example, a search for blue keeps Blue but drops Sky Blue.
   */
  public static ObservableSource matchingColorIds(String searchedColor, List<Color> colorList) {
    List<String> matchingIds=new ArrayList<>();
    for(Color color:colorList){
      if( color.getPrimaryLabel().equalsIgnoreCase(searchedColor)) {
        matchingIds.add(color.getUid());
      }
    }
 return Observable.just(matchingIds);
  }

  public Observable<ArrayList<String>> loadColorFamilies(String colorFamily){
   return colorFamilyRepository.getAllColorFamilies(colorFamily)
           .map(EcommerceViewModel::distinctColours)
           .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Merges every entry's colour ids through a HashSet, so duplicates collapse and the result order
   * is not fixed. Example: entries [a, b] and [b, c] give the three ids a, b and c in some order.
   */
  public static ArrayList<String> distinctColours(List<ProductsToColorFamily> list) {
    Set<String> colorSet = new HashSet<>();
    for (ProductsToColorFamily color : list){
    colorSet.addAll(color.getColours());
    }
    ArrayList<String>colorList = new ArrayList<>(colorSet);
    return colorList;

  }

  /**
   * Gets the line item count after each loadCartDetails and 0 after a successful refreshCart.
   */
  public interface CartCountListener {

    void onCartCountChanged(int itemCount);
  }
}
