package com.welleto.data.network.models.response

/** A store; workingHours is keyed by the day's short English name in lower case ("mon" … "sun"). */
data class PhysicalStoreDto(
    val id: String?,
    val name: String?,
    val address: String?,
    val workingHours: Map<String, List<TimeInterval>>?,
)
