/*
 * Provides the app's spinner in the brand colour.
 */
package com.welleto.presentation.common.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welleto.presentation.theme.AppTheme

/** A spinner centred in the given space. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The spinner centres in whatever space the caller's modifier gives the box.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.COLOR_PRIMARY_100)
    }
}
