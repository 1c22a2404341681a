/*
 * Pairs an action code with an error code and optional message.
 */
package sg.bravetor.getgo_oms_android.data.model

data class LogDetails (
    val action: Int,
    val errorCode: Int,
    val errorMsg: String?
)
