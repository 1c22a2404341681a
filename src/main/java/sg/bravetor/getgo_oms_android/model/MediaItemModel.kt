/*
 * Holds one media attachment: an id, a URL, a type and an optional caption. writeToParcel flattens
 * it into a Parcel in a fixed field order, and createFromParcel reads the fields back in that same
 * order.
 */
package sg.bravetor.getgo_oms_android.model

import android.os.Parcel
import android.os.Parcelable

data class MediaItemModel(
    val id: Long,
    val url: String,
    val type: String,
    val caption: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(url)
        dest.writeString(type)
        dest.writeString(caption)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaItemModel> {
        override fun createFromParcel(parcel: Parcel): MediaItemModel {
            // url and type are asserted non-null here because writeToParcel wrote them from
            // non-null properties, so only caption can be null.
            return MediaItemModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
