/*
 * Renders one store as a full-width row, its name over its address; null fields show as empty
 * text.
 */
package com.welleto.presentation.ui.mapsScreen.componens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welleto.data.network.models.response.PhysicalStoreDto
import com.welleto.presentation.theme.AppTheme

/** A store of the results, its name over its address; a tap hands it to onClickResult. */
@Composable
fun SearchResultItem(item: PhysicalStoreDto, onClickResult: (PhysicalStoreDto) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickResult(item) }
            .padding(vertical = AppTheme.spacing.regular)
    ) {
        Text(item.name.orEmpty(), style = AppTheme.typography.label)
        Text(item.address.orEmpty(), style = AppTheme.typography.toolTip)
    }
}
