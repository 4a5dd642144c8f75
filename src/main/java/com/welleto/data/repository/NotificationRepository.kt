/*
 * Holds a NotificationService and offers no calls of its own.
 */
package com.welleto.data.repository

import com.welleto.data.network.services.NotificationService
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val notificationService: NotificationService)
