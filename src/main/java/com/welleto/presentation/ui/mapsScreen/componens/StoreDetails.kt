/*
 * Shows a store's name and address, then a row for each day from getWorkingHours, with the day on
 * the left and its hours on the right.
 */
package com.welleto.presentation.ui.mapsScreen.componens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welleto.R
import com.welleto.data.network.models.response.PhysicalStoreDto
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.util.getWorkingHours

/** A store's name, address and opening hours: one row per day, in the week's order. */
@Composable
fun StoreDetails(store: PhysicalStoreDto) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
        Text(store.name.orEmpty(), style = AppTheme.typography.headingSmall)
        Text(store.address.orEmpty(), style = AppTheme.typography.regular)
        // When getWorkingHours returns null, no rows are drawn.
        getWorkingHours(store.workingHours, context)?.forEach { (day, intervals) ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(day, style = AppTheme.typography.toolTip)
                // A day with no intervals shows the closed text; several intervals are joined with
                // joinToString's default ", " separator, as "from–to, from–to".
                Text(
                    if (intervals.isEmpty()) stringResource(R.string.store_closed)
                    else intervals.joinToString { "${it.from}–${it.to}" },
                    style = AppTheme.typography.toolTip,
                )
            }
        }
    }
}
