/*
 * Holds a UserService and offers no calls of its own.
 */
package com.welleto.data.repository

import com.welleto.data.network.services.UserService
import javax.inject.Inject

class UserRepository @Inject constructor(private val userService: UserService)
