/*
 * Holds a start and end string pair, and writes it to an Android Parcel by hand with start first
 * and end second.
 */
package sg.bravetor.getgo_oms_android.model

import android.os.Parcel
import android.os.Parcelable

data class CarAvailabilitySchedule (
    val start: String,
    val end: String,
) : Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(start)
        dest.writeString(end)
    }

    companion object CREATOR : Parcelable.Creator<CarAvailabilitySchedule> {
        /**
         * Reads both strings in the order writeToParcel wrote them, and the !! throws if either
         * string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): CarAvailabilitySchedule {
            return CarAvailabilitySchedule(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarAvailabilitySchedule?> {
            return arrayOfNulls(size)
        }
    }
}
