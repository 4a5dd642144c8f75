/*
 * Holds the ask-a-question form: the e-mail and question typed, an optional photo, and flags for
 * the upload picker, the alert and the permissions alert.
 */
package com.welleto.presentation.common.states

import android.graphics.Bitmap
import androidx.annotation.StringRes

data class AAQState(
    val email: String = "",
    val question: String = "",
    val image: Bitmap? = null,
    val showFileUploadPicker: Boolean = false,
    val showAlert: Boolean = false,
    @StringRes val alertMsg: Int = 0,
    @StringRes val alertTitle: Int? = null,
    val showPermissionsAlert: Boolean = false,
)
