/*
 * Spans an element horizontally between the parent edges with side margins chosen by the tablet
 * flag, and pins it to the parent bottom at its natural height.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class TabletAwareHorizontalConstraints(private val isTablet: Boolean) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Margins are 132 dp per side on tablets and 24 dp otherwise, so the width is the parent
        // width minus 264 dp or 48 dp.
        scope.start.linkTo(scope.parent.start, if (isTablet) 132.dp else 24.dp)
        scope.end.linkTo(scope.parent.end, if (isTablet) 132.dp else 24.dp)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
