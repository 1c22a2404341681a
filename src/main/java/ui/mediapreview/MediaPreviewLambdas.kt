/*
 * Holds one composable lambda that shows the localized title text; title() returns that same
 * instance every time.
 */
package ui.mediapreview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sg.bravetor.getgo_oms_android.R

// The media preview screen's top bar title.
object MediaPreviewLambdas {
    /**
     * The lambda is created once with the object, so every caller gets the same lambda.
     */
    private val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.media_preview_title)) }

    fun title(): @Composable () -> Unit = titleContent
}
