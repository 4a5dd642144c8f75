package com.welleto.presentation.util

import android.content.Context
import android.os.Bundle
import android.util.Log

/** Analytics events go to the Android log under the tag "Analytics". */
fun Context.logEvent(event: String) {
    Log.i("Analytics", event)
}

fun logEvent(context: Context, event: String, params: Bundle) {
    context.logEvent("$event ${params.keySet().associateWith { params.getString(it) }}")
}
