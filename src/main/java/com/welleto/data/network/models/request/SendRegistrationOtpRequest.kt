/*
 * Body for AuthService.sendRegistrationOtp: the app id and the e-mail that gets the code.
 */
package com.welleto.data.network.models.request

data class SendRegistrationOtpRequest(val appId: String, val email: String)
