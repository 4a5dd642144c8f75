/*
 * Shows a centered authentication header: a logo, then a heading and a body text taken from string
 * resources. The logo's width share and height depend on the window width class. That class is
 * worked out only when the current context resolves to an activity. Otherwise the header uses the
 * larger, non-compact logo size.
 */
package com.welleto.presentation.common.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welleto.R
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.util.getActivity

@Composable
fun AuthHeader(@StringRes headingRes: Int, @StringRes bodyRes: Int) {
    val activity = getActivity(LocalContext.current)
    // calculateWindowSizeClass needs an Activity, so when getActivity returns null no size class
    // is computed and windowSizeClass stays null.
    val windowSizeClass = if (activity != null) calculateWindowSizeClass(activity) else null
    // A null size class makes the safe call yield null, which is not equal to Compact, so an
    // unknown width counts as non-compact.
    val isCompactWidth = windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Compact
    // For example, a compact phone gets a logo spanning the full width and 120dp tall, while a
    // medium, expanded or unknown width gets 60% of the width and 180dp.
    val height = if (isCompactWidth) 120.dp else 180.dp
    val percentSize = if (isCompactWidth) 1.0f else 0.6f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.logo_splash_screen_default),
            contentDescription = "client logo",
            modifier = Modifier
                .fillMaxWidth(percentSize)
                .height(height),
        )
        // This gap is a fixed 50dp, unlike the other spacings, which come from the theme.
        Spacer(modifier = Modifier.height(50.dp))
        Text(
            text = stringResource(id = headingRes),
            modifier = Modifier.padding(horizontal = AppTheme.spacing.extraMedium),
            style = AppTheme.typography.headingSmall,
            color = AppTheme.colors.COLOR_TEXT_ACCENT_100,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.normal))
        // Only the body text is centered; the heading keeps the Text default alignment within its
        // padded area.
        Text(
            text = stringResource(id = bodyRes),
            modifier = Modifier.padding(horizontal = AppTheme.spacing.extraMedium),
            color = AppTheme.colors.COLOR_TEXT_MAIN_100,
            style = AppTheme.typography.regular,
            textAlign = TextAlign.Center,
        )
    }
}
