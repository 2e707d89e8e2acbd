// Stand-in for the feedback SDK's campaign manager: the active campaigns from the form service,
// and a campaign form shown over the app's screen through its fragment manager.
package com.lorrovia.sdk.ubform.sdk.campaign

import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.sdk.form.FormFragment
import com.lorrovia.sdk.ubform.sdk.form.FormType
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlinx.coroutines.flow.Flow

class CampaignManager(
    private val campaignService: CampaignService,
    private val fragmentManager: () -> FragmentManager?
) {

    fun getCampaigns(): Flow<List<CampaignModel>> = campaignService.getCampaigns()

    /** False when the app has handed no fragment manager or it has saved its state. */
    fun showForm(formModel: FormModel, eventName: String): Boolean {
        val manager = fragmentManager() ?: return false
        if (manager.isStateSaved) return false
        manager.beginTransaction()
            .add(android.R.id.content, FormFragment.newInstance(formModel, FormType.CAMPAIGN), CAMPAIGN_TAG + eventName)
            .commitNow()
        return true
    }

    companion object {
        const val CAMPAIGN_TAG = "lorroviaCampaign:"
    }
}
