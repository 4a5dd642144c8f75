/*
 * Shows a back-arrow icon button that calls the given callback on each tap.
 */
package com.welleto.presentation.common.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun BackButton(onNavBack: () -> Unit) {
    IconButton(
        onClick = onNavBack,
    ) {
        // The auto-mirrored arrow flips in right-to-left layouts; with a null description the icon
        // has no spoken label.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}
