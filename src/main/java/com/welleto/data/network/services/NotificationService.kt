/*
 * A Retrofit interface with no endpoints; NotificationRepository receives an instance of it.
 */
package com.welleto.data.network.services

interface NotificationService
