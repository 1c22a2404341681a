/*
 * A job-list row that flattens itself into an Android Parcel and rebuilds itself from one by hand.
 * writeToParcel and CREATOR.createFromParcel must touch the fields in exactly the same order,
 * because a Parcel holds only values and no field names. Each list is stored as its size followed
 * by its elements, which the element types write and read themselves. The boolean is stored as an
 * int.
 */
package sg.bravetor.getgo_oms_android.model

import android.os.Parcel
import android.os.Parcelable

data class JobListModel(
    val id: Long,
    val carModel: String,
    val carParkAddress: String,
    val homeLot: List<LotModel>,
    val chargingLot: String?,
    val status: JobStatus,
    val dueDate: String,
    val priority: String,
    val tasks: Int,
    val hasOngoingBooking: Boolean,
    val carPlateNo: String,
    val carAvailability: CarAvailabilityStatus,
    val carAvailabilitySchedule: List<CarAvailabilitySchedule>,
) : Parcelable {

    /**
     * Returns 0, meaning the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(carModel)
        dest.writeString(carParkAddress)
        // The size goes first so the reader knows how many lots follow; two lots write 2, then
        // each lot's fields.
        dest.writeInt(homeLot.size)
        for (childrenTask in homeLot) {
            childrenTask.writeToParcel(dest, flags)
        }
        dest.writeString(chargingLot)
        dest.writeParcelable(status, flags)
        dest.writeString(dueDate)
        dest.writeString(priority)
        dest.writeInt(tasks)
        // Written as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (hasOngoingBooking) 1 else 0)
        dest.writeString(carPlateNo)
        dest.writeParcelable(carAvailability, flags)
        dest.writeInt(carAvailabilitySchedule.size)
        for (carAvailabilitySched in carAvailabilitySchedule) {
            carAvailabilitySched.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<JobListModel> {
        override fun createFromParcel(parcel: Parcel): JobListModel {
            val id = parcel.readLong()
            val carModel = parcel.readString()
            val carParkAddress = parcel.readString()
            val homeLotCount = parcel.readInt()
            val homeLot = mutableListOf<LotModel>()
            for (i in 0 until homeLotCount) {
                homeLot.add((LotModel.CREATOR.createFromParcel(parcel)))
            }
            val chargingLot = parcel.readString()
            // The !! throws if the status was written as null.
            val status = parcel.readParcelable<JobStatus?>(JobListModel::class.java.classLoader)!!
            val dueDate = parcel.readString()
            val priority = parcel.readString()
            val tasks = parcel.readInt()
            val hasOngoingBooking = parcel.readInt() != 0
            val carPlateNo = parcel.readString()
            val carAvailability =
                parcel.readParcelable<CarAvailabilityStatus?>(JobListModel::class.java.classLoader)!!
            val carAvailabilityScheduleCount = parcel.readInt()
            val carAvailabilitySchedule = mutableListOf<CarAvailabilitySchedule>()
            // A count of 0 gives an empty list, which matches an empty schedule on the writing
            // side.
            for (i in 0 until carAvailabilityScheduleCount) {
                carAvailabilitySchedule.add(CarAvailabilitySchedule.CREATOR.createFromParcel(parcel))
            }
            // Non-null String fields are forced with !!, so a null read back for any of them
            // throws; only chargingLot may stay null.
            return JobListModel(
                id,
                carModel!!,
                carParkAddress!!,
                homeLot,
                chargingLot,
                status,
                dueDate!!,
                priority!!,
                tasks,
                hasOngoingBooking,
                carPlateNo!!,
                carAvailability,
                carAvailabilitySchedule
            )
        }

        /**
         * Creates a typed array for the framework, with every slot null.
         */
        override fun newArray(size: Int): Array<JobListModel?> {
            return arrayOfNulls(size)
        }

    }
}
