/*
 * Builds a camera screen for a vehicle report. While CameraReportViewModel holds no captured
 * media, the screen shows a live CameraX preview. Once it holds a picture or a video, it shows
 * that media together with a caption editor. CameraScreen collects three view model flows with
 * collectAsStateWithLifecycle and passes the state down to CameraContent, whose buttons call back
 * into the view model through small top-level functions. Suspending calls are launched in a scope
 * remembered by CameraScreen, so they are cancelled when the screen leaves composition. A separate
 * event flow drives a loading indicator, an error dialog or a one-shot success callback, and each
 * lifecycle pause stops recording and saves the report.
 */
package app.vehicle.report

import android.content.Context
import android.net.Uri
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.job.LoadingIndicator
import app.job.MediaPreview
import components.errorDialog
import components.videoPreview
import app.camera.CameraMedia as CameraResult
import sg.bravetor.getgo_oms_android.R
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import textinput.fdTextEditor
import u0.T_2
import app.support.MediaUtils

/**
 * Reads hasFlash from the viewState captured by the click lambda at its last recomposition, not
 * from a fresh read of the view model.
 */
private fun invokeWithVideoFlag(
    onVideoRecorded: (Boolean) -> Unit,
    currentViewState: CameraViewState,
) {
    // Passes hasFlash at click time: true (a device with a flash, as CameraCapture.hasFlash
    // reports) takes a photo; false starts a video, or stops the one that records.
    onVideoRecorded(currentViewState.hasFlash)
}

/**
 * The factory runs only when the AndroidView first enters composition, so the controller is
 * attached and bound once per view rather than on every recomposition.
 */
@Composable
private fun CameraPreview(
    cameraController: LifecycleCameraController,
    modifier: Modifier = Modifier,
) {
    // Read here because the factory lambda is not composable and cannot read CompositionLocals
    // itself.
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(
        factory = { context ->
            createPreviewView(
                cameraController = cameraController,
                lifecycleOwner = lifecycleOwner,
                context = context,
            )
        },
        modifier = modifier,
    )
}

/**
 * Binding to the lifecycle owner lets CameraX start and stop the camera with that lifecycle, so
 * this code makes no explicit stop call.
 */
private fun createPreviewView(
    cameraController: LifecycleCameraController,
    lifecycleOwner: LifecycleOwner,
    context: Context,
): PreviewView =
    PreviewView(context).apply {
        setController(cameraController)
        cameraController.bindToLifecycle(lifecycleOwner)
    }

/**
 * shouldShowPreview gates only the live preview. The captured-media previews, the controls and the
 * upload events render regardless of its value.
 */
@Composable
fun CameraScreen(
    cameraViewModel: CameraReportViewModel,
    shouldShowPreview: Boolean,
    onBackPress: () -> Unit,
    onUploadSuccess: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Carries ViewStateEvent values for upload progress, which is separate from the
    // CameraViewState in uiStateFlow that drives the preview and the buttons.
    val viewStateEvent by cameraViewModel.captureStateFlow.collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()

    val viewState by cameraViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // This value may be null. Then type is null, and the top-end confirm button appears only after
    // something has been captured.
    val reportingArgumentModel by cameraViewModel.reportingArgument.collectAsStateWithLifecycle()

    // Fires on every ON_PAUSE, such as the app going to the background, and not only when the
    // screen is left.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        onScreenPause(
            cameraReportViewModel = cameraViewModel,
        )
    }

    Box(
        modifier =
            modifier.background(
                color = MaterialTheme.colorScheme.x(),
            ),
    ) {
        // The three branches are keyed on capturedMedia: null shows the live preview, Picture
        // shows the bitmap, and any other non-null value is cast to Video.
        if (viewState.capturedMedia == null) {
            // remember has no keys and sits inside this branch. Leaving the branch on capture
            // drops it, and returning after a discard fetches the controller again.
            val cameraController = remember { cameraViewModel.cameraHelper.getCameraController() }
            // If the controller is null, nothing is drawn behind the controls.
            if (shouldShowPreview && cameraController != null) {
                CameraPreview(
                    cameraController = cameraController,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else if (viewState.capturedMedia is CameraResult.Picture) {
            MediaPreview(
                bitmap = (viewState.capturedMedia as CameraResult.Picture).bitmap,
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            val context = LocalContext.current
            val videoUri = (viewState.capturedMedia as CameraResult.Video).uri
            videoPreview(
                videoUri = videoUri,
                onVideoClick = {
                    openVideoUri(uri = videoUri, context = context, it)
                },
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Placed after the preview in the Box, so the loading indicator draws above it.
        ViewStateEventHandler(
            viewState = viewStateEvent,
            onVehicleReportUploaded = onUploadSuccess,
            onResetViewState = cameraViewModel::resetCapture,
        )
        // Drawn last in the Box, so the buttons and the caption field sit on top of the preview.
        CameraContent(
            viewState = viewState,
            type = reportingArgumentModel?.reportingType,
            onCaptionChanged = cameraViewModel::setCaption,
            onMediaResult = {
                captureResult(
                    coroutineScope = coroutineScope,
                    cameraReportViewModel = cameraViewModel,
                    mediaResult = it,
                )
            },
            onPrimary = {
                onPrimaryAction(
                    cameraReportViewModel = cameraViewModel,
                    onBackPressed = onBackPress,
                    hasCapturedMedia = it,
                )
            },
            modifier = T_2.b(Modifier).fillMaxSize(),
            onVideoRecorded = {
                onVideoRecorded(
                    coroutineScope = coroutineScope,
                    cameraReportViewModel = cameraViewModel,
                    hasFlash = it,
                )
            },
            onTogglePanAsked = cameraViewModel::toggleFlash,
        )
    }
}

/**
 * Launched so the suspending view model call does not block the click handler. The job belongs to
 * CameraScreen's composition scope.
 */
private fun onVideoRecorded(
    coroutineScope: CoroutineScope,
    cameraReportViewModel: CameraReportViewModel,
    hasFlash: Boolean,
) {
    coroutineScope.launch {
        cameraReportViewModel.captureOrStop(hasFlash)
    }
}

/**
 * mediaResult is whatever capturedMedia held when the button was clicked. For example, a Task
 * report confirmed before any capture sends null to submitMedia.
 */
private fun captureResult(
    coroutineScope: CoroutineScope,
    cameraReportViewModel: CameraReportViewModel,
    mediaResult: CameraResult?,
) {
    coroutineScope.launch {
        cameraReportViewModel.submitMedia(mediaResult)
    }
}

private fun onPrimaryAction(
    cameraReportViewModel: CameraReportViewModel,
    onBackPressed: () -> Unit,
    hasCapturedMedia: Boolean,
) {
    // With media captured, the primary button (a close icon) discards it and its caption, back to
    // the viewfinder. Otherwise it navigates back.
    if (hasCapturedMedia) {
        cameraReportViewModel.discardCapture()
    } else {
        onBackPressed()
    }
}

/**
 * A null uri opens nothing. Otherwise the work is handed to MediaUtils.openVideo with the
 * composition's context.
 */
private fun openVideoUri(
    uri: Uri?,
    context: Context,
    clickedUri: Uri?,
) {
    uri?.let {
        MediaUtils.openVideo(context, uri)
    }
}

/**
 * Both calls run on every pause, and this function does not check first whether anything is
 * recording. Recording is stopped before the report is saved.
 */
private fun onScreenPause(cameraReportViewModel: CameraReportViewModel) {
    cameraReportViewModel.stopVideoRecording()
    cameraReportViewModel.saveVehicleReport()
}

/**
 * When disabled, a 1dp ring in shadowColor is drawn on a 72dp box around a 62dp filled circle,
 * which leaves 5dp on each side. When enabled, it is a plain 72dp circle with no ring.
 */
@Composable
private fun CircleButton(
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    shadowColor: Color = MaterialTheme.colorScheme.I(),
    mainColor: Color = MaterialTheme.colorScheme.I(),
    icon: @Composable () -> Unit = {},
) {
    // isDisabled changes only the look. Clicks come from the caller's modifier, so a disabled
    // button whose modifier is clickable still reacts to taps.
    val backgroundModifier = if (isDisabled) modifier.border(1.dp, shadowColor, CircleShape).size(72.dp) else modifier
    Box(
        modifier = backgroundModifier,
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier =
                Modifier
                    .size(if (isDisabled) 62.dp else 72.dp),
            shape = CircleShape,
            color = mainColor,
        ) {
            Box(contentAlignment = Alignment.Center) {
                icon()
            }
        }
    }
}

/**
 * Shown only while hasFlash is true and nothing has been captured. The icon is the crossed bolt
 * when isFlashOn is true and the plain bolt otherwise.
 */
@Composable
private fun BoxScope.FlashLightButton(
    viewState: CameraViewState,
    onTogglePanAsked: () -> Unit,
) {
    if (viewState.hasFlash && viewState.capturedMedia == null) {
        CircleButton(
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .clickable(onClick = onTogglePanAsked),
            icon = {
                Icon(
                    painter =
                        painterResource(
                            id =
                                if (viewState.isFlashOn) {
                                    R.drawable.ic_crossed_bolt
                                } else {
                                    R.drawable.ic_bolt
                                },
                        ),
                    contentDescription = "Flash Light Icon",
                )
            },
        )
    }
}

/**
 * Traced cases: hasFlash false and not recording gives a disabled ring filled with
 * colorScheme.l(). hasFlash false and recording gives an enabled circle with cameraIcon. hasFlash
 * true gives a disabled ring and ignores isRecordingVideo.
 */
@Composable
private fun RecordButton(
    hasFlash: Boolean,
    isRecordingVideo: Boolean,
    modifier: Modifier = Modifier,
) {
    // There are three looks. An idle non-video state gets a plain disabled ring. Video mode gets
    // the camera icon. hasFlash (a device with a flash, whose shutter takes photos) gets a
    // disabled ring in the default colour.
    if (hasFlash.not()) {
        if (isRecordingVideo.not()) {
            CircleButton(
                modifier = modifier,
                isDisabled = true,
                mainColor = MaterialTheme.colorScheme.l(),
            )
        } else {
            CircleButton(
                modifier = modifier,
                icon = { cameraIcon() },
            )
        }
    } else {
        CircleButton(
            modifier = modifier,
            isDisabled = true,
        )
    }
}

/**
 * Busy shows LoadingIndicator. Any event outside the three named branches renders nothing.
 */
@Composable
private fun ViewStateEventHandler(
    viewState: ViewStateEvent,
    onVehicleReportUploaded: () -> Unit,
    onResetViewState: () -> Unit,
) {
    // Success calls the callback once from an effect and then resets the event. Error resets it
    // when the dialog button is pressed.
    when (viewState) {
        ViewStateEvent.Busy -> {
            LoadingIndicator()
        }

        ViewStateEvent.Failed -> {
            errorDialog(
                title = stringResource(id = R.string.generic_upload_failed),
                message = stringResource(R.string.generic_upload_error_message),
                btnText = stringResource(id = R.string.action_okay),
                onActionClick = onResetViewState,
            )
        }

        ViewStateEvent.Succeeded -> {
            // Keyed on Unit, so it runs once each time this branch enters composition. The reset
            // moves the event away, so a later Succeeded runs it again.
            LaunchedEffect(Unit) {
                onVehicleReportUploaded()
                onResetViewState()
            }
        }

        else -> {}
    }
}

/**
 * The left button is shown whenever this composable runs. It tells onPrimary whether media exists,
 * which decides between discarding the capture and going back.
 */
@Composable
private fun BoxScope.CameraActionButton(
    viewState: CameraViewState,
    type: ReportingType?,
    onMediaResult: (CameraResult?) -> Unit,
    onPrimary: (Boolean) -> Unit,
) {
    CircleButton(
        modifier =
            Modifier
                .align(Alignment.TopStart)
                .clickable { onPrimary(viewState.capturedMedia != null) },
        icon = {
            Icon(
                painter =
                    painterResource(
                        id =
                            if (viewState.capturedMedia != null) {
                                R.drawable.ic_close_black_16
                            } else {
                                R.drawable.ic_arrow_back
                            },
                    ),
                contentDescription = "Camera Icon",
            )
        },
    )
    // The right button appears for Task reports even before a capture, or for any type once media
    // exists. For example, a non-Task report with no capture shows only the back arrow.
    if (type is ReportingType.Task || viewState.capturedMedia != null) {
        CircleButton(
            modifier =
                Modifier
                    .align(Alignment.TopEnd)
                    .clickable { onMediaResult(viewState.capturedMedia) },
            icon = {
                Icon(
                    painter =
                        painterResource(
                            id =
                                when {
                                    // Captured media takes priority over hasFlash when
                                    // choosing the icon.
                                    viewState.capturedMedia != null -> R.drawable.ic_check
                                    !viewState.hasFlash -> R.drawable.ic_camera
                                    else -> 2131231259
                                },
                        ),
                    contentDescription = "Check Icon",
                    modifier = Modifier.size(24.dp),
                )
            },
        )
    }
}

/**
 * The flash toggle sits in the top end of the full-size Box. A bottom column stacks the caption
 * editor, shown only with media, above one row of capture and action buttons.
 */
@Composable
private fun CameraContent(
    viewState: CameraViewState,
    type: ReportingType?,
    onCaptionChanged: (String) -> Unit,
    onMediaResult: (CameraResult?) -> Unit,
    onPrimary: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onVideoRecorded: (Boolean) -> Unit = {},
    onTogglePanAsked: () -> Unit = {},
) {
    Box(
        modifier = modifier,
    ) {
        // Placed outside the bottom column, so its TopEnd alignment is against the whole screen
        // and not the button row.
        FlashLightButton(viewState = viewState, onTogglePanAsked = onTogglePanAsked)
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
        ) {
            // The caption makes a round trip: each edit goes to setCaption, and the text shown
            // comes back through viewState.caption.
            if (viewState.capturedMedia != null) {
                fdTextEditor(
                    value = viewState.caption,
                    onValueChange = onCaptionChanged,
                    label = "",
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 16.dp)
                            .clip(MaterialTheme.shapes.b())
                            .background(MaterialTheme.colorScheme.I()),
                    singleLine = false,
                    placeholder = stringResource(id = R.string.generic_add_caption),
                )
            }
            // The record and action buttons share this Box, aligned TopCenter, TopStart and
            // TopEnd, so they line up on one row above the bottom padding.
            Box(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 32.dp)) {
                // Add bottom button to either capture media or start recording video
                if (viewState.capturedMedia == null) {
                    // Removed once media is captured, which leaves only the close and confirm
                    // buttons in this row.
                    RecordButton(
                        hasFlash = viewState.hasFlash,
                        isRecordingVideo = viewState.isRecordingVideo,
                        modifier =
                            Modifier
                                .align(Alignment.TopCenter)
                                .clickable {
                                    invokeWithVideoFlag(onVideoRecorded, viewState)
                                },
                    )
                }

                // Add back and confirm buttons unless isRecordingVideo is set
                if (viewState.isRecordingVideo.not()) {
                    // Hidden while a video records, so neither back nor confirm can be pressed
                    // mid-recording. The record button stays the only control in this row.
                    CameraActionButton(
                        viewState = viewState,
                        type = type,
                        onMediaResult = onMediaResult,
                        onPrimary = onPrimary,
                    )
                }
            }
        }
    }
}
