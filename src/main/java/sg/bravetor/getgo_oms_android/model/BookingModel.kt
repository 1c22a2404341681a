/*
 * Holds a booking's id, start, end and ongoing flag, and writes them to an Android Parcel by hand
 * so it can pass through Parcel-based Android APIs.
 */
package sg.bravetor.getgo_oms_android.model

import android.os.Parcel
import android.os.Parcelable

data class BookingModel(
    val id: Long,
    val start: String,
    val end: String,
    val isOngoing: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because a Parcel stores
     * values only by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(start)
        dest.writeString(end)
        // The flag is stored as an int, so true becomes 1 and false becomes 0.
        dest.writeInt(if (isOngoing) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BookingModel> {
        override fun createFromParcel(parcel: Parcel): BookingModel {
            return BookingModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BookingModel?> {
            return arrayOfNulls(size)
        }
    }
}
