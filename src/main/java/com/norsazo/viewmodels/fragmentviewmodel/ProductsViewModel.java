/*
 * Backs product listing and filtering screens: it loads filter options, products and the user's
 * saved products through repository singletons, and persists the chosen filters. Most query
 * methods wrap a repository Maybe or Observable with IO subscription and main-thread delivery,
 * leaving disposal to callers. The current selection lives in filterMap and filterChanged while
 * the ViewModel is alive, and saveFilters and getSavedFilters store a map as JSON under a
 * caller-chosen key in the "selected_filters" preferences. getFilteredProducts turns the map into
 * single-value lists and returns all products when no filter is set.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.Products;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.CategoryRepository;
import com.norsazo.persistance.repository.MyProductRepository;
import com.norsazo.persistance.repository.ProductFiltersRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;
import com.norsazo.persistance.repository.colortoproducts.ProductsIdsRepository;
import com.norsazo.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsViewModel extends AndroidViewModel {
    public final MyProductRepository myProductRepository;
    public ProductRepository productRepository;
    /**
     * Built in the constructor while brand and category are still null, so it is bound to that
     * null pair; assigning those fields later does not rebuild it.
     */
    public LiveData<List<Products>> productsLiveData;
    public LiveData<List<Category>> categoriesLiveData;
    /**
     * Application context taken at construction and used for the room-type and surface
     * repositories.
     */
    public Context context;
    public String category, brand;
    /**
     * Maps each filter name to its single selected value; null until setFilterMap is called.
     */
    public Map<String, String> filterMap;
    public ProductsIdsRepository productsIdsRepository;
    /**
     * Set by callers when the selection changes; within this class only its getter reads it.
     */
    public boolean filterChanged = false;
    public ProductFiltersRepository productFiltersRepository;

    public ProductsViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        productRepository = ProductRepository.getInstance(application);
        categoriesLiveData = CategoryRepository.getInstance(application).getCategoryList();
        productsLiveData = productRepository.getProductsForGivenBrandAndCategory(brand, category);
        myProductRepository = MyProductRepository.getInstance(application);
        productsIdsRepository = ProductsIdsRepository.getInstance(application);
        productFiltersRepository = ProductFiltersRepository.getInstance(application);
    }


    public Maybe<Products> getProduct(String productId) {
        return productRepository.getProduct(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ProductFilter>> getActiveProductFilters() {
        return productFiltersRepository.getAllActiveProductFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<ProductFilter>> getProductFiltersWithNames(List<String> names) {
        return productFiltersRepository.getProductFiltersWithNames(names)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    public Maybe<List<MyProductsCustomObject>> getMyProductsForColor(String colorId) {
        return myProductRepository.getMyProductsListForSelectedColor(colorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<List<Products>> getProductsForColors(String colorId) {
        return productsIdsRepository.getProductsForColors(colorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Map<String, String> getFilterMap() {
        return filterMap;
    }

    public void setFilterMap(Map<String, String> filterMap) {
        this.filterMap = filterMap;
    }

    public boolean isFilterChanged() {
        return filterChanged;
    }

    public void setFilterChanged(boolean filterChanged) {
        this.filterChanged = filterChanged;
    }

    /**
     * Serialises the map with Gson and stores it under key in the private "selected_filters"
     * preferences, replacing any earlier value for that key; a null map is stored as the JSON text
     * null.
     */
    public void saveFilters(Context context, String key, Map<String, String> filters) {
        Gson gson = new Gson();
        String json = gson.toJson(filters);
        SharedPreferenceManager sharedPreferenceManager =
                new SharedPreferenceManager(context, "selected_filters", Context.MODE_PRIVATE);
        sharedPreferenceManager.setString(key, json);
    }

    /**
     * Reads back what saveFilters wrote; when the key is missing the default "" is parsed, for
     * which Gson returns null, so callers must accept a null map, as getFilteredProducts does.
     */
    public HashMap<String, String> getSavedFilters(Context context, String key) {
        SharedPreferenceManager sharedPreferenceManager =
                new SharedPreferenceManager(context, "selected_filters", Context.MODE_PRIVATE);
        String json = sharedPreferenceManager.getString(key, "");

        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Wraps one value in a fixed-size list, for example "wood" becomes ["wood"], and turns null
     * into null rather than an empty list.
     */
    public final List<String> toSingletonList(final String filter) {
        if (filter == null) {
            return null;
        } else {
            return Arrays.asList(filter);
        }
    }

    public Maybe<List<String>> getLocations() {
        return productRepository.getAllLocationsProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<List<String>> getProductTypes() {
        return productRepository.getAllProductTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Maybe<List<Products>> getAllProducts() {
        return productRepository.getAllProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The room-type and surface repositories are looked up per call with the stored context,
     * unlike productRepository, which is kept in a field.
     */
    public Maybe<List<String>> getRoomTypes() {
        return RoomTypeRepository.getInstance(context).getAllRoomTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<List<String>> getSheenTypes() {
        return productRepository.getAllSheenTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<List<String>> getSubCategories() {
        return productRepository.getAllSubCatagoriesProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<List<String>> getSurfaceTypes() {
        return SurfaceUsageRepository.getInstance(context).getAllSurfaceTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null map is treated as empty, and each key contributes at most one value; for example
     * {"location":"inside"} yields locations ["inside"] and the query receives ["inside","both"].
     */
    public Maybe<List<Products>> getFilteredProducts(Map<String, String> filters) {
        if (filters == null)
            filters = new HashMap<>();
        final List<String> surfaces = toSingletonList(filters.get("surfaces"));
        final List<String> roomTypes = toSingletonList(filters.get("roomTypes"));
        final List<String> sheen = toSingletonList(filters.get("sheen"));
        final List<String> subcategories = toSingletonList(filters.get("subcategory"));
        final List<String> locations = toSingletonList(filters.get("location"));
        final List<String> types = toSingletonList(filters.get("productType"));
        List<String> alllocation = locations;
        // Copied because Arrays.asList returns a fixed-size list whose add throws
        // UnsupportedOperationException.
        if (!CommonUtils.isNullOrEmpty(locations)) {
            alllocation = new ArrayList<>(locations);
            alllocation.add("both");
        }
        // Tests the original locations, so the added "both" never turns an empty selection into a
        // filter; with nothing selected the already scheduled all-products query is returned.
        if (CommonUtils.isNullOrEmpty(surfaces)
                && CommonUtils.isNullOrEmpty(roomTypes)
                && CommonUtils.isNullOrEmpty(sheen)
                && CommonUtils.isNullOrEmpty(subcategories)
                && CommonUtils.isNullOrEmpty(locations)
                && CommonUtils.isNullOrEmpty(types)) {
            return getAllProducts();
        }

        return productRepository.getFilteredProducts(surfaces, roomTypes, sheen, subcategories, alllocation, types)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<List<MyProductsCustomObject>> getMyProducts() {
        return myProductRepository.getMyProductsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
