/*
 * Lists uploaded project photos page by page and uploads new ones. It turns a plain
 * lessonDefinitionId and PNG bytes into the multipart parts that UserProjectService expects.
 */
package com.welleto.data.repository

import com.welleto.data.network.services.UserProjectService
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserProjectRepository @Inject constructor(private val userProjectService: UserProjectService) {
    /**
     * Pages start at 0; for example, page 2 with pageSize 20 asks for the 41st to 60th newest
     * projects.
     */
    suspend fun getUserProjects(page: Int, pageSize: Int) = userProjectService.getUserProjects(page, pageSize)

    /** Uploads a PNG photo of a finished project. */
    suspend fun postUserProject(lessonDefinitionId: String, png: ByteArray) =
        userProjectService.postUserProject(
            lessonDefinitionId.toRequestBody(),
            MultipartBody.Part.createFormData("photo", "project.png", png.toRequestBody("image/png".toMediaType())),
        )
}
