/*
 * The kind of a StepResourceDto, read by exact constant name.
 */
package com.welleto.data.network.models.enums

enum class ResourceType {
    image, video, automaticVideo, webPage
}
