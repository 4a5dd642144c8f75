/*
 * Lets the user type a store search and shows the matching stores from MapsViewModel, with the
 * selected store's details between the field and the results. Each keystroke goes to updateQuery,
 * which recomputes results at once, and a tapped result goes to selectStore.
 */
package com.welleto.presentation.ui.mapsScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.presentation.common.components.BackButton
import com.welleto.presentation.common.components.DefaultTextField
import com.welleto.presentation.common.components.LoadingIndicator
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.mapsScreen.componens.SearchResultsView
import com.welleto.presentation.ui.mapsScreen.componens.StoreDetails

/** Searches the stores by name; a tapped store shows its details. No map is drawn: the stores are the list. */
@Composable
fun MapsScreen(hasNavBack: Boolean = false, viewModel: MapsViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val navController = LocalNavController.current

    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // Shown only when hasNavBack is true; back pops this screen off the stack.
        if (hasNavBack) BackButton { navController.popBackStack() }
        DefaultTextField(
            modifier = Modifier.fillMaxWidth(),
            value = state.query,
            onValueChange = viewModel::updateQuery,
            placeholder = stringResource(R.string.maps_search_placeholder),
        )
        state.selectedStore?.let { StoreDetails(it) }
        // The indicator depends on stores, not results. A query typed before the stores arrive
        // yields no results, and the load then reruns the search with that query. For the query
        // "main", "Main St" (4 of 7 letters) ranks above "Downtown Main" (4 of 13).
        if (state.stores == null) LoadingIndicator(Modifier.fillMaxWidth()) else SearchResultsView(state.results, viewModel::selectStore)
    }
}
