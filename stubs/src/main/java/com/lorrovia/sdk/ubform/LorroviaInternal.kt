// Stand-in for the feedback SDK's running instance: wires the event engine in the tree (rules
// parser, evaluation modules, default event dispatcher, system event trackers) to the form
// service stand-in, and keeps the theme, custom variables and fragment manager set by the app.
package com.lorrovia.sdk.ubform

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.DefaultEventEngine
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.DefaultEventDispatcher
import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.AppCrashed
import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.AppStateChanged
import com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers.SystemEventTracker
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory.EvaluationModuleFactory
import com.lorrovia.sdk.ubform.net.http.HttpClient
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LorroviaInternal private constructor() : LorroviaInternalInterface, CustomVariablesAdapter {

    override val isUnityCampaign = false
    override var theme: LorroviaTheme? = null
    override val campaignEventHandler: CampaignEventHandler? = null
    override var customVariables: Map<String, String> = emptyMap()
    var fragmentManager: FragmentManager? = null

    // a failed request ends its coroutine only
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default +
        CoroutineExceptionHandler { _, e -> Logger.logError("campaign: $e") })
    internal var campaignService: CampaignService? = null
    internal var dao: DefaultEventDao? = null
    private var campaignManager: CampaignManager? = null
    private var engine: DefaultEventEngine? = null
    private var appStateChanged: AppStateChanged? = null

    internal fun initialize(context: Context, appId: String, httpClient: HttpClient) {
        val app = context.applicationContext
        // the form service, or the server that the app's setting "norsazo.server" names (as ApiClient)
        val server = System.getProperty("norsazo.server")
        val baseUrl = if (server.isNullOrEmpty()) "https://api.lorrovia.example" else server.trimEnd('/')
        val service = CampaignService(httpClient, baseUrl, appId)
        val manager = CampaignManager(service) { fragmentManager }
        val dao = DefaultEventDao(app.getSharedPreferences("lorrovia_default_events", Context.MODE_PRIVATE))
        val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        val dispatcher = DefaultEventDispatcher(service, manager, scope, dao, this)
        val engine = DefaultEventEngine(dao, EvaluationModuleFactory(AppInfo(versionName), dao, scope), dispatcher)
        this.campaignService = service
        this.campaignManager = manager
        this.dao = dao
        this.engine = engine

        if (appStateChanged == null && app is Application) {
            val stateChanged = AppStateChanged()
            val tracker = SystemEventTracker(stateChanged, AppCrashed())
            tracker.onSystemEvent { data ->
                scope.launch {
                    val current = this@LorroviaInternal.engine ?: return@launch
                    current.onSystemEvent(data, campaignManager!!.getCampaigns().first())
                }
            }
            tracker.startTracking()
            app.registerActivityLifecycleCallbacks(stateChanged)
            app.registerComponentCallbacks(stateChanged)
            appStateChanged = stateChanged
            stateChanged.notifyAppLaunch(force = true)
        }
    }

    internal fun sendEvent(eventName: String) {
        val manager = campaignManager ?: return
        val engine = engine ?: return
        scope.launch { engine.onEvent(eventName, manager.getCampaigns().first()) }
    }

    companion object {
        private val singleton by lazy { LorroviaInternal() }

        @JvmStatic
        fun getInstance(): LorroviaInternal = singleton
    }
}
