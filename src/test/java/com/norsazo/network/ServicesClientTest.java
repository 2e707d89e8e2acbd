/*
 * Tests three network clients against the replacement server: a newsletter subscription, a
 * questionnaire sent both as a guest and as a signed-in user, and a retailer lookup through a
 * HatchApi that RetrofitFactory builds. Model objects become request bodies through toJson, so a
 * test can drop keys before sending. The questionnaire test signs in through
 * SpacesClientTest.signIn, which also starts the server and returns the token that submitSurvey
 * needs. Each call blocks on its Rx result and checks either the body or the HttpException code.
 */
package com.norsazo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.model.GoldenQuestionsData;
import com.norsazo.model.NewsLetterData;
import com.norsazo.model.NewsLetterMarketingPreferencesData;
import com.norsazo.model.hatchmodel.HatchResponse;
import com.norsazo.stubs.ReplacementServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.HttpException;

/** Newsletter, questionnaire and retailer clients, called with the bodies their view models build. */
@RunWith(RobolectricTestRunner.class)
public class ServicesClientTest {

    /**
     * serializeNulls keeps fields that were left null as explicit JSON nulls. Parsing the result
     * back gives a mutable JsonObject whose keys a test can remove, as the questionnaire test does
     * with userId and emailId.
     */
    private static JsonObject toJson(Object o) {
        return new Gson().fromJson(new GsonBuilder().serializeNulls().create().toJson(o), JsonElement.class).getAsJsonObject();
    }

    @Test
    public void newsletterSubscription() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        NewsLetterMarketingPreferencesData consents = new NewsLetterMarketingPreferencesData();
        consents.setOptIntoMarketing(true);
        consents.setDataProcessingConsent(true);
        NewsLetterData data = new NewsLetterData();
        data.email = "anna@example.com";
        data.language = "hu";
        data.siteCode = "YOUR_SITE_CODE";
        data.marketingPreferences = consents;
        assertTrue(NewsletterApiClient.getApi().subscribeNewsletter(toJson(data), "YOUR_MERCHANT_CODE", "YOUR_SITE_CODE", "hu")
                .blockingGet().isSuccessful());
        // The server keeps each subscription body it receives in order, so the last entry is this
        // call's and must carry the e-mail that was sent.
        assertEquals("anna@example.com", server.subscriptions.get(server.subscriptions.size() - 1).get("email").getAsString());
    }

    @Test
    public void questionnaireIsSentWithAndWithoutSession() throws Exception {
        // signIn starts the server, registers a new user and returns that user's refresh token,
        // which is passed to submitSurvey below.
        String token = SpacesClientTest.signIn();
        GoldenQuestionsCategoryData question = new GoldenQuestionsCategoryData();
        question.desc = "Which rooms are you planning to paint?";
        question.type = "multi-select";
        question.options = new ArrayList<>();
        // A single answer, "kitchen", which the guest submission's response must echo back as
        // formData[0].values[0].
        question.values = new ArrayList<>(Collections.singletonList("kitchen"));
        GoldenQuestionsData form = new GoldenQuestionsData();
        form.formName = "newsletter-subscribe-form";
        form.formData = Collections.singletonList(question);
        form.emailId = "anna@example.com";

        // The guest body drops userId and identifies the sender by emailId only.
        JsonObject guest = toJson(form);
        guest.remove("userId");
        assertEquals("kitchen", MainApiClient.getApi().submitSurveyWithoutSession(guest).blockingGet().formData.get(0).values.get(0));

        // The signed-in body drops emailId and sends the token instead, and its response must
        // carry a userId.
        JsonObject signedIn = toJson(form);
        signedIn.remove("emailId");
        assertTrue(MainApiClient.getApi().submitSurvey(signedIn, token).blockingGet().userId != null);

        // With no values the question is unanswered, so the server must answer 400. If the call
        // succeeds, the AssertionError that follows fails the test.
        question.values = new ArrayList<>();
        try {
            MainApiClient.getApi().submitSurveyWithoutSession(toJson(form)).blockingGet();
            throw new AssertionError("an unanswered question was taken");
        } catch (HttpException e) {
            assertEquals(400, e.code());
        }
    }

    @Test
    public void retailersOfAProduct() throws Exception {
        ReplacementServer server = ReplacementServer.start();
        server.addRetailer("5996000000011", "Paint Shop", "https://shop.example/logo.png", "https://shop.example/p?id=1", 4);
        // HatchApi is built directly on its base URL, not through a shared client, so the app
        // context is passed to RetrofitFactory here.
        HatchApi hatchApi = RetrofitFactory.createRetrofit(RuntimeEnvironment.getApplication(), "https://gethatch.com/").create(HatchApi.class);
        HatchResponse found = hatchApi.getRetailers("hatch-ehudlx", "hu", "5996000000011", "false").blockingFirst();
        // The EAN registered on the server answers status 200 inside the body, with the retailer's
        // name and the stock tag in the language asked for ("hu").
        assertEquals(200, found.getIceleadsInterface().getStatus().intValue());
        assertEquals("Paint Shop", found.getIceleadsInterface().getRetailers().getRetailer().get(0).getName());
        assertEquals("Raktáron", found.getIceleadsInterface().getTags().getOnStock());
        // An unknown EAN still yields a body, not an HttpException. Its status field carries the
        // 404.
        assertEquals(404, hatchApi.getRetailers("hatch-ehudlx", "hu", "0000", "false").blockingFirst()
                .getIceleadsInterface().getStatus().intValue());
    }
}
