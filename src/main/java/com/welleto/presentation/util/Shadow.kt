/*
 * Draws a coloured rectangle behind a composable's content through the framework Paint. The
 * rectangle has the content's size, is shifted down by elevation, and is blurred when blurRadius
 * is above zero.
 */
package com.welleto.presentation.util

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/** A coloured, blurred shadow drawn behind the content, moved down by elevation. */
fun Modifier.shadow(color: Color, elevation: Dp, blurRadius: Dp): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            this.color = color.toArgb()
            // A zero blur skips the mask, because BlurMaskFilter needs a radius above zero.
            if (blurRadius.toPx() > 0f) maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        // With elevation 4dp at density 2, the rectangle spans y 8 to height + 8 px, so past the
        // content mainly the bottom edge, spread by any blur, shows.
        canvas.drawRect(0f, elevation.toPx(), size.width, size.height + elevation.toPx(), paint)
    }
}
