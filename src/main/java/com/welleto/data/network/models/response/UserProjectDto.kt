package com.welleto.data.network.models.response

/** A photo of a finished project, as users uploaded it. */
data class UserProjectDto(val id: String, val photoUrl: String)
