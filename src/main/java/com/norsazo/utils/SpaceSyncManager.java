/*
 * Reconciles the user's saved ideas in the local database with the spaces held in the cloud, and
 * shows the dialogs around that sync. syncOnLogin starts the cloud flow; callbacks in this package
 * then route to syncSpaces (import cloud spaces), syncIdeas (upload ideas without a space id),
 * deleteIdeasSync, or syncColorsAndSpaces, which runs these in order. Each step is an RxJava chain
 * whose completion calls a SyncStepListener method, and that method starts the next step, so the
 * order of work is set by the listeners rather than by sequential code. Many steps share an int[]
 * counter so that only the last of several parallel writes advances the flow.
 */
package com.norsazo.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SpaceSyncManager {
    /**
     * Set by getInstance on first use and reused afterwards.
     */
    public static SpaceSyncManager instance;
    public final Context context;
    /**
     * sizeAlert hosts the sign-in prompt; syncAlert hosts the sync progress message whose buttons
     * are hidden and which endSyncSession closes.
     */
    public final AlertDialogHelper sizeAlert;
    public final AlertDialogHelper syncAlert;
    public final ColorRepository colorRepository;
    public final ProductRepository productRepository;
    public final MyIdeaNameRepository myIdeaNameRepository;
    public final SpaceManager spaceApiService;

    /**
     * Binds all repositories and the space API to the given context; every later call goes through
     * these instances.
     */
    public SpaceSyncManager(Context context) {
        this.context = context;
        sizeAlert = new AlertDialogHelper();
        syncAlert = new AlertDialogHelper();
        colorRepository = ColorRepository.getInstance(context);
        productRepository = ProductRepository.getInstance(context);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(context);
        spaceApiService = SpaceManager.getInstance(context);
    }

    /**
     * Only the context from the first call is kept; later calls return the same instance whatever
     * context they pass.
     */
    public static SpaceSyncManager getInstance(Context context) {
        if (instance == null) {
            instance = new SpaceSyncManager(context);
        }
        return instance;
    }

    /**
     * Called, directly or through endSyncStep, at the terminal branches of the sync flow.
     */
    public final void endSyncSession() {
        syncAlert.dismissDialog();
    }

    /**
     * Returns true at once when connected. Otherwise shows the localized network error and returns
     * false; the dialog's callback then presses back only if goBackAfter is true, which
     * syncOnLogin uses to leave the screen.
     */
    public boolean checkNetworkOrShowError(Activity activity, boolean goBackAfter) {
        if (DialogUtils.isNetworkConnected(activity)) {
            return true;
        }
        DialogUtils.showMessageDialog(activity, getString("login_error_network_status"),
                () -> backPressIfNeeded(goBackAfter, activity));
        return false;
    }

    /**
     * True only when the session is online and holds a refresh token, the same pair syncOnLogin
     * checks before contacting the cloud.
     */
    public boolean isLoggedInAndSynced() {
        return getLoginSession().isOnline() && getLoginSession().hasRefreshToken();
    }

    /**
     * Reads every local idea: the repository stream runs on the io scheduler, take(1) ends it
     * after the first emission, and because doOnNext and doOnError sit after observeOn the
     * callback runs on the main thread. The returned disposable lets the caller cancel the read.
     */
    public io.reactivex.disposables.Disposable getAllIdeas(Activity activity, IdeaListCallback callback) {
        return myIdeaNameRepository.getAllIdeas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1) // one-shot
                .doOnNext(callback::onIdeasFetched)
                .doOnError(given-> callback.onError(given))
                .subscribe();
    }

    /**
     * When offline this returns null without calling the API, after the network dialog, so callers
     * must check before adding the result to a CompositeDisposable. The same gate guards the other
     * request wrappers below.
     */
    public io.reactivex.disposables.Disposable getSpaceById(Activity activity, String id, SpaceResponseListener listener) {
        if (checkNetworkOrShowError(activity, false)) {
            return spaceApiService.deleteIdeaName(id, listener);
        }
        return null;
    }

    public io.reactivex.disposables.Disposable getSpaceDetails(Activity activity, String ideaId, String colorId, SpaceResponseListener listener) {
        if (checkNetworkOrShowError(activity, false)) {
            return spaceApiService.deleteIdeaAsset(ideaId, colorId, listener);
        }
        return null;
    }

    public io.reactivex.disposables.Disposable getSpaceResponse(Activity activity, String spaceId, String oldReference, String clientReference,
                                                                String projectRef, String categoryRef, String imageSrc,
                                                                String assetSrc, String projectId, String catalog, SpaceCreateCallback callback) {
        if (checkNetworkOrShowError(activity, false)) {
            return spaceApiService.createSpaceWithDetails(spaceId, oldReference, clientReference, projectRef, categoryRef, imageSrc, assetSrc,
                    projectId, catalog, callback);
        }
        return null;
    }

    public interface SpaceResponseListener {
        void onSpaceLoaded(SpaceResponse response);
        void onError(Throwable throwable);
    }

    /**
     * Result of a local idea read; with take(1) onIdeasFetched runs at most once per read.
     */
    public interface IdeaListCallback {
        void onIdeasFetched(List<MyIdeaCustomClass> ideas);
        void onError(Throwable throwable);
    }

    /**
     * Implemented by SpaceFetchCallback for the login-time space request.
     */
    public interface SpaceListCallback {
        void onSpacesLoaded(SpaceResponse response);
        void onError(Throwable throwable);
    }

    /**
     * Implemented by SpaceSyncCallback for each space created from a local idea.
     */
    public interface SpaceCreateCallback {
        void onSpaceCreated(SpaceResponse response);
        void onError(Throwable throwable);
    }

    public interface BooleanResultListener {
        void onResult(boolean result);
    }

    /**
     * Runs logoutActivity on the io scheduler and delivers its result to the listener on the main
     * thread; logoutActivity always yields true.
     */
    public io.reactivex.disposables.Disposable logoutAndNotify(Activity activity, BooleanResultListener listener) {
        return io.reactivex.Observable.fromCallable(() -> logoutActivity(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(listener::onResult)
                .subscribe();
    }

    /**
     * Clears the recently viewed list; the Boolean return gives fromCallable a value to emit,
     * since RxJava 2 rejects null.
     */
    public static Boolean logoutActivity(Activity activity) {
        RecentlyViewedUtils.clearRecentlyViewed(activity);
        return true;
    }

    public io.reactivex.disposables.Disposable getVisibleSpaceAssets(Activity activity, String id, String spaceId,
                                                                     String cloudPath, SpaceLoadListener listener) {
        if (checkNetworkOrShowError(activity, false)) {
            return spaceApiService.updateIdeaNameSpace(id, spaceId, cloudPath, listener);
        }
        return null;
    }

    public io.reactivex.disposables.Disposable getAssetDetails(Activity activity, String source, String clientRef,
                                                               String accessToken, String categoryId, AssetLoadErrorListener listener) {
        if (checkNetworkOrShowError(activity, false)) {
            return spaceApiService.addColorAsset(source, clientRef, accessToken, categoryId, listener);
        }
        return null;
    }

    public interface SpaceLoadListener {
        void onSpaceLoaded(SpaceResponse response);
        void onError(Throwable throwable);
    }

    public interface AssetLoadErrorListener {
        void onAssetsLoaded(AssetResponse response);
        void onError(Throwable throwable);
    }

    public interface AssetLoadListener {
        void onAssetsLoaded(AssetResponse response);
        void onError(Throwable throwable);
    }

    /**
     * Same network gate as getAssetDetails, with the AssetLoadListener type and
     * spaceApiService.addProductAsset.
     */
    public io.reactivex.disposables.Disposable getAssetDetailsCallback(Activity activity, String source, String clientRef,
                                                                       String accessToken, String categoryId, AssetLoadListener listener) {
        if (checkNetworkOrShowError(activity, false)) {
            return spaceApiService.addProductAsset(source, clientRef, accessToken, categoryId, listener);
        }
        return null;
    }

    /**
     * Null and empty space ids count alike; ideas passing this test are the ones
     * syncColorsAndSpaces selects for upload and syncIdeaList skips.
     */
    public static boolean hasNoSpaceId(MyIdeaCustomClass idea) {
        String spaceId = idea.getMyIdeaName().getSpaceId();
        return spaceId == null || spaceId.isEmpty();
    }

    /**
     * A local idea with a null space id never matches, since equals(null) is false; the space's
     * own id must be non-null.
     */
    public static boolean matchesSpaceId(MyIdeaCustomClass idea, Spaces spaces) {
        return spaces.space_id.equals(idea.getMyIdeaName().getSpaceId());
    }

    /**
     * Same test as hasNoSpaceId; syncIdeas uses this copy.
     */
    public static boolean hasNoSpaceIdForAssets(MyIdeaCustomClass idea) {
        String spaceId = idea.getMyIdeaName().getSpaceId();
        return spaceId == null || spaceId.isEmpty();
    }

    /**
     * Saves colours on the io scheduler and emits true on the main thread once the repository call
     * returns.
     */
    public final io.reactivex.Observable<Boolean> saveColoursRx(List<MyIdeaColors> colors) {
        return io.reactivex.Observable
                .fromCallable(() -> saveColoursWithDate(colors))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Products counterpart of saveColoursRx, used by saveSpaceProductAssets.
     */
    public final io.reactivex.Observable<Boolean> saveProductsRx(List<MyIdeaProduct> products) {
        return io.reactivex.Observable
                .fromCallable(() -> saveProductsWithDate(products))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shown by syncOnLogin before the cloud request. Both buttons are hidden, so the user can't
     * close it from a button; endSyncSession dismisses it.
     */
    public final void showFavouriteSyncMessage(Activity activity) {
        syncAlert.showMessageOnly(activity, getString("login_sync_favourite_msg"));
        syncAlert.negativeButton.setVisibility(View.GONE);
        syncAlert.positiveButton.setVisibility(View.GONE);
    }

    /**
     * Shown when the session is online but lacks a refresh token. Its cancel path presses back;
     * the positive button is relabeled and wired to onLoginClick with the localized strings built
     * here.
     */
    public final void showLoginPrompt(Activity activity, String goBack) {
        String positiveText = getString("account_signinbutton");
        String error = getString("login_error_network_status");
        String title = getString("login_function_cookie_desc");
        String message = getString("account_signinbutton") + " " + getString("login_access_saved_products");

        sizeAlert.showAlertWithCallback(activity, true, message, activity::onBackPressed);
        sizeAlert.positiveButton.setText(positiveText);
        sizeAlert.positiveButton.setOnClickListener(v -> onLoginClick(activity, goBack, error, title, v));
    }

    /**
     * Re-checks the network first and leaves the prompt open when offline. activity must be a
     * MainActivity, since it is cast without a check to open the account screen.
     */
    private void onLoginClick(Activity activity, String goBack, String error, String mainTitle, View v) {
        if (!checkNetworkOrShowError(activity, false)) return;
        sizeAlert.dismissDialog();
        ((MainActivity) activity).openAccount(goBack, mainTitle, error);
    }

    /**
     * Used as the network dialog's callback; with goBackAfter false it does nothing.
     */
    public static void backPressIfNeeded(boolean goBackAfter, Activity activity) {
        if (goBackAfter) {
            activity.onBackPressed();
        }
    }

    /**
     * Progress callbacks shared by every step, used as a chain: the method a step raises starts
     * the next step. Which phase raises which method varies; in syncSpaces, onSuccess follows the
     * idea rows, onStepComplete the colours and onSyncComplete the products. onFinished ends a
     * whole step and onIdeasLoaded carries the final list; in the shown listeners onError and
     * onCancel start no further step.
     */
    public interface SyncStepListener {
        void onStepComplete();
        void onCancel();
        void onSyncComplete();
        void onFinished();
        void onSuccess();
        void onError();
        void onIdeasLoaded(List<MyIdeaCustomClass> ideas);
    }

    /**
     * Deletes each idea by id in parallel. Only the last completion reports: with refresh it ends
     * the session and delivers an empty list, otherwise it calls onFinished so the caller's next
     * stage runs. Any failed delete calls onError.
     */
    public final void deleteIdeasSync(boolean refresh, List<MyIdeaCustomClass> ideaList, CompositeDisposable compositeDisposable,
                                      SyncStepListener syncListener) {
        // The counter starts at size-1 and each completion tests for zero before decrementing, so
        // with three ideas it reads 2, 1, 0 and the third completion fires. An empty list leaves
        // it at -1 with nothing to complete, so no listener call is made.
        int count = ideaList.size() - 1;
        final int[] remaining = {count};
        for (MyIdeaCustomClass idea : ideaList) {
            compositeDisposable.add(deleteIdeaRx(idea.getMyIdeaName().getIdeaId())
                    .doOnNext(unused -> onDeleteIdeaNext(remaining, refresh, syncListener, unused))
                    .doOnError(error -> onDeleteError(syncListener, error))
                    .subscribe());
        }
    }

    /**
     * Runs on the main thread because deleteIdeaRx observes there, so every update of the counter
     * happens on that one thread.
     */
    private void onDeleteIdeaNext(int[] remaining, boolean refresh, SyncStepListener syncListener, Boolean unused) {
        if (remaining[0] == 0) {
            if (refresh) {
                endSyncSession();
                syncListener.onIdeasLoaded(new ArrayList<>());
            } else {
                syncListener.onFinished();
            }
        }
        remaining[0]--;
    }

    public static void onDeleteError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    /**
     * Imports cloud spaces as local ideas in three waves: saveSpaces writes one idea row per
     * space, then saveSpaceColorAssets writes their colours, then saveSpaceProductAssets their
     * products. The wrapper listener chains the waves and forwards each phase to syncListener.
     * With refresh false this call owns the session and ends it on cancel, error or the final
     * reload; with refresh true the caller's onFinished continues instead and no reload happens.
     */
    public final void syncSpaces(Activity activity, boolean refresh, List<Spaces> spaces,
                                 CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        saveSpaces(spaces, compositeDisposable, new SyncStepListener() {
            // Fires after the colour wave; runSpaceColorSync then starts saveSpaceProductAssets.
            @Override public void onStepComplete() {
                syncListener.onStepComplete();
                SpaceSyncManager.
                        runSpaceColorSync(SpaceSyncManager.this, spaces, compositeDisposable, this);
            }

            @Override public void onCancel() {
                if (!refresh) endSyncSession();
                syncListener.onCancel();
            }

            // Products are done: report, then finish through this wrapper's own onFinished.
            @Override public void onSyncComplete() { syncListener.onSyncComplete(); onFinished(); }

            @Override public void onFinished() {
                syncListener.onFinished();
                if (!refresh) {
                    // Outside a refresh, the freshly written rows are read back and delivered
                    // through onIdeasLoaded, which ends the session.
                    io.reactivex.disposables.Disposable d = getAllIdeas(activity, new IdeaListCallback() {
                        @Override public void onIdeasFetched(List<MyIdeaCustomClass> ideas) { onIdeasLoaded(ideas); }
                        @Override public void onError(Throwable t) { syncListener.onCancel(); }
                    });
                    if (d != null) compositeDisposable.add(d);
                }
            }

            // Fires when every idea row is written; runSpaceProductSync then starts
            // saveSpaceColorAssets.
            @Override public void onSuccess() {
                syncListener.onSuccess();
                SpaceSyncManager.
                        runSpaceProductSync(SpaceSyncManager.this, spaces, compositeDisposable, this);
            }

            @Override public void onError() { if (!refresh) endSyncSession(); syncListener.onError(); }

            @Override public void onIdeasLoaded(List<MyIdeaCustomClass> ideas) {
                if (!refresh) endSyncSession();
                syncListener.onIdeasLoaded(ideas);
            }
        });
    }

    /**
     * Writes the colour assets of each cloud space into the local idea already stored for it,
     * found by space id. Each space counts once: at once when it has no assets, no local idea or
     * no known colours, otherwise when its batch save emits. The shared counter fires
     * onStepComplete on the last count.
     */
    public final void saveSpaceColorAssets(List<Spaces> spacesList, CompositeDisposable compositeDisposable,
                                           SyncStepListener spaceListener) {
        int count = spacesList.size() - 1;
        final int[] remaining = {count};
        for (Spaces spaces : spacesList) {
            // Skipped spaces still count down, so the counts add up to the number of spaces when
            // no save fails.
            if (spaces.getAssetsList() == null || spaces.getAssetsList().isEmpty()) {
                if (remaining[0] == 0) spaceListener.onStepComplete();
                remaining[0]--;
                continue;
            }

            List<MyIdeaColors> colourList = new ArrayList<>();
            // blockingGet waits on the calling thread for the io-scheduled read.
            MyIdeaName name = getIdeaNameBySpaceId(spaces.space_id);
            if (name != null) {
                for (int i = 0; i < spaces.getAssetsList().size(); i++) {
                    String type = spaces.getAssetsList().get(i).getType();
                    // Asset types are compared ignoring case, so Color and COLOR both count as
                    // colour assets.
                    if (type.equalsIgnoreCase("color")) {
                        // Colours missing from the local colour table are dropped; only known ones
                        // are favourited and saved.
                        Color color = getColor(spaces.getAssetsList().get(i).getRef());
                        if (color != null) {
                            updateFavoritesForColor(color.getUid(), color.getCollectionId());
                            // The created date is passed both as the raw string and as
                            // milliseconds parsed with the ISO-style pattern shown.
                            colourList.add(spaceApiService.buildMyIdeaColors(
                                    0, name.getIdeaId(), spaces.getAssetsList().get(i).getRef(),
                                    "color", spaces.getSpace_id(),
                                    spaces.getAssetsList().get(i).getAssetId(),
                                    spaces.getAssetsList().get(i).getRef(), color.getCollectionId(),
                                    spaces.getAssetsList().get(i).getCreatedAssetDate(),
                                    spaces.getAssetsList().get(i).getModifiedAssetDate(),
                                    color.getPrimaryLabel(), DateUtils.parseToMillis(
                                            spaces.getAssetsList().get(i).getCreatedAssetDate(),
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")));
                        }
                    }
                }
                // Only a non-empty batch is saved, and its completion is what counts this space.
                if (!colourList.isEmpty()) {
                    compositeDisposable.add(saveColoursRx(colourList)
                            .doOnNext(unused -> onSaveColorsNext(remaining, spaceListener, unused))
                            .doOnError(error -> onSaveColorsError(spaceListener, error))
                            .subscribe());
                } else {
                    if (remaining[0] == 0) spaceListener.onStepComplete();
                    remaining[0]--;
                }
            } else {
                if (remaining[0] == 0) spaceListener.onStepComplete();
                remaining[0]--;
            }
        }
    }

    /**
     * With remaining at 0 the listener fires and the value drops to -1, so later calls never fire
     * again.
     */
    public static void onSaveColorsNext(int[] remaining, SyncStepListener spaceListener, Boolean unused) {
        if (remaining[0] == 0) {
            spaceListener.onStepComplete();
        }
        remaining[0]--;
    }

    public static void onSaveColorsError(SyncStepListener spaceListener, Throwable error) {
        spaceListener.onError();
    }

    /**
     * Products counterpart of saveSpaceColorAssets, with the same per-space counting and ending in
     * onSyncComplete. A product is kept only if the product catalogue knows its ref. Its first
     * association, when that ref names a known colour, fills the colour and association fields.
     */
    public final void saveSpaceProductAssets(List<Spaces> spacesList, CompositeDisposable compositeDisposable,
                                             SyncStepListener spaceListener) {
        int count = spacesList.size() - 1;
        final int[] remaining = {count};
        for (Spaces spaces : spacesList) {
            if (spaces.getAssetsList() == null || spaces.getAssetsList().isEmpty()) {
                if (remaining[0] == 0) spaceListener.onSyncComplete();
                remaining[0]--;
                continue;
            }

            List<MyIdeaProduct> productList = new ArrayList<>();
            MyIdeaName name = getIdeaNameBySpaceId(spaces.space_id);
            if (name != null) {
                for (int i = 0; i < spaces.getAssetsList().size(); i++) {
                    Assets asset = spaces.getAssetsList().get(i);
                    if (asset.getType().equalsIgnoreCase("product")) {
                        Products products = getProductDetails(asset.getRef());
                        if (products != null) {
                            List<Association> associations = asset.getAssociations();
                            MyIdeaProduct product = spaceApiService.buildMyIdeaProduct(
                                    0, name.getIdeaId(), products.getName(), asset.getRef(), "product",
                                    spaces.getSpace_id(), asset.getAssetId(), asset.getRef(), products.getCategoryId(),
                                    null, null, null, null, null,
                                    asset.getCreatedAssetDate(), asset.getModifiedAssetDate(),
                                    DateUtils.parseToMillis(asset.getCreatedAssetDate(),
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                            // Only element 0 of the association list is read; further associations
                            // are ignored.
                            if (!CommonUtils.isNullOrEmpty(asset.getAssociations())) {
                                Color color = getColor(asset.getAssociations().get(0).getRef());
                                if (color != null) {
                                    product.setColorCollectionId(color.getCollectionId());
                                    product.setColorUid(asset.getAssociations().get(0).getRef());
                                    product.setAssociation_ref(associations.get(0).getRef());
                                    product.setAssociation_id(associations.get(0).getAssociationId());
                                    product.setAssociation_type(associations.get(0).getType());
                                }
                            }
                            productList.add(product);
                        }
                    }
                }
                if (!productList.isEmpty()) {
                    compositeDisposable.add(saveProductsRx(productList)
                            .doOnNext(unused -> onSaveProductsNext(remaining, spaceListener, unused))
                            .doOnError(error -> onSaveProductsError(spaceListener, error))
                            .subscribe());
                } else {
                    if (remaining[0] == 0) spaceListener.onSyncComplete();
                    remaining[0]--;
                }
            } else {
                if (remaining[0] == 0) spaceListener.onSyncComplete();
                remaining[0]--;
            }
        }
    }

    /**
     * Creates one local idea row per cloud space in parallel writes, copying name, description,
     * type, space id and dates. The last write to finish calls onSuccess. A failed write calls
     * onError and never counts down, so onSuccess then never fires.
     */
    public final void saveSpaces(List<Spaces> spacesList, CompositeDisposable compositeDisposable, SyncStepListener spaceListener) {
        int count = spacesList.size() - 1;
        final int[] remaining = {count};
        for (Spaces space : spacesList) {
            MyIdeaName name = spaceApiService.buildMyIdeaName(
                    0,
                    space.getName(),
                    space.getDescription(),
                    space.getType(),
                    space.getSpace_id(),
                    space.getCreatedSpaceDate(),
                    space.getModifiedSpaceDate());

            // Here doOnNext and doOnError sit after subscribeOn/observeOn. They therefore run on
            // the main thread, not the io thread.
            compositeDisposable.add(io.reactivex.Observable.fromCallable(() -> createIdea(name))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aBoolean -> onCreateIdeaNext(remaining, spaceListener, aBoolean))
                    .doOnError(error -> onCreateIdeaError(spaceListener, error))
                    .subscribe());
        }
    }

    /**
     * Wraps the void repository call so fromCallable has a non-null value to emit; the two save
     * helpers below do the same.
     */
    private Boolean createIdea(MyIdeaName name) {
        myIdeaNameRepository.createIdea(name);
        return true;
    }

    private Boolean saveColoursWithDate(List<MyIdeaColors> colors) {
        myIdeaNameRepository.saveColourWithDate(colors);
        return true;
    }

    private Boolean saveProductsWithDate(List<MyIdeaProduct> products) {
        myIdeaNameRepository.saveProductWithDate(products);
        return true;
    }

    /**
     * Unlike the save helpers, these pass through the repository's own Boolean result.
     */
    private Boolean createColors(List<MyIdeaColors> colors) {
        return myIdeaNameRepository.createColors(colors);
    }

    private Boolean updateColors(List<MyIdeaColors> colors) {
        return myIdeaNameRepository.updateColors(colors);
    }

    /**
     * Called once per created row; with two spaces the counter starts at 1 and the second call
     * reports onSuccess.
     */
    public static void onCreateIdeaNext(int[] remaining, SyncStepListener spaceListener, Boolean aBoolean) {
        if (remaining[0] == 0) {
            spaceListener.onSuccess();
        }
        remaining[0]--;
    }

    public static void onCreateIdeaError(SyncStepListener spaceListener, Throwable error) {
        spaceListener.onError();
    }

    /**
     * An idea without a space id is matched to a space by exact name, otherwise by space id. The
     * space's name or id must be non-null, since equals is called on it.
     */
    public static boolean matchesSpaceName(MyIdeaCustomClass idea, Spaces spaces) {
        if (CommonUtils.isNullOrEmpty(idea.getMyIdeaName().getSpaceId()))
            return spaces.getName().equals(idea.getMyIdeaName().getIdeaName());
        else
            return spaces.getSpace_id().equals(idea.getMyIdeaName().getSpaceId());
    }

    /**
     * Same rule as matchesSpaceName; syncIdeaProducts uses this copy.
     */
    public static boolean matchesSpaceNameForProducts(MyIdeaCustomClass idea, Spaces spaces) {
        if (CommonUtils.isNullOrEmpty(idea.getMyIdeaName().getSpaceId()))
            return spaces.getName().equals(idea.getMyIdeaName().getIdeaName());
        else
            return spaces.getSpace_id().equals(idea.getMyIdeaName().getSpaceId());
    }

    public static boolean isColorAsset(Assets assets) {
        return assets.getType().equalsIgnoreCase("color");
    }

    /**
     * Requires a colour type and an equal ref; syncIdeaColours uses it to find the local row that
     * an asset updates.
     */
    public static boolean matchesColorAsset(Assets assets, MyIdeaColourDetails detail) {
        return assets.getType().equalsIgnoreCase("color") && assets.getRef().equals(detail.getColorUid());
    }

    /**
     * Ref-only test, used to find local colours that no cloud asset still has.
     */
    public static boolean matchesColorDetails(MyIdeaColourDetails detail, Assets assets) {
        return assets.getRef().equals(detail.getColorUid());
    }

    public static boolean isProductAsset(Assets assets) {
        return assets.getType().equalsIgnoreCase("product");
    }

    /**
     * A local product matches when type and product id agree and either its association ref equals
     * the asset's first association ref or it has none. Example: asset ref P with association C
     * matches local rows (P, C) and (P, no association) but not (P, D).
     */
    public static boolean matchesProductWithAssociation(Assets assets, MyIdeaProductDetails detail) {
        return assets.getType().equalsIgnoreCase("product") && assets.getRef().equals(detail.getProductId()) &&
                (assets.associations.get(0).getRef().equals(detail.getAssociation_ref()) || CommonUtils.isNullOrEmpty(detail.getAssociation_ref()));
    }

    /**
     * Used when the asset has no associations: only local rows for the same product without an
     * association ref match.
     */
    public static boolean matchesProductWithoutAssociation(Assets assets, MyIdeaProductDetails detail) {
        return assets.getType().equalsIgnoreCase("product") && assets.getRef().equals(detail.getProductId()) &&
                CommonUtils.isNullOrEmpty(detail.getAssociation_ref());
    }

    /**
     * Decides whether a local product row survives the delete pass. When the asset has
     * associations and the row has a colour uid, both the product id and the first association ref
     * must match; otherwise the product id alone decides. Example: asset P with association C
     * keeps row (P, C), drops (P, D) and keeps (P, no colour).
     */
    public static boolean matchesProductDetails(MyIdeaProductDetails detail, Assets asset) {
        if (!CommonUtils.isNullOrEmpty(asset.associations) && !CommonUtils.isNullOrEmpty(detail.getColorUid())) {
            return asset.getRef().equals(detail.getProductId()) &&
                    asset.getAssociations() != null &&
                    asset.getAssociations().get(0).getRef().equals(detail.getColorUid());
        } else {
            return asset.getRef().equals(detail.getProductId());
        }
    }

    /**
     * Static entry points like this one let the callback classes start an instance step on a given
     * manager.
     */
    public static void runSpaceListSync(SpaceSyncManager manager, Activity activity, boolean refresh,
                                        List<Spaces> spaces, CompositeDisposable compositeDisposable,
                                        SyncStepListener syncListener) {
        manager.syncSpaces(activity, refresh, spaces, compositeDisposable, syncListener);
    }

    public static void runDeleteIdeasSync(SpaceSyncManager manager, boolean refresh, List<MyIdeaCustomClass> ideaList,
                                          CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        manager.deleteIdeasSync(refresh, ideaList, compositeDisposable, syncListener);
    }

    public static void runAssetSync(SpaceSyncManager manager, Activity activity, List<Spaces> spacesToSync,
                                    List<MyIdeaCustomClass> ideas, CompositeDisposable compositeDisposable,
                                    SyncStepListener syncListener) {
        manager.syncIdeaList(activity, spacesToSync, ideas, compositeDisposable, syncListener);
    }

    public static void runCloudSpaceSync(SpaceSyncManager manager, Activity activity, SpaceResponse cloudResponse,
                                         List<MyIdeaCustomClass> ideas, CompositeDisposable compositeDisposable,
                                         SyncStepListener syncListener) {
        manager.syncColorsAndSpaces(activity, cloudResponse, ideas, compositeDisposable, syncListener);
    }

    /**
     * Forwards to saveSpaceProductAssets.
     */
    public static void runSpaceColorSync(SpaceSyncManager manager, List<Spaces> spacesToSync,
                                         CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        manager.saveSpaceProductAssets(spacesToSync, compositeDisposable, syncListener);
    }

    /**
     * Forwards to saveSpaceColorAssets.
     */
    public static void runSpaceProductSync(SpaceSyncManager manager, List<Spaces> spacesToSync,
                                           CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        manager.saveSpaceColorAssets(spacesToSync, compositeDisposable, syncListener);
    }

    /**
     * Forwards to syncIdeaProducts.
     */
    public static void runIdeaColorSync(SpaceSyncManager manager, List<Spaces> spacesToSync, MyIdeaCustomClass idea,
                                        CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        manager.syncIdeaProducts(spacesToSync, idea, compositeDisposable, syncListener);
    }

    /**
     * Forwards to syncIdeaColours.
     */
    public static void runIdeaProductSync(SpaceSyncManager manager, List<Spaces> spacesToSync, MyIdeaCustomClass idea,
                                          CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        manager.syncIdeaColours(spacesToSync, idea, compositeDisposable, syncListener);
    }

    /**
     * Closes the sync message, the same as calling endSyncSession directly.
     */
    public static void endSyncStep(SpaceSyncManager manager) {
        manager.endSyncSession();
    }

    public static void runIdeaSpaceSync(SpaceSyncManager manager, List<Spaces> spacesToSync, MyIdeaCustomClass idea,
                                        CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        manager.syncIdeaSpaces(spacesToSync, idea, compositeDisposable, syncListener);
    }

    public static void runIdeaRefreshSync(SpaceSyncManager manager, Activity activity, boolean refresh,
                                          List<MyIdeaCustomClass> ideas, CompositeDisposable compositeDisposable,
                                          SyncStepListener syncListener) {
        manager.syncIdeas(activity, refresh, ideas, compositeDisposable, syncListener);
    }

    /**
     * Updates the local record of one idea from each space in spacesToSync that applies to it:
     * every space when the idea has no space id, otherwise those whose id equals it ignoring case.
     * Each update keeps the local idea id and takes the space's fields, and on success calls
     * onSuccess, which starts that idea's colour step. Nothing is reported when no space applies
     * or spacesToSync is null.
     */
    public final void syncIdeaSpaces(List<Spaces> spacesToSync, MyIdeaCustomClass idea,
                                     CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        if (spacesToSync != null) {
            for (Spaces spaces : spacesToSync) {
                if (CommonUtils.isNullOrEmpty(idea.getMyIdeaName().getSpaceId()) ||
                        idea.getMyIdeaName().getSpaceId().equalsIgnoreCase(spaces.getSpace_id())) {
                    MyIdeaName ideaName = spaceApiService.buildMyIdeaName(
                            idea.getMyIdeaName().getIdeaId(),
                            spaces.getName(),
                            spaces.getDescription(),
                            spaces.getType(),
                            spaces.getSpace_id(),
                            spaces.getCreatedSpaceDate(),
                            spaces.getModifiedSpaceDate());

                    // doOnNext and doOnError sit before subscribeOn and observeOn, so they run on
                    // the io thread: onSuccess, and the colour step it starts, begin off the main
                    // thread.
                    compositeDisposable.add(io.reactivex.Observable.fromCallable(() -> updateIdea(ideaName))
                            .doOnNext(aBoolean -> onUpdateIdeaNext(syncListener, aBoolean))
                            .doOnError(error -> onUpdateIdeaError(syncListener, error))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe());
                }
            }
        }
    }

    private Boolean updateIdea(MyIdeaName name) {
        return myIdeaNameRepository.updateIdea(name);
    }

    public static void onUpdateIdeaNext(SyncStepListener syncListener, Boolean aBoolean) {
        syncListener.onSuccess();
    }

    public static void onUpdateIdeaError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    /**
     * Uploads each idea that has no space id: a CreateSpaceModel is built from it and sent to the
     * cloud, and SpaceSyncCallback continues with the reply. All uploads share one counter, so the
     * listener's onFinished comes after the last idea's local chain ends. With nothing to upload
     * it finishes at once, ending the session only when refresh is false.
     */
    public final void syncIdeas(Activity activity, boolean refresh, List<MyIdeaCustomClass> ideas,
                                CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        List<MyIdeaCustomClass> ideaListWithoutSpaceId = ideas.stream()
                .filter(SpaceSyncManager::hasNoSpaceIdForAssets)
                .collect(Collectors.toList());

        if (ideaListWithoutSpaceId.isEmpty()) {
            if (!refresh) endSyncSession();
            syncListener.onFinished();
            return;
        }

        // Example: two ideas give a counter of 1; SpaceSyncStepCallback.onFinished sees 1, then 0,
        // and acts on the second.
        int count = ideaListWithoutSpaceId.size() - 1;
        final int[] remaining = {count};
        for (MyIdeaCustomClass idea : ideaListWithoutSpaceId) {
            CreateSpaceModel spaceModel = spaceApiService.buildSpaceModelFromIdea(idea);
            // refresh becomes SpaceSyncCallback.endSyncOnDone, which keeps a larger sync's session
            // open.
            compositeDisposable.add(spaceApiService.createSpace(spaceModel, new SpaceSyncCallback(this, refresh, syncListener, idea, compositeDisposable, remaining, activity)));
        }
    }

    /**
     * Full two-way reconciliation between local ideas and the cloud response. It first computes
     * four work lists, then runs them as stages through one listener: upload ideas without a space
     * id, import cloud spaces with no local idea, delete local ideas whose space is gone, and
     * refresh assets of spaces that changed. Each stage's onFinished advances to the next, and the
     * last stage reloads all ideas, ends the session and delivers them.
     */
    public final void syncColorsAndSpaces(Activity activity, SpaceResponse cloudResponse, List<MyIdeaCustomClass> ideas,
                                          CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        // Single-element arrays let the anonymous listener below change these flags, since
        // captured locals must be effectively final.
        Boolean[] idsStage1 = {false};
        List<MyIdeaCustomClass> ideaWithoutSpaceId = ideas.stream()
                .filter(SpaceSyncManager::hasNoSpaceId)
                .collect(Collectors.toList());

        Boolean[] idsStage2 = {idsStage1[0]};
        List<Spaces> spacesToSync = new ArrayList<>();
        AnalyticsEvents.logValueEvent("get_all_project_stored_local_db_size", cloudResponse.spacesList.size());
        // Import list: cloud spaces that no local idea references by a non-empty space id.
        // Example: cloud spaces A and B with one local idea holding A leaves [B].
        for (Spaces space : cloudResponse.getSpacesList()) {
            boolean matchExists = false;
            for (MyIdeaCustomClass idea : ideas) {
                if (space.getSpace_id().equals(idea.getMyIdeaName().getSpaceId()) &&
                        !CommonUtils.isNullOrEmpty(idea.getMyIdeaName().getSpaceId())) {
                    matchExists = true;
                }
            }
            if (!matchExists) {
                spacesToSync.add(space);
            }
        }

        Boolean[] idsStage3 = {false};
        List<MyIdeaCustomClass> ideasToSync = new ArrayList<>();
        // Delete list: local ideas with a space id that no cloud space carries any more; ideas
        // without a space id are never added.
        for (MyIdeaCustomClass idea : ideas) {
            List<Spaces> matchingSpaces = cloudResponse.getSpacesList().stream()
                    .filter(space -> matchesSpaceId(idea, space))
                    .collect(Collectors.toList());

            if (matchingSpaces.isEmpty() && !CommonUtils.isNullOrEmpty(idea.getMyIdeaName().getSpaceId())) {
                ideasToSync.add(idea);
            }
        }

        Boolean[] idsStage4 = {false};
        List<Spaces> spacesToSync2 = new ArrayList<>();
        // Refresh list: a cloud space is added once for each local idea with its id whose state
        // calls for a sync, so the same space can appear more than once.
        for (Spaces outerSpace : cloudResponse.getSpacesList()) {
            for (MyIdeaCustomClass innerIdea : ideas) {
                MyIdeaName myIdeaName = innerIdea.getMyIdeaName();
                if (!outerSpace.getSpace_id().equals(myIdeaName.getSpaceId())) continue;

                boolean hasNoDate = DateUtils.isLatestIsoTime(outerSpace.getModifiedSpaceDate(), myIdeaName.getModifiedSpaceDate());
                boolean sameDate = DateUtils.isSameIsoTime(outerSpace.getModifiedSpaceDate(), myIdeaName.getModifiedSpaceDate());
                boolean hasAssets = outerSpace.getAssetsList() != null && !outerSpace.getAssetsList().isEmpty();

                // && binds tighter than ||, so the asset tests only count when sameDate holds,
                // while isLatestIsoTime alone is enough. Example with equal dates: the cloud has 3
                // assets and the idea has 2 colours and a null product list; the count test sees 3
                // != 2 + 0, so the space is refreshed.
                boolean needsSync = hasNoDate
                        || sameDate && ((hasAssets && (
                        (innerIdea.getMyIdeaColourDetailsList() != null && innerIdea.getMyIdeaColourDetailsList().isEmpty()) ||
                                (innerIdea.getMyIdeaProductDetailsList() != null && innerIdea.getMyIdeaProductDetailsList().isEmpty())
                ))
                        || (outerSpace.getAssetsList() != null && outerSpace.getAssetsList().size() !=
                        (innerIdea.getMyIdeaColourDetailsList() == null ? 0 : innerIdea.getMyIdeaColourDetailsList().size()) +
                                (innerIdea.getMyIdeaProductDetailsList() == null ? 0 : innerIdea.getMyIdeaProductDetailsList().size())
                )
                        || (innerIdea.getMyIdeaProductDetailsList() != null && !innerIdea.getMyIdeaProductDetailsList().isEmpty())
                        || (innerIdea.getMyIdeaColourDetailsList() != null && !innerIdea.getMyIdeaColourDetailsList().isEmpty() &&
                        (outerSpace.getAssetsList() == null || cloudResponse.getSpacesList().isEmpty())));

                if (needsSync) {
                    spacesToSync2.add(outerSpace);
                }
            }
        }

        // Arms the first stage; the flag is read when syncIdeas calls onFinished below.
        idsStage2[0] = true;

        // refresh true keeps syncIdeas and its per-idea callbacks from ending the session, so the
        // stages below can carry on.
        syncIdeas(activity, true, ideaWithoutSpaceId, compositeDisposable, new SyncStepListener() {
            @Override
            public void onStepComplete() {
                syncListener.onStepComplete();
            }

            @Override
            public void onCancel() {
                SpaceSyncManager.endSyncStep(SpaceSyncManager.this);
                syncListener.onCancel();
            }

            @Override
            public void onSyncComplete() {
                syncListener.onSyncComplete();
            }

            // Stage machine: one flag is true at a time, advancing idsStage2, then idsStage1, then
            // idsStage3, then idsStage4. A stage with work starts it with this listener and
            // returns, and that work's onFinished lands here again. An empty stage falls through
            // to the recursive onFinished at the end and moves straight on; with nothing to import
            // or delete, one call passes two stages and starts the asset refresh. Calls after
            // every flag is false do nothing.
            @Override
            public void onFinished() {
                if (idsStage2[0]) {
                    idsStage2[0] = false;
                    idsStage1[0] = true;
                    if (!spacesToSync.isEmpty()) {
                        // With refresh true, syncSpaces calls back onFinished here without
                        // reloading or ending the session.
                        SpaceSyncManager.runSpaceListSync(SpaceSyncManager.this, activity, true, spacesToSync, compositeDisposable, this);
                        return;
                    }
                } else if (idsStage1[0]) {
                    idsStage1[0] = false;
                    idsStage3[0] = true;
                    if (!ideasToSync.isEmpty()) {
                        // With refresh false, deleteIdeasSync ends with onFinished, which moves on
                        // to the asset stage.
                        SpaceSyncManager.runDeleteIdeasSync(SpaceSyncManager.this, false, ideasToSync, compositeDisposable, this);
                        return;
                    }
                } else if (idsStage3[0]) {
                    idsStage3[0] = false;
                    idsStage4[0] = true;
                    if (!spacesToSync2.isEmpty()) {
                        // syncIdeaList reports onFinished here once its counter runs out.
                        SpaceSyncManager.runAssetSync(SpaceSyncManager.this, activity, spacesToSync2, ideas, compositeDisposable, this);
                        return;
                    }
                } else if (idsStage4[0]) {
                    idsStage4[0] = false;
                    // Final stage: read the updated ideas, close the sync message and hand the
                    // list to the caller.
                    Disposable disposable = getAllIdeas(activity, new SpaceSyncManager.IdeaListCallback() {
                        @Override
                        public void onIdeasFetched(List<MyIdeaCustomClass> ideas) {
                            SpaceSyncManager.endSyncStep(SpaceSyncManager.this);
                            onIdeasLoaded(ideas);
                        }

                        @Override
                        public void onError(Throwable t) {
                            SpaceSyncManager.endSyncStep(SpaceSyncManager.this);
                            syncListener.onCancel();
                        }
                    });
                    if (disposable != null) {
                        compositeDisposable.add(disposable);
                    }
                    return;
                } else {
                    return;
                }
                onFinished();
            }

            @Override
            public void onSuccess() {
                syncListener.onSuccess();
            }

            @Override
            public void onError() {
                // Any stage error ends the session and reports it; no later stage is started.
                SpaceSyncManager.endSyncStep(SpaceSyncManager.this);
                syncListener.onError();
            }

            @Override
            public void onIdeasLoaded(List<MyIdeaCustomClass> ideas) {
                syncListener.onIdeasLoaded(ideas);
            }
        });
    }

    /**
     * Refreshes each local idea that has a space id against spacesToSync through the same chain as
     * an upload: idea record, colours (runIdeaProductSync), products (runIdeaColorSync), then
     * onFinished. The counter is sized from spacesToSync, so the spacesToSync.size()-th onFinished
     * reports to syncListener and also reloads all ideas, which ends the session and delivers them
     * through onIdeasLoaded.
     */
    public final void syncIdeaList(Activity activity, List<Spaces> spacesToSync, List<MyIdeaCustomClass> ideas,
                                   CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        int count = spacesToSync.size() - 1;
        final int[] remaining = {count};
        for (MyIdeaCustomClass idea : ideas) {
            // An idea uploaded in stage 1 still has no space id in this list, so it is skipped.
            if (hasNoSpaceId(idea)) continue;
            syncIdeaSpaces(spacesToSync, idea, compositeDisposable, new SyncStepListener() {
                @Override public void onStepComplete() {
                    SpaceSyncManager.runIdeaColorSync(SpaceSyncManager.this,
                            spacesToSync, idea, compositeDisposable, this);
                }
                @Override public void onCancel() {
                    endSyncSession();
                    syncListener.onCancel();
                }
                @Override public void onSyncComplete() { onFinished(); }
                @Override public void onFinished() {
                    // Example: two spaces to refresh give 1; the first finished idea takes it to 0
                    // and the second fires.
                    if (remaining[0] == 0) {
                        syncListener.onFinished();
                        io.reactivex.disposables.Disposable d = getAllIdeas(activity, new IdeaListCallback() {
                            @Override public void onIdeasFetched(List<MyIdeaCustomClass> ideas) { onIdeasLoaded(ideas); }
                            @Override public void onError(Throwable t) { syncListener.onCancel(); }
                        });
                        if (d != null) compositeDisposable.add(d);
                    }
                    remaining[0]--;
                }
                @Override public void onSuccess() {
                    SpaceSyncManager.runIdeaProductSync(SpaceSyncManager.this,
                            spacesToSync, idea, compositeDisposable, this);
                }
                @Override public void onError() {
                    endSyncSession();
                    syncListener.onError();
                }
                @Override public void onIdeasLoaded(List<MyIdeaCustomClass> ideas) {
                    endSyncSession();
                    syncListener.onIdeasLoaded(ideas);
                }
            });
        }
    }

    /**
     * Aligns an idea's local colour rows with the colour assets of its matching space. Rows whose
     * colour no asset has are deleted, and each asset with a known colour is either updated into
     * its existing row or created. If the space has no colour assets, all of the idea's colours
     * are deleted. Its normal paths end in onStepComplete or onError.
     */
    public final void syncIdeaColours(List<Spaces> spacesToSync, MyIdeaCustomClass idea,
                                      CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        // No matching space gives null, and the step then completes without writing.
        Spaces matchingSpace = spacesToSync.stream()
                .filter(space -> matchesSpaceName(idea, space))
                .findFirst().orElse(null);

        if (matchingSpace != null) {
            List<Assets> colorAssets = new ArrayList<>();
            if (matchingSpace.getAssetsList() != null && matchingSpace.getAssetsList().size() > 0) {
                colorAssets = matchingSpace.getAssetsList().stream()
                        .filter(SpaceSyncManager::isColorAsset)
                        .collect(Collectors.toList());
            }

            if (!colorAssets.isEmpty()) {
                // The idea's colour list must be non-null here, and each row id must parse as an
                // int.
                List<MyIdeaColourDetails> detailsList = idea.getMyIdeaColourDetailsList();
                for (MyIdeaColourDetails detail : detailsList) {
                    List<Assets> matchedColors = colorAssets.stream()
                            .filter(asset -> matchesColorDetails(detail, asset))
                            .collect(Collectors.toList());

                    if (matchedColors.isEmpty()) {
                        // These per-row deletes aren't awaited, so the step can complete while
                        // they are pending; they only report errors.
                        compositeDisposable.add(deleteIdeaColorRx(Integer.parseInt(detail.getId()))
                                .doOnError(error -> onColorSyncError(syncListener, error))
                                .subscribe());
                    }
                }

                List<MyIdeaColors> updateColors = new ArrayList<>();
                List<MyIdeaColors> createColors = new ArrayList<>();
                for (Assets asset : colorAssets) {
                    List<MyIdeaColourDetails> existingDetails = idea.getMyIdeaColourDetailsList()
                            .stream().filter(detail -> matchesColorAsset(asset, detail))
                            .collect(Collectors.toList());

                    // Assets whose colour is unknown locally are neither created nor updated.
                    Color color = getColor(asset.getRef());
                    if (color != null) {
                        MyIdeaColors ideaColor = spaceApiService.buildMyIdeaColors(
                                0, idea.getMyIdeaName().getIdeaId(), asset.getRef(),
                                asset.getType(), matchingSpace.getSpace_id(),
                                asset.getAssetId(), asset.getRef(), color.getCollectionId(),
                                asset.getCreatedAssetDate(), asset.getModifiedAssetDate(),
                                color.getPrimaryLabel(), DateUtils.parseToMillis(
                                        asset.getCreatedAssetDate(),
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

                        if (!existingDetails.isEmpty()) {
                            // The existing row's id turns this into an update of that row rather
                            // than a new one.
                            ideaColor.setMyIdeaColorsId(Integer.parseInt(existingDetails.get(0).getId()));
                            updateColors.add(ideaColor);
                        } else {
                            createColors.add(ideaColor);
                        }
                    }
                }

                io.reactivex.Observable<Boolean> observable;
                // Runs the insert, with any updates, when there is anything to create, otherwise
                // the update alone.
                if (!createColors.isEmpty()) {
                    observable = io.reactivex.Observable.fromCallable(() -> {
                                if (!updateColors.isEmpty()) updateColors(updateColors);
                                return createColors(createColors);
                            })
                            .doOnNext(unused -> onCreateColorsNext(syncListener, unused))
                            .doOnError(error -> onCreateColorsError(syncListener, error));
                } else {
                    // When nothing is new this still runs, even with an empty update list, so the
                    // step completes.
                    observable = io.reactivex.Observable.fromCallable(() -> updateColors(updateColors))
                            .doOnNext(unused -> onUpdateColorsNext(syncListener, unused))
                            .doOnError(error -> onUpdateColorsError(syncListener, error));
                }

                // The doOnNext callbacks sit before observeOn, so the listener is called on the io
                // thread.
                compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe());
                return;

            } else if (!idea.getMyIdeaColourDetailsList().isEmpty()) {
                // The space holds no colour assets, so every local colour of the idea is removed.
                compositeDisposable.add(deleteIdeaAllColorsRx(idea.getMyIdeaName().getIdeaId())
                        .doOnNext(unused -> onSaveNext(syncListener, unused))
                        .doOnError(error -> onSaveError(syncListener, error))
                        .subscribe());
                return;
            }
        }
        // Reached only when no write was started, so the step completes here.
        syncListener.onStepComplete();
    }

    public static void onCreateColorsNext(SyncStepListener syncListener, Boolean unused) {
        syncListener.onStepComplete();
    }

    public static void onCreateColorsError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    public static void onUpdateColorsNext(SyncStepListener syncListener, Boolean unused) {
        syncListener.onStepComplete();
    }

    public static void onUpdateColorsError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    public static void onColorSyncError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    /**
     * Products counterpart of syncIdeaColours, ending in onSyncComplete. It deletes local product
     * rows that no asset matches, then builds one row per product asset, starting from an empty
     * name, category 0 and the current time. That row is filled from the matching local row or,
     * for a new product, from the product catalogue and the associated colour.
     */
    public final void syncIdeaProducts(List<Spaces> spacesToSync, MyIdeaCustomClass idea,
                                       CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        Spaces matchingSpace = spacesToSync.stream()
                .filter(space -> matchesSpaceNameForProducts(idea, space))
                .findFirst().orElse(null);

        if (matchingSpace != null) {
            List<Assets> productAssets = new ArrayList<>();
            if (matchingSpace.getAssetsList() != null && matchingSpace.getAssetsList().size() > 0) {
                productAssets = matchingSpace.getAssetsList().stream()
                        .filter(SpaceSyncManager::isProductAsset)
                        .collect(Collectors.toList());
            }

            if (!productAssets.isEmpty()) {
                List<MyIdeaProductDetails> detailsList = idea.getMyIdeaProductDetailsList();
                for (MyIdeaProductDetails detail : detailsList) {
                    List<Assets> matchedProducts = productAssets.stream()
                            .filter(asset -> matchesProductDetails(detail, asset))
                            .collect(Collectors.toList());

                    if (matchedProducts.isEmpty()) {
                        compositeDisposable.add(deleteIdeaProductRx(Integer.parseInt(detail.getId()))
                                .doOnError(error -> onProductDeleteError(syncListener, error))
                                .subscribe());
                    }
                }

                List<MyIdeaProduct> updateProducts = new ArrayList<>();
                List<MyIdeaProduct> createProducts = new ArrayList<>();
                for (Assets asset : productAssets) {
                    MyIdeaProduct product = spaceApiService.buildMyIdeaProduct(
                            0, idea.getMyIdeaName().getIdeaId(), "", asset.getRef(),
                            asset.getType(), matchingSpace.getSpace_id(),
                            asset.getAssetId(), asset.getRef(), 0, null, null,
                            null, null, null, asset.getCreatedAssetDate(),
                            asset.getModifiedAssetDate(), DateUtils.getCurrentUtcMillis());

                    // Only a non-empty association list selects the association matcher, which
                    // reads element 0.
                    boolean hasAssociation = !CommonUtils.isNullOrEmpty(asset.getAssociations());
                    List<MyIdeaProductDetails> existingDetails = hasAssociation
                            ? idea.getMyIdeaProductDetailsList().stream()
                            .filter(detail -> matchesProductWithAssociation(asset, detail))
                            .collect(Collectors.toList())
                            : idea.getMyIdeaProductDetailsList().stream()
                            .filter(detail -> matchesProductWithoutAssociation(asset, detail))
                            .collect(Collectors.toList());

                    if (!existingDetails.isEmpty()) {
                        // A matched row keeps the local name, category and row id; when the asset
                        // has an association, the colour comes from the local row and the
                        // association fields from the asset.
                        product.setName(existingDetails.get(0).getProductName());
                        product.setProductCategoryId(existingDetails.get(0).getProductCategoryId());
                        product.setMyIdeaProductDetailsId(Integer.parseInt(existingDetails.get(0).getId()));
                        if (!CommonUtils.isNullOrEmpty(asset.getAssociations())) {
                            product.setColorCollectionId(existingDetails.get(0).getCollectionId());
                            product.setColorUid(existingDetails.get(0).getColorUid());
                            product.setAssociation_id(asset.getAssociations().get(0).getAssociationId());
                            product.setAssociation_ref(asset.getAssociations().get(0).getRef());
                            product.setAssociation_type(asset.getAssociations().get(0).getType());
                        }
                        createProducts.add(product);
                    } else {
                        // A new product is still saved when the catalogue lookup returns null,
                        // with its empty name and category 0.
                        Products productDetails = getProductDetails(asset.getRef());
                        if (productDetails != null) {
                            product.setProductCategoryId(productDetails.getCategoryId());
                            product.setName(productDetails.getName());
                        }
                        if (!CommonUtils.isNullOrEmpty(asset.getAssociations())) {
                            Color associatedColor = getColor(asset.getAssociations().get(0).getRef());
                            if (associatedColor != null) {
                                product.setColorCollectionId(associatedColor.getCollectionId());
                                product.setColorUid(asset.getAssociations().get(0).getRef());
                                product.setAssociation_id(asset.getAssociations().get(0).getAssociationId());
                                product.setAssociation_ref(asset.getAssociations().get(0).getRef());
                                product.setAssociation_type(asset.getAssociations().get(0).getType());
                            }
                        }
                        updateProducts.add(product);
                    }
                }

                io.reactivex.Observable<Boolean> observable;
                // New products, held in updateProducts, are inserted, and existing ones, held in
                // createProducts, are updated alongside.
                if (!updateProducts.isEmpty()) {
                    observable = io.reactivex.Observable.fromCallable(() -> {
                                if (!createProducts.isEmpty()) updateProducts(createProducts);
                                return createProducts(updateProducts);
                            })
                            .doOnError(error -> onCreateProductsError(syncListener, error))
                            .doOnNext(unused -> onCreateProductsNext(syncListener, unused));
                } else {
                    observable = io.reactivex.Observable.fromCallable(() -> updateProducts(createProducts))
                            .doOnError(error -> onUpdateProductsError(syncListener, error))
                            .doOnNext(unused -> onUpdateProductsNext(syncListener, unused));
                }

                // No scheduler is applied, so the repository writes and the listener run on the
                // thread that calls subscribe.
                compositeDisposable.add(observable.subscribe());
                return;

            } else if (!idea.getMyIdeaProductDetailsList().isEmpty()) {
                // The space holds no product assets, so all of the idea's products are deleted.
                compositeDisposable.add(deleteIdeaAllProductsRx(idea.getMyIdeaName().getIdeaId())
                        .doOnNext(unused -> onProductSyncNext(syncListener, unused))
                        .doOnError(error -> onProductSyncError(syncListener, error))
                        .subscribe());
                return;
            }
        }
        syncListener.onSyncComplete();
    }

    /**
     * These small handlers map each Rx signal to a listener method: product paths report
     * onSyncComplete and errors report onError.
     */
    public static void onProductSyncError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    public static void onProductSyncNext(SyncStepListener syncListener, Boolean unused) {
        syncListener.onSyncComplete();
    }

    public static void onProductDeleteError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    private Boolean createProducts(List<MyIdeaProduct> products) {
        return myIdeaNameRepository.createProducts(products);
    }

    public static void onCreateProductsError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    public static void onCreateProductsNext(SyncStepListener syncListener, Boolean unused) {
        syncListener.onSyncComplete();
    }

    private Boolean updateProducts(List<MyIdeaProduct> products) {
        return myIdeaNameRepository.updateProducts(products);
    }

    public static void onUpdateProductsError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    public static void onUpdateProductsNext(SyncStepListener syncListener, Boolean unused) {
        syncListener.onSyncComplete();
    }

    /**
     * Like the other delete helpers below, the repository call runs on io and true is emitted on
     * the main thread.
     */
    public final io.reactivex.Observable<Boolean> deleteIdeaAllColorsRx(int ideaId) {
        return io.reactivex.Observable.fromCallable(() -> deleteIdeaAllColors(ideaId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable<Boolean> deleteIdeaAllProductsRx(int ideaId) {
        return io.reactivex.Observable.fromCallable(() -> deleteIdeaAllProducts(ideaId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable<Boolean> deleteIdeaColorRx(int colorId) {
        return io.reactivex.Observable.fromCallable(() -> deleteIdeaColor(colorId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable<Boolean> deleteIdeaProductRx(int productId) {
        return io.reactivex.Observable.fromCallable(() -> deleteIdeaProduct(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final io.reactivex.Observable<Boolean> deleteIdeaRx(int ideaId) {
        return io.reactivex.Observable.fromCallable(() -> deleteIdea(ideaId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns true after the void repository call so the Rx chain has a value; the delete helpers
     * below do the same.
     */
    private Boolean deleteIdeaAllColors(int ideaId) {
        myIdeaNameRepository.deleteIdeaAllColor(ideaId);
        return true;
    }

    private Boolean deleteIdeaAllProducts(int ideaId) {
        myIdeaNameRepository.deleteAllProductsFromIdea(ideaId);
        return true;
    }

    private Boolean deleteIdeaColor(int colorId) {
        myIdeaNameRepository.deleteIdeaColorById(colorId);
        return true;
    }

    private Boolean deleteIdeaProduct(int productId) {
        myIdeaNameRepository.deleteIdeaProductById(productId);
        return true;
    }

    private Boolean deleteIdea(int ideaId) {
        myIdeaNameRepository.deleteIdea(ideaId);
        return true;
    }

    /**
     * Counts down saved product batches for saveSpaceProductAssets; the last one reports
     * onSyncComplete.
     */
    public static void onSaveProductsNext(int[] remaining, SyncStepListener syncListener, Boolean unused) {
        if (remaining[0] == 0) {
            syncListener.onSyncComplete();
        }
        remaining[0]--;
    }

    public static void onSaveError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    /**
     * Completion of deleting all colours, which ends the colour step like a normal save.
     */
    public static void onSaveNext(SyncStepListener syncListener, Boolean unused) {
        syncListener.onStepComplete();
    }

    public static void onSaveProductsError(SyncStepListener syncListener, Throwable error) {
        syncListener.onError();
    }

    /**
     * Entry point of the sync. An online session without a refresh token gets the sign-in prompt,
     * and without network it shows the error and goes back. Otherwise it shows the sync message
     * and requests all cloud spaces, which SpaceFetchCallback handles. A session that isn't online
     * skips the cloud and just delivers the local ideas.
     */
    public void syncOnLogin(Activity activity, String goBack, CompositeDisposable compositeDisposable, SyncStepListener syncListener) {
        io.reactivex.disposables.Disposable disposable;
        if (getLoginSession().isOnline()) {
            if (!getLoginSession().hasRefreshToken()) {
                showLoginPrompt(activity, goBack);
                return;
            }

            // goBackAfter is true, so the network dialog's callback leaves the screen.
            if (!checkNetworkOrShowError(activity, true)) {
                return;
            }

            showFavouriteSyncMessage(activity);

            disposable = spaceApiService.getAllSpaces(new SpaceFetchCallback(this, activity, syncListener, compositeDisposable));
        } else {
            disposable = getAllIdeas(activity, new IdeaListCallback() {
                @Override
                public void onIdeasFetched(List<MyIdeaCustomClass> ideas) {
                    syncListener.onIdeasLoaded(ideas);
                }

                @Override
                public void onError(Throwable t) {
                    syncListener.onCancel();
                }
            });
            if (disposable == null) return;
        }
        // The pending request or read is registered so the caller can dispose it.
        compositeDisposable.add(disposable);
    }

    /**
     * blockingGet waits on the calling thread while the lookup runs on io; callers treat null as
     * an unknown colour.
     */
    public final Color getColor(String ref) {
        return colorRepository.getColor(ref)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    /**
     * Passes 1 for this colour; the write is started but not added to any CompositeDisposable, so
     * disposing the sync's disposables doesn't cancel it.
     */
    @SuppressLint("CheckResult")
    public final void updateFavoritesForColor(String colorNumber, String collectionId) {
        colorRepository.updateFavoritesForColor(colorNumber, collectionId, 1)
                .subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Looks up a localized string by key with the context stored in the singleton.
     */
    public final String getString(String key) {
        return Localizer.getLocalizedString(context, key);
    }

    public final AccountRepository getLoginSession() {
        return AccountRepository.getInstance(context);
    }

    /**
     * Blocks like getColor; callers treat null as no local idea having this space id.
     */
    public final MyIdeaName getIdeaNameBySpaceId(String spaceId) {
        return myIdeaNameRepository.getMyIdeaNameBySpaceId(spaceId)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    /**
     * Blocks like getColor; callers treat null as an unknown product.
     */
    public final Products getProductDetails(String productUid) {
        return productRepository.getProductDetailsFromProductId(productUid)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }
}
