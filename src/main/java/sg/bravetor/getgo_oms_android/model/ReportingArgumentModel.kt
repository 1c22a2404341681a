/*
 * Bundles a reporting id, its reporting type and an optional vehicle side into a Parcelable so
 * they can be passed as one argument between Android components. The id is written first, and the
 * two nested Parcelables follow it.
 */
package sg.bravetor.getgo_oms_android.model

import android.os.Parcel
import android.os.Parcelable
import sg.bravetor.getgo_oms_android.data.model.ReportingType
import sg.bravetor.getgo_oms_android.data.model.VehicleSide

data class ReportingArgumentModel(
    val reportingId: Long,
    val reportingType: ReportingType,
    val vehicleSide: VehicleSide?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(reportingId)
        // ReportingType and VehicleSide must both be Parcelable, and a null vehicleSide is written
        // as a null marker.
        dest.writeParcelable(reportingType, flags)
        dest.writeParcelable(vehicleSide, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportingArgumentModel> {
        override fun createFromParcel(parcel: Parcel): ReportingArgumentModel {
            // This class's loader finds the nested creators. reportingType is asserted non-null,
            // while a missing vehicleSide is read back as null.
            return ReportingArgumentModel(
                parcel.readLong(),
                parcel.readParcelable<ReportingType>(ReportingArgumentModel::class.java.classLoader)!!,
                parcel.readParcelable<VehicleSide>(ReportingArgumentModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ReportingArgumentModel?> {
            return arrayOfNulls(size)
        }
    }
}
