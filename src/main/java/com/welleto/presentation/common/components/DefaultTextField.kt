/*
 * Styles Material's outlined text field with the app's colours, shape and regular typography. The
 * caller holds the text: value comes in and each edit goes out through onValueChange.
 */
package com.welleto.presentation.common.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.welleto.presentation.theme.AppTheme

/** The app's text field: outlined in the brand colour, with the placeholder inside; isPassword hides the text. */
@Composable
fun DefaultTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    maxLines: Int = 1,
    isPassword: Boolean = false,
) {
    // A field is single-line only when maxLines is 1; with 3 it wraps and grows to three lines.
    // Password masking changes only what is drawn, so onValueChange still receives the plain text.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(placeholder, style = AppTheme.typography.regular) },
        textStyle = AppTheme.typography.regular,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = AppTheme.colors.COLOR_PRIMARY_100,
            unfocusedBorderColor = AppTheme.colors.COLOR_PRIMARY_40,
            cursorColor = AppTheme.colors.COLOR_PRIMARY_100,
            focusedTextColor = AppTheme.colors.COLOR_TEXT_MAIN_100,
            unfocusedTextColor = AppTheme.colors.COLOR_TEXT_MAIN_100,
        ),
    )
}
