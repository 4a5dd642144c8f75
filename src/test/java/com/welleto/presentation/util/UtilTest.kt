/*
 * Checks under Robolectric that getWorkingHours orders days from the first weekday of the locale
 * in the system_locales setting and fills unscheduled days with empty lists, and how an
 * IfritSearchUtilsAdvancedIfritFilter comparator chain sorts triples.
 */
package com.welleto.presentation.util

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.welleto.data.network.models.response.TimeInterval
import java.text.DateFormatSymbols
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun workingHoursStartOnTheLocalesFirstDayAndFillMissingDays() {
        val monday = listOf(TimeInterval())
        val sunday = listOf(TimeInterval())
        // The schedule is keyed by the lower-cased day names of DateFormatSymbols(Locale("eng")).
        val schedule = mapOf("mon" to monday, "sun" to sunday)
        // weekdays has an empty entry at index 0, so slicing 1..7 gives the seven names from
        // Sunday to Saturday in the default locale.
        val days = DateFormatSymbols().weekdays.slice(1..7) // Sunday first

        Settings.System.putString(context.contentResolver, "system_locales", "en-GB")
        val mondayFirst = getWorkingHours(schedule, context)!!
        // en-GB weeks start on Monday, so Sunday moves last; days[3] is Tuesday, which the
        // schedule lacks.
        assertEquals(days.drop(1) + days[0], mondayFirst.keys.toList())
        assertEquals(monday, mondayFirst[days[1]])
        assertEquals(sunday, mondayFirst[days[0]])
        assertEquals(emptyList<TimeInterval>(), mondayFirst[days[3]])

        Settings.System.putString(context.contentResolver, "system_locales", "en-US")
        assertEquals(days, getWorkingHours(schedule, context)!!.keys.toList())
    }

    @Test
    fun searchComparatorsOrderByScoreThenRankThenName() {
        val comparator = IfritSearchUtilsAdvancedIfritFilterThenByName(
            IfritSearchUtilsAdvancedIfritFilterThenByStart(IfritSearchUtilsAdvancedIfritFilterCompareByDescending<Triple<String, Int, Int>>())
        ) { it as String }
        val items = listOf(Triple("b", 1, 5), Triple("C", 2, 9), Triple("a", 2, 9), Triple("d", 0, 5), Triple("e", 0, 1))
        // Expected order: third component descending (9, 9, 5, 5, 1), then second ascending (d's 0
        // before b's 1), then name ignoring case, since plain String order would put C before a.
        assertEquals(listOf("a", "C", "d", "b", "e"), items.sortedWith(comparator).map { it.first })
    }
}
