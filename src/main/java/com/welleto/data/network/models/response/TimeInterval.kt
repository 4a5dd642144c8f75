package com.welleto.data.network.models.response

/** An opening interval of one day, as "HH:mm" times. */
data class TimeInterval(val from: String? = null, val to: String? = null)
