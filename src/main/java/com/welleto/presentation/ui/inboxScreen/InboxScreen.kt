/*
 * Shows the user's questions from InboxViewModel in three states: a loading indicator while the
 * list is null, an empty message, or a tappable list. The screen asks for a fresh load every time
 * it enters composition, but the view model keeps the previous list in the meantime, so the
 * indicator only appears before that view model's first load finishes.
 */
package com.welleto.presentation.ui.inboxScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.presentation.common.components.LoadingIndicator
import com.welleto.presentation.navigation.LocalNavController
import com.welleto.presentation.navigation.NavItem
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.util.getRelativeTimeSpan

/** The signed-in user's questions with the date of their last message; a tap opens the thread. */
@Composable
fun InboxScreen(viewModel: InboxViewModel = hiltViewModel()) {
    // collectAsState recomposes the screen whenever the view model publishes a new list.
    val questions = viewModel.questions.collectAsState().value
    val navController = LocalNavController.current
    val context = LocalContext.current

    // Loaded each time the inbox shows, so a reply sent in a thread moves its date.
    LaunchedEffect(Unit) { viewModel.loadQuestions() }

    // safeDrawingPadding keeps the title and the list clear of the system bars before the medium
    // padding is added.
    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        Text(stringResource(R.string.inbox_title), style = AppTheme.typography.headingBig)
        when {
            // After a failed request the list is empty rather than null, so failures land on the
            // empty message, not here.
            questions == null -> LoadingIndicator(Modifier.fillMaxSize())
            questions.isEmpty() -> Text(stringResource(R.string.inbox_empty), style = AppTheme.typography.regular)
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)) {
                items(questions) { question ->
                    Column(
                        Modifier.fillMaxWidth().clickable { navController.navigate(NavItem.Messages(question.id.orEmpty())) }
                    ) {
                        Text(question.question.orEmpty(), style = AppTheme.typography.label, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        // Questions without lastMessageAt show no date line.
                        question.lastMessageAt?.let {
                            Text(getRelativeTimeSpan(it, context), style = AppTheme.typography.toolTip, color = AppTheme.colors.COLOR_TEXT_ACCENT_100)
                        }
                    }
                }
            }
        }
    }
}
