/*
 * Fills the parent's full height and the horizontal space from the parent's start edge up to the
 * start edge of the pagination reference.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TopToPaginationConstraints(
    private val stepPagination: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        // Linking the end to the pagination start instead of the parent end means the fill width
        // ends where the pagination begins, taking only the remaining gap.
        scope.end.linkTo(stepPagination.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
