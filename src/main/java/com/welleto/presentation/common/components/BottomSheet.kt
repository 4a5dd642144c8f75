/*
 * Wraps Material's modal bottom sheet in the app's background colour. The caller's content is laid
 * out in a padded column with the theme's spacing between items.
 */
package com.welleto.presentation.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welleto.presentation.theme.AppTheme

/** A modal sheet whose content is stacked and centred; dismissing it calls onDismiss. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // The sheet's own dismissal, by swipe or a tap outside, goes to onDismiss; the caller decides
    // whether to stop composing the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = AppTheme.colors.COLOR_SYSTEM_PRIMARY_CONTRAST_100,
    ) {
        // navigationBarsPadding keeps the last item above the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(AppTheme.spacing.extraMedium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}
