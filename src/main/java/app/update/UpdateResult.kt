package app.update

/**
 * Named state of an update.
 */
sealed class UpdateResult(val statusName: String) {
    /**
     * No update activity.
     */
    data object IdleResult : UpdateResult("Idle")

    /**
     * An update condition was not met.
     */
    data object UpdateConditionNotMetResult : UpdateResult("UpdateConditionNotMet")

    /**
     * Not enough storage to install the update.
     */
    data object InsufficientStorageResult : UpdateResult("InsufficientStorage")
}
