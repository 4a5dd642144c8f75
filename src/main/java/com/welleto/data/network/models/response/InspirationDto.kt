/*
 * One inspiration as InspirationService lists it: a title and the image's URL.
 */
package com.welleto.data.network.models.response

data class InspirationDto(val title: String, val imageUrl: String)
