/*
 * Permissions that AuthInfo.hasPermission finds by constant name among stored strings.
 */
package com.welleto.data.network.models.enums

enum class EUserPermission {
    attachFilesToQuestion, uploadProject
}
