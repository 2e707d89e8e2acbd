/*
 * Flattens brand data from a JSON file into separate lists and writes them through nine
 * repositories. loadBrands parses the file and can first clear every brand table. initializeData
 * then walks each brand's categories and each category's products, stamping them with running
 * brand, category and product ids. It also collects their documents, features, related products,
 * key selling points, surface usages and room types into the shared lists, and each list is then
 * inserted. processDataTask defers this work to subscription, and processUpdateDataTask chooses
 * between a language-specific reload, a default load or doing nothing.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.brands.Brand;
import com.norsazo.entity.brands.BrandsMaster;
import com.norsazo.entity.brands.Category;
import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.Feature;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.RelatedProducts;
import com.norsazo.entity.brands.RoomType;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.persistance.repository.BaseRepository;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.persistance.repository.CategoryRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.persistance.repository.FeatureRepository;
import com.norsazo.persistance.repository.KeySellingPointRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.persistance.repository.SurfaceUsageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BrandsDataMigrator extends DataMigrator {

    /**
     * A single shared instance, created by the first getInstance call; the repositories and lists
     * below belong to it.
     */
    private static BrandsDataMigrator brandsDataMigrator;

    /**
     * These lists belong to the single shared instance; initializeData empties them before each
     * load.
     */
    private List<Category> categoryList = new ArrayList<>();
    private List<Products> productsList = new ArrayList<>();
    private List<Document> documentList = new ArrayList<>();
    private List<Feature> featureList = new ArrayList<>();
    private List<RelatedProducts> relatedProductsList = new ArrayList<>();
    private List<KeySellingPoint> keySellingPointList = new ArrayList<>();
    private List<SurfaceUsage> surfaceUsageList = new ArrayList<>();
    private List<RoomType> roomTypeList = new ArrayList<>();

    /**
     * Each repository is fetched once in the constructor and reused for every clear and insert.
     */
    private CategoryRepository categoryRepository;
    private ProductRepository productRepository;
    private DocumentRepository documentRepository;
    private FeatureRepository featureRepository;
    private BaseRepository baseRepository;
    private KeySellingPointRepository keySellingPointRepository;
    private SurfaceUsageRepository surfaceUsageRepository;
    private RoomTypeRepository roomTypeRepository;
    private BrandRepository brandRepository;

    private BrandsDataMigrator(Context context){
        super(context);
        // The prefix is used both for reading the JSON and for building the language-specific file
        // name in processUpdateDataTask.
        fileNamePrefix = "brands";
        categoryRepository = CategoryRepository.getInstance(context);
        productRepository = ProductRepository.getInstance(context);
        documentRepository = DocumentRepository.getInstance(context);
        featureRepository = FeatureRepository.getInstance(context);
        baseRepository = BaseRepository.getInstance(context);
        keySellingPointRepository = KeySellingPointRepository.getInstance(context);
        surfaceUsageRepository = SurfaceUsageRepository.getInstance(context);
        roomTypeRepository = RoomTypeRepository.getInstance(context);
        brandRepository = BrandRepository.getInstance(context);
    }

    public static BrandsDataMigrator getInstance(Context context){
        if(brandsDataMigrator == null)
            brandsDataMigrator = new BrandsDataMigrator(context);
        return brandsDataMigrator;
    }

    /**
     * brandsId, categoryId and productId each count from 1 across all brands, so every category
     * and product of one load has its own id.
     */
    private void initializeData(List<Brand> brandList) {
        categoryList.clear();
        productsList.clear();
        documentList.clear();
        featureList.clear();
        relatedProductsList.clear();
        keySellingPointList.clear();
        surfaceUsageList.clear();
        roomTypeList.clear();
        // Worked example: brand 1 has category A with two products and category B with one, and
        // brand 2 has category C with one. A becomes category 1 with products 1 and 2, B becomes
        // category 2 with product 3, and C becomes category 3 under brand 2 with product 4.
        int brandsId = 1;
        int categoryId = 1;
        int productId = 1;
        for (Brand brand : brandList) {
            // A brand without a category list adds nothing but still uses up a brand id, because
            // the increment below sits outside this check.
            if (brand.getCategoryList() != null)
                for (Category category : brand.getCategoryList()) {
                    category.setCategoryId(categoryId);
                    // Categories link to their brand by its position in the file, since no id is
                    // set on the Brand objects here.
                    category.setBrandId(brandsId);
                    categoryList.add(category);
                    // The running product id is passed in and returned, so product numbering
                    // continues across all categories.
                    productId = setProductsList(category, categoryId, productId);
                    categoryId++;
                }
            brandsId++;
        }
    }

    /**
     * Empties the brand table and each child table that loadBrands fills, with one repository call
     * per table.
     */
    public void clearData() {
        brandRepository.clearBrands();
        categoryRepository.clearBrandsCategories();
        productRepository.clearBrandsProductList();
        documentRepository.clearBrandsDocuments();
        featureRepository.clearBrandsFeature();
        baseRepository.clearBrandsRelatedProducts();
        keySellingPointRepository.clearBrandsKeySellingPointsList();
        surfaceUsageRepository.clearBrandsSurfaceUsages();
        roomTypeRepository.clearBrandsRoomType();
    }

    /**
     * Documents keep both the product id and the category id.
     */
    private void setDocumentList(Products products, int productId, int categoryId) {
        // A product whose document list is null adds no documents; the same null guard applies to
        // each per-product list below.
        if (products.getDocumentList() != null)
            for (Document document : products.getDocumentList()) {
                document.setProductsId(productId);
                document.setCategoryId(categoryId);
                documentList.add(document);
            }
    }

    private void setFeatureList(Products products, int productId) {
        if (products.getFeatureList() != null)
            for (Feature feature : products.getFeatureList()) {
                feature.setProductsId(productId);
                featureList.add(feature);
            }
    }

    private void setKeySellingPointList(Products products, int productId) {
        if (products.getKeySellingPointList() != null)
            for (KeySellingPoint keySellingPoint : products.getKeySellingPointList()) {
                keySellingPoint.setProductsId(productId);
                keySellingPointList.add(keySellingPoint);
            }
    }

    /**
     * Stamps every product with its category id, name and rank, so product rows carry them, and
     * collects its child records under the same product id. It returns the next unused id: called
     * with 5 for three products, it assigns 5, 6 and 7 and returns 8. With a null product list it
     * returns 5 unchanged.
     */
    private int setProductsList(Category category, int categoryId, int productId) {
        if (category.getProductsList() != null)
            for (Products products : category.getProductsList()) {
                products.setCategoryId(categoryId);
                products.setCategoryName(category.getName());
                products.setCategoryRank(category.getRank());
                products.setProductsId(productId);
                productsList.add(products);
                // Child records are collected before the increment below, so they get this
                // product's id.
                setDocumentList(products, productId, categoryId);
                setFeatureList(products, productId);
                setRelatedProductsList(products, productId);
                setKeySellingPointList(products, productId);
                setSurfaceUsageList(products, productId);
                setRoomTypeList(products, productId);
                productId++;
            }
        return productId;
    }

    private void setRelatedProductsList(Products products, int productId) {
        if (products.getRelatedProducts() != null)
            for (RelatedProducts relatedProducts : products.getRelatedProducts()) {
                relatedProducts.setProductsId(productId);
                relatedProductsList.add(relatedProducts);
            }
    }

    private void setRoomTypeList(Products products, int productId) {
        if (products.getRoomTypes() != null)
            for (String type : products.getRoomTypes()) {
                // Room types arrive as plain strings, so each one is wrapped in a new RoomType
                // entity.
                RoomType roomType = new RoomType();
                roomType.setProductsId(productId);
                roomType.setType(type);
                roomTypeList.add(roomType);
            }
    }

    private void setSurfaceUsageList(Products products, int productId) {
        if (products.getSurfaceUsageList() != null)
            for (SurfaceUsage surfaceUsage : products.getSurfaceUsageList()) {
                surfaceUsage.setProductsId(productId);
                surfaceUsageList.add(surfaceUsage);
            }
    }

    /**
     * Returns false when the file yields no brand list, and true after all nine inserts.
     */
    private Boolean loadBrands(String[] fileName, boolean clearData){
        String myJson = getJsonString(fileNamePrefix, fileName);
        BrandsMaster list = convertJsonData(BrandsMaster.class, myJson);
        // Clearing runs before the brand list is checked, so with clearData set the tables are
        // emptied even when nothing is then inserted.
        if(clearData)
            clearData();
        List<Brand> brandList = list != null ? list.getBrands() : null;

        if(brandList != null) {
            // This must run first: it empties the shared lists from any earlier load and fills
            // them with id-stamped records for the inserts below.
            initializeData(brandList);
            brandRepository.insertBrandsData(brandList);
            categoryRepository.insertBrandsCategoriesData(categoryList);
            productRepository.insertBrandsProductListData(productsList);
            documentRepository.insertBrandsDocumentsData(documentList);
            featureRepository.insertBrandsFeatureData(featureList);
            baseRepository.insertBrandsRelatedProductsData(relatedProductsList);
            keySellingPointRepository.insertBrandsKeySellingPointsListData(keySellingPointList);
            surfaceUsageRepository.insertBrandsSurfaceUsagesData(surfaceUsageList);
            roomTypeRepository.insertBrandsRoomTypeData(roomTypeList);
            return true;
        }
        return false;
    }

    @Override
    public Observable<Boolean> processDataTask(boolean clearData, String... fileName) {
        // Deferred: the file is parsed and the database is written only when the returned Observable is
        // subscribed.
        return Observable.fromCallable(() -> loadBrands(fileName, clearData));
    }

    /**
     * When the update list contains brands.ehudlx-<language>.json, that file is loaded with
     * clearing. Otherwise, unless loadDefault is set, the data is loaded without clearing and with
     * no file name passed to getJsonString. With loadDefault set, it emits true without touching
     * the database.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> fileNameList, boolean loadDefault) {
        String fileNameForCurrentLanguage = fileNamePrefix+".ehudlx-"+getLanguage()+".json";
        if(fileNameList.contains(fileNameForCurrentLanguage)){
            return processDataTask(true,fileNameForCurrentLanguage);
        }else if(!loadDefault){
            return processDataTask(false);
        }
        return Observable.just(true);
    }
}
