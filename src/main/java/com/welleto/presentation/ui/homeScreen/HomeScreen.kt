/*
 * Lists the guide names from HomeViewModel as tappable rows, each followed by a divider. The list
 * is empty until the view model's request returns, and stays empty if it fails. The
 * GuideInfoViewModel comes from the caller rather than from hiltViewModel, so the caller decides
 * which instance receives the guide.
 */
package com.welleto.presentation.ui.homeScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme

/** The guides; a tap loads one into guideInfoViewModel and opens its steps. */
@Composable
fun HomeScreen(guideInfoViewModel: GuideInfoViewModel, viewModel: HomeViewModel = hiltViewModel()) {
    val guides by viewModel.guides.collectAsState()
    val navController = LocalNavController.current
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(AppTheme.spacing.medium)) {
        items(guides) { guide ->
            Text(
                text = guide.lessonDefinitionName,
                color = AppTheme.colors.COLOR_TEXT_MAIN_100,
                style = AppTheme.typography.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Called before navigate, so the guide request has already started on the
                        // shared instance when the steps destination opens.
                        guideInfoViewModel.loadGuide(guide.lessonDefinitionId)
                        navController.navigate(NavItem.Steps)
                    }
                    .padding(vertical = AppTheme.spacing.medium),
            )
            // Drawn after every row, the last one included.
            HorizontalDivider(color = AppTheme.colors.COLOR_SYSTEM_DISABLED_40)
        }
    }
}
