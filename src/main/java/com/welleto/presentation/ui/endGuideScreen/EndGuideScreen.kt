/*
 * Reads the lesson definition state of the GuideInfoViewModel passed in and recomposes when it
 * changes, so a photo set through updateImage appears here. The home button pops the back stack to
 * the main app.
 */
package com.welleto.presentation.ui.endGuideScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import com.welleto.R
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.common.viewmodels.GuideInfoViewModel
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme

/** The end of a guide: the photo of the finished project, and the way back to the main app. */
@Composable
fun EndGuideScreen(guideInfoViewModel: GuideInfoViewModel) {
    val lessonState by guideInfoViewModel.lessonDefinitionState.collectAsState()
    val navController = LocalNavController.current
    Column(
        modifier = Modifier.fillMaxSize().padding(AppTheme.spacing.extraMedium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.end_guide_title, lessonState.lessonDefinitionName.orEmpty()),
            style = AppTheme.typography.headingBig,
            color = AppTheme.colors.COLOR_TEXT_MAIN_100,
        )
        // The photo takes the height left by the title and button through weight, and is skipped
        // entirely when no photo was taken.
        lessonState.image?.let {
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = stringResource(R.string.end_guide_photo),
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
        }
        FillButton(
            onClick = { navController.popBackStack(NavItem.MainApp, inclusive = false) },
            text = stringResource(R.string.end_guide_button_home),
        )
    }
}
