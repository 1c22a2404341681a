package connection

/**
 * State of the link to the car.
 */
enum class ConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
}
