/*
 * Shows an editable code as four bordered boxes, one character per box, drawn by a single text
 * field's decoration. The caller holds the code string and gets each edit through onValueChange,
 * so the boxes show only what is passed back in. Characters past the fourth stay in the value but
 * are not drawn.
 */
package com.welleto.presentation.ui.otpVerification.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welleto.presentation.theme.AppTheme

@Composable
fun OTPField(
    code: String,
    onValueChange: (String) -> Unit
) {
    // KeyboardType.Number only chooses the keyboard layout; input is not filtered, so any text
    // reaches onValueChange unchanged.
    BasicTextField(
        modifier = Modifier,
        value = code,
        cursorBrush = SolidColor(AppTheme.colors.COLOR_PRIMARY_100),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(),
        onValueChange = onValueChange,
        // The inner text field is not shown; only the four boxes render the code.
        decorationBox = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // getOrNull turns positions past the end of the code into empty boxes, so code
                // "12" draws "1", "2", "", "".
                repeat(4) { index ->
                    val char = code.getOrNull(index)?.toString().orEmpty()
                    // Padding comes after the border, so it sits inside the 46dp box and leaves
                    // about 14dp for the character.
                    Text(
                        modifier = Modifier
                            .width(46.dp)
                            .border(
                                width = 2.dp,
                                brush = SolidColor(AppTheme.colors.COLOR_PRIMARY_100),
                                shape = RoundedCornerShape(18.dp)
                            )
                            .padding(
                                horizontal = 16.dp,
                                vertical = 9.dp
                            ),
                        text = char,
                        color = AppTheme.colors.COLOR_SYSTEM_PRIMARY_100,
                        style = AppTheme.typography.label,
                        textAlign = TextAlign.Center
                    )
                    // The spacer follows every box, including the last, so the row is 4×46 + 4×10
                    // = 224dp wide.
                    Spacer(modifier = Modifier.width(10.dp))

                }
            }
        }
    )
}
