package com.welleto.data.network.models.response

/** The state of one request: still running, answered, or failed with a message. */
sealed class BaseResponse<out T> {
    data class Success<out T>(val data: T) : BaseResponse<T>()
    data class Error(val message: String?) : BaseResponse<Nothing>()
    class Loading : BaseResponse<Nothing>()
}
