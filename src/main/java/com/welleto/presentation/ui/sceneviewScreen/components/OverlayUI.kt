/*
 * Draws the control overlay that sits over the scene view, reading a single state object from the
 * view model and sending every user action back through its update methods. A Column spread with
 * SpaceBetween puts one group of controls at the top and, when present, one at the bottom. In
 * camera mode only a back button and a shutter are shown. Otherwise a top row offers navigation,
 * an optional view toggle and info, and a bottom row with restart and capture appears only in AR
 * screen mode.
 */
package com.welleto.presentation.ui.sceneviewScreen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.data.network.models.enums.SceneViewMode
import com.welleto.presentation.common.components.ImageOverlayButton
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.sceneviewScreen.ARModel
import com.welleto.presentation.ui.sceneviewScreen.SceneViewScreenViewModel

@Composable
fun OverlayUI(
    onNavBack: () -> Unit,
    model: SceneViewScreenViewModel = hiltViewModel(),
) {

    // Every ImageOverlayButton here gets this same value, so changing it resizes all of the
    // overlay buttons together.
    val defaultIconSize = 0.1f
    // collectAsState recomposes the overlay whenever the view model emits new state, so each
    // update call below takes effect through this value.
    val state by model.sceneViewScreenState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(AppTheme.spacing.extraMedium),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Camera mode replaces every other control, so the top and bottom rows are not drawn while
        // it is on.
        if (state.isCameraMode) {
            ImageOverlayButton(
                icon = ImageVector.vectorResource(id = R.drawable.orientation_left),
                onClick = { model.updateIsCameraMode(false) },
                contentDescription = stringResource(R.string.view_in_space_preview_button_back),
                size = defaultIconSize,
            )

            // The clip comes before clickable so the touch area and ripple follow the circle. A
            // null contentDescription leaves the shutter without a spoken label.
            Icon(
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .clickable {
                        // This only sets a request flag in the view model. The capture itself is
                        // not done in this composable.
                        model.updateImageRequested(true)
                    },
                imageVector = ImageVector.vectorResource(id = R.drawable.view_in_space_camera_shutter),
                tint = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,
                contentDescription = null
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                ImageOverlayButton(
                    icon = ImageVector.vectorResource(id = R.drawable.orientation_left),
                    onClick = onNavBack,
                    size = defaultIconSize,
                )

                // The toggle appears only for ARModel.ModelData. For any other model the row holds
                // just the two edge buttons.
                if (state.model is ARModel.ModelData) {
                    ViewToggle(sceneViewMode = state.screenMode, onToggle = { mode ->
                        model.updateScreenMode(mode)
                    })
                }

                ImageOverlayButton(
                    icon = ImageVector.vectorResource(id = R.drawable.scene_view_info),
                    onClick = {
                        model.updateShowInfo(true)
                    },
                    size = defaultIconSize,
                )
            }

            // In any other screen mode the Column has a single child, so the top row stays at the
            // top.
            if (state.screenMode == SceneViewMode.AR) {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // This sets a refresh flag in the view model.
                    ImageOverlayButton(
                        icon = ImageVector.vectorResource(id = R.drawable.scene_view_restart),
                        onClick = {
                            model.updateShouldRefresh(true)
                        },
                        contentDescription = stringResource(R.string.view_in_space_button_restart),
                        size = defaultIconSize,
                    )

                    ImageOverlayButton(
                        icon = ImageVector.vectorResource(id = R.drawable.scene_view_camera),
                        onClick = { model.updateIsCameraMode(true) },
                        contentDescription = stringResource(R.string.view_in_space_button_capture),
                        size = defaultIconSize,
                    )
                }
            }
        }
    }
}
