// Stand-in for the feedback SDK's loaded passive form: the fragment the app adds to its screen.
package com.lorrovia.sdk.ubform.sdk.form

import androidx.fragment.app.Fragment

class FormClient(val fragment: Fragment)
