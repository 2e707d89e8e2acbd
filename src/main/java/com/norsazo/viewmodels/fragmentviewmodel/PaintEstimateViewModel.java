/*
 * Gathers what a product detail screen needs and serves related color, tester and asset lookups.
 * loadProductDetails loads the product, then zips seven repository queries keyed by its ids, the
 * selected color and the color family into one ProductDetailsModel; the whole chain subscribes on
 * IO and emits on the main thread. Other public methods return repository streams with the same
 * scheduling or, like downloadAsset, register a disposable in the shared CompositeDisposable that
 * onCleared empties when the ViewModel is destroyed.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.brands.Document;
import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.sku.Article;
import com.norsazo.entity.testers.Testers;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.persistance.repository.ArticleRepository;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.DocumentRepository;
import com.norsazo.persistance.repository.KeySellingPointRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.TestersRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.utils.AccountRepository;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.SpaceSyncManager;
import com.norsazo.utils.SpaceSyncManager.AssetLoadListener;
import com.norsazo.views.fragments.products.ProductDetailsModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PaintEstimateViewModel extends AndroidViewModel {

    public final SpaceSyncManager spaceSyncManager;
    public final DocumentRepository documentRepository;
    public final AccountRepository userManager;
    /**
     * Holds only asset-download subscriptions; streams returned by the other methods are owned and
     * disposed by their subscribers.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PaintEstimateViewModel(Application application) {
        super(application);
        userManager = AccountRepository.getInstance(application);
        documentRepository = DocumentRepository.getInstance(application);
        spaceSyncManager = SpaceSyncManager.getInstance(application);
    }

    /**
     * Schedulers are applied once to the whole chain, so the unscheduled helper streams run inside
     * it on whatever thread the product arrives.
     */
    public Observable<ProductDetailsModel> loadProductDetails(final String productId,
                                                     final String selectedColor,
                                                     final String colorFamilyId) {

        // Created outside the stream, so every product emission writes into this same instance; if
        // getProduct emits more than once, later emissions overwrite and re-emit it.
        final ProductDetailsModel details = new ProductDetailsModel();
        return getProduct(productId)
                .flatMap(p -> buildProductDetails(details, productId, selectedColor, colorFamilyId, p))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * zip waits for one item from each of the seven streams before combining; if any source
     * completes without an item nothing is emitted, and an error in any source is printed and then
     * ends the whole zip.
     */
    private ObservableSource buildProductDetails(final ProductDetailsModel details,
                                  final String productId,
                                  final String selectedColor,
                                  final String colorFamilyId,
                                  final Products p) {
        // The numeric id keys documents, pictograms and selling points, while the string productId
        // keys articles, color families and product-to-colour details.
        final int i = p.getProductsId();
        details.setProducts(p);
        return Observable.zip(
                getDocuments(i, p.getCategoryId())
                        .doOnError(e -> e.printStackTrace()),
                getPictograms(i, p.getCategoryId())
                        .doOnError(e -> e.printStackTrace()),
                getArticles(productId, selectedColor)
                        .doOnError(e -> e.printStackTrace()),
                getColorFamilies(productId, colorFamilyId)
                        .doOnError(e -> e.printStackTrace()),
                getKeySellingPoints(i)
                        .doOnError(e -> e.printStackTrace()),
                getColorDetails(selectedColor)
                        .doOnError(e -> e.printStackTrace()),
                getProductToColorDetails(productId, selectedColor, colorFamilyId)
                        .doOnError(e -> e.printStackTrace()),
                (d, rd, a, cf, ksp, cd, ptc) ->
                        combineProductDetails(details, d, rd, a, cf, ksp, cd, ptc)
        )
                .doOnError(e -> e.printStackTrace());
    }

    /**
     * Writes into the passed details and returns that same instance. The color is kept only when
     * its uid is non-null, which drops the uid-less Color that getColorDetails emits when no color
     * is selected; of the product-to-colour rows only the first is used, and only when it has a
     * name.
     */
    public static ProductDetailsModel combineProductDetails(final ProductDetailsModel details,
                                                            final List<Document> d,
                                                            final List<Document> rd,
                                                            final List<Article> a,
                                                            final List<ProductsToColorFamily> cf,
                                                            final List<KeySellingPoint> ksp,
                                                            final Color cd,
                                                            final List<ProductToColourModel> ptc) {
        details.setDocuments(d);
        details.setRelatedDocuments(rd);
        details.setArticles(a);
        details.setColorFamilies(cf);
        details.setKeySellingPoints(ksp);

        if (cd.getUid() != null) {
            details.setColor(cd);
        }
        if (!CommonUtils.isNullOrEmpty(ptc) && ptc.get(0).getName() != null) {
            details.setProductToColour(ptc.get(0));
        }
        return details;
    }


    public final Observable<List<Document>> getDocuments(int productId, final int categoryId) {
        return documentRepository.getAllDocuments(productId, categoryId);
    }


    /**
     * With no selected color an empty list is emitted so the zip still receives an item; when a
     * family id is given the expert query is used and receives it as well.
     */
    public Observable<List<ProductToColourModel>> getProductToColorDetails(String productId, String selectedColor, String colorFamilyId) {
        if (selectedColor == null) {
            List<ProductToColourModel> emptyList = new ArrayList<>();
            return Observable.just(emptyList);
        } else {
            if (colorFamilyId == null) {
                return ProductsToColorFamilyRepository.getInstance(getApplication()).getDetailsWhenProductHasColor(productId, selectedColor);
            } else {
                return ProductsToColorFamilyRepository.getInstance(getApplication()).getDetailsWhenProductHasColorInExpert(productId, selectedColor, colorFamilyId);
            }

        }

    }

    /**
     * With no selected color a new Color with a null uid is emitted so the zip still receives an
     * item; combineProductDetails skips it because of that null uid.
     */
    public Observable<Color> getColorDetails(String selectedColor) {
        if (selectedColor == null) {
            Color c = new Color();
            c.setUid(null);
            return Observable.just(c);
        } else {
            return ColorRepository.getInstance(getApplication()).getColorDetailsByColorId(selectedColor);
        }
    }

    /**
     * Lists every color family for the product id.
     */
    public Observable<List<ProductsToColorFamily>> getColorFamilies(String productId, String selectedColor) {
        return ProductsToColorFamilyRepository.getInstance(getApplication()).getAllColorFamilies(productId);
    }

    /**
     * Narrows to articles for the selected color when one is given; the repository takes the color
     * before the product.
     */
    public Observable<List<Article>> getArticles(String productId, final String selectedColor) {
        final ArticleRepository articleRepository = ArticleRepository.getInstance(getApplication());
        if (selectedColor != null) {
            return articleRepository
                    .getArticlesForGivenProductAndColor(selectedColor, productId);
        } else {
            return articleRepository.getArticlesForGivenProduct(productId);
        }
    }

    /**
     * Unscheduled here; loadProductDetails applies IO and main-thread scheduling to the chain that
     * starts from this stream.
     */
    public final Observable<Products> getProduct(String productId) {
        return ProductRepository.getInstance(getApplication()).getProductDetail(productId);
    }


    public Observable<String> getCollectionId(Integer productToColorId) {
        return ProductsToColorCollectionRepository.getInstance(getApplication()).getCollectionId(productToColorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Testers>> getTesters() {
        return TestersRepository.getInstance(getApplication()).getAllTesters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<List<KeySellingPoint>> getKeySellingPoints(int productId) {
        return KeySellingPointRepository
                .getInstance(getApplication())
                .getProductKeySellingPointList(productId);
    }

    /**
     * Forwards both results to the caller's listener and keeps the returned Disposable so
     * onCleared can cancel the lookup; a null return is skipped because CompositeDisposable.add
     * rejects null.
     */
    public void downloadAsset(final Activity activity, final String colorClusterId,
                              final String colorUid,
                              final String productToColorFamilyClusterId,
                              final String selectedColorHexCode,
                              final AssetLoadListener listener) {
        Disposable d =
                spaceSyncManager.getAssetDetailsCallback(
                        activity,
                        colorClusterId,
                        colorUid,
                        productToColorFamilyClusterId,
                        selectedColorHexCode,
                        new AssetLoadListener() {
                            @Override
                            public void onAssetsLoaded(AssetResponse response) {
                                listener.onAssetsLoaded(response);
                            }

                            @Override
                            public void onError(Throwable th) {
                                listener.onError(th);
                            }
                        });
        if (d != null) {
            disposables.add(d);
        }
    }

    @Override
    protected void onCleared() {
        // Disposes pending asset downloads before the framework finishes clearing the ViewModel.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Scheduled like the other public lookups, with the query on IO and the emitted pair delivered
     * on the main thread.
     */
    public Observable<Pair<Integer, List<Color>>> getProductColorsForArSet(String productId,
                                                                   String colorFamilyId) {

        return ProductsToColorFamilyRepository.getInstance(getApplication())
                .getAllProductToColorModelForArSet(productId, colorFamilyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes the same ids as getDocuments; in buildProductDetails its list fills the
     * related-documents slot of the model.
     */
    public Observable<List<Document>> getPictograms(int productId, int categoryId) {
        return documentRepository.getAllPictogramsList(productId, categoryId);

    }
}
