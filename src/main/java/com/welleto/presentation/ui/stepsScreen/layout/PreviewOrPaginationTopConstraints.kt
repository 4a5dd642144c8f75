/*
 * Stretches an element from a state-dependent top anchor down to the parent's bottom, covering the
 * parent's full width. The top anchor is either the preview or the pagination reference, chosen
 * from the screen state.
 */
package com.welleto.presentation.ui.stepsScreen.layout

import androidx.compose.runtime.State
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PreviewOrPaginationTopConstraints(
    private val preview: ConstrainedLayoutReference,
    private val stepPagination: ConstrainedLayoutReference,
    private val stepsState: State<StepsScreenState>
) : (ConstrainScope) -> Unit {
    /**
     * stepsState.value is read inside invoke rather than in the constructor, so the anchor follows
     * the state current at the time the constraints are evaluated.
     */
    override fun invoke(scope: ConstrainScope) {
        // Anchor to the preview while it is expanded, otherwise to the pagination
        scope.top.linkTo(
            if (stepsState.value.isPreviewExpanded) preview.top else stepPagination.top
        )
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        // Height spans from the chosen top to the parent bottom; when collapsed, for example, it
        // starts at the pagination's top edge.
        scope.height = Dimension.fillToConstraints
    }
}
