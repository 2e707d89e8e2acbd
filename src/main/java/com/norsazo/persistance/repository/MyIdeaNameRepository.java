/*
 * Reads and writes a user's saved ideas and everything stored under them: colours, products,
 * notes, photos, wall types and visualizations, one DAO per table. Read methods fan out from an
 * idea to several DAO query streams and zip them into one MyIdeaCustomClass, and each
 * visualization id fans out again into eight queries zipped into one MyIdeaVisualizationDetails.
 * Write methods come in two kinds: some touch the database as soon as they are called and wrap the
 * result with Observable.just, others defer the work with fromCallable so it runs only on
 * subscription, on the subscribing thread. Callers share one instance through getInstance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.entity.myidea.MyIdeaWallType;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DateUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The public constructor and getInstance both build a repository, but only getInstance stores and
 * reuses one, so code that calls the constructor directly gets its own set of DAO references.
 */
public class MyIdeaNameRepository {

    private static final String TAG = MyIdeaNameRepository.class.getCanonicalName();

    /**
     * Set by the first getInstance call and never cleared, so the Context passed on that first
     * call is the only one used; contexts passed on later calls are ignored.
     */
    private static MyIdeaNameRepository myIdeaNameRepository;

    private BrandsDatabase database;
    /**
     * Each DAO field is assigned once in the constructor and never reassigned, so every method
     * below reads the same DAO objects for the life of the repository.
     */
    private MyIdeaNameDao myIdeaNameDao;
    private MyIdeaProductDao myIdeaProductDao;
    private MyIdeaColorsDao myIdeaColorsDao;
    private MyIdeaNoteDao myIdeaNoteDao;
    private MyIdeaPhotoDao myIdeaPhotoDao;
    private MyIdeaWallTypeDao myIdeaWallTypeDao;

    /*Visualization related Dao object's */
    private MyIdeaVisualizationDao myIdeaVisualizationDao;
    private MyIdeaVisualizationColoursDao myIdeaVisualizationColoursDao;
    private MyIdeaVisualizationImageDao myIdeaVisualizationImageDao;
    private MyIdeaVisualizationOriginalImageDao myIdeaVisualizationOriginalImageDao;
    private MyIdeaVisualizationVersionDao myIdeaVisualizationVersionDao;
    private MyIdeaVisualizationSeedPointDao myIdeaVisualizationSeedPointDao;
    private MyIdeaVisualizationMaskingTapeEndPointDao myIdeaVisualizationMaskingTapeEndPointDao;
    private MyIdeaVisualizationWallTypeDao myIdeaVisualizationWallTypeDao;

    /**
     * Pulls every DAO from the database object up front so no method has to look one up later.
     */
    public MyIdeaNameRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myIdeaNameDao = database.getMyIdeaNameDao();
        myIdeaProductDao = database.getMyIdeaProductDao();
        myIdeaColorsDao = database.getMyIdeaColorsDao();
        myIdeaNoteDao = database.getMyIdeaNoteDao();
        myIdeaPhotoDao = database.getMyIdeaPhotoDao();
        myIdeaWallTypeDao = database.getMyIdeaWallTypeDao();
        /*Visualization related Dao object's */
        myIdeaVisualizationDao = database.getMyIdeaVisualizationDao();
        myIdeaVisualizationColoursDao = database.getMyIdeaVisualizationColoursDao();
        myIdeaVisualizationImageDao = database.getmyIdeaVisualizationImageDao();
        myIdeaVisualizationOriginalImageDao = database.getMyIdeaVisualizationOriginalImageDao();
        myIdeaVisualizationVersionDao = database.getMyIdeaVisualizationVersionDao();
        myIdeaVisualizationSeedPointDao = database.getMyIdeaVisualizationSeedPointDao();
        myIdeaVisualizationMaskingTapeEndPointDao = database.getMyIdeaVisualizationMaskingTapeEndPointDao();
        myIdeaVisualizationWallTypeDao = database.getMyIdeaVisualizationWallTypeDao();
    }

    /**
     * Builds one list of an idea's products from two separate queries, one for products without a
     * colour and one for products with a colour, so both kinds appear together.
     */
    private Observable<List<MyIdeaProductDetails>> getAllIdeaProductsByIdeaId(int ideaId) {
        Observable<List<MyIdeaProductDetails>> withColours = myIdeaNameDao.getAllIdeaProductsWithColoursByIdeaIdForViz(ideaId);
        Observable<List<MyIdeaProductDetails>> withoutColors = myIdeaNameDao.getAllIdeaProductsWithoutColorByIdeaId(ideaId);
        // zip waits until both queries have emitted and pairs their nth emissions, so the merged
        // list is rebuilt only when each source has produced a new list.
        return Observable.zip(withoutColors, withColours, (productDetails, productDetails2) -> {
            List<MyIdeaProductDetails> finalList = new ArrayList<>();
            finalList.addAll(productDetails);
            finalList.addAll(productDetails2);

            // Sorts the merged list by timestamp, oldest first: products stamped 300, 100 and 200
            // come out as 100, 200, 300, whichever query each came from.
            Collections.sort(finalList, (o1, o2) -> {
                Long time1 = o1.getTimeStamp();
                Long time2 = o2.getTimeStamp();

                return time1.compareTo(time2);
            });
            return finalList;
        });
    }

    /**
     * Turns each emitted list of visualization ids into a list of fully assembled visualization
     * details for the given idea; errors are printed by doOnError but still reach the subscriber.
     */
    private Observable<List<MyIdeaVisualizationDetails>> getAllIdeaVisualizationsByIdeaId(MyIdeaName myIdeaName) {
        // flatMap keeps the inner streams built for earlier id lists running when a new id list
        // arrives, unlike the switchMap used in getAllIdeas.
        return myIdeaNameDao.getAllVisualizationIdsByIdeaId(myIdeaName.getIdeaId()).<List<MyIdeaVisualizationDetails>>flatMap(vizIds -> {

            List<Observable<MyIdeaVisualizationDetails>> myIdeaVisualizationsList = new ArrayList<>();

            // zip over an empty list of sources completes without emitting, so an idea with no
            // visualizations gets an explicit empty list instead of no result at all.
            if (CommonUtils.isNullOrEmpty(vizIds)) {
                return Observable.just(new ArrayList<>());
            }

            for (Integer vizId : vizIds) {
                Observable<List<MyIdeaVisualizationColorDetails>> visualizationColorDetails = myIdeaNameDao.getAllVisualizationColorsByVizIdForViz(vizId);

                // Eight queries per visualization id are zipped so one details object is built
                // only once every query has emitted; each visualization therefore waits on its
                // slowest query.
                myIdeaVisualizationsList.add(Observable.zip(myIdeaNameDao.getVisualizationDataByVizId(vizId),
                        myIdeaNameDao.getVisualizationImageByVizId(vizId),
                        visualizationColorDetails,
                        myIdeaVisualizationOriginalImageDao.getVisualizationOriginalImageByVizId(vizId),
                        myIdeaVisualizationVersionDao.getVisualizationVersionByVizId(vizId),
                        myIdeaVisualizationSeedPointDao.getVisualizationSeedPointsByVizId(vizId),
                        myIdeaVisualizationMaskingTapeEndPointDao.getVisualizationMaskingTapePointsByVizId(vizId),
                        myIdeaVisualizationWallTypeDao.getVisualizationWallTypeByVizId(vizId),
                        (visualizationData, visualizationImage, visualizationColorDetail, originalImage, version, seedPoints, tapePoints, wallType) -> getMyIdeaVisualizationDetails(myIdeaName, visualizationData, visualizationImage, visualizationColorDetail, originalImage, version, seedPoints, tapePoints, wallType)));
            }

            // Combines the per-visualization streams into one list; the combiner receives an
            // Object array, so each entry is cast back, and the list keeps the order of vizIds.
            return Observable.zip(myIdeaVisualizationsList, objects -> {
                List<MyIdeaVisualizationDetails> ideaVisualizationDetails = new ArrayList<>();
                for (Object object : objects) {
                    MyIdeaVisualizationDetails myIdeaVisualizationDetails = (MyIdeaVisualizationDetails) object;
                    ideaVisualizationDetails.add(myIdeaVisualizationDetails);
                }

                return ideaVisualizationDetails;
            });
        }).doOnError(Throwable::printStackTrace);
    }

    /**
     * Creates the shared repository on first use and returns that same instance afterwards; there
     * is no locking, so two threads calling this at the same first moment can each build one.
     */
    public static MyIdeaNameRepository getInstance(Context context) {
        if (myIdeaNameRepository == null) {
            myIdeaNameRepository = new MyIdeaNameRepository(context);
        }
        return myIdeaNameRepository;
    }

    /**
     * Packs an idea and its six child lists into one MyIdeaCustomClass; the lists are stored as
     * given, with no filtering or sorting here.
     */
    private MyIdeaCustomClass getMyIdeaCustomClass(MyIdeaName myIdeaName, List<MyIdeaNote> myIdeaNoteList, List<MyIdeaPhoto> myIdeaPhotoList, List<MyIdeaColourDetails> myIdeaColourList, List<MyIdeaProductDetails> myIdeaProductList, List<MyIdeaWallType> myIdeaWallTypeList, List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList) {
        MyIdeaCustomClass myIdeaCustomObjectList = new MyIdeaCustomClass();
        myIdeaCustomObjectList.setMyIdeaName(myIdeaName);
        myIdeaCustomObjectList.setMyIdeaColourDetailsList(myIdeaColourList);
        myIdeaCustomObjectList.setMyIdeaNoteList(myIdeaNoteList);
        myIdeaCustomObjectList.setMyIdeaPhotosList(myIdeaPhotoList);
        myIdeaCustomObjectList.setMyIdeaProductDetailsList(myIdeaProductList);
        myIdeaCustomObjectList.setMyIdeaVisualizationDetailsList(myIdeaVisualizationDetailsList);
        myIdeaCustomObjectList.setMyIdeaWallTypeList(myIdeaWallTypeList);
        return myIdeaCustomObjectList;
    }

    /**
     * Assembles one visualization's details from the eight query results plus the owning idea;
     * seed points and masking tape points are kept as whole lists, while original image, version
     * and wall type keep only their first row.
     */
    private MyIdeaVisualizationDetails getMyIdeaVisualizationDetails(MyIdeaName myIdeaName, MyIdeaVisualizationData myIdeaVisualizationData, MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails, List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList, List<MyIdeaVisualizationOriginalImage> myIdeaVisualizationOriginalImages, List<MyIdeaVisualizationVersion> myIdeaVisualizationVersions, List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPoints, List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePoints, List<MyIdeaVisualizationWallType> myIdeaVisualizationWallTypes) {
        MyIdeaVisualizationDetails myIdeaVisualizationDetails = new MyIdeaVisualizationDetails();
        myIdeaVisualizationDetails.setMyIdeaName(myIdeaName);
        myIdeaVisualizationDetails.setMyIdeaVisualizationData(myIdeaVisualizationData);
        myIdeaVisualizationDetails.setMyIdeaVisualizationImageDetails(myIdeaVisualizationImageDetails);
        myIdeaVisualizationDetails.setMyIdeaVisualizationColorDetailsList(myIdeaVisualizationColorDetailsList);
        // A null or empty list leaves the field unset rather than failing on get(0); with two
        // original images, only the first is kept.
        if (!CommonUtils.isNullOrEmpty(myIdeaVisualizationOriginalImages)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationOriginalImageDetails(myIdeaVisualizationOriginalImages.get(0));
        }
        if (!CommonUtils.isNullOrEmpty(myIdeaVisualizationVersions)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationVersionDetails(myIdeaVisualizationVersions.get(0));
        }
        myIdeaVisualizationDetails.setMyIdeaVisualizationSeedPointsList(myIdeaVisualizationSeedPoints);
        myIdeaVisualizationDetails.setMyIdeaVisualizationMaskingTapePointsList(myIdeaVisualizationMaskingTapePoints);
        if (!CommonUtils.isNullOrEmpty(myIdeaVisualizationWallTypes)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationWallType(myIdeaVisualizationWallTypes.get(0));
        }
        return myIdeaVisualizationDetails;
    }

    /**
     * Picks the count query by which colour fields are present: a null colorUid counts products
     * without a colour; a colorUid with a null colorCollectionId uses the ForViz query; both
     * present use the full colour query. Any count above zero counts as present.
     */
    private boolean isProductPresentInIdea(int ideaId, String collectionId, int productCategory, String colorUid, String colorCollectionId) {
        int productCount;
        if (colorUid == null) {
            productCount = myIdeaProductDao.getCountOfProductWithoutColor(ideaId, collectionId, productCategory);
        } else if (colorCollectionId == null) {
            productCount = myIdeaProductDao.getCountOfProductWithColorForViz(ideaId, collectionId, productCategory, colorUid);
        } else
            productCount = myIdeaProductDao.getCountOfProductWithColor(ideaId, collectionId, productCategory, colorUid, colorCollectionId);

        return productCount > 0;
    }

    /**
     * fromCallable defers the count query until subscription, so the check runs on whatever thread
     * subscribes, and each subscription queries again.
     */
    public Observable<Boolean> checkDuplicateProductInIdea(int ideaId, String collectionId, int productCategory, String colorUid, String colorCollectionId) {
        return Observable.fromCallable(() -> isProductPresentInIdea(ideaId, collectionId, productCategory, colorUid, colorCollectionId));

    }

    /**
     * Inserts at once on the caller's thread and returns true whenever insert returns; a failing
     * insert throws instead of returning false.
     */
    public Boolean createColors(List<MyIdeaColors> myIdeaColors) {
        myIdeaColorsDao.insert(myIdeaColors);
        return true;
    }

    public void createIdea(MyIdeaName myIdeaName) {
        myIdeaNameDao.insert(myIdeaName);
    }

    public Boolean createProducts(List<MyIdeaProduct> myIdeaProducts) {
        myIdeaProductDao.insert(myIdeaProducts);
        return true;
    }

    /**
     * The delete runs when this method is called, not on subscription, because Observable.just
     * takes a ready value; the result is true only when no product rows were deleted, for example
     * 0 deleted gives true and 3 deleted gives false.
     */
    public Observable<Boolean> deleteAllProductsFromIdea(int ideaId) {
        int productCount = myIdeaProductDao.deleteIdeaProductsForIdea(ideaId);
        return Observable.just((productCount == 0) ? true : false);
    }

    /**
     * Deletes the idea row and its colours, products, notes, photos and wall types, all at call
     * time; the counts are summed, so 1 idea, 0 colours and 2 products gives 3 and true, and only
     * a total of 0 gives false. Visualizations are not deleted by this overload.
     */
    public Observable<Boolean> deleteIdea(int ideaId) {
        int count = myIdeaNameDao.deleteIdea(ideaId) + myIdeaColorsDao.deleteIdeaColorsForIdea(ideaId) + myIdeaProductDao.deleteIdeaProductsForIdea(ideaId)
                + myIdeaNoteDao.deleteIdeaNotesForIdea(ideaId) + myIdeaPhotoDao.deleteIdeaPhotosForIdea(ideaId) + myIdeaWallTypeDao.deleteIdeaWallTypeForIdea(ideaId);
        return Observable.just((count == 0) ? false : true);
    }

    /**
     * Same as the id overload but also deletes the idea's visualizations through
     * deleteIdeaVisualizationByIdeaId, and removes the idea row by entity rather than by id; every
     * child delete uses myIdeaName.getIdeaId().
     */
    public Observable<Boolean> deleteIdea(MyIdeaName myIdeaName) {
        int count = myIdeaNameDao.delete(myIdeaName) + myIdeaColorsDao.deleteIdeaColorsForIdea(myIdeaName.getIdeaId()) + myIdeaProductDao.deleteIdeaProductsForIdea(myIdeaName.getIdeaId())
                + myIdeaNoteDao.deleteIdeaNotesForIdea(myIdeaName.getIdeaId()) + myIdeaPhotoDao.deleteIdeaPhotosForIdea(myIdeaName.getIdeaId()) + myIdeaVisualizationDao.deleteIdeaVisualizationByIdeaId(myIdeaName.getIdeaId())
                + myIdeaWallTypeDao.deleteIdeaWallTypeForIdea(myIdeaName.getIdeaId());
        return Observable.just((count == 0) ? false : true);
    }

    /**
     * Deletes at call time and, like deleteAllProductsFromIdea, yields true only when zero colour
     * rows were removed.
     */
    public Observable<Boolean> deleteIdeaAllColor(int ideaId) {
        int colorCount = myIdeaColorsDao.deleteIdeaColorsForIdea(ideaId);
        return Observable.just((colorCount == 0) ? true : false);
    }

    /**
     * Deletes one colour row at call time; true when at least one row was removed.
     */
    public Observable<Boolean> deleteIdeaColorById(int id) {
        int colorCount = myIdeaColorsDao.deleteIdeaColor(id);
        return Observable.just((colorCount == 0) ? false : true);
    }

    /**
     * Unlike the neighbouring deletes, this one is deferred with fromCallable, so nothing is
     * deleted until the Observable is subscribed, and each subscription deletes again.
     */
    public Observable<Boolean> deleteIdeaNote(int id) {
        return Observable.fromCallable(() -> {
            int noteCount = myIdeaNoteDao.deleteIdeaNote(id);
            return noteCount > 0;
        });
    }

    /**
     * Deletes at call time; true when at least one photo row was removed.
     */
    public Observable<Boolean> deleteIdeaPhoto(int id) {
        int photoCount = myIdeaPhotoDao.deleteIdeaPhoto(id);
        return Observable.just((photoCount == 0) ? false : true);
    }

    /**
     * Deletes one product row at call time; the count is held in photoCount, and true means at
     * least one row was removed.
     */
    public Observable<Boolean> deleteIdeaProductById(int id) {
        int photoCount = myIdeaProductDao.deleteIdeaProduct(id);
        return Observable.just((photoCount == 0) ? false : true);
    }

    /**
     * Deletes one visualization colour row at call time; true when at least one row was removed.
     */
    public Observable<Boolean> deleteIdeaVisualizationColorById(int id) {
        int photoCount = myIdeaVisualizationColoursDao.deleteIdeaVisualizationColor(id);
        return Observable.just((photoCount == 0) ? false : true);
    }

    /**
     * Deletes one visualization row by its id at call time; true when at least one row was
     * removed.
     */
    public Observable<Boolean> deleteIdeaVisualizationData(int id) {
        int countDeleted = myIdeaVisualizationDao.deleteIdeaVisualization(id);
        return Observable.just(countDeleted == 0 ? false : true);
    }

    /**
     * Deletes one visualization image row at call time; true when at least one row was removed.
     */
    public Observable<Boolean> deleteIdeaVisualizationImageById(int id) {
        int photoCount = myIdeaVisualizationImageDao.deleteIdeaVisualizationImage(id);
        return Observable.just(photoCount == 0 ? false : true);
    }

    /**
     * Emits the full list of ideas with all their child data each time the idea list emits;
     * switchMap drops the assembly built for an earlier idea list as soon as a newer list arrives.
     */
    public Observable<List<MyIdeaCustomClass>> getAllIdeas() {
        return myIdeaNameDao.getAllIdeaNames().switchMap(myIdeaNameList -> {
            // An empty idea list is answered directly, since zipping zero sources would complete
            // without emitting anything.
            if (myIdeaNameList.isEmpty()) {
                return Observable.just(new ArrayList<>());
            }
            List<Observable<MyIdeaCustomClass>> myIdeaList = new ArrayList<>();
            for (MyIdeaName myIdeaName : myIdeaNameList) {

                Observable<List<MyIdeaColourDetails>> myIdeaColors = myIdeaNameDao.getAllIdeaColorsByIdeaIdForViz(myIdeaName.getIdeaId());

                // Six streams per idea are zipped, so that idea's entry is produced only after
                // notes, photos, colours, products, wall types and visualizations have each
                // emitted.
                myIdeaList.add(Observable.zip(myIdeaNameDao.getAllIdeaNotesByIdeaId(myIdeaName.getIdeaId()),
                        myIdeaNameDao.getAllIdeaPhotosByIdeaId(myIdeaName.getIdeaId()),
                        myIdeaColors, getAllIdeaProductsByIdeaId(myIdeaName.getIdeaId()),
                        myIdeaNameDao.getAllIdeaWallTypeByIdeaId(myIdeaName.getIdeaId()),
                        getAllIdeaVisualizationsByIdeaId(myIdeaName),
                        (List<MyIdeaNote> noteList, List<MyIdeaPhoto> photoList,
                         List<MyIdeaColourDetails> colorDetailsList, List<MyIdeaProductDetails> productList, List<MyIdeaWallType> myIdeaWallTypeList, List<MyIdeaVisualizationDetails> ideaVisualizations) -> getMyIdeaCustomClass(myIdeaName, noteList, photoList, colorDetailsList, productList, myIdeaWallTypeList, ideaVisualizations)));
            }
            // Waits for every idea's assembled object, casts each entry of the Object array back
            // to MyIdeaCustomClass, then sorts.
            return Observable.zip(myIdeaList, objects -> {
                List<MyIdeaCustomClass> customClasses = new ArrayList<>();

                for (Object customClass : objects) {
                    customClasses.add((MyIdeaCustomClass) customClass);
                }

                // Sorts by idea date, largest first: dates 5, 9 and 7 come out as 9, 7, 5; equal
                // dates return 0 and keep their relative order in the sort.
                Collections.sort(customClasses, (o1, o2) -> {

                    if (o1.getIdeaDate() == o2.getIdeaDate())
                        return 0;
                    return o1.getIdeaDate() < o2.getIdeaDate() ? 1 : -1;

                });

                return customClasses;
            });
        });
    }

    /**
     * The value passed is named spaceId but is handed to the DAO's getIdeaById query unchanged.
     */
    public Observable<MyIdeaName> getIdeaById(String spaceId) {
        return myIdeaNameDao.getIdeaById(spaceId);
    }

    public Observable<MyIdeaName> getIdeaByName(String ideaName) {
        return myIdeaNameDao.getIdeaByName(ideaName);
    }

    /**
     * Emits one assembled MyIdeaCustomClass for the idea matching the given value, rebuilt through
     * switchMap whenever the idea query emits again, with the earlier assembly dropped.
     */
    public Observable<MyIdeaCustomClass> getIdeaDetailsById(String spaceId) {
        return myIdeaNameDao.getIdeaById(spaceId).switchMap(myIdeaName -> {

            // A null idea yields the empty result of Observable.empty() rather than a details object.
            if (myIdeaName == null) {
                return Observable.empty();
            }

            Observable<List<MyIdeaColourDetails>> colorDetails = myIdeaNameDao.getAllIdeaColorsByIdeaIdForViz(myIdeaName.getIdeaId());

            // The same six-source zip as getAllIdeas, applied to a single idea, so a result
            // appears only once every child query has emitted.
            return Observable.zip(myIdeaNameDao.getAllIdeaNotesByIdeaId(myIdeaName.getIdeaId()),
                    myIdeaNameDao.getAllIdeaPhotosByIdeaId(myIdeaName.getIdeaId()),
                    colorDetails, getAllIdeaProductsByIdeaId(myIdeaName.getIdeaId()),
                    myIdeaNameDao.getAllIdeaWallTypeByIdeaId(myIdeaName.getIdeaId()),
                    getAllIdeaVisualizationsByIdeaId(myIdeaName),
                    (List<MyIdeaNote> noteList, List<MyIdeaPhoto> photoList,
                     List<MyIdeaColourDetails> colorDetailsList, List<MyIdeaProductDetails> productList, List<MyIdeaWallType> myIdeaWallTypeList, List<MyIdeaVisualizationDetails> ideaVisualizations) -> getMyIdeaCustomClass(myIdeaName, noteList, photoList, colorDetailsList, productList, myIdeaWallTypeList, ideaVisualizations));
        });
    }

    /**
     * Passes the DAO's LiveData through unchanged; observers receive whatever getAllColorIdeas1
     * emits.
     */
    public LiveData<List<MyIdeaName>> getListOfMyColorIdeas() {
        return myIdeaNameDao.getAllColorIdeas1();
    }

    public Observable<List<MyIdeaName>> getListOfMyIdeas() {
        return myIdeaNameDao.getAllIdeaNames();
    }

    /**
     * A Maybe gives at most one result, unlike getListOfMyIdeas, which keeps the Observable
     * returned by the DAO.
     */
    public Maybe<List<MyIdeaName>> getListOfMyIdeasMaybe() {
        return myIdeaNameDao.getAllIdeaNamesMaybe();
    }

    public Maybe<MyIdeaName> getMaybeIdeaByName(String ideaName) {
        return myIdeaNameDao.getMaybeIdeaByName(ideaName);
    }

    public Observable<MyIdeaColors> getMyColorByID(int colorID) {
        return myIdeaColorsDao.getIdeaColorByID(colorID);
    }

    public LiveData<MyIdeaName> getMyIdea(String ideaName) {
        return myIdeaNameDao.getIdeaName(ideaName);
    }

    public Maybe<MyIdeaName> getMyIdeaNameBySpaceId(String spaceId) {
        return myIdeaNameDao.getMyIdeaNameBySpaceId(spaceId);
    }

    public Observable<MyIdeaName> getMyLoggedInIdeaBySpace(String spaceId) {
        return myIdeaNameDao.getMyIdeaBySpaceId(spaceId);
    }

    public Observable<MyIdeaProduct> getMyProductByID(int productId, String productCollectionId) {
        return myIdeaProductDao.getIdeaProductByID(productId, productCollectionId);
    }

    /**
     * Returns the DAO's Integer result as is; interpreting it as a count or flag is left to the
     * caller.
     */
    public Observable<Integer> isIdeaExists(String ideaName) {
        return myIdeaNameDao.isIdeaExists(ideaName);
    }

    /**
     * When no colour object is passed, a new one is created and stamped with the current UTC time
     * and the given collection id; an existing object keeps its own timestamp and collection id.
     * The uid and idea id are overwritten in both cases before the insert, which runs immediately.
     */
    public void saveColour(int myIdeaId, String colourUid, String collectionId, MyIdeaColors ideaColors) {
        if (ideaColors == null) {
            ideaColors = new MyIdeaColors();
            ideaColors.setTimeStamp(DateUtils.getCurrentUtcMillis());
            ideaColors.setCollectionId(collectionId);
        }
        ideaColors.setUid(colourUid);
        ideaColors.setMyIdeaNameId(myIdeaId);
        long result = myIdeaColorsDao.insert(ideaColors);
        // The row id returned by the insert is written through AppLog.logError.
        AppLog.logError(TAG, "result: color" + result);
    }

    /**
     * Inserts the list as given at call time, so the timestamps already set on each colour are
     * kept rather than replaced.
     */
    public void saveColourWithDate(List<MyIdeaColors> ideaColorsList) {
        myIdeaColorsDao.insert(ideaColorsList);
    }

    /**
     * Builds and inserts one note immediately, stamping it with the current UTC time so it sorts
     * by creation.
     */
    public void saveNote(int ideaId, String noteName, String noteDesc) {
        MyIdeaNote myIdeaNote = new MyIdeaNote();
        myIdeaNote.setMyIdeaNameId(ideaId);
        myIdeaNote.setNoteName(noteName);
        myIdeaNote.setNoteDesc(noteDesc);
        myIdeaNote.setTimeStamp(DateUtils.getCurrentUtcMillis());
        myIdeaNoteDao.insert(myIdeaNote);
    }

    /**
     * Inserts notes as given at call time, keeping their existing timestamps.
     */
    public void saveNoteWithDate(List<MyIdeaNote> myIdeaNoteList) {
        myIdeaNoteDao.insert(myIdeaNoteList);
    }

    /**
     * Builds and inserts one photo immediately, stamped with the current UTC time.
     */
    public void savePhoto(int ideaId, String photoPath) {
        MyIdeaPhoto myIdeaPhoto = new MyIdeaPhoto();
        myIdeaPhoto.setMyIdeaNameId(ideaId);
        myIdeaPhoto.setPhotoPath(photoPath);
        myIdeaPhoto.setTimeStamp(DateUtils.getCurrentUtcMillis());
        myIdeaPhotoDao.insert(myIdeaPhoto);
    }

    /**
     * Inserts photos as given at call time, keeping their existing timestamps.
     */
    public void savePhotoWithDate(List<MyIdeaPhoto> ideaPhotoList) {
        myIdeaPhotoDao.insert(ideaPhotoList);
    }

    /**
     * Adds a product to an idea unless an equal one is already there; emits true when a row was
     * inserted with a positive id and false for a duplicate.
     */
    public Observable<Boolean> saveProductToIdea(int ideaId, String productId, int productCatCode, String colorUid, String collectionId) {

        // The product object and its timestamp are built when the method is called, so the stored
        // time is the call time, not the later subscription time.
        MyIdeaProduct myIdeaProduct = new MyIdeaProduct();
        myIdeaProduct.setTimeStamp(DateUtils.getCurrentUtcMillis());
        myIdeaProduct.setColorUid(colorUid);
        myIdeaProduct.setColorCollectionId(collectionId);
        myIdeaProduct.setProductId(productId);
        myIdeaProduct.setProductCategoryId(productCatCode);
        myIdeaProduct.setMyIdeaNameId(ideaId);

        return Observable.fromCallable(() -> {

            // The duplicate check and the insert run together inside fromCallable, so both wait
            // for subscription and run on the subscribing thread; resubscribing repeats the check,
            // and the second run returns false once the first has inserted.
            if (!isProductPresentInIdea(ideaId, productId, productCatCode, colorUid, collectionId)) {
                long rowId = myIdeaProductDao.insert(myIdeaProduct);
                return (rowId > 0);
            }
            return false;
        });
    }

    /**
     * Same save-unless-duplicate flow as the shorter overload, but also stores the space id and
     * copies asset and association fields from the first entries of the given lists.
     */
    public Observable<Boolean> saveProductToIdea(int ideaId, String spaceId, List<Assets> listOfAssets, String productId, int productCatCode, String colorUid, String collectionId) {

        MyIdeaProduct myIdeaProduct = new MyIdeaProduct();
        myIdeaProduct.setTimeStamp(DateUtils.getCurrentUtcMillis());
        myIdeaProduct.setColorUid(colorUid);
        myIdeaProduct.setColorCollectionId(collectionId);
        myIdeaProduct.setProductId(productId);
        myIdeaProduct.setProductCategoryId(productCatCode);
        myIdeaProduct.setMyIdeaNameId(ideaId);
        myIdeaProduct.setSpaceId(spaceId);

        // A null or empty asset list skips the asset fields and their analytics entirely; only the
        // first asset and, within it, the first association are used.
        if (listOfAssets != null && !listOfAssets.isEmpty()) {
            myIdeaProduct.setType(listOfAssets.get(0).getType());
            myIdeaProduct.setName(listOfAssets.get(0).getName());
            myIdeaProduct.setRef_pid(listOfAssets.get(0).getRef());
            myIdeaProduct.setAssetId(listOfAssets.get(0).getAssetId());
            myIdeaProduct.setCreatedAssetDate(listOfAssets.get(0).getCreatedAssetDate());
            myIdeaProduct.setModifiedAssetDate(listOfAssets.get(0).getModifiedAssetDate());

            List<Association> listOfAssociations = listOfAssets.get(0).getAssociations();

            // These analytics events fire at call time, before the duplicate check, so they are
            // logged even when the product later turns out to be a duplicate or the Observable is
            // never subscribed.
            AnalyticsEvents.logNewIdeaAssetAdd(true, listOfAssets.get(0).getAssetId(), listOfAssets.get(0).getRef());

            if (listOfAssociations != null && !listOfAssociations.isEmpty()) {
                AnalyticsEvents.logAssociateColorEvent("new_idea_asset_product_pid", listOfAssociations.get(0).getAssociationId(), listOfAssociations.get(0).getRef());
                myIdeaProduct.setAssociation_id(listOfAssociations.get(0).getAssociationId());
                myIdeaProduct.setAssociation_ref(listOfAssociations.get(0).getRef());
                myIdeaProduct.setAssociation_type(listOfAssociations.get(0).getType());
            }
        }

        return Observable.fromCallable(() -> {

            if (!isProductPresentInIdea(ideaId, productId, productCatCode, colorUid, collectionId)) {
                // This count event fires only on the non-duplicate path, just before the insert.
                AnalyticsEvents.logCountEvent("new_idea_product_saved_local_db");
                long rowId = myIdeaProductDao.insert(myIdeaProduct);
                return (rowId > 0);
            }
            return false;
        });
    }

    /**
     * Inserts the list as given on subscription and emits true whenever the insert returns.
     */
    public Observable<Boolean> saveProductToIdeaWithDate(List<MyIdeaProduct> ideaProductList) {
        return Observable.fromCallable(() -> {
            myIdeaProductDao.insert(ideaProductList);
            return true;
        });
    }

    /**
     * Same insert as saveProductToIdeaWithDate but immediate and with no result.
     */
    public void saveProductWithDate(List<MyIdeaProduct> ideaProductList) {
        myIdeaProductDao.insert(ideaProductList);
    }

    /**
     * The insert is deferred until subscription and the Maybe emits the row id returned by the
     * DAO.
     */
    public Maybe<Long> saveVisualization(MyIdeaVisualization myIdeaVisualization) {
        return Maybe.fromCallable(() -> myIdeaVisualizationDao.insert(myIdeaVisualization));
    }

    public Maybe<Long> saveVisualizationColor(MyIdeaVisualizationColour visualizationColour) {
        return Maybe.fromCallable(() -> myIdeaVisualizationColoursDao.insert(visualizationColour));
    }

    /**
     * Inserts at once on the caller's thread and returns the DAO's row id directly, unlike the
     * Maybe-based visualization saves.
     */
    public long saveVisualizationImagePath(MyIdeaVisualizationImage myIdeaVisualizationImage) {
        return myIdeaVisualizationImageDao.insert(myIdeaVisualizationImage);
    }

    public Maybe<Long> saveVisualizationMaskingTapeEndPoints(MyIdeaVisualizationMaskingTapeEndPoint maskingTapeEndPoint) {
        return Maybe.fromCallable(() -> myIdeaVisualizationMaskingTapeEndPointDao.insert(maskingTapeEndPoint));
    }

    /**
     * Immediate insert; the returned Long is the DAO's row id, boxed.
     */
    public Long saveVisualizationOriginalImagePath(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage) {
        return myIdeaVisualizationOriginalImageDao.insert(myIdeaVisualizationOriginalImage);
    }

    public Maybe<Long> saveVisualizationSeedPoints(MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint) {
        return Maybe.fromCallable(() -> myIdeaVisualizationSeedPointDao.insert(myIdeaVisualizationSeedPoint));
    }

    /**
     * Immediate insert returning the DAO's row id.
     */
    public Long saveVisualizationVersion(MyIdeaVisualizationVersion myIdeaVisualizationVersion) {
        return myIdeaVisualizationVersionDao.insert(myIdeaVisualizationVersion);
    }

    public Long saveVisualizationWallType(MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
        return myIdeaVisualizationWallTypeDao.insert(myIdeaVisualizationWallType);
    }

    /**
     * Deferred until subscription; emits true whenever the insert returns.
     */
    public Observable<Boolean> saveWallType(List<MyIdeaWallType> ideaWallTypes) {
        return Observable.fromCallable(() -> {
            myIdeaWallTypeDao.insert(ideaWallTypes);
            return true;
        });
    }

    /**
     * Builds and inserts one wall type immediately, stamped with the current UTC time.
     */
    public void saveWallType(int ideaId, String wallType) {
        MyIdeaWallType myIdeaWallType = new MyIdeaWallType();
        myIdeaWallType.setMyIdeaNameId(ideaId);
        myIdeaWallType.setWall_type(wallType);
        myIdeaWallType.setTimeStamp(DateUtils.getCurrentUtcMillis());
        myIdeaWallTypeDao.insert(myIdeaWallType);
    }

    /**
     * Updates at call time; true when the DAO reports at least one updated row, so a list whose
     * rows no longer exist gives false.
     */
    public Boolean updateColors(List<MyIdeaColors> myIdeaColors) {
        int updatedColorCount = myIdeaColorsDao.update(myIdeaColors);
        return (updatedColorCount == 0) ? false : true;
    }

    /**
     * Updates the idea row at call time; true only when at least one row changed.
     */
    public Boolean updateIdea(MyIdeaName myIdeaName) {
        int updatedIdeaNameCount = myIdeaNameDao.update(myIdeaName);
        return (updatedIdeaNameCount == 0) ? false : true;
    }

    /**
     * The update runs at call time, not on subscription, because the count is computed before
     * Observable.just wraps it.
     */
    public Observable<Boolean> updateNote(MyIdeaNote myIdeaNote) {
        int noteCount = myIdeaNoteDao.update(myIdeaNote);
        return Observable.just((noteCount == 0) ? false : true);
    }

    /**
     * Updates product rows at call time; true when at least one row was updated.
     */
    public Boolean updateProducts(List<MyIdeaProduct> myIdeaProducts) {
        int updatedProductCount = myIdeaProductDao.update(myIdeaProducts);
        return (updatedProductCount == 0) ? false : true;
    }
}
