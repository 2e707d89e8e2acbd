/*
 * Exercises the cloud ideas service through SpacesService for a newly registered user. The test
 * creates a space holding a product asset with a colour association, adds a colour asset, renames
 * the space, lists it, deletes the colour asset and then the space. After the deletion, listing
 * answers 404. signIn is also used by the other network tests, which need a refresh token.
 */
package com.norsazo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.stubs.ReplacementServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;

/** The cloud ideas service through SpacesService, with the headers SpaceManager sends. */
@RunWith(RobolectricTestRunner.class)
public class SpacesClientTest {

    /** Registers and signs in a new user as AccountRepository does; returns the refresh token. */
    static String signIn() throws Exception {
        // Starts the replacement server before any client call. The returned instance is not
        // needed here.
        ReplacementServer.start();
        // A random address makes each call register a new account, so every caller starts with no
        // spaces and no orders.
        String email = UUID.randomUUID() + "@example.com";
        JsonObject registration = new JsonObject();
        registration.addProperty("email", email);
        registration.addProperty("password", "Password1");
        ProfileApiClient.getApi().registerUser(registration, "YOUR_APP_ID", "ehudlx").blockingGet();
        JsonObject login = new JsonObject();
        login.addProperty("email", email);
        login.addProperty("password", "Password1");
        login.addProperty("type", "password");
        // Authentication returns several named tokens. Only the one named "refresh-token" is
        // returned, and if none has that name the test fails.
        for (LoginResponseData token : ProfileApiClient.getApi().authenticateUser(login, "YOUR_APP_ID", "ehudlx").blockingGet()) {
            if (token.name.equals("refresh-token")) return token.token;
        }
        throw new AssertionError("no refresh token");
    }

    /**
     * The asset list is set only when assets are given. The rename below sends a space without
     * one, and the listing still shows both assets.
     */
    private static CreateSpaceModel spaceModel(String name, Assets... assets) {
        Spaces space = new Spaces();
        space.setName(name);
        space.setDescription("Living room");
        space.setType("job");
        if (assets.length > 0) space.setAssetsList(java.util.Arrays.asList(assets));
        CreateSpaceModel model = new CreateSpaceModel();
        model.setSpaces(Collections.singletonList(space));
        return model;
    }

    /**
     * With a null colourRef the asset gets no associations.
     */
    private static Assets asset(String type, String ref, String colourRef) {
        Assets asset = new Assets();
        asset.setType(type);
        asset.setRef(ref);
        if (colourRef != null) {
            Association association = new Association();
            association.setType("color");
            association.setRef(colourRef);
            asset.setAssociations(Collections.singletonList(association));
        }
        return asset;
    }

    @Test
    public void spaceIsCreatedListedChangedAndDeleted() throws Exception {
        String token = signIn();
        SpacesService api = ApiClient.getSpacesService();

        SpaceResponse created = api.createSpace("YOUR_APP_ID", token, "YOUR_APP_ID", "hu", true,
                spaceModel("Calm home", asset("product", "P1001", "1234"))).blockingGet();
        Spaces space = created.getSpacesList().get(0);
        assertNotNull(space.getSpace_id());
        assertEquals("1234", space.getAssetsList().get(0).getAssociations().get(0).getRef());

        AddAssetsModel addAssets = new AddAssetsModel();
        addAssets.setAssets(Collections.singletonList(asset("color", "5678", null)));
        // The new asset's id is kept so that asset can be deleted later.
        AssetResponse added = api.addAssets("YOUR_APP_ID", token, "YOUR_APP_ID", "hu", space.getSpace_id(), true, addAssets).blockingGet();
        String colourAssetId = added.getAssetsList().get(0).getAssetId();

        api.updateSpace("YOUR_APP_ID", token, "YOUR_APP_ID", "hu", space.getSpace_id(), true, spaceModel("Warm home")).blockingGet();
        Spaces listed = api.getSpaces("YOUR_APP_ID", token, "YOUR_APP_ID", "hu", true).blockingGet().getSpacesList().get(0);
        assertEquals("Warm home", listed.getName());
        // Two assets: the product from creation and the added colour. Renaming without an asset
        // list kept both.
        assertEquals(2, listed.getAssetsList().size());

        // The response to deleting the colour asset is the updated space, now with the product
        // asset only.
        assertEquals(1, api.deleteAsset("YOUR_APP_ID", token, "YOUR_APP_ID", "hu", space.getSpace_id(), colourAssetId)
                .blockingGet().getSpacesList().get(0).getAssetsList().size());
        api.deleteSpace("YOUR_APP_ID", token, "YOUR_APP_ID", "hu", space.getSpace_id(), true).blockingGet();
        // an account without spaces is answered 404, which the sync reads as "no spaces"
        try {
            api.getSpaces("YOUR_APP_ID", token, "YOUR_APP_ID", "hu", true).blockingGet();
            fail();
        } catch (retrofit2.adapter.rxjava2.HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
