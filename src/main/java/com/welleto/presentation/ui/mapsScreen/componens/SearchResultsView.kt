/*
 * Shows store search results: a single-line "no result" message when the list is null or empty,
 * otherwise a lazy list of SearchResultItem rows that pass the tapped store to onClickResult.
 */
package com.welleto.presentation.ui.mapsScreen.componens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welleto.R
import com.welleto.data.network.models.response.PhysicalStoreDto
import com.welleto.presentation.theme.AppTheme

@Composable
fun SearchResultsView(
    list: List<PhysicalStoreDto>?,
    onClickResult: (PhysicalStoreDto) -> Unit
) {
    // Null and empty are handled alike, and the check lets Kotlin smart-cast list to non-null in
    // the else branch.
    if (list.isNullOrEmpty()) {
        Row(
            modifier = Modifier
                .padding(vertical = AppTheme.spacing.regular)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With maxLines = 1, a longer translation of the message is cut rather than wrapped.
            Text(
                text = stringResource(id = R.string.physical_store_search_no_result),
                color = AppTheme.colors.COLOR_PRIMARY_100,
                maxLines = 1,
                style = AppTheme.typography.toolTip
            )
        }
    } else {
        LazyColumn() {
            // Each row's key is the item's hashCode, and Compose requires keys to be distinct, so
            // the stores in one list must have distinct hash codes.
            items(list, key = { it.hashCode() }) {
                SearchResultItem(item = it, onClickResult)
            }
        }
    }
}
