package com.welleto.presentation.util

import android.util.Patterns

fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

/** A name needs at least two characters that are not blank. */
fun isUsernameValid(name: String): Boolean = name.trim().length >= 2
