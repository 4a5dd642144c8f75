/*
 * Formats an hours:minutes:seconds string as space-separated parts with localized unit suffixes.
 * For example, 01:05:00 gives 1 plus the hour suffix, a space, then 5 plus the minute suffix. Zero
 * or non-numeric parts are skipped, so all-zero input yields an empty string; fewer than three
 * parts throws.
 */
package com.welleto.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welleto.R

@Composable
fun introTimeToMake(timeToMake: String): String {
    val timeArray = timeToMake.split(":")
    val hours = timeArray[0].toIntOrNull()
    val minutes = timeArray[1].toIntOrNull()
    val seconds = timeArray[2].toIntOrNull()

    var introTimeToMake = ""

    if (hours != null && hours > 0) {
        introTimeToMake += hours.toString() + stringResource(id = R.string.lesson_introduction_duration_hour)
    }
    if (minutes != null && minutes > 0) {
        if (introTimeToMake.isNotEmpty()) introTimeToMake += " "
        introTimeToMake += "$minutes${stringResource(id = R.string.lesson_introduction_duration_min)}"
    }
    if (seconds != null && seconds > 0) {
        if (introTimeToMake.isNotEmpty()) introTimeToMake += " "
        introTimeToMake += "$seconds${stringResource(id = R.string.lesson_introduction_duration_sec)}"
    }

    return introTimeToMake
}
