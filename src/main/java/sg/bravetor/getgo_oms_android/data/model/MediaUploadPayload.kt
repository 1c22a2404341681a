/*
 * Groups a job id, media type, content Uri, vehicle side and caption for one upload.
 */
package sg.bravetor.getgo_oms_android.data.model

import android.net.Uri
import app.reportissue.model.Side

data class MediaUploadPayload(
    val jobId:       Long,
    val mediaType:   String,
    val uri:         Uri,
    val vehicleSide: Side,
    val caption:     String,
)
