// Stand-in for the feedback SDK's passive form callback.
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.form.FormClient

interface LorroviaFormCallback {
    fun formLoadSuccess(formClient: FormClient)
    fun formLoadFail()
    fun mainButtonTextUpdated(text: String)
}
