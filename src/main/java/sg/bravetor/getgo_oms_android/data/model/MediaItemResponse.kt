package sg.bravetor.getgo_oms_android.data.model

import kotlinx.serialization.Serializable

/** Media record returned by the backend. */
@Serializable
data class MediaItemResponse(val id: Long, val url: String, val type: String, val caption: String?)
