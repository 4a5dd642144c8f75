/*
 * Tests helpers of the util package by calling them inside bare compose content: time-to-make
 * text, relative day labels and a keyboard state. Each test collects results during composition,
 * waits for idle, then asserts. The time-zone test changes the JVM default zone and restores it in
 * finally. The keyboard test feeds an IME insets change to the view's insets controller on the UI
 * thread.
 */
package com.welleto.presentation.util

import android.provider.Settings
import android.view.InsetsSource
import android.view.InsetsState
import android.view.View
import android.view.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.junit4.createComposeRule
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeUtilTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun timeToMakeListsTheNonZeroParts() {
        val texts = mutableListOf<String>()
        rule.setContent {
            // Composition can run more than once, so the list is cleared on each pass and holds
            // only the last pass's results.
            texts.clear()
            // Zero parts are dropped: 1:05:00 loses its seconds, and an all-zero time yields empty
            // text.
            listOf("1:05:00", "0:00:30", "0:00:00").forEach { texts += introTimeToMake(it) }
        }
        rule.waitForIdle()
        assertEquals(listOf("1h 5min", "30s", ""), texts)
    }

    @Test
    fun relativeTimeSpanNamesTodayYesterdayThisWeekAndOlder() {
        val today = LocalDate.now()
        // A locale whose week began at least two days ago, so "this week" holds a day before yesterday.
        val tag = listOf("en-GB", "en-US", "ar-EG").first { tag ->
            val (language, country) = tag.split("-")
            val firstDay: DayOfWeek = WeekFields.of(Locale(language, country)).firstDayOfWeek
            today.with(TemporalAdjusters.previousOrSame(firstDay)) <= today.minusDays(2)
        }
        val (language, country) = tag.split("-")
        // The week's first day, the oldest date still inside "this week".
        val weekStart = today.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale(language, country)).firstDayOfWeek))
        val texts = mutableListOf<String>()
        rule.setContent {
            val context = LocalContext.current
            // The chosen tag is written to system settings within the same composition, before the
            // labels are computed.
            Settings.System.putString(context.contentResolver, "system_locales", tag)
            texts.clear()
            listOf(today, today.minusDays(1), weekStart, today.minusYears(1)).forEach {
                // Each date is taken at noon UTC, so it keeps its calendar date in any zone less
                // than twelve hours from UTC.
                texts += getRelativeTimeSpan(it.atTime(12, 0).toInstant(ZoneOffset.UTC).toString(), context)
            }
        }
        rule.waitForIdle()
        assertEquals(listOf("Today", "Yesterday", "This week", "A while ago"), texts)
    }

    @Test
    fun relativeTimeSpanCountsDaysInTheDevicesTimeZone() {
        // A zone whose date differs from UTC's right now: a post made a moment ago is still today there.
        val zone = listOf("Pacific/Kiritimati", "Etc/GMT+12").map(ZoneId::of).first { LocalDate.now(it) != LocalDate.now(ZoneOffset.UTC) }
        val defaultZone = TimeZone.getDefault()
        // The default zone is JVM-wide, so finally puts it back for the other tests.
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try {
            var text = ""
            // Instant.now() falls on today in that zone while UTC's date differs, so counting days
            // in UTC would give a different label.
            rule.setContent { text = getRelativeTimeSpan(Instant.now().toString(), LocalContext.current) }
            rule.waitForIdle()
            assertEquals("Today", text)
        } finally {
            TimeZone.setDefault(defaultZone)
        }
    }

    @Test
    fun keyboardStateFollowsTheImeInsets() {
        lateinit var keyboard: State<Boolean>
        lateinit var view: View
        rule.setContent {
            keyboard = keyboardAsState()
            view = LocalView.current
        }
        rule.waitForIdle()
        // At the start the view's insets hold no visible IME, so the state is false.
        assertEquals(false, keyboard.value)

        rule.runOnUiThread {
            // What the system does when the keyboard opens: the window's insets get a visible IME source.
            val controller = view.viewRootImpl.insetsController
            val state = InsetsState(controller.state, true)
            // The new state copies the controller's current one and adds a visible IME source with
            // a non-empty frame.
            state.getOrCreateSource(InsetsSource.ID_IME, WindowInsets.Type.ime()).setVisible(true).setFrame(0, 400, 320, 470)
            controller.onStateChanged(state)
        }
        rule.waitForIdle()
        assertEquals(true, keyboard.value)
    }
}
