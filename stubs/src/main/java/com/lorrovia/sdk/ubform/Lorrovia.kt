// Stand-in for the feedback SDK's entry point (the form service is not available): passive forms
// are loaded from the form service stand-in and handed to the app as a FormClient; campaign
// events go to the event engine in the tree through LorroviaInternal.
package com.lorrovia.sdk.ubform

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.net.http.UrlConnectionHttpClient
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.form.FormFragment
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

object Lorrovia {

    private val internal = LorroviaInternal.getInstance()
    private val preloaded = ConcurrentHashMap<String, FormModel>()
    private val main = Handler(Looper.getMainLooper())

    fun initialize(context: Context, appId: String, httpClient: HttpClient?, callback: LorroviaReadyCallback?) {
        internal.initialize(context, appId, httpClient ?: UrlConnectionHttpClient())
        callback?.let { main.post { it.onLorroviaInitialized() } }
    }

    fun setTheme(theme: LorroviaTheme) {
        internal.theme = theme
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        internal.fragmentManager = fragmentManager
    }

    fun setCustomVariables(variables: Map<String, Any>) {
        internal.customVariables = variables.mapValues { it.value.toString() }
    }

    /** Forgets the campaign events, shown campaigns and counters. */
    fun resetCampaignData(context: Context) {
        val dao = internal.dao ?: return
        internal.scope.launch { dao.clear().first() }
    }

    /** Removes a campaign form being shown. */
    fun dismiss(context: Context) {
        val manager = internal.fragmentManager ?: return
        if (manager.isStateSaved) return
        val transaction = manager.beginTransaction()
        manager.fragments.filter { it.tag?.startsWith(CampaignManager.CAMPAIGN_TAG) == true }.forEach { transaction.remove(it) }
        transaction.commitNow()
    }

    fun preloadFeedbackForms(formIds: List<String>) {
        val service = internal.campaignService ?: return
        formIds.forEach { id ->
            internal.scope.launch { preloaded[id] = service.getPassiveForm(id).first() }
        }
    }

    /** Loads the passive form (preloaded or from the service) and hands it over on the main thread. */
    fun loadFeedbackForm(formId: String, screenshot: Bitmap?, theme: LorroviaTheme?, callback: LorroviaFormCallback) {
        val service = internal.campaignService
        if (service == null) {
            main.post { callback.formLoadFail() }
            return
        }
        internal.scope.launch {
            val form = preloaded[formId] ?: runCatching { service.getPassiveForm(formId).first() }.getOrNull()
            main.post {
                if (form == null) {
                    callback.formLoadFail()
                } else {
                    theme?.let { form.mergeTheme(it) }
                    callback.formLoadSuccess(FormFragment.newInstance(form, FormType.PASSIVE_FEEDBACK))
                }
            }
        }
    }

    fun sendEvent(context: Context, eventName: String) {
        internal.sendEvent(eventName)
    }
}
