/*
 * Adapts plain Kotlin values into UserQuestionService's multipart parts. The two question lookups
 * are forwarded unchanged.
 */
package com.welleto.data.repository

import com.welleto.data.network.services.UserQuestionService
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UserQuestionRepository @Inject constructor(private val userQuestionService: UserQuestionService) {
    /**
     * A null tag, extra, code or photo becomes a null part. code travels as decimal text, so 42 is
     * sent as "42". The photo file is sent under its own file name with type image/png.
     */
    suspend fun postUserQuestion(email: String, question: String, tag: String?, extra: String?, code: Int?, photo: File?) =
        userQuestionService.postUserQuestion(
            email.toRequestBody(),
            question.toRequestBody(),
            tag?.toRequestBody(),
            extra?.toRequestBody(),
            code?.toString()?.toRequestBody(),
            photo?.let { MultipartBody.Part.createFormData("photo", it.name, it.asRequestBody("image/png".toMediaType())) },
        )

    suspend fun getUserQuestions() = userQuestionService.getUserQuestions()

    suspend fun getUserQuestion(userQuestionId: String) = userQuestionService.getUserQuestion(userQuestionId)
}
