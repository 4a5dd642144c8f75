/*
 * Draws a two-position switch between the AR and 3D scene view modes: a rounded track with a thumb
 * that can be dragged or tapped to the other side. An AnchoredDraggableState keeps the thumb on
 * one of two anchors, and its starting anchor comes from sceneViewMode. Once the thumb settles, a
 * LaunchedEffect turns the settled anchor back into a mode and passes it to onToggle. The thumb
 * shows the label and icon of the current mode, while the icon for the other mode sits in the
 * uncovered part of the track.
 */
package com.welleto.presentation.ui.sceneviewScreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.welleto.R
import com.welleto.data.network.models.enums.SceneViewMode
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.ui.inspirationScreen.components.DragValue
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun ViewToggle(
    sceneViewMode: SceneViewMode,
    onToggle: (sceneViewMode: SceneViewMode) -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = 128.dp,
    height: Dp = 35.dp,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Fixed thumb width; the travel distance is the track width minus this, so with the default
    // 128dp the thumb moves 30dp.
    val draggableWidth = 98.dp

    // Keyed on density and width because both anchor positions are dp values converted to pixels
    // with the current density.
    val anchors =
        remember(density, width) {
            DraggableAnchors {
                // Example: at density 2 with the default width, Start is 0 px and End is (128 -
                // 98) * 2 = 60 px.
                DragValue.Start at with(density) { 0.dp.toPx() }
                DragValue.End at with(density) { (width - draggableWidth).toPx() }
            }
        }

    // Only THREE_DIMENSIONAL starts the thumb at End; every other mode starts it at Start.
    val initialValue =
        if (sceneViewMode == SceneViewMode.THREE_DIMENSIONAL) DragValue.End else DragValue.Start
    // Remembered without keys, so the state is built once from the first initialValue and anchors,
    // and later sceneViewMode values do not move the thumb.
    val state =
        remember {
            AnchoredDraggableState(
                initialValue = initialValue,
                anchors = anchors,
            )
        }

    // Report the mode matching the position the thumb settled at
    LaunchedEffect(state.settledValue) {
        // Runs on first composition as well as after every settle, so onToggle also receives the
        // starting mode; a non-3D starting mode is reported as AR.
        val newMode = when (state.settledValue) {
            DragValue.Start -> SceneViewMode.AR
            DragValue.End -> SceneViewMode.THREE_DIMENSIONAL
        }
        // Only settled positions are reported, so a drag released back on its starting anchor
        // leaves settledValue unchanged and does not call onToggle again.
        onToggle(newMode)
    }

    Box(
        modifier =
            modifier
                .height(height)
                .width(width)
                .clip(shape = RoundedCornerShape(4.dp))
                .background(AppTheme.colors.COLOR_GUIDE_ACTIONS_OVERLAY_PRIMARY.copy(alpha = 0.1f))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // animateTo is a suspend function, so the tap launches it in the composition's
                    // coroutine scope instead of calling it from the click handler.
                    scope.launch {
                        val newTarget = when (state.currentValue) {
                            DragValue.Start -> DragValue.End
                            DragValue.End -> DragValue.Start
                        }
                        // When this animation ends, settledValue changes to the new anchor, which
                        // restarts the LaunchedEffect and reports the new mode.
                        state.animateTo(newTarget)
                    }
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // The thumb's horizontal offset is read from the drag state inside the offset lambda, so
        // it follows drags and animations as the offset changes.
        Box(
            modifier =
                Modifier
                    .offset { IntOffset(state.requireOffset().roundToInt(), 0) }
                    .anchoredDraggable(
                        state = state,
                        orientation = Orientation.Horizontal,
                    ).width(draggableWidth)
                    .fillMaxHeight()
                    .clip(shape = RoundedCornerShape(4.dp))
                    .background(
                        color = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .padding(AppTheme.spacing.small),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Uses currentValue rather than settledValue, so the label and icon can switch
                // during a drag or animation, before onToggle is called.
                when (state.currentValue) {
                    // At Start the thumb is on the left edge, with the AR icon before its label.
                    DragValue.Start -> {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.scene_view_ar),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .size(16.dp),
                            tint = AppTheme.colors.COLOR_IMAGE_OVERLAY_PRIMARY_100,
                        )
                        Text(
                            text = stringResource(R.string.view_in_space_button_ar),
                            color = AppTheme.colors.COLOR_IMAGE_OVERLAY_PRIMARY_100,
                            style = AppTheme.typography.regular,
                        )
                    }

                    // At End the thumb is on the right edge, with the 3D label before its icon,
                    // mirroring the Start layout.
                    DragValue.End -> {
                        Text(
                            text = stringResource(R.string.view_in_space_button_3d),
                            color = AppTheme.colors.COLOR_IMAGE_OVERLAY_PRIMARY_100,
                            style = AppTheme.typography.regular,
                        )
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.scene_view_three_dim),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .size(16.dp),
                            tint = AppTheme.colors.COLOR_IMAGE_OVERLAY_PRIMARY_100,
                        )
                    }
                }
            }
        }
        // Picks the icon of the mode the thumb is not showing, so that tapping or dragging toward
        // that icon selects it.
        val iconRes =
            if (state.currentValue == DragValue.Start) {
                R.drawable.scene_view_three_dim
            } else {
                R.drawable.scene_view_ar
            }
        // Placed on the edge opposite the thumb, CenterEnd when the thumb is at Start and
        // CenterStart when it is at End, so the thumb does not cover it while at rest.
        Icon(
            imageVector = ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(horizontal = AppTheme.spacing.regular)
                    .size(16.dp)
                    .then(
                        Modifier.align(
                            alignment =
                                if (state.currentValue == DragValue.Start) {
                                    Alignment.CenterEnd
                                } else {
                                    Alignment.CenterStart
                                },
                        ),
                    ),
            tint = AppTheme.colors.COLOR_IMAGE_OVERLAY_SECONDARY_100,
        )
    }
}
