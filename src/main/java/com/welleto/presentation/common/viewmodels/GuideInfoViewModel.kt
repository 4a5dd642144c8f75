/*
 * Holds the guide the user is following, the app configuration and the permission alert. loadGuide
 * fills the definition, version and UI-state flows from one guide response and resets the page
 * counter, and updateImage adds the finished-project photo and uploads it as PNG bytes.
 * updateLessonNavInfo records the current page. Each statistics report, whether from onEvent or
 * reportExternalTraffic, carries that page with the current definition and version ids. An
 * IOException in any of these calls is swallowed, leaving the existing state as it was.
 */
package com.welleto.presentation.common.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welleto.data.network.models.enums.EExternalTrafficSource
import com.welleto.data.network.models.enums.EUserPermission
import com.welleto.data.network.models.request.ExternalTrafficRequest
import com.welleto.data.network.models.response.AppConfigurationDto
import com.welleto.data.network.models.response.LessonVersionDto
import com.welleto.data.pref.AuthInfo
import com.welleto.data.pref.DataStoreManager
import com.welleto.data.repository.ApplicationRepository
import com.welleto.data.repository.CoursesRepository
import com.welleto.data.repository.StatisticsRepository
import com.welleto.data.repository.UserProjectRepository
import com.welleto.presentation.common.states.GuideUIState
import com.welleto.presentation.common.states.LessonDefinitionState
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The guide a user follows, shared by the screens that show it, and the app configuration. */
class GuideInfoViewModel(
    private val coursesRepository: CoursesRepository,
    private val applicationRepository: ApplicationRepository,
    private val statisticsRepository: StatisticsRepository,
    private val userProjectRepository: UserProjectRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {
    private val _lessonDefinitionState = MutableStateFlow(LessonDefinitionState())
    val lessonDefinitionState = _lessonDefinitionState.asStateFlow()

    private val _lessonVersionState = MutableStateFlow(LessonVersionDto())
    val lessonVersionState = _lessonVersionState.asStateFlow()

    private val _appConfigurationState = MutableStateFlow(AppConfigurationDto())
    val appConfigurationState = _appConfigurationState.asStateFlow()

    private val _guideUIState = MutableStateFlow(GuideUIState())
    val guideUIState = _guideUIState.asStateFlow()

    // Someone who is not signed in has no permissions.
    private var authInfo = AuthInfo()

    /** The page the user is on, reported with the statistics. */
    private var stepNumber = 0

    init {
        // Until the stored auth info's first value arrives, permission checks and isUserRegistered
        // use the default AuthInfo.
        viewModelScope.launch { dataStoreManager.getAuthInfo().collect { authInfo = it } }
    }

    val isUserRegistered: Boolean get() = authInfo.isAuthenticated()

    /** Loads the guide and the app configuration; on a failure the guide stays as it was. */
    fun loadGuide(lessonDefinitionId: String) {
        viewModelScope.launch {
            try {
                // The configuration is fetched first and replaced only when a body came back; a
                // missing guide body then ends the load with the earlier guide still in place.
                applicationRepository.getAppConfiguration().body()?.let { _appConfigurationState.value = it }
                val guide = coursesRepository.getGuide(lessonDefinitionId).body() ?: return@launch
                val version = guide.lessonVersion
                _lessonDefinitionState.value =
                    LessonDefinitionState(guide.lessonDefinitionId, guide.lessonDefinitionName, version.lessonVersionId)
                _lessonVersionState.value = version
                // hasMaterials is true only when the first step carries materials extra data; an
                // empty step list gives false.
                _guideUIState.value =
                    GuideUIState(hasMaterials = version.steps.firstOrNull()?.extraData?.extraDataMaterials != null)
                // Reset so that reports for the new guide start from page 0 until
                // updateLessonNavInfo is called.
                stepNumber = 0
            } catch (e: IOException) {
                // No network: nothing to show.
            }
        }
    }

    /** Keeps the photo of the finished project, which the end of the guide shows, and uploads it. */
    fun updateImage(image: Bitmap?) {
        // A null photo leaves both the state and the server untouched.
        image ?: return
        _lessonDefinitionState.update { it.copy(image = image) }
        // The id is read before the coroutine starts, so a guide loaded during compression does
        // not change which id is posted.
        val lessonDefinitionId = _lessonDefinitionState.value.lessonDefinitionId.toString()
        viewModelScope.launch {
            try {
                val png = withContext(Dispatchers.IO) {
                    // Compression runs on the IO dispatcher; the quality of 100 has no effect for
                    // the lossless PNG format.
                    ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
                }
                userProjectRepository.postUserProject(lessonDefinitionId, png)
            } catch (e: IOException) {
                // Offline: the photo is only shown.
            }
        }
    }

    fun hasPermission(permission: EUserPermission): Boolean = authInfo.hasPermission(permission)

    fun showAlert(permission: EUserPermission) =
        _guideUIState.update { it.copy(showPermissionsAlert = true, alertPermission = permission) }

    fun dismissAlert() = _guideUIState.update { it.copy(showPermissionsAlert = false, alertPermission = null) }

    fun updateLessonNavInfo(page: Int) {
        stepNumber = page
    }

    fun onEvent(event: GuideScreenInfoEvent) = report(event.source, null)

    fun reportExternalTraffic(source: EExternalTrafficSource, url: String) = report(source, url)

    private fun report(source: EExternalTrafficSource, url: String?) {
        val lesson = _lessonDefinitionState.value
        // The request is built before launching, so it carries the page and ids as they were when
        // the event happened, not when the post runs.
        val request = ExternalTrafficRequest(source, url, lesson.lessonDefinitionId, lesson.lessonVersionId, stepNumber)
        viewModelScope.launch {
            try {
                statisticsRepository.postExternalTraffic(request)
            } catch (e: IOException) {
                // Statistics are dropped when offline.
            }
        }
    }
}
