/*
 * Shows one task's name, instructions, planner remarks, a horizontal strip of attached media and
 * an editable remarks field, with a bottom button that starts submission. TaskDetailScreen reads
 * three flows from TaskingViewModel: uiState decides between the task content and a full-screen
 * error, canSubmit enables the button, and submitStateFlow picks an overlay such as the loading
 * indicator, a failure dialog, the confirmation dialog or leaving the screen. TaskDetailContent
 * holds no state of its own. It draws a TaskDetailUiModel and sends remarks edits and media
 * removals back to the view model, while media taps and add-media requests go out to the caller.
 * PhotoItem and RequiredText are small helpers for the media tiles and the required-field notes.
 */
package task

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.button.FdTextEditor
import app.designsystem.button.fdButton
import app.job.LoadingIndicator
import app.job.errorDialog
import app.job.errorState
import app.job.commonDialog
import app.job.mediaPreview
import app.support.MediaUtils
import app.ui.divider.Divider
import app.ui.divider.DividerStyle
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.model.MediaItemModel

/**
 * Connects the view model to a Scaffold. Every user action becomes either a view model call or one
 * of the three navigation callbacks, so the screen itself keeps no state beyond what it collects
 * from the flows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaskDetailScreen(
    taskViewModel: TaskingViewModel,
    onBackPress: () -> Unit,
    onAddMediaClick: (taskId: Long) -> Unit,
    onItemClick: (item: MediaItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    /**
     * Refresh items when screen first enter foreground
     */
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recomposition does not run it again. It refreshes a second time only
        // if the screen leaves composition and later comes back.
        taskViewModel.refreshItems()
    }

    // The top bar takes its title from TaskDetailComposables, and its back icon calls onBackPress
    // directly. The bottom bar collects canSubmit on its own, so a change there recomposes only
    // the button.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = TaskDetailComposables.placeholderContent(),
                navigationIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_baseline_arrow_back_24),
                        contentDescription = "Back button",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable { onBackPress() },
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            )
        },
        bottomBar = {
            val canSubmit = taskViewModel.canSubmit.collectAsStateWithLifecycle()
            fdButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = canSubmit.value,
                content = TaskDetailComposables.saveButtonContent(),
                onClick = {
                    taskViewModel.resetSubmitState()
                }
            )
        },
        content = { contentPadding ->
            val taskUiState = taskViewModel.uiState.collectAsStateWithLifecycle()

            val removeStateFlow = taskViewModel.submitStateFlow.collectAsStateWithLifecycle()
            when (val state = removeStateFlow.value) {
                is MediaTaskState.EmptyState -> {
                    // The overlay and the task content are emitted in the same content lambda, so
                    // each submit state is drawn alongside the content below rather than replacing
                    // it.
                    app.job.LoadingIndicator()
                }
                is MediaTaskState.RemoveMediaFailed -> {
                    // Both failure dialogs call resetRemoveState on confirm, so they close only
                    // through that call.
                    errorDialog(
                        title = stringResource(R.string.pre_job_failed_to_remove_image),
                        message = stringResource(R.string.pre_job_failed_to_remove_image_message),
                        confirmLabel = stringResource(R.string.action_okay),
                        onConfirm = {
                            taskViewModel.resetRemoveState()
                        },
                    )
                }
                is MediaTaskState.UpdateTaskFailed -> {
                    errorDialog(
                        title = stringResource(R.string.tasking_cannot_complete_task),
                        message = stringResource(R.string.tasking_cannot_complete_task_description),
                        confirmLabel = stringResource(R.string.action_okay),
                        onConfirm = {
                            taskViewModel.resetRemoveState()
                        }
                    )
                }
                is MediaTaskState.CompletedState -> {
                    // Completion leaves the screen through the same callback as the back arrow, once
                    // each time this state enters composition (leaving disposes it).
                    LaunchedEffect(Unit) { onBackPress() }
                }
                // The confirmation dialog belongs to LoadingState. Confirming calls submitTask,
                // and cancelling calls resetRemoveState to close it. The submit button only asks
                // for confirmation through resetSubmitState.
                is MediaTaskState.LoadingState -> {
                    commonDialog(
                        title = stringResource(R.string.tasking_submit_confirmation_title),
                        message = stringResource(R.string.tasking_submit_confirmation_description),
                        confirmLabel = stringResource(R.string.generic_confirm),
                        dismissLabel = stringResource(R.string.generic_cancel),
                        onConfirm = {
                            taskViewModel.submitTask()
                        },
                        onDismiss = {
                            taskViewModel.resetRemoveState()
                        },
                    )
                }
                else -> { }
            }

            taskUiState.value?.let { uiModel ->
                TaskDetailContent(
                    modifier = Modifier.padding(contentPadding),
                    uiModel = uiModel,
                    onRemarksChanged = taskViewModel::updateRemarks,
                    onItemClick = onItemClick,
                    onAddMediaClick = onAddMediaClick,
                    onRemoveMediaClick = taskViewModel::removeMediaItem,
                )
            } ?: run {
                // A null uiState gives a full-screen generic error instead of the content. Any
                // overlay chosen by the submit state above is still emitted.
                app.job.errorState(
                    modifier = Modifier.fillMaxSize(),
                    message = stringResource(id = R.string.generic_try_again_error),
                    onClick = { },
                )
            }
        }
    )
}

/**
 * The with(uiModel) receiver brings taskName, instructions, plannerRemarks, medias, taskId,
 * remarks and the two required flags into scope. The remarks field shows only uiModel.remarks, so
 * typed text appears only once the view model publishes a new model after onRemarksChanged.
 */
@Composable
internal fun TaskDetailContent(
    uiModel: TaskDetailUiModel,
    onRemarksChanged: (String) -> Unit,
    onItemClick: (item: MediaItemModel) -> Unit,
    onAddMediaClick: (taskId: Long) -> Unit,
    onRemoveMediaClick: (id: Long) -> Unit,
    modifier: Modifier = Modifier,
) = with(uiModel) {
    // The caller's modifier, which carries the Scaffold content padding, is applied first. The
    // horizontal padding wraps the scroll container, so the whole column scrolls vertically as one
    // unit.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = taskName,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            text = stringResource(R.string.generic_instructions),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
        // Each instruction is its own Text. An empty list draws nothing under the header.
        instructions.forEachIndexed { index, item ->
            Text(
                text = item,
                style = MaterialTheme.typography.bodyMedium
            )
            // Spacers go only between items. With three instructions, indices 0 and 1 get a spacer
            // and index 2 does not, giving two spacers.
            if (index != instructions.lastIndex) {
                Spacer(Modifier.size(8.dp))
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            style = DividerStyle.Solid.INSTANCE,
        )

        Text(
            modifier = Modifier
                .padding(bottom = 8.dp),
            text = stringResource(R.string.generic_remarks),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            text = plannerRemarks,
            style = MaterialTheme.typography.bodyMedium
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            style = DividerStyle.Solid.INSTANCE,
        )

        // pushStyle and pop limit the error colour to the appended asterisk, so the label text
        // keeps its normal colour. When media is not required, only the plain label is built.
        val takePhotoVideoLabel = AnnotatedString.Builder().apply {
            append(stringResource(R.string.generic_take_photo_video))
            if (isMediaRequired) {
                pushStyle(SpanStyle(color = MaterialTheme.colorScheme.error))
                append("*")
                pop()
            }
        }
        Text(
            text = takePhotoVideoLabel.toAnnotatedString(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )

        // Adds a separate error-coloured note under the label. It draws nothing when media is not
        // required.
        RequiredText(isMediaRequired)

        // Scrolls horizontally. The add tile, when present, comes first, followed by the media in
        // list order.
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Add photo/video button if max media not reach yet
            if (medias.size < 30) {
                // The tile shows while there are fewer than 30 items. With 29 items it is still
                // shown, and at 30 it disappears, so the row then holds only the 30 previews.
                PhotoItem(
                    model = null,
                    onClick = { onAddMediaClick(taskId) }
                )
            }
            // Tapping a preview passes the whole item to onItemClick. Its remove action passes
            // only the item's id to onRemoveMediaClick, which the screen routes to
            // removeMediaItem.
            medias.forEach { model ->
                PhotoItem(
                    model = model,
                    onModelClick = onItemClick,
                    onMediaClick = { onRemoveMediaClick(it.id) }
                )
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            style = DividerStyle.Solid.INSTANCE,
        )

        // Built the same way as the media label: the error-coloured asterisk appears only when
        // remarks are required.
        val addRemarksLabel = AnnotatedString.Builder().apply {
            append(stringResource(R.string.task_detail_add_remarks))
            if (isRemarksRequired) {
                pushStyle(SpanStyle(color = MaterialTheme.colorScheme.error))
                append("*")
                pop()
            }
        }
        Text(
            text = addRemarksLabel.toAnnotatedString(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )

        RequiredText(required = isRemarksRequired)

        // The field has a fixed height of 120dp and an empty label, so the placeholder is the only
        // hint inside the box.
        FdTextEditor(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 16.dp)
                .fillMaxWidth()
                .height(120.dp),
            value = remarks,
            onValueChange = onRemarksChanged,
            label = "",
            placeholder = stringResource(R.string.tasking_add_remarks_here),
        )
    }
}

/**
 * Either show as
 * - Show available media
 * - Show empty button for capture new media
 */
@Composable
private fun PhotoItem(
    model: MediaItemModel?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onModelClick: (item: MediaItemModel) -> Unit = {},
    onMediaClick: (item: MediaItemModel) -> Unit = {},
) {
    // A null model means the add tile. The modifier parameter is used only on this branch;
    // previews build their own Modifier.
    if (model == null) {
        // no media, show capture new photo/video button instead
        Surface(
            modifier = modifier.clickable(onClick = onClick),
            shape = MaterialTheme.shapes.small,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
            content = TaskDetailComposables.takePhotoIconContent(),
        )
    } else {
        // The stored url goes through MediaUtils.parseUri before preview. Each preview is a 90dp
        // cropped square with its remove control turned on, and removal hands the model to
        // onMediaClick.
        mediaPreview(
            type = model.type,
            uri = MediaUtils.parseUri(model.url),
            modifier = Modifier.size(90.dp).clickable { onModelClick(model) },
            showRemove = true,
            onRemoveClick = { onMediaClick(model) },
            iconSize = 36,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun RequiredText(required: Boolean) {
    // Returns before emitting anything, so a field that is not required adds no space at all.
    if (!required) return
    Text(
        modifier = Modifier.padding(top = 8.dp),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodyMedium,
        text = stringResource(id = R.string.generic_required)
    )
}
