// Stand-in for the feedback SDK's form screen: the form's title and field titles (a rating bar
// for a rating field), "Send" and "Cancel". Closing broadcasts the result (see FormEventMapper)
// and removes the form.
package com.lorrovia.sdk.ubform.sdk.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorrovia.sdk.ubform.sdk.entity.FormEntry
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.utils.ext.broadcastFormEvent

class FormFragment : Fragment(), FormClient {

    override val fragment: Fragment
        get() = this

    private var form: FormModel? = null
    private var formType = FormType.PASSIVE_FEEDBACK
    private var ratingBar: RatingBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val form = form ?: return layout
        layout.addView(TextView(context).apply { text = form.title })
        form.theme?.fonts?.let { fonts -> (layout.getChildAt(0) as TextView).textSize = fonts.textSize.toFloat() }
        form.pages.flatMap { it.fields }.forEach { field ->
            layout.addView(TextView(context).apply { text = field.title })
            if (field.type == FieldType.RATING) {
                ratingBar = RatingBar(context).apply { numStars = 5; stepSize = 1f }
                layout.addView(ratingBar)
            }
        }
        layout.addView(Button(context).apply { text = "Send"; setOnClickListener { close(FormEntry(rating(), -1)) } })
        layout.addView(Button(context).apply { text = "Cancel"; setOnClickListener { close(FormEntry(rating(), 0)) } })
        return layout
    }

    private fun rating(): Int = ratingBar?.rating?.toInt()?.takeIf { it > 0 } ?: -1

    private fun close(entry: FormEntry) {
        requireContext().applicationContext.broadcastFormEvent(formType, entry)
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        fun newInstance(form: FormModel, formType: FormType) = FormFragment().apply {
            this.form = form
            this.formType = formType
        }
    }
}
