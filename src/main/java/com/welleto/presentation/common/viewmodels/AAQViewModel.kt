/*
 * Backs the ask-a-question form: the screen writes each field into an AAQState flow, then calls
 * submitQuestion, which checks the e-mail, writes any photo to a PNG file off the main thread and
 * posts everything through the repository. The outcome of posting goes to a separate LiveData that
 * moves from null to Loading to Success or Error. A failed e-mail check shows as an alert in the
 * state flow instead. Permission checks read an AuthInfo kept current by collecting the stored
 * auth info.
 */
package com.welleto.presentation.common.viewmodels

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.R
import com.welleto.data.network.models.enums.EUserPermission
import com.welleto.data.network.models.response.BaseResponse
import com.welleto.data.pref.AuthInfo
import com.welleto.data.pref.DataStoreManager
import com.welleto.data.repository.UserQuestionRepository
import com.welleto.presentation.common.states.AAQState
import com.welleto.presentation.util.convertBitmapToFile
import com.welleto.presentation.util.isEmailValid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The ask-a-question form: its fields, the attached photo, and the posting of the question. */
class AAQViewModel(
    private val userQuestionRepository: UserQuestionRepository,
    dataStoreManager: DataStoreManager
) : ViewModel() {
    private val _aaqState = MutableStateFlow(AAQState())
    val aaqState = _aaqState.asStateFlow()

    /** Null until a question is posted; then Loading, and Success or Error. */
    private val _postQuestionResponse = MutableLiveData<BaseResponse<*>?>(null)
    val postQuestionResponse: LiveData<BaseResponse<*>?> = _postQuestionResponse

    // Someone who is not signed in has no permissions.
    private var authInfo = AuthInfo()

    init {
        // The collection runs for the ViewModel's lifetime; until its first value arrives, both
        // checks below use the default AuthInfo.
        viewModelScope.launch { dataStoreManager.getAuthInfo().collect { authInfo = it } }
    }

    fun hasPermission(permission: EUserPermission): Boolean = authInfo.hasPermission(permission)

    fun isUserRegistered(): Boolean = authInfo.isAuthenticated()

    fun updateEmail(email: String) = _aaqState.update { it.copy(email = email) }

    fun updateQuestion(question: String) = _aaqState.update { it.copy(question = question) }

    fun updateImage(image: Bitmap?) = _aaqState.update { it.copy(image = image) }

    fun updateShowFileUploadPicker(show: Boolean) = _aaqState.update { it.copy(showFileUploadPicker = show) }

    fun updateShowPermissionsAlert(show: Boolean) = _aaqState.update { it.copy(showPermissionsAlert = show) }

    fun dismissAlert() = _aaqState.update { it.copy(showAlert = false, alertMsg = 0, alertTitle = null) }

    /** Back to an empty form with nothing posted. */
    fun resetModel() {
        _postQuestionResponse.value = null
        _aaqState.value = AAQState()
    }

    /** Posts the question with its photo, if any; the photo goes up as a PNG file from the cache. */
    fun submitQuestion(tag: String?, extra: String?, code: Int?, context: Context) {
        // The state is read once here, so edits made while the post is running are not sent.
        val state = _aaqState.value
        if (!isEmailValid(state.email)) {
            _aaqState.update {
                it.copy(
                    showAlert = true,
                    alertMsg = R.string.general_input_email_validation_description,
                    alertTitle = R.string.general_input_email_validation_title
                )
            }
            return
        }
        // Loading is set before the coroutine starts so the screen reacts at once; an invalid
        // e-mail returns above without touching this LiveData.
        _postQuestionResponse.value = BaseResponse.Loading()
        viewModelScope.launch {
            _postQuestionResponse.value = try {
                val photo = state.image?.let {
                    withContext(Dispatchers.IO) { convertBitmapToFile(context, "question_${System.currentTimeMillis()}.png", it) }
                }
                val response = userQuestionRepository.postUserQuestion(state.email, state.question, tag, extra, code, photo)
                val body = response.body()
                // Success needs both a 2xx response and a body whose error is 0; for example, a
                // 2xx body with error 3 becomes Error("3"), and a missing body falls back to the
                // HTTP message.
                if (response.isSuccessful && body?.error == 0) BaseResponse.Success(body)
                else BaseResponse.Error(body?.error?.toString() ?: response.message())
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }
    }
}
