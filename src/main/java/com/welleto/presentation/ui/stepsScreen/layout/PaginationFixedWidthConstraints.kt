/*
 * Gives an element the parent's full height and a fixed width, positioned so its end edge touches
 * the start edge of the pagination reference.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PaginationFixedWidthConstraints(
    private val stepPagination: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * The start edge is never linked, so the horizontal position comes only from the end link plus
     * the fixed 184 dp width.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(stepPagination.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.value(184.dp)
        scope.height = Dimension.fillToConstraints
    }
}
