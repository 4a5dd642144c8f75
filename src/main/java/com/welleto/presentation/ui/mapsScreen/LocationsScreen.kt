/*
 * Shows every store from MapsViewModel, unfiltered by any query, with the selected store's details
 * above the list. The list area shows a loading indicator while stores is null; after a failed
 * request stores is empty, so an empty list is passed on instead.
 */
package com.welleto.presentation.ui.mapsScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.presentation.common.components.LoadingIndicator
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.mapsScreen.componens.SearchResultsView
import com.welleto.presentation.ui.mapsScreen.componens.StoreDetails

/** All the stores as a list; a tapped store shows its details. */
@Composable
fun LocationsScreen(viewModel: MapsViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        Text(stringResource(R.string.locations_title), style = AppTheme.typography.headingBig)
        // Nothing here clears selectedStore, so the details stay until another store is tapped.
        state.selectedStore?.let { StoreDetails(it) }
        if (state.stores == null) LoadingIndicator(Modifier.fillMaxWidth()) else SearchResultsView(state.stores, viewModel::selectStore)
    }
}
