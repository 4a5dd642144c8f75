/*
 * Stretches an element from a state-dependent start anchor across to the parent's end, covering
 * the parent's full height. The start anchor is either the preview or the pagination reference,
 * chosen from the screen state.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PreviewOrPaginationStartConstraints(
    private val preview: ConstrainedLayoutReference,
    private val stepPagination: ConstrainedLayoutReference,
    private val stepsState: State<StepsScreenState>
) : (ConstrainScope) -> Unit {
    /**
     * stepsState.value is read inside invoke rather than in the constructor, so the anchor follows
     * the state current at the time the constraints are evaluated.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        // Anchor to the preview while it is expanded, otherwise to the pagination
        scope.start.linkTo(
            if (stepsState.value.isPreviewExpanded) preview.start else stepPagination.start
        )
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // Width spans from the chosen start to the parent end; when collapsed, for example, it
        // runs from the pagination's start to the right edge.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
