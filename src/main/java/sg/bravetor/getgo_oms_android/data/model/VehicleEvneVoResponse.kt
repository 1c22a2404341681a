/*
 * Holds four nullable flags, one for each vehicle side, and is not marked @Serializable.
 */
package sg.bravetor.getgo_oms_android.data.model

data class VehicleEvneVoResponse(
    val driverSide : Boolean?,
    val front : Boolean?,
    val rear : Boolean?,
    val passengerSide : Boolean?
)
