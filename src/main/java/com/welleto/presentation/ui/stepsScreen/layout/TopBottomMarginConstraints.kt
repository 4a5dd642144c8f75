/*
 * Pins an element to the parent end and stretches it vertically between top and bottom margins
 * chosen by the tablet flag, keeping its natural width.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class TopBottomMarginConstraints(private val isTablet: Boolean) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Margins are 132 dp on tablets and 24 dp otherwise, so the height is the parent height
        // minus 264 dp or 48 dp.
        scope.top.linkTo(scope.parent.top, if (isTablet) 132.dp else 24.dp)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom, if (isTablet) 132.dp else 24.dp)
        scope.width = Dimension.wrapContent
        scope.height = Dimension.fillToConstraints

    }
}
