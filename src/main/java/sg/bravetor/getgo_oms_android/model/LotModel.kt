/*
 * Carries a parking level and its lot numbers between Android components by writing both fields to
 * a Parcel and then rebuilding them from it in the same order.
 */
package sg.bravetor.getgo_oms_android.model

import android.os.Parcel
import android.os.Parcelable

data class LotModel(
    val level: String?,
    val lotNumbers: List<String>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(level)
        dest.writeStringList(lotNumbers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LotModel> {
        override fun createFromParcel(parcel: Parcel): LotModel {
            // Fields are read in the same order writeToParcel wrote them, and a null level or list
            // comes back as null.
            return LotModel(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<LotModel?> {
            return arrayOfNulls(size)
        }
    }
}
