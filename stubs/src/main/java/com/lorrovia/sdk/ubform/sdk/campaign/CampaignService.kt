// Stand-in for the feedback SDK's form service client. Endpoints under baseUrl:
// GET /apps/<appId>/campaigns -> {"campaigns": [{"id", "eventName", "position", "targetingOptions": {"rules": [...]}}]},
// GET /campaigns/<id>/form and GET /forms/<formId> -> a form (see FormModelParser).
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.net.http.HttpRequest
import com.lorrovia.sdk.ubform.net.parser.FormModelParser
import com.lorrovia.sdk.ubform.net.parser.TargetingOptionsModelParser
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.ext.executeRequest
import com.lorrovia.sdk.ubform.utils.ext.serviceFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

@OptIn(ExperimentalCoroutinesApi::class)
class CampaignService(private val httpClient: HttpClient, private val baseUrl: String, private val appId: String) {

    fun getCampaigns(): Flow<List<CampaignModel>> =
        httpClient.executeRequest(HttpRequest("GET", "$baseUrl/apps/$appId/campaigns")).serviceFlow({ response ->
            val campaigns = JSONObject(response.body).getJSONArray("campaigns")
            (0 until campaigns.length()).map { i ->
                val campaign = campaigns.getJSONObject(i)
                CampaignModel(
                    campaign.getString("id"),
                    campaign.getString("eventName"),
                    campaign.optString("position"),
                    TargetingOptionsModelParser.parse(campaign.optJSONObject("targetingOptions") ?: JSONObject())
                )
            }
        }, { Logger.logError("campaigns not loaded: " + it.statusCode) })

    fun getForm(campaignId: String, headers: ConcurrentHashMap<String, String>): Flow<FormModel> =
        formFlow("$baseUrl/campaigns/$campaignId/form")

    fun getPassiveForm(formId: String): Flow<FormModel> = formFlow("$baseUrl/forms/$formId")

    private fun formFlow(url: String): Flow<FormModel> =
        httpClient.executeRequest(HttpRequest("GET", url)).serviceFlow({ response ->
            FormModelParser.parse(JSONObject(response.body))
        }, { Logger.logError("form not loaded: " + it.statusCode) })
}
