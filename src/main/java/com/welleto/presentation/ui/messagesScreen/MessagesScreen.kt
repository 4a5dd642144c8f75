/*
 * Shows one question's thread from MessagesViewModel: the question and its date at the top, the
 * comments in a scrollable middle area, and a reply field with a send button at the bottom. The
 * screen starts the load itself from userQuestionId and passes the same id to sendReply, so the
 * view model keeps no id of its own. A sent reply appears because the view model appends it to
 * comments; the thread is not reloaded.
 */
package com.welleto.presentation.ui.messagesScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.welleto.R
import com.welleto.data.network.models.response.CommentDto
import com.welleto.presentation.common.components.DefaultTextField
import com.welleto.presentation.common.components.FillButton
import com.welleto.presentation.theme.AppTheme
import com.welleto.presentation.util.getRelativeTimeSpan

/** A question with its answers and replies, dated relative to today, and a field to reply. */
@Composable
fun MessagesScreen(userQuestionId: String, viewModel: MessagesViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current

    // Keyed on the id, so the thread reloads if the screen is reused for another question; until
    // it arrives, the header is absent and the list is empty.
    LaunchedEffect(userQuestionId) { viewModel.loadThread(userQuestionId) }

    Column(
        modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(AppTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        state.question?.let { question ->
            Text(question.question.orEmpty(), style = AppTheme.typography.headingSmall)
            question.createdAt?.let { Text(getRelativeTimeSpan(it, context), style = AppTheme.typography.toolTip) }
        }
        // weight(1f) gives the list the height left over, which keeps the reply row at the bottom.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)) {
            items(state.comments) { MessageItem(it) }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.regular)) {
            DefaultTextField(
                modifier = Modifier.weight(1f),
                value = state.reply,
                onValueChange = viewModel::updateReply,
                placeholder = stringResource(R.string.messages_reply_placeholder),
                maxLines = 4,
            )
            // Disabled for blank text and while a send is in flight, so empty and duplicate posts
            // aren't sent from here.
            FillButton(
                onClick = { viewModel.sendReply(userQuestionId) },
                text = stringResource(R.string.messages_reply_send),
                enabled = state.reply.isNotBlank() && !state.isSending,
            )
        }
    }
}

/**
 * One comment: its author and, when createdAt is present, its relative date on one row, with the
 * text below; null fields show as empty strings.
 */
@Composable
private fun MessageItem(comment: CommentDto) {
    val context = LocalContext.current
    Column {
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.regular)) {
            Text(comment.author.orEmpty(), style = AppTheme.typography.label)
            comment.createdAt?.let {
                Text(getRelativeTimeSpan(it, context), style = AppTheme.typography.toolTip, color = AppTheme.colors.COLOR_TEXT_ACCENT_100)
            }
        }
        Text(comment.text.orEmpty(), style = AppTheme.typography.regular)
    }
}
