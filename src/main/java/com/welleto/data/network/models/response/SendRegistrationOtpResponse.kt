package com.welleto.data.network.models.response

/** error: 0 sent, -3 sent before (still valid), -7 the e-mail is already registered. */
data class SendRegistrationOtpResponse(val error: Int?, val resendCooldownInSeconds: Int)
