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
import io.reactivex.k;
import io.reactivex.n;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * View model for idea data: each query and write is subscribed on Schedulers.c() and observed on
 * the Android main thread, so subscribers may update views directly.
 */
public class MyIdeaViewModel extends AndroidViewModel {
    public final RoomTypeRepository roomTypeRepository;
    public final MyIdeaNameRepository ideaNameRepository;
    public final ColorRepository colorRepository;
    public final SpaceSyncManager spaceService;

    /**
     * Callback set shared by the fetch-classes and sync-on-login flows below; a failure and an
     * error from either flow both end up in onFailed.
     */
    public interface MyIdeaActionListener {
        void onStarted();

        void onFailed();

        void onCancelled();

        void onFinished();

        void onClassesLoaded(List<MyIdeaCustomClass> classes);
    }

    public MyIdeaViewModel(Application application) {
        super(application);
        // Every repository and the sync manager are taken through getInstance, so all instances of
        // this view model share the same backing objects.
        this.colorRepository = ColorRepository.getInstance(getApplication());
        this.roomTypeRepository = RoomTypeRepository.getInstance(application);
        this.ideaNameRepository = MyIdeaNameRepository.getInstance(getApplication());
        this.spaceService = SpaceSyncManager.getInstance(application);
    }

    public k<List<String>> getIdeaRoomTypes() {
        return this.roomTypeRepository.getIdeaRoomTypes().P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<List<MyIdeaName>> getMyIdeas() {
        return this.ideaNameRepository.getListOfMyIdeas().P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<MyIdeaName> getLoggedInIdeaBySpace(String spaceId) {
        return this.ideaNameRepository.getMyLoggedInIdeaBySpace(spaceId).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public io.reactivex.h_2<MyIdeaName> getIdeaByNameMaybe(String ideaName) {
        return this.ideaNameRepository.getMaybeIdeaByName(ideaName).o(Schedulers.c()).k(AndroidSchedulers.mainThread());
    }

    public k<MyIdeaColors> getMyColorById(int colourId) {
        return this.ideaNameRepository.getMyColorByID(colourId).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public io.reactivex.h_2<List<Color>> getAllColorsForIdea(String ideaId) {
        return this.colorRepository.getAllColorsForIdea(ideaId).o(Schedulers.c()).k(AndroidSchedulers.mainThread());
    }

    public k<Color> getColorDetailsById(String colorId) {
        return this.colorRepository.getColorDetailsByColorId(colorId).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Integer> updateFavouriteColors() {
        return this.colorRepository.updateFavouriteColors().P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> isIdeaExists(String ideaName) {
        // The repository count is turned into a Boolean, and R(1) resubscribes once if the chain
        // fails before the result is delivered.
        return this.ideaNameRepository.isIdeaExists(ideaName).r(MyIdeaViewModel::integerToBoolean).R(1).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    // A non-zero count of matching ideas means the idea exists
    public static n integerToBoolean(Integer val) {
        // A null count is treated the same as zero, so a missing result reads as "does not exist".
        return k.B((val != null) && val != 0);
    }

    public k<MyIdeaProduct> getMyProductById(int productId, String type) {
        return this.ideaNameRepository.getMyProductByID(productId, type).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> checkDuplicateProduct(int productId, String parentSKU, int listType,
                                            String productColour, String productNotes) {
        return this.ideaNameRepository.checkDuplicateProductInIdea(productId, parentSKU,
                listType, productColour, productNotes)
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    /**
     * Runs off the main thread through saveColourAsync; the analytics count is logged before the
     * write, so it is recorded even if the write throws.
     */
    private Boolean saveColour(int ideaId, String name, String colourCode, MyIdeaColors ideaColors) {
        AnalyticsEvents.logCountEvent("new_idea_color_saved_local_db");
        this.ideaNameRepository.saveColour(ideaId, name, colourCode, ideaColors);
        // Always true; a failure in the repository write surfaces as an error in the returned
        // stream, not as false.
        return true;
    }

    public k<Boolean> saveProductWithoutAssets(int ideaID, String hippoCode, int count, String productTypia,
                                               String notes) {
        return this.ideaNameRepository.saveProductToIdea(ideaID, hippoCode, count, productTypia, notes).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> saveProductWithAssets(int ideaID, String hippoCode, List<Assets> assetList,
                                            String productTypia, int count, String unit, String notes) {
        return this.ideaNameRepository.saveProductToIdea(ideaID, hippoCode, assetList, productTypia, count, unit, notes).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> saveColourAsync(int ideaId, String name, String colourCode, MyIdeaColors ideaColors) {
        // k.x defers the write until subscription, so nothing is saved unless the caller
        // subscribes.
        return k.x(() -> saveColour(ideaId, name, colourCode, ideaColors))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> updateIdeaAsync(MyIdeaName myIdeaName) {
        return k.x(() -> updateIdea(myIdeaName)).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> updateNoteAsync(MyIdeaNote myIdeaNote) {
        return k.x(() -> updateNote(myIdeaNote)).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> deleteIdeaAsync(MyIdeaName myIdeaName) {
        return k.x(() -> deleteIdea(myIdeaName)).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> deleteNoteAsync(int noteId) {
        return this.ideaNameRepository.deleteIdeaNote(noteId).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> deleteIdeaColorAsync(int colorId) {
        return k.x(() -> deleteIdeaColor(colorId)).P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    private Boolean deleteIdeaColor(int colorId) {
        this.ideaNameRepository.deleteIdeaColorById(colorId);
        return true;
    }

    /**
     * The delete analytics event is logged only after the repository delete returns without
     * throwing.
     */
    private Boolean deleteIdea(MyIdeaName myIdeaName) {
        this.ideaNameRepository.deleteIdea(myIdeaName);
        AnalyticsEvents.logIdeaDelete();
        return true;
    }

    public k<Boolean> saveNoteAsync(int ideaId, String noteTitle, String noteText) {
        return k.x(() -> saveNote(ideaId, noteTitle, noteText))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    private Boolean saveNote(int ideaId, String noteTitle, String noteText) {
        this.ideaNameRepository.saveNote(ideaId, noteTitle, noteText);
        return true;
    }

    /**
     * Uses Schedulers.e() instead of Schedulers.c() for the file write, and emits the string that
     * ImageUtils.saveBitmapToFilesDir returns for the saved file.
     */
    public k<String> saveBitmapAsync(Bitmap imageBitmap, String imageName, Context context) {
        return k.B(imageName)
                .P(Schedulers.e())
                .C(imgName -> MyIdeaViewModel.saveBitmap(context, imageBitmap, imgName))
                .D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> savePhotoAsync(int ideaId, String photoPath) {
        return k.x(() -> savePhoto(ideaId, photoPath))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike the other local writes, a failure here is logged and reported as false instead of as
     * a stream error.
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

    public k<Boolean> deletePhotoAsync(int photoId) {
        return k.x(() -> deleteIdeaPhoto(photoId))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    private Boolean deleteIdeaPhoto(int photoId) {
        this.ideaNameRepository.deleteIdeaPhoto(photoId);
        return true;
    }

    public k<Boolean> deleteProductAsync(int productId) {
        return k.x(() -> deleteIdeaProduct(productId))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    private Boolean deleteIdeaProduct(int productId) {
        this.ideaNameRepository.deleteIdeaProductById(productId);
        return true;
    }

    /**
     * Saves the idea, then looks it up again by its name, so the emitted MyIdeaName reflects what
     * the repository stored under that name.
     */
    public k<MyIdeaName> createIdeaAsync(MyIdeaName myIdeaName) {
        return k.x(() -> saveIdeaLocally(myIdeaName))
                .r(savedIdea -> getIdeaIfSaved(myIdeaName, savedIdea))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    /**
     * Always returns true; any failure in createIdea is thrown and the lookup step never runs.
     */
    private Boolean saveIdeaLocally(MyIdeaName myIdeaName) {
        AnalyticsEvents.logCountEvent("new_idea_name_saved_local_db");
        this.ideaNameRepository.createIdea(myIdeaName);
        AnalyticsEvents.logNewIdeaCreation();
        return true;
    }

    /**
     * The false branch is not reached from createIdeaAsync, because saveIdeaLocally only returns
     * true or throws.
     */
    private n getIdeaIfSaved(MyIdeaName myIdeaName, Boolean isSaved) {
        if (isSaved) {
            return this.ideaNameRepository.getIdeaByName(myIdeaName.getIdeaName());
        }
        return k.B(null);
    }

    private Boolean updateIdea(MyIdeaName myIdeaName) {
        // Unlike updateNote, the result comes straight from the repository rather than a constant
        // true.
        return this.ideaNameRepository.updateIdea(myIdeaName);
    }

    private Boolean updateNote(MyIdeaNote myIdeaNote) {
        this.ideaNameRepository.updateNote(myIdeaNote);
        return true;
    }

    public io.reactivex.b_2 updateColorFavorite(String id, String colorId) {
        // The favorite flag is always written as 1 here; this method only marks a color as a
        // favorite.
        return this.colorRepository.updateFavoritesForColor(id, colorId, 1).m(Schedulers.c()).j(AndroidSchedulers.mainThread());
    }

    public io.reactivex.h_2<List<MyIdeaName>> getMyIdeasMaybe() {
        return this.ideaNameRepository.getListOfMyIdeasMaybe().o(Schedulers.c()).k(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards both outcomes of the space request to the caller's callback; the returned
     * Disposable must be kept by the caller to cancel the request.
     */
    public Disposable createSpaceWithDetails(Activity act, String phase, String spaceId, String
            spaceName, String userId, String ideaId, String colourCode, String colourName,
                                             String colourId, String productId,
                                             SpaceSyncManager.SpaceCreateCallback callback) {
        return spaceService.getSpaceResponse(act, phase, spaceId, spaceName, userId, ideaId,
                colourCode, colourName, colourId, productId, new SpaceSyncManager.SpaceCreateCallback() {
                    @Override
                    public void onSuccess(SpaceResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    public Disposable requestSpace(Activity act, String addressComponentId, String spaceName, SpaceSyncManager
            .SpaceResponseListener callback) {
        return spaceService.getSpaceDetails(act, addressComponentId, spaceName,new SpaceSyncManager
                .SpaceResponseListener() {
            @Override
            public void onSuccess(SpaceResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public Disposable requestSpaceById(Activity act, String spaceId, SpaceSyncManager
            .SpaceResponseListener callback) {
        return spaceService.getSpaceDetailsById(act, spaceId, new SpaceSyncManager
                .SpaceResponseListener() {
            @Override
            public void onSuccess(SpaceResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * Uses the Activity to look up the sync manager rather than the stored spaceService. The
     * request is added to the caller's CompositeDisposable, so disposing that container cancels
     * it.
     */
    public void fetchCustomClasses(Activity act, MyIdeaActionListener listener,
                                   CompositeDisposable disposables) {
        Disposable disposable = SpaceSyncManager.getInstance(act).getAllIdeas(act, new SpaceSyncManager.IdeaListCallback() {
            @Override
            public void onIdeasLoaded(List<MyIdeaCustomClass> classList) {
                listener.onClassesLoaded(classList);
            }

            @Override
            public void onError(Throwable e) {
                listener.onFailed();
            }
        });
        // getAllIdeas may return null; only a real Disposable is added to the container.
        if (disposable != null) {
            disposables.b(disposable);
        }
    }

    /**
     * Sync step events are mapped onto the listener; onSyncSkipped is deliberately ignored, so a
     * skipped sync reports nothing to the listener.
     */
    public void syncIdeaWithSpace(Activity act, String customClassId, MyIdeaActionListener listener,
                                  CompositeDisposable disposables) {
        SpaceSyncManager.getInstance(act).syncOnLogin(act, customClassId, disposables, new SpaceSyncManager.SyncStepListener() {
            @Override
            public void onSyncStarted() {
                listener.onStarted();
            }

            @Override
            public void onSyncFailed() {
                listener.onFailed();
            }

            @Override
            public void onSyncCancelled() {
                listener.onCancelled();
            }

            @Override
            public void onSyncSkipped() {
            }

            @Override
            public void onSyncFinished() {
                listener.onFinished();
            }

            @Override
            public void onSyncError() {
                listener.onFailed();
            }

            @Override
            public void onIdeasSynced(List<MyIdeaCustomClass> customClassList) {
                listener.onClassesLoaded(customClassList);
            }
        });
    }

    public k<MyIdeaCustomClass> getIdeaDetails(String ideaId) {
        return this.ideaNameRepository.getIdeaDetailsById(ideaId).P(Schedulers.c())
                .D(AndroidSchedulers.mainThread());
    }

    public Disposable createSpaceFromIdea(Activity act, String phase, MyIdeaName ideaName,
                                          SpaceSyncManager.SpaceLoadListener listener) {
        return spaceService.getSpaceAssets(act, phase, ideaName.getIdeaName(),
                ideaName.getIdeaDesc(), new SpaceSyncManager.SpaceLoadListener() {
                    @Override
                    public void onSuccess(SpaceResponse spaceResponse) {
                        listener.onSuccess(spaceResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onError(e);
                    }
                });
    }

    public k<Long> saveVisualizationImageAsync(MyIdeaVisualizationImage image) {
        return k.x(() -> saveVisualizationImagePath(image))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    public k<Boolean> deleteVisualizationImageAsync(MyIdeaVisualizationImageDetails image) {
        return k.x(() -> deleteVisualizationImage(image))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    /**
     * Only the id of the image details is used for the delete.
     */
    private Boolean deleteVisualizationImage(MyIdeaVisualizationImageDetails imageDetails) {
        this.ideaNameRepository.deleteIdeaVisualizationImageById(imageDetails.getId());
        return true;
    }

    private Long saveVisualizationImagePath(MyIdeaVisualizationImage image) {
        return this.ideaNameRepository.saveVisualizationImagePath(image);
    }

    public k<Long> saveOriginalImageAsync(MyIdeaVisualizationOriginalImage image) {
        return k.x(() -> saveVisualizationOriginalImagePath(image))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    private Long saveVisualizationOriginalImagePath(MyIdeaVisualizationOriginalImage image) {
        return this.ideaNameRepository.saveVisualizationOriginalImagePath(image);
    }

    public k<Long> saveVersionAsync(MyIdeaVisualizationVersion image) {
        return k.x(() -> saveVisualizationVersion(image))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    private Long saveVisualizationVersion(MyIdeaVisualizationVersion version) {
        return this.ideaNameRepository.saveVisualizationVersion(version);
    }

    public k<Boolean> deleteVisualizationColorsAsync(List<MyIdeaVisualizationColorDetails> colorDetails) {
        return k.x(() -> deleteVisualizationColors(colorDetails))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    /**
     * Deletes one row per entry in order; an empty list deletes nothing and still returns true,
     * and a failure part way leaves the earlier rows deleted.
     */
    private Boolean deleteVisualizationColors(List<MyIdeaVisualizationColorDetails>
                                                      colorDetails) {
        for (MyIdeaVisualizationColorDetails details : colorDetails) {
            this.ideaNameRepository.deleteIdeaVisualizationColorById(details.getId());
        }
        return true;
    }

    public k<Boolean> saveWallTypeAsync(MyIdeaVisualizationWallType visualizationWallType) {
        return k.x(() -> saveVisualizationWallType(visualizationWallType))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    /**
     * A failure is logged and reported as false instead of as a stream error.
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

    public k<Boolean> deleteVisualizationDataAsync(MyIdeaVisualizationDetails
                                                           myIdeaVisualizationDetails) {
        return k.x(() -> deleteVisualizationData(myIdeaVisualizationDetails))
                .P(Schedulers.c()).D(AndroidSchedulers.mainThread());
    }

    private Boolean deleteVisualizationData(MyIdeaVisualizationDetails visualizationDetails) {
        // Throws if the details carry no visualization data, which surfaces as an error in the
        // returned stream.
        this.ideaNameRepository.deleteIdeaVisualizationData(visualizationDetails.getMyIdeaVisualizationData().getId());
        return true;
    }

    public io.reactivex.h_2<Long> saveVisualizationAsync(MyIdeaVisualization myIdeaVisualization) {
        return this.ideaNameRepository.saveVisualization(myIdeaVisualization).o(Schedulers.c()).k(AndroidSchedulers.mainThread());
    }

    public io.reactivex.h_2<Long> saveVisualizationColorAsync(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return this.ideaNameRepository.saveVisualizationColor(myIdeaVisualizationColour).o(Schedulers.c()).k(AndroidSchedulers.mainThread());
    }

    public io.reactivex.h_2<Long> saveMaskingTapeEndPointAsync(MyIdeaVisualizationMaskingTapeEndPoint tapeEndPoints) {
        return this.ideaNameRepository.saveVisualizationMaskingTapeEndPoints(tapeEndPoints).o(Schedulers.c())
                .k(AndroidSchedulers.mainThread());
    }

    public io.reactivex.h_2<Long> saveSeedPointAsync(MyIdeaVisualizationSeedPoint visualizationSeedPoint) {
        return this.ideaNameRepository.saveVisualizationSeedPoints(visualizationSeedPoint).o(Schedulers.c()).
                k(AndroidSchedulers.mainThread());
    }
}
