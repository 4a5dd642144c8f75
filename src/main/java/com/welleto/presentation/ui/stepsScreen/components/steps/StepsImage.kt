/*
 * Draws a step's image with pinch zoom and tappable tip markers over it. The zoom is kept for each
 * itemId and clamped. Each gesture update may close the open tooltip through TooltipViewModel and
 * report the new scale through onScaleChange. Markers are placed from each tip's x and y fractions
 * of the box's measured size, and a tap asks TooltipViewModel to open that tip by its index.
 */
package com.welleto.presentation.ui.stepsScreen.components.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.welleto.R
import com.welleto.data.network.models.response.PositionTipDto
import com.welleto.presentation.common.viewmodels.TooltipViewModel
import com.welleto.presentation.theme.AppTheme

/**
 * A step's image, zoomed by pinching (one-finger drags are left to the pager), with a marker at
 * each tip's place that opens the tip. Zooming closes an open tip while isAutoCloseTipsEnabled; the
 * zoom is handed on only when the image can be frozen (isFreezeEnabled).
 */
@Composable
fun StepsImage(
    link: String,
    tips: List<PositionTipDto>?,
    itemId: Int,
    isAutoCloseTipsEnabled: Boolean,
    isFreezeEnabled: Boolean,
    modifier: Modifier = Modifier,
    onScaleChange: (Float) -> Unit,
    tooltipModel: TooltipViewModel = hiltViewModel(),
) {
    // Keyed by itemId, so a different step starts back at 1x instead of keeping the previous zoom.
    var scale by remember(itemId) { mutableFloatStateOf(1f) }
    val transformState = rememberTransformableState { zoom, _, _ ->
        scale = (scale * zoom).coerceIn(1f, 5f)
        if (isAutoCloseTipsEnabled) tooltipModel.updateIsTooltipOpen(false)
        if (isFreezeEnabled) onScaleChange(scale)
    }
    // BoxWithConstraints supplies the maxWidth and maxHeight used to place the markers; only the
    // image is scaled, so the markers keep their place in the box rather than following the zoomed
    // picture.
    BoxWithConstraints(modifier = modifier.fillMaxSize().transformable(transformState, canPan = { false })) {
        AsyncImage(model = link, contentDescription = null, modifier = Modifier.fillMaxSize().scale(scale))
        tips?.forEachIndexed { index, tip ->
            val description = stringResource(R.string.step_tip, index + 1)
            val marker = 24.dp
            // Subtracting half the marker centres it on the point: tip.x 0.5 in a 300dp-wide box
            // puts the left edge at 150 − 12 = 138dp.
            Box(
                modifier = Modifier
                    .offset(maxWidth * tip.x - marker / 2, maxHeight * tip.y - marker / 2)
                    .size(marker)
                    .background(AppTheme.colors.COLOR_SYSTEM_PRIMARY_100, CircleShape)
                    .semantics { contentDescription = description }
                    .clickable { tooltipModel.openTooltip(index) }
            )
        }
    }
}
