/*
 * The kind of a PositionTipDto, matched by Gson on exact constant name.
 */
package com.welleto.data.network.models.enums

enum class ETipType {
    url, contactUs, gallery, text, video
}
