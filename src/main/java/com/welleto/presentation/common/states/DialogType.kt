package com.welleto.presentation.common.states

/** Which texts the question dialog shows: asking about a guide, or contacting the brand. */
enum class DialogType { aaq, contactUs }
