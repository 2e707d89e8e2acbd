/*
 * Talks to a remote spaces service through SpacesService and builds the request bodies and local
 * idea models that go with it. Each network method takes or builds a body and calls api with the
 * user id and token read from AccountRepository and the language from CommonUtils. It then runs
 * the call on the io scheduler, hands the result to a callback on the Android main thread, and
 * returns the Disposable so the caller can cancel. The build methods only assemble objects and
 * make no network call. One shared instance is kept in a static field and created on first use by
 * getInstance.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.network.ApiClient;
import com.norsazo.network.SpacesService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.List;

public class SpaceManager {
    /**
     * Set by getInstance on first use and never cleared here. It is public and non-final, so it
     * can also be overwritten directly.
     */
    public static SpaceManager instance;
    /**
     * Held for the manager's lifetime and passed to AccountRepository each time credentials are
     * read.
     */
    public final Context context;
    /**
     * Obtained once from ApiClient at construction; every network method in this class goes
     * through it.
     */
    public final SpacesService api;

    /**
     * Public, so separate managers can be built besides the shared instance.
     */
    public SpaceManager(Context context) {
        this.context = context;
        this.api = ApiClient.getSpacesService();
    }

    /**
     * The first call creates the instance with its context. Later calls ignore their argument and
     * return that same object, so the first caller's context is the one kept.
     */
    public static SpaceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SpaceManager(context);
        }
        return instance;
    }

    /**
     * Create a space with given model
     * @see Disposable
     */
    public Disposable createSpace(CreateSpaceModel createSpaceModel, final SpaceSyncManager.SpaceCreateCallback callback) {
        // The body is sent as given, so the caller must build it, for example with
        // buildCreateSpaceModel or buildSpaceModelFromIdea. Credentials are read at call time, so
        // a changed token takes effect on the next request.
        return api.createSpace(getUserId(), getAuthToken(), "YOUR_APP_ID", CommonUtils.getSupportedLanguage(), true, createSpaceModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SpaceResponse>() {
                    // Runs on the main thread because of observeOn above; no analytics event is
                    // logged on this path.
                    @Override
                    public void onSuccess(SpaceResponse spaceResponse) {
                        callback.onSpaceCreated(spaceResponse);
                    }

                    // Every failure, HTTP or not, goes straight to the callback unchanged.
                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Create space with the given idea, asset and association fields
     * @param ideaName Name of the idea
     * @param ideaDesc Description of the idea
     * @param ideaType Type of the idea
     * @param assetName Name of the asset in the space
     * @param assetRef Ref of the asset in the space
     * @param assetType Type of the asset in the space
     * @param associationName Name of the Association (this is a nested object in asset object)
     * @param associationRef Ref of the Association (this is a nested object in asset object)
     * @param associationType Type of the Association (this is a nested object in asset object)
     * @param callback Callback to listen to the response
     * @return The disposable object which can be used to dispose when the request is cancelled
     * @see Disposable
     */
    public Disposable createSpaceWithDetails(String ideaName, String ideaDesc, String ideaType,
                                             String assetName, String assetRef, String assetType,
                                             String associationName, String associationRef, String associationType,
                                             final SpaceSyncManager.SpaceCreateCallback callback) {
        // Built before the call. If assetType or assetRef is empty, the space is sent with no
        // assets and the association fields are dropped; see buildCreateSpaceModel.
        CreateSpaceModel createSpaceModel = buildCreateSpaceModel(ideaName, ideaDesc, ideaType, assetName, assetRef, assetType, associationName, associationRef, associationType);
        // Same request, threading and callbacks as createSpace; only where the body comes from
        // differs.
        return api.createSpace(getUserId(), getAuthToken(), "YOUR_APP_ID", CommonUtils.getSupportedLanguage(), true, createSpaceModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SpaceResponse>() {
                    @Override
                    public void onSuccess(SpaceResponse spaceResponse) {
                        callback.onSpaceCreated(spaceResponse);
                    }

                    // Errors are forwarded without the analytics logging that the delete, list and
                    // update calls do.
                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Delete an asset from a space
     * @param deleteCloudIdeaSpaceId Id of the idea space
     * @param assetRef Ref of the asset to be deleted
     * @param callback {@link SpaceSyncManager.SpaceResponseListener}
     * @return Disposable (a way to dispose this call etc)
     */
    public Disposable deleteIdeaAsset(String deleteCloudIdeaSpaceId, String assetRef,
                                      final SpaceSyncManager.SpaceResponseListener callback) {
        // Both credentials are read once, before the request is built.
        String userId = getUserId();
        String authToken = getAuthToken();
        // The space id selects the space and assetRef the asset inside it to remove. Neither is
        // checked here for null or empty.
        return api.deleteAsset(userId, authToken,
                "YOUR_APP_ID", CommonUtils.getSupportedLanguage(), deleteCloudIdeaSpaceId, assetRef)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SpaceResponse>() {
                    // The success count is logged before the callback runs.
                    @Override
                    public void onSuccess(SpaceResponse spaceResponse) {
                        AnalyticsEvents.logSimpleCountEvent("delete_idea_asset_api_success");
                        callback.onSpaceLoaded(spaceResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only HttpException carries a status code, so only HTTP failures are
                        // logged, with code and message. Other Throwables, such as IO errors,
                        // reach the callback without logging.
                        if(e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            AnalyticsEvents.logErrorEvent("delete_idea_asset_api_failure", exception.code(), exception.getMessage());
                        }
                        // Reached for every error, after any logging.
                        callback.onError(e);
                    }
                });
    }

    /**
     * Delete an Idea by deleting its space
     * @param deleteCloudIdeaNameSpaceId The cloudspaceid of the idea that needs to be deleted
     * @param callback {@link SpaceSyncManager.SpaceResponseListener}
     * @return Disposable (a way to dispose this call etc)
     */
    public Disposable deleteIdeaName(String deleteCloudIdeaNameSpaceId,
                                     final SpaceSyncManager.SpaceResponseListener callback) {
        String userId = getUserId();
        String authToken = getAuthToken();
        // Removes the whole space identified by the id, not one asset within it.
        return api.deleteSpace(userId, authToken,
                "YOUR_APP_ID", CommonUtils.getSupportedLanguage(), deleteCloudIdeaNameSpaceId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SpaceResponse>() {
                    // Unlike deleteIdeaAsset, no success event is logged here.
                    @Override
                    public void onSuccess(SpaceResponse spaceResponse) {
                        callback.onSpaceLoaded(spaceResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            AnalyticsEvents.logErrorEvent("delete_idea_name_api_failure", exception.code(), exception.getMessage());
                        }
                        callback.onError(e);
                    }
                });
    }

    /**
     * To get all spaces
     * @param callback {@link SpaceSyncManager.SpaceListCallback}
     * @return Disposable (a way to dispose this call etc)
     */
    public Disposable getAllSpaces(final SpaceSyncManager.SpaceListCallback callback) {
        String userId = getUserId();
        String authToken = getAuthToken();
        // Fetches all spaces for the account. They arrive together as one SpaceResponse passed to
        // onSpacesLoaded, not one callback per space.
        return api.getSpaces(userId, authToken,
                "YOUR_APP_ID", CommonUtils.getSupportedLanguage(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SpaceResponse>() {
                    @Override
                    public void onSuccess(SpaceResponse spaceResponse) {
                        AnalyticsEvents.logSimpleCountEvent("get_all_space_cloud_api_success");
                        callback.onSpacesLoaded(spaceResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same HTTP-only error logging as the delete calls, under its own event
                        // name.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            AnalyticsEvents.logErrorEvent("get_all_space_cloud_api_failure", exception.code(), exception.getMessage());
                        }
                        callback.onError(e);
                    }
                });
    }

    /**
     * Returns AccountRepository's getAppId value, which every request here sends as its user id
     * argument.
     */
    public final String getUserId() {
        return AccountRepository.getInstance(context).getAppId();
    }

    /**
     * Returns AccountRepository's refresh token, sent as the auth argument of every request. It is
     * read fresh on each call and not stored here.
     */
    public final String getAuthToken() {
        return AccountRepository.getInstance(context).getRefreshToken();
    }

    /**
     * Builds a body holding one asset with the given type, name and ref. An association is
     * attached only when cloudIdeaProductRef is non-empty, with that value as ref and assocType as
     * type. For example, addProductAsset passes the colour ref there with type "color" and gets a
     * product linked to that colour, while addColorAsset passes "" and gets a bare colour asset.
     */
    public AddAssetsModel buildAddAssetsModel(String cloudAssetRef, String assetName, String assetType,
                                              String cloudIdeaProductRef, String assocType, String cloudIdeaColorRef) {
        AddAssetsModel addAssetsModel = new AddAssetsModel();
        List<Assets> assets = new ArrayList<>();
        Assets asset = new Assets();
        asset.setType(assetType);
        asset.setName(assetName);
        asset.setRef(cloudAssetRef);
        if (!CommonUtils.isNullOrEmpty(cloudIdeaProductRef)) {
            List<Association> associationArrayList = new ArrayList<>();
            Association association = new Association();
            association.setType(assocType);
            association.setRef(cloudIdeaProductRef);
            associationArrayList.add(association);
            asset.setAssociations(associationArrayList);
        } else{
            // Serializes the model and removes "associations" from a parsed copy; the result is not used
            String jsonString = new GsonBuilder().serializeNulls().create().toJson(addAssetsModel, new TypeToken<AddAssetsModel>() {}.getType());
            new Gson().fromJson(jsonString, com.google.gson.JsonElement.class).getAsJsonObject().remove("associations");
        }
        // The asset is added on both branches, so the list always has exactly one entry.
        assets.add(asset);
        addAssetsModel.setAssets(assets);
        return addAssetsModel;
    }

    /**
     * Copies each argument into a new MyIdeaColors without validation or conversion. The timestamp
     * is stored as passed, whereas buildMyIdeaName derives its own.
     */
    public MyIdeaColors buildMyIdeaColors(int colorsId,
                                          int ideaNameId,
                                          String refUid,
                                          String type,
                                          String cloudIdeaSpaceId,
                                          String cloudIdeaAssetRef,
                                          String uid,
                                          String collectionId,
                                          String createdDate,
                                          String modifiedDate, String newColorName, long timestamp){
        MyIdeaColors myIdeaColor = new MyIdeaColors();
        myIdeaColor.setMyIdeaColorsId(colorsId);
        myIdeaColor.setMyIdeaNameId(ideaNameId);
        myIdeaColor.setRef_uid(refUid);
        myIdeaColor.setType(type);
        myIdeaColor.setSpaceId(cloudIdeaSpaceId);
        myIdeaColor.setAssetId(cloudIdeaAssetRef);
        myIdeaColor.setUid(uid);
        myIdeaColor.setCollectionId(collectionId);
        myIdeaColor.setCreatedAssetDate(createdDate);
        myIdeaColor.setModifiedAssetDate(modifiedDate);
        myIdeaColor.setTimeStamp(timestamp);
        myIdeaColor.setName(newColorName);
        return myIdeaColor;
    }

    /**
     * Copies the identity, text and space fields as passed; only the timestamp is computed.
     */
    public MyIdeaName buildMyIdeaName(int ideaId, String ideaName, String ideaDesc, String type,
                                      String cloudIdeaSpaceId, String createdDate, String modifiedDate){
        MyIdeaName myIdeaName = new MyIdeaName();
        myIdeaName.setIdeaId(ideaId);
        myIdeaName.setIdeaName(ideaName);
        myIdeaName.setIdeaDesc(ideaDesc);
        myIdeaName.setType(type);
        myIdeaName.setSpaceId(cloudIdeaSpaceId);
        myIdeaName.setCreatedSpaceDate(createdDate);
        myIdeaName.setModifiedSpaceDate(modifiedDate);

        // Derived from createdDate with a fixed pattern: date, a literal T, time with
        // milliseconds, then a literal Z. createdDate must use that layout, and modifiedDate plays
        // no part.
        long timeStamp = DateUtils.parseToMillis(createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        myIdeaName.setTimeStamp(timeStamp);

        return myIdeaName;
    }

    /**
     * A field-for-field copy like buildMyIdeaColors. The association id, ref and type are stored
     * as three flat fields, not as an Association object.
     */
    public MyIdeaProduct buildMyIdeaProduct(int myIdeaProductDetailsId, int myIdeaNameId,
                                            String newProductIdeaName, String refpid,
                                            String type, String cloudIdeaSpaceId,
                                            String cloudIdeaAssetRef, String productId,
                                            int productCategoriesId, String colorUid,
                                            String colorCollectionId, String associationId,
                                            String associationRef, String associationType,
                                            String createdDate, String modifiedDate, long timeStamp){
        MyIdeaProduct myIdeaProduct = new MyIdeaProduct();
        myIdeaProduct.setMyIdeaProductDetailsId(myIdeaProductDetailsId);
        myIdeaProduct.setMyIdeaNameId(myIdeaNameId);
        myIdeaProduct.setName(newProductIdeaName);
        myIdeaProduct.setRef_pid(refpid);
        myIdeaProduct.setType(type);
        myIdeaProduct.setSpaceId(cloudIdeaSpaceId);
        myIdeaProduct.setAssetId(cloudIdeaAssetRef);
        myIdeaProduct.setProductId(productId);
        myIdeaProduct.setProductCategoryId(productCategoriesId);
        myIdeaProduct.setColorUid(colorUid);
        myIdeaProduct.setColorCollectionId(colorCollectionId);
        myIdeaProduct.setAssociation_id(associationId);
        myIdeaProduct.setAssociation_ref(associationRef);
        myIdeaProduct.setAssociation_type(associationType);
        myIdeaProduct.setCreatedAssetDate(createdDate);
        myIdeaProduct.setModifiedAssetDate(modifiedDate);
        myIdeaProduct.setTimeStamp(timeStamp);

        return myIdeaProduct;
    }

    /**
     * Always returns a model with exactly one space, and that space always gets the name,
     * description and type, even null ones. Assets and associations are added only as the checks
     * below allow.
     */
    public CreateSpaceModel buildCreateSpaceModel(String ideaName,
                                                  String ideaDesc,
                                                  String ideaType,
                                                  String assetName,
                                                  String assetRef,
                                                  String assetType,
                                                  String associationName,
                                                  String associationRef,
                                                  String associationType) {
        CreateSpaceModel createSpaceModel = new CreateSpaceModel();
        AddAssetsModel addAssetsModel = new AddAssetsModel();
        List<Assets> assets = new ArrayList<>();
        List<Association> associationArrayList = new ArrayList<>();
        Spaces space = new Spaces();
        space.setName(ideaName);
        space.setDescription(ideaDesc);
        space.setType(ideaType);
        // An association needs both a type and a ref. Its name is optional and is set only when
        // non-empty.
        if (!CommonUtils.isNullOrEmpty(associationType) && !CommonUtils.isNullOrEmpty(associationRef)){
            Association association = new Association();
            association.setType(associationType);
            association.setRef(associationRef);
            if (!CommonUtils.isNullOrEmpty(associationName)){
                association.setName(associationName);
            }
            associationArrayList.add(association);
        }
        // An asset likewise needs a type and a ref. Without them, the association built above is
        // discarded and setAssetsList is never called. For example, assetType "product" and
        // assetRef "" with a full association gives a space with no asset list.
        if (!CommonUtils.isNullOrEmpty(assetType) && !CommonUtils.isNullOrEmpty(assetRef)) {
            Assets asset = new Assets();
            asset.setType(assetType);
            if (!CommonUtils.isNullOrEmpty(assetName)){
                asset.setName(assetName);
            }

            asset.setRef(assetRef);
            assets.add(asset);
            // An empty association list is left off the asset rather than set as empty, unlike
            // buildSpaceModelFromIdea.
            if (!associationArrayList.isEmpty()) {
                asset.setAssociations(associationArrayList);
            }
            space.setAssetsList(assets);
        }

        List<Spaces> spaceList = new ArrayList<>();
        spaceList.add(space);
        createSpaceModel.setSpaces(spaceList);

        return createSpaceModel;
    }

    /**
     * Turns a locally stored idea into a create request. myIdeaCustomClass and its getMyIdeaName()
     * must be non-null, or the name lookup below throws NullPointerException.
     */
    public CreateSpaceModel buildSpaceModelFromIdea(MyIdeaCustomClass myIdeaCustomClass){
        CreateSpaceModel createSpaceModel = new CreateSpaceModel();
        Spaces spaces = new Spaces();

        spaces.setName(myIdeaCustomClass.getMyIdeaName().getIdeaName());
        spaces.setDescription(myIdeaCustomClass.getMyIdeaName().getIdeaDesc());
        // The type is fixed to "job", while buildCreateSpaceModel takes the type from its caller.
        spaces.setType("job");

        List<Assets> assetsList = new ArrayList<>();
        // Products are added first and colours after, so the asset list holds all products, then
        // all colours.
        if (!CommonUtils.isNullOrEmpty(myIdeaCustomClass.getMyIdeaProductDetailsList())) {
            for (MyIdeaProductDetails eachProduct : myIdeaCustomClass.getMyIdeaProductDetailsList()) {
                Assets assets = new Assets();
                assets.setType("product");
                assets.setRef(eachProduct.getProductId());
                // Each product asset gets an association list even when it stays empty. A product
                // without a colorUid is sent with an empty list; a product with one gets a single
                // "color" association.
                List<Association> associationList = new ArrayList<>();
                if (!CommonUtils.isNullOrEmpty(eachProduct.getColorUid())) {
                    Association association = new Association();
                    association.setType("color");
                    association.setRef(eachProduct.getColorUid());
                    associationList.add(association);
                }
                assets.setAssociations(associationList);
                assetsList.add(assets);
            }
        }
        // Colour assets carry only a type and a ref, no associations. For example, two products
        // (one with a colour) and one colour give three assets, and only the coloured product has
        // an association.
        if (!CommonUtils.isNullOrEmpty(myIdeaCustomClass.getMyIdeaColourDetailsList())) {
            for (MyIdeaColourDetails eachColor : myIdeaCustomClass.getMyIdeaColourDetailsList()) {
                Assets assets = new Assets();
                assets.setType("color");
                assets.setRef(eachColor.getColorUid());
                assetsList.add(assets);
            }
        }
        // Set even when both source lists are empty, so the space then carries an empty asset list
        // rather than none.
        spaces.setAssetsList(assetsList);

        List<Spaces> spaceList = new ArrayList<>();
        spaceList.add(spaces);
        createSpaceModel.setSpaces(spaceList);

        return createSpaceModel;
    }

    /**
     * Builds a partial update in which only non-empty arguments are set. Passing "" or null for
     * one leaves that field unset on the model, and passing both empty gives a space with neither
     * a name nor a description.
     */
    public CreateSpaceModel buildSpaceUpdateModel(String ideaName,
                                                  String desc) {
        CreateSpaceModel createSpaceModel = new CreateSpaceModel();
        Spaces space = new Spaces();

        if (!CommonUtils.isNullOrEmpty(ideaName)) {
            space.setName(ideaName);
        }

        if (!CommonUtils.isNullOrEmpty(desc)) {
            space.setDescription(desc);
        }

        List<Spaces> spaceList = new ArrayList<>();
        spaceList.add(space);
        createSpaceModel.setSpaces(spaceList);

        return createSpaceModel;
    }

    /**
     * Add color asset to the idea space
     * @param cloudIdeaNameSpaceId Id of the idea space
     * @param cloudColorRef Ref of the color asset
     * @param colorType Name given to the color asset
     * @param nullValue Passed on to {@link #buildAddAssetsModel}
     * @param callback {@link SpaceSyncManager.AssetLoadErrorListener}
     * @return the disposable so that the api call can be disposed
     */
    public Disposable addColorAsset(String cloudIdeaNameSpaceId, String cloudColorRef, String colorType, String nullValue, final SpaceSyncManager.AssetLoadErrorListener callback) {
        // The asset type is "color" and cloudIdeaProductRef is "", so the built asset has no
        // associations. colorType becomes the asset name and cloudColorRef its ref.
        AddAssetsModel addAssetsModel = this.buildAddAssetsModel(cloudColorRef, colorType, "color", "", "", nullValue);
        // Unlike the space calls, this one takes the target space id and returns an AssetResponse.
        return api.addAssets(getUserId(), getAuthToken(), "YOUR_APP_ID", CommonUtils.getSupportedLanguage(), cloudIdeaNameSpaceId, true, addAssetsModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AssetResponse>() {
                    @Override
                    public void onSuccess(AssetResponse assetResponse) {
                        callback.onAssetsLoaded(assetResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Add product asset to the idea space, associated with the given color.
     * @param cloudIdeaNameSpaceId Id of the idea space
     * @param cloudProductRef Ref of the product asset
     * @param productIdeaName Name of the product asset
     * @param colorRef {@link MyIdeaColourDetails#getColorUid()}
     * @param callback {@link SpaceSyncManager.AssetLoadListener}
     * @return the disposable so that the api call can be disposed
     */
    public Disposable addProductAsset(String cloudIdeaNameSpaceId, String cloudProductRef, String productIdeaName, String colorRef, final SpaceSyncManager.AssetLoadListener callback) {
        // colorRef becomes the association ref with type "color". A non-empty colorRef gives one
        // product asset linked to that colour, and an empty one gives a product asset without
        // associations.
        AddAssetsModel addAssetsModel = this.buildAddAssetsModel(cloudProductRef, productIdeaName, "product", colorRef, "color", colorRef);
        return api.addAssets(getUserId(), getAuthToken(), "YOUR_APP_ID", CommonUtils.getSupportedLanguage(), cloudIdeaNameSpaceId, true, addAssetsModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AssetResponse>() {
                    @Override
                    public void onSuccess(AssetResponse assetResponse) {
                        callback.onAssetsLoaded(assetResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * Update the name and desc of the idea space
     * @param cloudIdeaNameSpaceId Id of the idea space
     * @param newIdeaName New name of the idea
     * @param newIdeaDesc New description of the idea
     * @param callback {@link SpaceSyncManager.SpaceLoadListener}
     * @return the disposable so that the api call can be disposed
     */
    public Disposable updateIdeaNameSpace(String cloudIdeaNameSpaceId, String newIdeaName, String newIdeaDesc, final SpaceSyncManager.SpaceLoadListener callback) {
        // Whatever is empty is left out, but the body still holds one space, so the request is
        // sent even with nothing to change.
        CreateSpaceModel createSpaceModel = buildSpaceUpdateModel(newIdeaName, newIdeaDesc);
        return api.updateSpace(getUserId(), getAuthToken(), "YOUR_APP_ID", CommonUtils.getSupportedLanguage(), cloudIdeaNameSpaceId, true, createSpaceModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<SpaceResponse>() {
                    @Override
                    public void onSuccess(SpaceResponse spaceResponse) {
                        // The success event is logged before the callback runs, as in
                        // deleteIdeaAsset.
                        AnalyticsEvents.logSimpleCountEvent("update_idea_name_space_api_success");
                        callback.onSpaceLoaded(spaceResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP failures are logged with code and message; every error then reaches
                        // the callback.
                        if(e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            AnalyticsEvents.logErrorEvent("update_idea_name_space_api_failure", exception.code(), exception.getMessage());
                        }
                        callback.onError(e);
                    }
                });
    }
}
