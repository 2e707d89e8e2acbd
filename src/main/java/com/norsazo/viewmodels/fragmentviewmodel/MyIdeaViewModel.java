/*
 * Gives the idea screens one access point to their local data and to remote space syncing. Ideas,
 * their colours, products, notes, photos and visualization records are handled through four
 * services fetched once in the constructor. Reads that already come back as streams from a
 * repository are passed through with subscribeOn on the io scheduler and observeOn on the main
 * thread. Synchronous repository writes are wrapped in fromCallable, so a write runs only when the
 * returned stream is subscribed. Space and class requests wrap the caller's callback or listener
 * and either return the Disposable or add it to a CompositeDisposable supplied by the caller.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.SpaceSyncManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyIdeaViewModel extends AndroidViewModel {
    /**
     * This field and the three below are set once in the constructor and shared by every method;
     * fetchCustomClasses and syncIdeaWithSpace look up the sync manager again through the Activity
     * instead.
     */
    public final RoomTypeRepository roomTypeRepository;
    public final MyIdeaNameRepository ideaNameRepository;
    public final ColorRepository colorRepository;
    public final SpaceSyncManager spaceSyncManager;

    /**
     * Receives the results of fetchCustomClasses and syncIdeaWithSpace, where several sync events
     * are folded into onStarted, onFailed and onFinished.
     */
    public interface MyIdeaActionListener {
        void onStarted();

        void onFailed();

        void onCancelled();

        void onFinished();

        void onClassesLoaded(List<MyIdeaCustomClass> classes);
    }

    /**
     * getApplication() returns the same Application passed to super, so all four lookups receive
     * one context.
     */
    public MyIdeaViewModel(Application application) {
        super(application);
        this.colorRepository = ColorRepository.getInstance(getApplication());
        this.roomTypeRepository = RoomTypeRepository.getInstance(application);
        this.ideaNameRepository = MyIdeaNameRepository.getInstance(getApplication());
        this.spaceSyncManager = SpaceSyncManager.getInstance(application);
    }

    /**
     * This and the similar query wrappers below add only threading: the query runs on an io thread
     * and its emissions are delivered on the main thread.
     */
    public Observable<List<String>> getIdeaRoomTypes() {
        return this.roomTypeRepository.getIdeaRoomTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<MyIdeaName>> getMyIdeas() {
        return this.ideaNameRepository.getListOfMyIdeas().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MyIdeaName> getLoggedInIdeaBySpace(String spaceId) {
        return this.ideaNameRepository.getMyLoggedInIdeaBySpace(spaceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Maybe<MyIdeaName> getIdeaByNameMaybe(String ideaName) {
        return this.ideaNameRepository.getMaybeIdeaByName(ideaName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MyIdeaColors> getMyColorById(int colourId) {
        return this.ideaNameRepository.getMyColorByID(colourId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Maybe<List<Color>> getAllColorsForIdea(String ideaId) {
        return this.colorRepository.getAllColorsForIdea(ideaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Color> getColorDetailsById(String colorId) {
        return this.colorRepository.getColorDetailsByColorId(colorId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> updateFavouriteColors() {
        return this.colorRepository.updateFavouriteColors().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isIdeaExists(String ideaName) {
        // The repository count is turned into a Boolean, and take(1) delivers the first count only.
        return this.ideaNameRepository.isIdeaExists(ideaName).flatMap(MyIdeaViewModel::integerToBoolean).take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // A non-zero count of matching ideas means the idea exists
    public static ObservableSource integerToBoolean(Integer val) {
        // A null count is treated like zero, so 0 and null give false while 3 gives true.
        return Observable.just((val != null) && val != 0);
    }

    public Observable<MyIdeaProduct> getMyProductById(int productId, String type) {
        return this.ideaNameRepository.getMyProductByID(productId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All five values are handed to the repository for the duplicate check, so two entries that
     * differ only in colour or notes are compared as separate values.
     */
    public Observable<Boolean> checkDuplicateProduct(int productId, String parentSKU, int listType,
                                            String productColour, String productNotes) {
        return this.ideaNameRepository.checkDuplicateProductInIdea(productId, parentSKU,
                listType, productColour, productNotes)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The analytics count is logged before the write, so it is recorded even when the write
     * throws; a thrown exception reaches the subscriber's onError through fromCallable.
     */
    private Boolean saveColour(int ideaId, String name, String colourCode, MyIdeaColors ideaColors) {
        AnalyticsEvents.logCountEvent("new_idea_color_saved_local_db");
        this.ideaNameRepository.saveColour(ideaId, name, colourCode, ideaColors);
        return true;
    }

    /**
     * The repository already returns a stream here, so no fromCallable wrapping is needed.
     */
    public Observable<Boolean> saveProductWithoutAssets(int ideaID, String hippoCode, int count, String productTypia,
                                               String notes) {
        return this.ideaNameRepository.saveProductToIdea(ideaID, hippoCode, count, productTypia, notes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same repository method as saveProductWithoutAssets, but the overload that takes an asset
     * list and a unit.
     */
    public Observable<Boolean> saveProductWithAssets(int ideaID, String hippoCode, List<Assets> assetList,
                                            String productTypia, int count, String unit, String notes) {
        return this.ideaNameRepository.saveProductToIdea(ideaID, hippoCode, assetList, productTypia, count, unit, notes).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> saveColourAsync(int ideaId, String name, String colourCode, MyIdeaColors ideaColors) {
        // Observable.x defers the write until subscription, so nothing is saved unless the caller
        // subscribes.
        return Observable.fromCallable(() -> saveColour(ideaId, name, colourCode, ideaColors))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike most wrappers here, the emitted Boolean is the value returned by the repository
     * update rather than a fixed true.
     */
    public Observable<Boolean> updateIdeaAsync(MyIdeaName myIdeaName) {
        return Observable.fromCallable(() -> updateIdea(myIdeaName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> updateNoteAsync(MyIdeaNote myIdeaNote) {
        return Observable.fromCallable(() -> updateNote(myIdeaNote)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteIdeaAsync(MyIdeaName myIdeaName) {
        return Observable.fromCallable(() -> deleteIdea(myIdeaName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The repository supplies this stream directly, so the emitted Boolean comes from the
     * repository.
     */
    public Observable<Boolean> deleteNoteAsync(int noteId) {
        return this.ideaNameRepository.deleteIdeaNote(noteId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteIdeaColorAsync(int colorId) {
        return Observable.fromCallable(() -> deleteIdeaColor(colorId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always returns true once the call returns; a failure can only show up as an exception
     * delivered to onError.
     */
    private Boolean deleteIdeaColor(int colorId) {
        this.ideaNameRepository.deleteIdeaColorById(colorId);
        return true;
    }

    /**
     * The delete analytics event is logged only after the repository call returns normally.
     */
    private Boolean deleteIdea(MyIdeaName myIdeaName) {
        this.ideaNameRepository.deleteIdea(myIdeaName);
        AnalyticsEvents.logIdeaDelete();
        return true;
    }

    public Observable<Boolean> saveNoteAsync(int ideaId, String noteTitle, String noteText) {
        return Observable.fromCallable(() -> saveNote(ideaId, noteTitle, noteText))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Boolean saveNote(int ideaId, String noteTitle, String noteText) {
        this.ideaNameRepository.saveNote(ideaId, noteTitle, noteText);
        return true;
    }

    /**
     * Uses Schedulers.single(), so bitmap writes from all callers run one after another on one
     * shared thread and never in parallel; the emitted string is whatever
     * ImageUtils.saveBitmapToFilesDir returns.
     */
    public Observable<String> saveBitmapAsync(Bitmap imageBitmap, String imageName, Context context) {
        return Observable.just(imageName)
                .subscribeOn(Schedulers.single())
                .map(imgName -> MyIdeaViewModel.saveBitmap(context, imageBitmap, imgName))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> savePhotoAsync(int ideaId, String photoPath) {
        return Observable.fromCallable(() -> savePhoto(ideaId, photoPath))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any exception is caught and logged, so a failed save is reported as an emitted false rather
     * than as onError.
     */
    private Boolean savePhoto(int ideaId, String photoPath) {
        try {
            this.ideaNameRepository.savePhoto(ideaId, photoPath);
            return true;
        } catch (Exception e) {
            AppLog.logError("Save Photo", e.getMessage());
            return false;
        }
    }

    public static String saveBitmap(Context context, Bitmap bitmap, String bitmapName) {
        return ImageUtils.saveBitmapToFilesDir(context, bitmap, bitmapName);
    }

    public Observable<Boolean> deletePhotoAsync(int photoId) {
        return Observable.fromCallable(() -> deleteIdeaPhoto(photoId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Boolean deleteIdeaPhoto(int photoId) {
        this.ideaNameRepository.deleteIdeaPhoto(photoId);
        return true;
    }

    public Observable<Boolean> deleteProductAsync(int productId) {
        return Observable.fromCallable(() -> deleteIdeaProduct(productId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Boolean deleteIdeaProduct(int productId) {
        this.ideaNameRepository.deleteIdeaProductById(productId);
        return true;
    }

    /**
     * Saves the idea, then re-reads it by name, so the subscriber receives the record as the
     * repository returns it rather than the object passed in.
     */
    public Observable<MyIdeaName> createIdeaAsync(MyIdeaName myIdeaName) {
        return Observable.fromCallable(() -> saveIdeaLocally(myIdeaName))
                .flatMap(savedIdea -> getIdeaIfSaved(myIdeaName, savedIdea))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The first analytics event is logged even if the write throws; the creation event is logged
     * only after createIdea returns normally.
     */
    private Boolean saveIdeaLocally(MyIdeaName myIdeaName) {
        AnalyticsEvents.logCountEvent("new_idea_name_saved_local_db");
        this.ideaNameRepository.createIdea(myIdeaName);
        AnalyticsEvents.logNewIdeaCreation();
        return true;
    }

    /**
     * The lookup uses only the idea's name, so the stored record is found by name.
     */
    private ObservableSource getIdeaIfSaved(MyIdeaName myIdeaName, Boolean isSaved) {
        if (isSaved) {
            return this.ideaNameRepository.getIdeaByName(myIdeaName.getIdeaName());
        }
        return Observable.just(null);
    }

    private Boolean updateIdea(MyIdeaName myIdeaName) {
        return this.ideaNameRepository.updateIdea(myIdeaName);
    }

    private Boolean updateNote(MyIdeaNote myIdeaNote) {
        this.ideaNameRepository.updateNote(myIdeaNote);
        return true;
    }

    public io.reactivex.Completable updateColorFavorite(String id, String colorId) {
        return this.colorRepository.updateFavoritesForColor(id, colorId, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Maybe<List<MyIdeaName>> getMyIdeasMaybe() {
        return this.ideaNameRepository.getListOfMyIdeasMaybe().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Disposable createSpaceWithDetails(Activity act, String phase, String spaceId, String
            spaceName, String userId, String ideaId, String colourCode, String colourName,
                                             String colourId, String productId,
                                             SpaceSyncManager.SpaceCreateCallback callback) {
        // The anonymous callback forwards both outcomes unchanged to the caller's callback; the
        // returned Disposable is the caller's to dispose.
        return spaceSyncManager.getSpaceResponse(act, phase, spaceId, spaceName, userId, ideaId,
                colourCode, colourName, colourId, productId, new SpaceSyncManager.SpaceCreateCallback() {
                    @Override
                    public void onSpaceCreated(SpaceResponse response) {
                        callback.onSpaceCreated(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    public Disposable requestSpace(Activity act, String addressComponentId, String spaceName, SpaceSyncManager
            .SpaceResponseListener callback) {
        // Forwards the loaded space or the error unchanged; the caller owns the returned
        // Disposable.
        return spaceSyncManager.getSpaceDetails(act, addressComponentId, spaceName,new SpaceSyncManager
                .SpaceResponseListener() {
            @Override
            public void onSpaceLoaded(SpaceResponse response) {
                callback.onSpaceLoaded(response);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public Disposable requestSpaceById(Activity act, String spaceId, SpaceSyncManager
            .SpaceResponseListener callback) {
        // Same forwarding pattern as requestSpace, keyed by space id instead of an address
        // component and name.
        return spaceSyncManager.getSpaceById(act, spaceId, new SpaceSyncManager
                .SpaceResponseListener() {
            @Override
            public void onSpaceLoaded(SpaceResponse response) {
                callback.onSpaceLoaded(response);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * Uses the Activity to look up the sync manager rather than the stored spaceSyncManager. The
     * request is added to the caller's CompositeDisposable, so disposing that container cancels
     * it.
     */
    public void fetchCustomClasses(Activity act, MyIdeaActionListener listener,
                                   CompositeDisposable disposables) {
        Disposable disposable = SpaceSyncManager.getInstance(act).getAllIdeas(act, new SpaceSyncManager.IdeaListCallback() {
            @Override
            public void onIdeasFetched(List<MyIdeaCustomClass> classList) {
                listener.onClassesLoaded(classList);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped here; the listener is only told that the fetch failed.
                listener.onFailed();
            }
        });
        // Guards against a null Disposable, because CompositeDisposable.add throws on null.
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * The caller's CompositeDisposable is passed straight to syncOnLogin, so the sync manager
     * registers its own requests there.
     */
    public void syncIdeaWithSpace(Activity act, String customClassId, MyIdeaActionListener listener,
                                  CompositeDisposable disposables) {
        SpaceSyncManager.getInstance(act).syncOnLogin(act, customClassId, disposables, new SpaceSyncManager.SyncStepListener() {
            @Override
            public void onStepComplete() {
                // Each completed step is reported as onStarted, so the listener can receive
                // onStarted more than once during one sync.
                listener.onStarted();
            }

            @Override
            public void onCancel() {
                // Cancel and error both map to onFailed, so the listener cannot tell them apart.
                listener.onFailed();
            }

            @Override
            public void onSyncComplete() {
                listener.onFinished();
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFinished() {
                // Both onSyncComplete and onFinished map to listener.onFinished, so the listener
                // receives it once for each of those events that fires.
                listener.onFinished();
            }

            @Override
            public void onError() {
                listener.onFailed();
            }

            @Override
            public void onIdeasLoaded(List<MyIdeaCustomClass> customClassList) {
                listener.onClassesLoaded(customClassList);
            }
        });
    }

    public Observable<MyIdeaCustomClass> getIdeaDetails(String ideaId) {
        return this.ideaNameRepository.getIdeaDetailsById(ideaId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Disposable createSpaceFromIdea(Activity act, String phase, MyIdeaName ideaName,
                                          SpaceSyncManager.SpaceLoadListener listener) {
        // Only the idea's name and description are sent; both outcomes are forwarded unchanged to
        // the caller's listener.
        return spaceSyncManager.getVisibleSpaceAssets(act, phase, ideaName.getIdeaName(),
                ideaName.getIdeaDesc(), new SpaceSyncManager.SpaceLoadListener() {
                    @Override
                    public void onSpaceLoaded(SpaceResponse spaceResponse) {
                        listener.onSpaceLoaded(spaceResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }
                });
    }

    /**
     * Emits the Long that the repository's save returns.
     */
    public Observable<Long> saveVisualizationImageAsync(MyIdeaVisualizationImage image) {
        return Observable.fromCallable(() -> saveVisualizationImagePath(image))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> deleteVisualizationImageAsync(MyIdeaVisualizationImageDetails image) {
        return Observable.fromCallable(() -> deleteVisualizationImage(image))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Boolean deleteVisualizationImage(MyIdeaVisualizationImageDetails imageDetails) {
        // Only the id of the image details is used for the delete.
        this.ideaNameRepository.deleteIdeaVisualizationImageById(imageDetails.getId());
        return true;
    }

    private Long saveVisualizationImagePath(MyIdeaVisualizationImage image) {
        return this.ideaNameRepository.saveVisualizationImagePath(image);
    }

    /**
     * Same pattern as saveVisualizationImageAsync, for the original image record.
     */
    public Observable<Long> saveOriginalImageAsync(MyIdeaVisualizationOriginalImage image) {
        return Observable.fromCallable(() -> saveVisualizationOriginalImagePath(image))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Long saveVisualizationOriginalImagePath(MyIdeaVisualizationOriginalImage image) {
        return this.ideaNameRepository.saveVisualizationOriginalImagePath(image);
    }

    /**
     * Emits the Long returned by the repository for the saved version.
     */
    public Observable<Long> saveVersionAsync(MyIdeaVisualizationVersion image) {
        return Observable.fromCallable(() -> saveVisualizationVersion(image))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Long saveVisualizationVersion(MyIdeaVisualizationVersion version) {
        return this.ideaNameRepository.saveVisualizationVersion(version);
    }

    public Observable<Boolean> deleteVisualizationColorsAsync(List<MyIdeaVisualizationColorDetails> colorDetails) {
        return Observable.fromCallable(() -> deleteVisualizationColors(colorDetails))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Boolean deleteVisualizationColors(List<MyIdeaVisualizationColorDetails>
                                                      colorDetails) {
        // Deletes run one by one in list order; an empty list emits true without any repository
        // calls, and if one delete throws, the remaining ones are skipped, earlier ones stay
        // deleted and the error reaches onError.
        for (MyIdeaVisualizationColorDetails details : colorDetails) {
            this.ideaNameRepository.deleteIdeaVisualizationColorById(details.getId());
        }
        return true;
    }

    public Observable<Boolean> saveWallTypeAsync(MyIdeaVisualizationWallType visualizationWallType) {
        return Observable.fromCallable(() -> saveVisualizationWallType(visualizationWallType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like savePhoto, a thrown exception is logged and turned into an emitted false instead of
     * onError.
     */
    private Boolean saveVisualizationWallType(MyIdeaVisualizationWallType visualizationWallType) {
        try {
            this.ideaNameRepository.saveVisualizationWallType(visualizationWallType);
            return true;
        } catch (Exception e) {
            AppLog.logError("Save WallType", e.getMessage());
            return false;
        }
    }

    public Observable<Boolean> deleteVisualizationDataAsync(MyIdeaVisualizationDetails
                                                           myIdeaVisualizationDetails) {
        return Observable.fromCallable(() -> deleteVisualizationData(myIdeaVisualizationDetails))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Boolean deleteVisualizationData(MyIdeaVisualizationDetails visualizationDetails) {
        // The id is read from the nested visualization data, so a null nested object throws here
        // and the error reaches onError.
        this.ideaNameRepository.deleteIdeaVisualizationData(visualizationDetails.getMyIdeaVisualizationData().getId());
        return true;
    }

    /**
     * This and the three save methods below return the repository's Maybe with threading added, so
     * no fromCallable wrapping is needed.
     */
    public io.reactivex.Maybe<Long> saveVisualizationAsync(MyIdeaVisualization myIdeaVisualization) {
        return this.ideaNameRepository.saveVisualization(myIdeaVisualization).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Maybe<Long> saveVisualizationColorAsync(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return this.ideaNameRepository.saveVisualizationColor(myIdeaVisualizationColour).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Maybe<Long> saveMaskingTapeEndPointAsync(MyIdeaVisualizationMaskingTapeEndPoint tapeEndPoints) {
        return this.ideaNameRepository.saveVisualizationMaskingTapeEndPoints(tapeEndPoints).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Maybe<Long> saveSeedPointAsync(MyIdeaVisualizationSeedPoint visualizationSeedPoint) {
        return this.ideaNameRepository.saveVisualizationSeedPoints(visualizationSeedPoint).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }
}
