/*
 * Turns post timestamps and weekly schedules into locale-aware labels. getRelativeTimeSpan
 * converts an instant to a date in the device zone. It then picks a string resource by comparing
 * that date with today, yesterday and the starts of this week, this month and last month.
 * getWorkingHours re-keys a schedule by localized day names in week order. Both take the first day
 * of the week from the locale that getSystemLocale derives.
 */
package com.welleto.presentation.util

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welleto.R
import com.welleto.data.network.models.response.TimeInterval
import java.text.DateFormatSymbols
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale

@Composable
fun getRelativeTimeSpan(postDateTime: String, context: Context): String {
    // Instant.parse needs an ISO-8601 instant with an offset or it throws; the calendar date is
    // taken in the device zone.
    val date = LocalDateTime.ofInstant(Instant.parse(postDateTime), ZoneId.systemDefault()).toLocalDate()
    val today = LocalDateTime.now(ZoneId.systemDefault())

    val adjuster =
        TemporalAdjusters.previousOrSame(DayOfWeek.of(WeekFields.of(getSystemLocale(context)).firstDayOfWeek.value))

    val todayLocalDate = today.toLocalDate()
    val yesterday = todayLocalDate.minusDays(1)
    val startOfThisWeek = todayLocalDate.with(adjuster)
    val startOfThisMonth = todayLocalDate.withDayOfMonth(1)
    val startOfLastMonth = todayLocalDate.minusMonths(1).withDayOfMonth(1)

    // Branch order matters: yesterday is tested before the week range. With a Monday week start
    // and today Thursday, Wednesday gives yesterday and only Monday and Tuesday give this week;
    // when today is the first day of the week, the week range is empty.
    return when {
        date == todayLocalDate -> {
            stringResource(id = R.string.comments_date_today)
        }
        date == yesterday -> {
            stringResource(id = R.string.comments_date_yesterday)
        }
        date >= startOfThisWeek && date < todayLocalDate -> {
            stringResource(id = R.string.comments_date_this_week)
        }
        date >= startOfThisMonth && date < startOfThisWeek -> {
            stringResource(id = R.string.comments_date_this_month)
        }
        date >= startOfLastMonth && date < startOfThisMonth -> {
            stringResource(id = R.string.comments_date_last_month)
        }
        else -> {
            stringResource(id = R.string.comments_date_while_ago)
        }
    }
}

/**
 * Takes the first entry of the system_locales setting and splits it on hyphens, so fr-FR,en-US
 * gives Locale(fr, FR); a missing setting or a tag with no region falls back to Locale.UK.
 */
private fun getSystemLocale(context: Context): Locale {
    val localeString =
        Settings.System.getString(context.contentResolver, "system_locales")?.split(",")?.get(0)
    val split = localeString?.split("-")
    var locale: Locale = Locale.UK
    if (!(split == null || split.size < 2)) {
        locale = Locale(split[0], split[1])
    }
    return locale
}

fun getWorkingHours(
    schedule: Map<String, List<TimeInterval>>?,
    context: Context
): Map<String, List<TimeInterval>>? {
    if (schedule.isNullOrEmpty()) return schedule

    val firstDayOfWeek = WeekFields.of(getSystemLocale(context)).firstDayOfWeek
    val englishWeekDays = DateFormatSymbols(Locale("eng")).weekdays.slice(1..7).toMutableList()
    // Move Sunday to the end when the week starts on Monday
    Collections.rotate(englishWeekDays, if (firstDayOfWeek == DayOfWeek.MONDAY) -1 else 0)
    // Uses the default locale and is rotated the same way as the English list, so each index names
    // the same day in both lists.
    val translatedWeekDays = DateFormatSymbols().weekdays.slice(1..7).toMutableList()
    Collections.rotate(translatedWeekDays, if (firstDayOfWeek == DayOfWeek.MONDAY) -1 else 0)

    val result: MutableMap<String, List<TimeInterval>> = LinkedHashMap()
    // LinkedHashMap keeps insertion order, so keys follow the displayed week; days absent from
    // schedule get an empty list.
    englishWeekDays.forEachIndexed { index, enDay ->
        if (schedule.containsKey(enDay.lowercase())) {
            result[translatedWeekDays[index]] = schedule.getValue(enDay.lowercase())
        } else {
            result[translatedWeekDays[index]] = emptyList()
        }
    }
    return result
}
