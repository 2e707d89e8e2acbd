// Stand-in for the feedback SDK's loaded passive form: gives the fragment the app adds to its
// screen (the form fragment itself, so the app can find it again by its tag).
package com.lorrovia.sdk.ubform.sdk.form

import androidx.fragment.app.Fragment

interface FormClient {
    val fragment: Fragment
}
