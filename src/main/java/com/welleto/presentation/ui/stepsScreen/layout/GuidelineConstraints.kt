/*
 * Places an element with its top on a given horizontal anchor and its start on a given vertical
 * anchor, typically guidelines supplied by the caller.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

internal class GuidelineConstraints(
    private val topGuideLine: HorizontalAnchor,
    private val startGuideline: VerticalAnchor
) : (ConstrainScope) -> Unit {
    /**
     * No width or height is set and the end and bottom are left free, so the element keeps its
     * default wrapped size.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topGuideLine)
        scope.start.linkTo(startGuideline)
    }
}
